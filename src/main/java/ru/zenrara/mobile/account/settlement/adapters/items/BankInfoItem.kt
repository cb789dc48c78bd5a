/*
 * Holds one bank's details as a plain value, compared by all four fields.
 */
package ru.zenrara.mobile.account.settlement.adapters.items

data class BankInfoItem(val bic: String, val query: String, val bankName: String, val correspondentAccount: String)
