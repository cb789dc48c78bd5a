/*
 * Pairs an optional year string with its months, which are empty by default.
 */
package ru.zenrara.mobile.retrofit.models

class PikPhotoYears(
        val year: String?,
        val months: List<PikPhotoMonth> = listOf()
)
