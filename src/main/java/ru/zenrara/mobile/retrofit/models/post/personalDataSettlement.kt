/*
 * Read-only contact details: name, phone and email, all non-null strings.
 */
package ru.zenrara.mobile.retrofit.models.post

class personalDataSettlement(
    val name: String,
    val phone: String,
    val email: String
)
