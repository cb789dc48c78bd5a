// Stand-in for the AppMetrica analytics SDK (an analytics service, not rebuilt; the served SDK refuses the
// app's placeholder API key and would report to its servers): the settings YandexMetrica.activate takes.
package com.yandex.metrica

class YandexMetricaConfig private constructor(val apiKey: String, val logs: Boolean) {
    class Builder internal constructor(private val apiKey: String) {
        private var logs = false

        fun withLogs() = apply { logs = true }

        fun build() = YandexMetricaConfig(apiKey, logs)
    }

    companion object {
        @JvmStatic
        fun newConfigBuilder(apiKey: String) = Builder(apiKey)
    }
}
