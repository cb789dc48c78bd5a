/*
 * An identified section with a required number and an optional name.
 */
package ru.zenrara.mobile.retrofit.models

import java.io.Serializable

class PikSection(
    val id: Long,
    val name: String?,
    val number: String
) : Serializable
