package ru.zenrara.mobile.retrofit.models

/**
 * One titled section of a program's description; description holds HTML.
 */
class DescriptionFormatted(
    val name: String?,
    val description: String?
)
