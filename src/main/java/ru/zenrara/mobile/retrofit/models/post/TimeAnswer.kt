/*
 * Immutable holder of one delivery date string, without value-based equality.
 */
package ru.zenrara.mobile.retrofit.models.post

class TimeAnswer(val delivery_date: String)
