/*
 * Watches cellular service state through TelephonyManager and shows a short toast when the phone
 * is not in service. attach builds a fresh PhoneStateListener and resets the shown flag, so the
 * error appears at most once per attach. detach unregisters the last listener created. The
 * listener also stores the latest state for the airplane and emergency query. An optional
 * additionalRules lambda can suppress the toast.
 */
package ru.zenrara.mobile.main.utils

import android.app.Activity
import android.content.Context
import android.telephony.PhoneStateListener
import android.telephony.ServiceState
import android.telephony.TelephonyManager
import android.widget.Toast
import ru.zenrara.mobile.R

class MobileOperatorConnectionManager {

    var lastConnectionListener: PhoneStateListener? = null
    var lastConnectionToast: Toast? = null
    var connectionErrorShowed = false
    /**
     * Null until the first callback arrives, so the airplane and emergency check returns false
     * before any state is received.
     */
    private var lastServiceState: Int? = null

    fun attach(activity: Activity, additionalRules: (() -> Boolean)? = null) {
        checkNetwork(activity, additionalRules)
    }

    fun detach(activity: Activity) {
        val telephonyManager =
            activity.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        // Nothing happens when no listener was ever attached or the telephony service is
        // unavailable; the listener reference itself is kept.
        if (lastConnectionListener != null && telephonyManager != null) {
            telephonyManager.listen(lastConnectionListener, PhoneStateListener.LISTEN_NONE)
        }
    }

    private fun checkNetwork(activity: Activity, additionalRules: (() -> Boolean)?) {
        // Cleared on each attach so a new registration can show the error once again.
        connectionErrorShowed = false
        lastConnectionListener = object : PhoneStateListener() {
            override fun onServiceStateChanged(serviceState: ServiceState?) {
                super.onServiceStateChanged(serviceState)
                lastServiceState = serviceState?.state
                // Without additionalRules the condition defaults to true, so only the service
                // state decides.
                val condition = additionalRules?.invoke() ?: true
                // A null state or any state other than STATE_IN_SERVICE triggers the toast, e.g.
                // STATE_OUT_OF_SERVICE or STATE_POWER_OFF, but only on the first such callback per
                // attach.
                if ((serviceState == null || serviceState.state != ServiceState.STATE_IN_SERVICE)
                    && condition && !connectionErrorShowed
                ) {
                    showNetworkError(activity)
                    connectionErrorShowed = true
                }
            }
        }
        val telephonyManager =
            activity.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        // On a device without telephony service the safe call skips registration, so no callback
        // ever fires and lastServiceState stays null.
        telephonyManager?.listen(lastConnectionListener, PhoneStateListener.LISTEN_SERVICE_STATE)
    }

    /**
     * True while the last reported state is airplane mode (radio off) or emergency calls only.
     */
    fun isMobileOperatorAirplaneModeOrEmergencyCallsOnly() =
        lastServiceState == ServiceState.STATE_POWER_OFF || lastServiceState == ServiceState.STATE_EMERGENCY_ONLY

    private fun showNetworkError(activity: Activity) {
        // Cancels the previous toast so repeated errors replace each other instead of queuing up.
        lastConnectionToast?.cancel()
        lastConnectionToast =
            Toast.makeText(
                activity,
                activity.getString(R.string.check_cellular_connection),
                Toast.LENGTH_SHORT
            )
        lastConnectionToast?.show()
    }

}
