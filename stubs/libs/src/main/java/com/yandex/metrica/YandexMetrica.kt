// Stand-in for the AppMetrica analytics SDK (an analytics service, not rebuilt): activate and
// reportEvent log and keep what they are given; nothing is sent.
package com.yandex.metrica

import android.app.Application
import android.content.Context
import android.util.Log

object YandexMetrica {
    var config: YandexMetricaConfig? = null
        private set
    val events = mutableListOf<Pair<String, String?>>()

    @JvmStatic
    fun activate(context: Context, config: YandexMetricaConfig) {
        this.config = config
    }

    @JvmStatic
    fun enableActivityAutoTracking(application: Application) = Unit

    @JvmStatic
    fun reportEvent(name: String, json: String?) {
        events.add(name to json)
        if (config?.logs == true) Log.d("AppMetrica", "$name $json")
    }
}
