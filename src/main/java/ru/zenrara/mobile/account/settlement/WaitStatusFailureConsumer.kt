package ru.zenrara.mobile.account.settlement

import android.view.View

import io.reactivex.functions.Consumer

import kotlinx.android.synthetic.main.activity_select_date_time.*

internal class WaitStatusFailureConsumer(val listener: WaitStatusTimer): Consumer<Throwable> {
    override fun accept(error: Throwable?) {
        listener.activity.waitStatus()
        listener.activity.loaderDialog.visibility = View.GONE
    }
}
