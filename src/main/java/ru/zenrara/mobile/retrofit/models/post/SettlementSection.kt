/*
 * Numbered section whose coordinate and code are kept as strings.
 */
package ru.zenrara.mobile.retrofit.models.post

class SettlementSection(val number: Int, val coordinate: String, val code: String)
