package ru.zenrara.mobile.account.settlement

/**
 * A listener of ResultBtiActivity whose bank request answers go to the activity.
 */
interface ResultBtiPrepareBankListener {
    val activity: ResultBtiActivity
}
