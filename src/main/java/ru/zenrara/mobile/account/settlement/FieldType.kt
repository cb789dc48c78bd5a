/*
 * Field kinds for bank details, each with an integer id; none uses 2.
 */
package ru.zenrara.mobile.account.settlement

enum class FieldType(val id: Int) {
    BANK_BIK(0), BANK_NAME(1),
    ACCOUNT_CHECKING(3), ACCOUNT_KORR(4), ACCOUNT_LC(5)
}
