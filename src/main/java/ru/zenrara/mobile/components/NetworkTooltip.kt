/*
 * Shows a small icon view while the device has no connection and hides it again when the
 * connection returns. At construction it inflates its layout, starts hidden and, when its context
 * is an AppCompatActivity, observes waitNetworkLiveData of a NetworkTooltipViewModel obtained
 * through that activity's ViewModelProvider. Each emitted value goes to process, which acts only
 * on a change from the last state it handled and then calls the matching listener. Both listeners
 * must be set before any value is handled.
 */
package ru.zenrara.mobile.components

import android.content.Context
import android.net.wifi.WifiManager
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import kotlin.LazyThreadSafetyMode
import ru.zenrara.mobile.R
import ru.zenrara.mobile.components.viewmodels.NetworkTooltipViewModel

class NetworkTooltip : RelativeLayout {
    private lateinit var icon: ImageView
    /**
     * Last state this view acted on; starting at true means a first true value from the live data
     * does nothing, while a first false shows the tooltip.
     */
    private var connectionActive = true

    private var internetLostListener: (() -> Unit)? = null
    private var internetAppearListener: (() -> Unit)? = null

    /**
     * Created on first use without locking, so it should only be read from the thread that builds
     * the view; it is null when the context is not an AppCompatActivity, and then nothing is
     * observed.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        (context as? AppCompatActivity)?.let {
            ViewModelProvider(it).get(NetworkTooltipViewModel::class.java)
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context) : super(context) {
        initView()
    }

    private fun initView() {
        inflate(context, R.layout.view_network_tooltip, this)
        icon = findViewById(R.id.networkType)

        // Stays hidden until process sees a lost connection.
        visibility = View.GONE

        (context as? AppCompatActivity)?.let { activity ->
            viewModel?.waitNetworkLiveData?.observe(activity, Observer { connectionLive ->
                if (internetLostListener != null && internetAppearListener != null) {
                    process(connectionLive)
                }
            })
        }
    }

    private fun process(connectionLive: Boolean) {
        // Only a true-to-false change acts here; repeated false values are ignored because
        // connectionActive is already false.
        if (!connectionLive && connectionActive) {
            // If Wi-Fi is on and associated with a network yet no connection is reported, the
            // no_wifi icon is used; in every other case the no_internet icon is used.
            if (checkWifiOnAndConnected()) {
                icon.setBackgroundResource(R.drawable.no_wifi_vector)
            } else {
                icon.setBackgroundResource(R.drawable.no_internet_vector)
            }

            visibility = View.VISIBLE
            connectionActive = false

            internetLostListener?.invoke()
        } else if (connectionLive && !connectionActive) {
            visibility = View.GONE
            connectionActive = true
            internetAppearListener?.invoke()
        }
    }

    fun setConnectionLostListener(listener: () -> Unit) {
        internetLostListener = listener
    }

    fun setConnectionAppearListener(listener: () -> Unit) {
        internetAppearListener = listener
    }

    fun clearListeners() {
        internetAppearListener = null
        internetLostListener = null
    }

    /**
     * True only when the Wi-Fi adapter is enabled and WifiManager's connection info carries a
     * network id other than -1, the value it reports when not associated with any network.
     */
    private fun checkWifiOnAndConnected(): Boolean {
        val wifiMgr = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
        if (wifiMgr.isWifiEnabled) { // Wi-Fi adapter is ON
            val wifiInfo = wifiMgr.connectionInfo
            return wifiInfo.networkId != -1
        }

        return false // Wi-Fi adapter is OFF
    }
}
