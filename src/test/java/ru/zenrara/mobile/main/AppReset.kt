package ru.zenrara.mobile.main

import androidx.work.impl.WorkManagerImpl
import org.koin.core.context.stopKoin
import ru.zenrara.mobile.home.filter.viewmodels.ComplexFilterViewModel

/**
 * PikApplication starts Koin and WorkManager, each of which may be started once per process, while
 * Robolectric creates the application again for every test in the same process. A test that boots
 * PikApplication calls this when it ends, so the next test's application can start them again.
 */
object AppReset {
    fun afterTest() {
        stopKoin()
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        // The home filter's view model is one per process too (its region and filter would carry over).
        ComplexFilterViewModel::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        // So is the sign-in state a login leaves (a signed-out test would be sent to the account).
        ru.zenrara.mobile.home.HomeActivity.personalLogin = 0
        // And the chat's return flags (a settlement closed after its chat would close the next test's chat at once).
        ru.zenrara.mobile.chat.ChatActivity.startedFromSettlement = 0
        ru.zenrara.mobile.chat.ChatActivity.startedFromSignature = 0
        ru.zenrara.mobile.chat.ChatActivity.closeToPersonal = false
        ru.zenrara.mobile.chat.ChatActivity.closeToMyObjects = false
        ru.zenrara.mobile.chat.ChatActivity.closeToSelectObject = false
        ru.zenrara.mobile.chat.ChatActivity.closeToReserved = false
        ru.zenrara.mobile.chat.ChatActivity.redirectToMain = false
        ru.zenrara.mobile.chat.ChatActivity.isNeedStandardBack = false
        // Screens' polling timers (Rx intervals) would go on asking the server after the test.
        io.reactivex.schedulers.Schedulers.shutdown()
        io.reactivex.schedulers.Schedulers.start()
        // A test that took the network away and failed before giving it back would leave the next one offline.
        val hosts = java.io.File(System.getProperty("jdk.net.hosts.file"))
        java.io.File(hosts.path + ".offline").renameTo(hosts)
        ru.zenrara.mobile.start.StandIn.start().phoneOffline(false)
    }
}
