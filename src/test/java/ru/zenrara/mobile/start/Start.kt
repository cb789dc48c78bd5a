package ru.zenrara.mobile.start

import android.app.Activity
import android.content.Intent
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File
import kotlin.system.exitProcess

/**
 * The app's start in its host: `mvn -q -o test-compile exec:exec@start -Dstart="<steps>"` (see the README).
 * Starts the server stand-in in this JVM, lets Robolectric create PikApplication from the manifest, launches
 * HomeActivity as the launcher does (or the Activity of an `open:` step), performs the steps, prints the visible
 * screen's texts with their view ids and writes a screenshot.
 *
 * Steps, separated by `;`: `extra:key=value` (a string extra for the next `open`), `open:<Activity class, full or
 * below ru.zenrara.mobile>`, `tap:<view id>`, `tapText:<text>`, `tapItem:<list id>=<position>`,
 * `type:<view id>=<text>`, `sms:<view id>=<phone>` (types, key by key, the code the stand-in last sent to that phone),
 * `ime:<view id>` (the keyboard's action key), `grant` (the permissions the app asked for), `pick:<file>` (answers
 * the app's picker or camera), `offline` / `online`, `back`, `drawer` (opens the side menu), `wait:<millis>`,
 * `screen` (print the screen now), `shot:<file.png>`. A view id `<id>#<n>` names the n-th visible view with it.
 * `page:<method>=<argument>` (a tap on the visible page that calls its AndroidFunction bridge: `page:onClick=<place>`).
 * `form:<field>=<value>&...` (fills in the visible page's form and sends it; a value `sms:<phone>` is the code the stand-in
 * last sent to that phone). The WebViews load the pages the app gives them: their clients hear each page start and finish.
 * The developer's back office in the stand-in (before or after the launch): `stage:<opportunity>=<stage>`,
 * `busy:true|false` (waiting stages stay), `block:<title>|<description>|<active until>`, `revokeEds:<phone>`,
 * `bti:<opportunity>=<area change, m²>` (negative: a refund), `appVersion:<version>` (GET v1/app).
 * After each step the start plays socket.html: the app's messages to the signing socket go to the stand-in, its
 * answers back to the page's bridge.
 */
object Start {
    @JvmStatic
    fun main(args: Array<String>) {
        System.setProperty("start.steps", args.joinToString(" "))
        val result = JUnitCore.runClasses(StartRun::class.java)
        result.failures.forEach { println(it.trace) }
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartRun {
    @Test
    fun run() {
        val server = StandIn.start()
        val steps = System.getProperty("start.steps").orEmpty().split(';').map { it.trim() }.filter { it.isNotEmpty() }
        val screen = Screen()
        val extras = Intent()
        var opened = false
        var shot = File("target/start/screen.png")
        fun smsCode(phone: String) = server.lastSmsCode(phone) ?: error("no SMS to $phone")
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        for (step in steps) {
            val (verb, arg) = step.substringBefore(':') to step.substringAfter(':', "")
            println("> $step")
            when (verb) {
                "extra" -> extras.putExtra(arg.substringBefore('='), arg.substringAfter('='))
                "offline", "online" -> screen.network(verb == "online")
                "open" -> {
                    screen.open(activityClass(arg), Intent(extras)); opened = true
                }
                // The back office refuses a stage it can't reach (one after an unpaid payment): the settlement stays.
                "stage" -> runCatching { server.setSettlementStage(arg.substringBefore('=').toLong(), arg.substringAfter('=')) }
                    .onFailure { println("refused: ${it.message}") }
                "busy" -> server.developerBusy(arg.toBoolean())
                "block" -> arg.split('|').let { server.blockSettlement(it[0], it[1], it[2]) }
                "revokeEds" -> server.revokeEds(arg)
                "bti" -> server.measureBti(arg.substringBefore('=').toLong(), arg.substringAfter('=').toDouble())
                "appVersion" -> server.appVersion(arg)
                else -> {
                    // The app left (back on Home), the next step opens it again from the launcher, its settings kept.
                    if (!opened || screen.closed) {
                        screen.open(activityClass("home.HomeActivity"), launcher.putExtras(extras)); opened = true
                    }
                    when (verb) {
                        "tap" -> screen.tap(arg)
                        "tapText" -> screen.tapText(arg)
                        "tapItem" -> screen.tapItem(arg.substringBefore('='), arg.substringAfter('=').toInt())
                        "type" -> screen.type(arg.substringBefore('='), arg.substringAfter('='))
                        "sms" -> screen.keys(arg.substringBefore('='), smsCode(arg.substringAfter('=')))
                        "ime" -> screen.ime(arg)
                        "grant" -> screen.grant()
                        "pick" -> screen.answer(File(arg).takeIf { it.exists() } ?: error("no file $arg"))
                        "back" -> screen.back()
                        "page" -> Pages.call(screen, arg.substringBefore('='), arg.substringAfter('='))
                        "form" -> Pages.submit(screen, arg.split('&').filter { it.isNotEmpty() }.associate { field ->
                            field.substringBefore('=') to field.substringAfter('=').let { value ->
                                if (!value.startsWith("sms:")) value else smsCode(value.substringAfter(':'))
                            }
                        })
                        "drawer" -> screen.activity.findViewById<DrawerLayout>(ru.zenrara.mobile.R.id.drawer_layout)
                            .openDrawer(GravityCompat.START, false)
                        "wait" -> screen.wait(arg.toLong())
                        "screen" -> print(screen.texts())
                        "shot" -> shot = File(arg)
                        else -> error("unknown step: $step")
                    }
                }
            }
            // socket.html's part: the app's new messages to the signing socket, and its answers.
            while (opened && !screen.closed && Pages.sockets(screen)) screen.settle()
        }
        if (!opened || screen.closed) screen.open(activityClass("home.HomeActivity"), launcher.putExtras(extras))
        print(screen.texts())
        screen.shot(shot)
        println("screenshot: ${shot.absolutePath}")
    }

    @Suppress("UNCHECKED_CAST")
    private fun activityClass(name: String): Class<out Activity> =
        (runCatching { Class.forName(name) }.getOrNull() ?: Class.forName("ru.zenrara.mobile.$name")) as Class<out Activity>
}
