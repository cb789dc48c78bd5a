/*
 * A single-string data class, equal when the source strings match.
 */
package ru.zenrara.mobile.retrofit.models

data class Source(val source: String)
