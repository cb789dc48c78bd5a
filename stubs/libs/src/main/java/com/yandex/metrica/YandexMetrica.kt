// Stand-in for the AppMetrica analytics SDK (an analytics service, not rebuilt): activate keeps the
// configuration, reportEvent logs the event when the configuration asks for logs; nothing is sent.
package com.yandex.metrica

import android.app.Application
import android.content.Context
import android.util.Log

object YandexMetrica {
    var config: YandexMetricaConfig? = null
        private set

    @JvmStatic
    fun activate(context: Context, config: YandexMetricaConfig) {
        this.config = config
    }

    @JvmStatic
    fun enableActivityAutoTracking(application: Application) = Unit

    @JvmStatic
    fun reportEvent(name: String, json: String?) {
        if (config?.logs == true) Log.d("AppMetrica", "$name $json")
    }
}
