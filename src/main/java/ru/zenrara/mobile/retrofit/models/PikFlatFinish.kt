/*
 * Plain data holder for finish flags and a type, all nullable with defaults.
 */
package ru.zenrara.mobile.retrofit.models

@Suppress("unused")
data class PikFlatFinish(val isFinish: Boolean? = false,
                         val whiteBox: Boolean? = false,
                         val type: String? = "")
