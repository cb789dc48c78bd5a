package ru.zenrara.mobile.start

import ru.zenrara.standin.StandInServer

/** Starts the server stand-in (stubs/server) in this JVM, once; the app reaches it by its own URLs. */
object StandIn {
    fun start(): StandInServer = StandInServer.start()
}
