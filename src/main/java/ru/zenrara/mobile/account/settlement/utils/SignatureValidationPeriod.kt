/*
 * Three ordered signature validation period levels, with no attached data.
 */
package ru.zenrara.mobile.account.settlement.utils

enum class SignatureValidationPeriod {
    Short,

    Medium,

    Long
}
