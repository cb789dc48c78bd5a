/*
 * Offers to join a Wi-Fi network by SSID. On Android 11 and later it opens the system screen for
 * adding a suggested network. If that launch throws, or on older versions, it opens the Wi-Fi
 * picker instead.
 */
package ru.zenrara.mobile.main.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.wifi.WifiManager
import android.net.wifi.WifiNetworkSuggestion
import android.os.Build
import android.provider.Settings
import androidx.annotation.RequiresApi

class WiFiSuggestionUtil {

    @RequiresApi(Build.VERSION_CODES.R)
    @SuppressLint("NewApi")
    private fun connect(activity: Activity, name: String) {
        // The suggestion carries only the SSID, with auto-join enabled on first connection.
        val builder: WifiNetworkSuggestion.Builder = WifiNetworkSuggestion.Builder()
            .setSsid(name).setIsInitialAutojoinEnabled(true)

        val extras = ArrayList<WifiNetworkSuggestion>()
        extras.add(builder.build())

        val intent = Intent(Settings.ACTION_WIFI_ADD_NETWORKS)
        intent.putParcelableArrayListExtra(Settings.EXTRA_WIFI_NETWORK_LIST, extras)
        activity.startActivity(intent)
    }

    /**
     * Errors from launching the picker are printed and not rethrown, so the caller never sees a
     * failure here.
     */
    private fun openWifiList(activity: Activity) {
        try {
            activity.startActivity(
                Intent(WifiManager.ACTION_PICK_WIFI_NETWORK)
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun connectToWifiOrOpenList(activity: Activity, name: String) {
        // The version check keeps connect, which needs API 30, from running on older devices.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
            try {
                connect(activity, name)
            } catch (e: Exception) {
                openWifiList(activity)
            }
        else openWifiList(activity)
    }


}
