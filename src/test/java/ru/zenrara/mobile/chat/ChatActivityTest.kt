package ru.zenrara.mobile.chat

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import ru.zenrara.mobile.PikApplication
import ru.zenrara.mobile.account.login.LoginActivity
import ru.zenrara.mobile.home.HomeActivity
import ru.zenrara.mobile.main.AccountSettings
import ru.zenrara.mobile.main.AppReset
import ru.zenrara.mobile.retrofit.PikApi
import ru.zenrara.mobile.retrofit.models.ChatMessage
import ru.zenrara.mobile.retrofit.models.post.AuthBody
import ru.zenrara.mobile.start.Screen
import ru.zenrara.mobile.start.StandIn

@RunWith(RobolectricTestRunner::class)
class ChatActivityTest {
    /**
     * Started each time a test instance is built; setUp then resets it, so each test begins with
     * an empty chat.
     */
    private val server = StandIn.start()

    @Before
    fun setUp() {
        server.reset()
    }

    @After
    fun tearDown() = AppReset.afterTest()

    private fun logIn() {
        // blockingGet waits on the test thread for the auth answer, and a missing token fails at
        // the !! before any screen opens.
        val answer = KoinJavaComponent.get<PikApi>(PikApi::class.java)
            .postAuth(AuthBody("79990001122", "Standin-2024")).blockingGet()
        KoinJavaComponent.get<AccountSettings>(AccountSettings::class.java).userToken = answer.token!!
    }

    private fun messages(screen: Screen): List<ChatMessage> {
        // The adapter holds every message in order, from both client and operator, so reading it
        // also covers rows the list has not laid out.
        val adapter = (screen.activity as ChatActivity).otherMessagesChat
        return (0 until adapter.count).map { adapter.getItem(it) as ChatMessage }
    }

    @Test
    fun sendsMessagesAndShowsTheOperatorsAnswers() {
        logIn()
        val screen = Screen().open(ChatActivity::class.java)
        assertEquals(View.VISIBLE, screen.find("empty_chat").visibility)

        screen.type("Message_Text", "Здравствуйте").tap("send_message")
        screen.type("Message_Text", "Как с ипотекой?").tap("send_message")

        val chat = messages(screen)
        assertEquals(listOf("client", "operator", "client", "operator"), chat.map { it.author })
        assertEquals("Как с ипотекой?", chat[2].text)
        assertTrue(chat[3].text!!.contains("ипотек"))
        assertEquals("", screen.text("Message_Text"))
        screen.findText(chat[3].text!!)
    }

    @Test
    fun blankMessageIsNotSent() {
        logIn()
        val screen = Screen().open(ChatActivity::class.java)
        screen.type("Message_Text", "   ").tap("send_message")
        assertTrue(messages(screen).isEmpty())
        assertEquals(View.VISIBLE, screen.find("empty_chat").visibility)
    }

    @Test
    fun withoutSignInTheChatAsksToSignIn() {
        val screen = Screen().open(ChatActivity::class.java)
        assertEquals(View.VISIBLE, screen.activity.findViewById<View>(ru.zenrara.mobile.R.id.authLayout).visibility)
        assertEquals(View.GONE, screen.activity.findViewById<View>(ru.zenrara.mobile.R.id.edit_line).visibility)
        screen.tap("startAuth")
        assertEquals(LoginActivity::class.java, screen.activity.javaClass)
    }

    @Test
    fun expiredSessionShowsTheLoadError() {
        KoinJavaComponent.get<AccountSettings>(AccountSettings::class.java).userToken = "expired"
        Screen().open(ChatActivity::class.java)
        assertEquals("Не удалось загрузить сообщения", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aFileMessageOpensTheFile() {
        logIn()
        val screen = Screen().open(ChatActivity::class.java)
        val url = "https://cdn.developer.example/files/plan.pdf"
        (screen.activity as ChatActivity).sendMessage("[План квартиры.pdf]($url)")
        screen.wait(1500)
        (screen.find("chat1") as android.widget.ListView).setSelection(0)
        screen.wait(200)
        screen.findText("PDF")
        val chat = screen.activity
        var row: View = screen.findText("План квартиры.pdf")
        // The click listener sits on an ancestor of the name's TextView, so the loop climbs
        // through the parents until it reaches a view that has one.
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        val opened = shadowOf(chat).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(url, opened.dataString)
    }

    @Test
    fun operatorMarkdownShowsListsLinksAndSuggestedAnswers() {
        logIn()
        val screen = Screen().open(ChatActivity::class.java)
        val chat = screen.activity as ChatActivity
        val views = PikApplication.getMarkyMark(chat)
            .parseMarkdown("Выберите ответ:\n- [Да]\n- [Нет]\n  - [Не знаю]\n\nПодробнее [на сайте](https://www.company.example/faq)")
        val spans = clickable(views)
        assertEquals(listOf("Да", "Нет", "Не знаю", "на сайте"), spans.map { it.first })

        spans.first { it.first == "на сайте" }.second.onClick(views[0])
        assertEquals("https://www.company.example/faq", shadowOf(chat).nextStartedActivity.dataString)

        // Tapping a suggested answer sends its text as the client's message.
        spans.first { it.first == "Да" }.second.onClick(views[0])
        screen.wait(1500)
        assertEquals("Да", messages(screen)[0].text)
    }

    /** The clickable parts of every text in the views, with their text. */
    private fun clickable(views: List<View>): List<Pair<String, ClickableSpan>> = views.flatMap { view ->
        when (view) {
            is ViewGroup -> clickable((0 until view.childCount).map { view.getChildAt(it) })
            is TextView -> (view.text as? Spanned)?.let { text ->
                text.getSpans(0, text.length, ClickableSpan::class.java)
                    .map { text.subSequence(text.getSpanStart(it), text.getSpanEnd(it)).toString() to it }
            }.orEmpty()
            else -> emptyList()
        }
    }

    @Test
    fun backAndCloseFlagsDecideWhereTheChatGoes() {
        logIn()
        // Opened from the menu or a push: back goes to the main screen.
        val menuChat = Robolectric.buildActivity(ChatActivity::class.java).setup().get()
        menuChat.onBackPressed()
        assertTrue(menuChat.isFinishing)
        assertEquals(HomeActivity::class.java.name, shadowOf(menuChat).nextStartedActivity.component!!.className)

        // Opened by a screen that asks for the standard back: back only closes the chat.
        ChatActivity.isNeedStandardBack = true
        val screenChat = Robolectric.buildActivity(ChatActivity::class.java).setup().get()
        screenChat.onBackPressed()
        assertTrue(screenChat.isFinishing)
        assertNull(shadowOf(screenChat).nextStartedActivity)
        // The chat clears this flag once it has used it, so it does not carry into the next chat;
        // closeToReserved below is cleared the same way.
        assertFalse(ChatActivity.isNeedStandardBack)

        // A screen opened over the chat closed towards the bookings: the chat closes as it shows again.
        ChatActivity.closeToReserved = true
        val closing = Robolectric.buildActivity(ChatActivity::class.java).setup().get()
        assertTrue(closing.isFinishing)
        assertFalse(ChatActivity.closeToReserved)
    }
}
