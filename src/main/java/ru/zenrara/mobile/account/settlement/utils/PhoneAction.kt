/*
 * Two actions on a phone number: call it or copy it.
 */
package ru.zenrara.mobile.account.settlement.utils

enum class PhoneAction {
    Call,
    Copy
}
