/*
 * Read-only pair of bic and correspondent_account strings; neither may be null.
 */
package ru.zenrara.mobile.retrofit.models.post

class BankData(val bic: String, val correspondent_account: String)
