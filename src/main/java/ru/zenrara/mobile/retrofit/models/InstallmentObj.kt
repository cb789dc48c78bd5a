/*
 * Holds the installment sum and first payment as strings, both exposed as Java fields.
 */
package ru.zenrara.mobile.retrofit.models

class InstallmentObj(@JvmField var installmentSum: String, @JvmField var installmentFirstPayment: String)
