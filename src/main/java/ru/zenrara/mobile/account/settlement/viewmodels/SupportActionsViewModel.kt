/*
 * Builds the list of support actions for the user on an IO thread and delivers it on the main
 * thread through LiveData. The call entry depends on the current time: at night it is an inactive
 * item with an explanation, otherwise an active call item. A chat item is always appended, and its
 * icon reflects ChatActivity.hasNewMessage at the moment the list is built.
 */
package ru.zenrara.mobile.account.settlement.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import ru.zenrara.mobile.R
import ru.zenrara.mobile.account.settlement.adapters.items.ActiveSupportItem
import ru.zenrara.mobile.account.settlement.adapters.items.InactiveSupportItem
import ru.zenrara.mobile.account.settlement.adapters.items.SupportItem
import ru.zenrara.mobile.chat.ChatActivity
import ru.zenrara.mobile.main.utils.extensions.isNightTime
import java.util.Calendar

class SupportActionsViewModel : ViewModel() {
    private val compositeDisposable = CompositeDisposable()

    fun getItems(): LiveData<List<SupportItem>> {
        val liveData = MutableLiveData<List<SupportItem>>()

        compositeDisposable.add(
            Single.fromCallable { generateItems() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ liveData.value = it }, {})
        )

        return liveData
    }

    private fun generateItems(): List<SupportItem> {
        val items = mutableListOf<SupportItem>()

        // A fresh Calendar holds the current time in the default time zone, so the night check
        // follows the device clock.
        val calendar = Calendar.getInstance()

        // The inactive and active call items get distinct ids, 0 and 1, and the chat item gets 2,
        // so ids never collide within one list.
        if (calendar.isNightTime()) {
            items.add(
                InactiveSupportItem(
                    id = 0,
                    icon = R.drawable.ic_call,
                    inactiveDescription = R.string.call_is_not_available_description
                )
            )
        } else {
            items.add(
                ActiveSupportItem(
                    id = 1,
                    icon = R.drawable.ic_call,
                    name = R.string.call_to_the_support
                )
            )
        }

        items.add(
            ActiveSupportItem(
                id = 2,
                icon = if (ChatActivity.hasNewMessage) R.drawable.ic_chat_update else R.drawable.ic_chat,
                name = R.string.write_to_chat
            )
        )

        return items
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels a list build still pending when the ViewModel is cleared.
        compositeDisposable.dispose()
    }
}
