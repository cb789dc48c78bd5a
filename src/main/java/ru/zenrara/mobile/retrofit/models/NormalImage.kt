/*
 * Immutable pair of nullable image strings, one jpeg and one webp.
 */
package ru.zenrara.mobile.retrofit.models

data class NormalImage (
    val jpeg:String?,
    val webp:String?
    )
