/*
 * Data class pairing login and password strings, with value-based equality and copy.
 */
package ru.zenrara.mobile.retrofit.models.post

data class AuthBody(
    val login: String,
    val password: String
)
