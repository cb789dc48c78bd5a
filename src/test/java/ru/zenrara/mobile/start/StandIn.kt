package ru.zenrara.mobile.start

/** Starts the server stand-in (stubs/server) in this JVM, once; the app reaches it by its own URLs. */
object StandIn {
    fun start() {
        Class.forName(System.getProperty("standin.class", "ru.zenrara.standin.StandInServer")).getMethod("start").invoke(null)
    }
}
