/*
 * Fetches the latest app version and chooses between a forced update screen, an optional update
 * dialog or nothing, comparing it with the fixed current version "9.12". The request is retried
 * once, and the subscription is handed to the activity through doRequest.
 */
package ru.zenrara.mobile.home

import android.content.Intent
import io.reactivex.functions.Consumer
import ru.zenrara.mobile.main.miscellaneous.UpdateAppActivity

class Updater(private val homeActivity: HomeActivity) {

    fun checkVersion() {
        val disposable = homeActivity.api.getAppVersion(1).retry(1).subscribe(Consumer { response ->
            val newVersion = response.android.version
            HomeActivity.storeAppVersion = newVersion
            if (newVersion.length > 0) {
                // a differing third character of the version forces the update screen
                if ("9.12"[2] != newVersion[2]) {
                    val intent = Intent(homeActivity,
                            UpdateAppActivity::class.java)
                    intent.putExtra("newVersion", newVersion)
                    intent.putExtra("source", response.android.source)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                    homeActivity.startActivityForResult(intent, 999)
                } else if ("9.12".toFloat() < newVersion.toFloat()) {
                    homeActivity.showDialog(HomeActivity.OPTIONAL_UPDATE)
                }
            }
        }, Consumer { throwable ->
            try {
                homeActivity.onErrorRequest(throwable.toString())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })
        homeActivity.doRequest(disposable)
    }
}
