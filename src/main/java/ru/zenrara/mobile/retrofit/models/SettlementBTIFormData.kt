/*
 * Bank details form in which every field is a nullable, mutable String; @JvmField lets Java code
 * read and assign them directly.
 */
package ru.zenrara.mobile.retrofit.models

class SettlementBTIFormData(
    @JvmField var bankName: String? = null,
    @JvmField var bik: String? = null,
    @JvmField var checkingAccount: String? = null,
    @JvmField var correspondentAccount: String? = null,
    @JvmField var personalAccount: String? = null,
    @JvmField var recipient: String? = null)
