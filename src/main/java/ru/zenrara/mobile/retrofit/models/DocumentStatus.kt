/*
 * Pairs a document status id with its display name.
 */
package ru.zenrara.mobile.retrofit.models

data class DocumentStatus(val id: Long, val name: String)
