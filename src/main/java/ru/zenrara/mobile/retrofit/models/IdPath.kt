/*
 * Pairs a nullable id with an optional path that defaults to null, both exposed as Java fields.
 */
package ru.zenrara.mobile.retrofit.models

class IdPath(@JvmField var id: Int?, @JvmField var path: String? = null)
