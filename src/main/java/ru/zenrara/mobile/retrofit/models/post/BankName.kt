/*
 * Wraps a single read-only short name string that cannot be null.
 */
package ru.zenrara.mobile.retrofit.models.post

class BankName(val short: String)
