/*
 * Holds one flag that defaults to false but is nullable, so null can still be passed explicitly.
 */
package ru.zenrara.mobile.retrofit.models

data class Attributes(val showcaseWindow: Boolean? = false)
