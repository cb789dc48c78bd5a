/*
 * Pairs a time string with an integer availability flag, both read-only.
 */
package ru.zenrara.mobile.retrofit.models.post

class TimeList(val value: String, val isAvailable: Int)
