/*
 * Holds the nullable local file path of one attachment, which ContactViewModel uploads.
 */
package ru.zenrara.mobile.main.contact_us.domain

data class ContactAttachment(
    val path: String?
)
