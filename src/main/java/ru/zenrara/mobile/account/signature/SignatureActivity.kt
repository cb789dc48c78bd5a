/*
 * Shows a user's electronic signatures in a tabbed pager, or an empty screen that leads to the
 * projects screen or to issuing a signature. loadData fetches the signature data, tells each
 * fragment in fragmentListeners to start loading, and then passes the result to them or fills the
 * empty screen. A hidden WebView runs a local socket page: sendSocket calls into it, and its
 * replies come back through SocketInterface. They are parsed into SocketResponse and handed to
 * socketListeners on the UI thread.
 */
package ru.zenrara.mobile.account.signature

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.JavascriptInterface

import com.google.gson.Gson

import ru.zenrara.mobile.R
import ru.zenrara.mobile.databinding.ActivitySignatureBinding
import ru.zenrara.mobile.account.signature.adapters.SignaturePagerAdapter
import ru.zenrara.mobile.chat.ChatActivity
import ru.zenrara.mobile.home.HomeActivity
import ru.zenrara.mobile.main.PikAuthActivity
import ru.zenrara.mobile.retrofit.models.SocketResponse

class SignatureActivity : PikAuthActivity() {
    private lateinit var binding: ActivitySignatureBinding
    /**
     * In loadData each member gets startLoading before the request and load with the result.
     * Because this is a set, a fragment added twice is notified once.
     */
    val fragmentListeners = HashSet<SignatureFragment>()
    val socketListeners = HashSet<SocketListener>()

    var pagerAdapter: SignaturePagerAdapter? = null
    val dialogs = SignatureDialogs(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySignatureBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // This runs only on recreation, and a missing key gives 0.
        savedInstanceState?.let {
            HomeActivity.personalLogin = it.getInt("personalLogin", 0)
        }

        setSupportActionBar(binding.toolbar)
        supportActionBar!!.title = "Электронная подпись"
        binding.toolbar.setTitleTextColor(resources.getColor(android.R.color.black))
        binding.toolbar.setNavigationIcon(R.drawable.arrow)
        binding.toolbar.setNavigationOnClickListener {
            close()
        }

        // The tabs are linked before the adapter exists. This overload follows adapter changes, so
        // the tabs appear once the adapter below is set.
        binding.tabLayout.setupWithViewPager(binding.viewpager)

        pagerAdapter = SignaturePagerAdapter(supportFragmentManager)
        binding.viewpager.adapter = pagerAdapter

        loadData()

        // The page calls back through the object registered as AndroidFunction, which needs
        // JavaScript enabled.
        binding.socketWebview.settings.javaScriptEnabled = true
        binding.socketWebview.addJavascriptInterface(SocketInterface(), "AndroidFunction")
        binding.socketWebview.loadUrl("file:///android_asset/socket.html")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putInt("personalLogin", HomeActivity.personalLogin)
    }

    private fun loadData() {
        fragmentListeners.forEach { it.startLoading() }

        val disposable = api
            .getSignatures()
            .subscribe({ signature ->
                if (!signature.isEDSavailable
                    && (signature.eds.isNullOrEmpty())
                ) {
                    // This branch covers signatures being unavailable with no eds, and its action
                    // opens the home screen.
                    binding.emptyLayout.visibility = View.VISIBLE
                    binding.emptyTitle.text = "У вас нет электронной подписи"
                    binding.emptyDesc.text = "С её помощью вы дистанционно подпишете договор в конце онлайн-покупки. Оформить подпись можно только после бронирования квартиры, кладовой или машино-места"
                    binding.EmptyAction.text = "смотреть проекты"
                    binding.EmptyAction.setOnClickListener {
                        val intent = Intent(this, HomeActivity::class.java)
                        startActivity(intent)
                    }

                } else if (signature.isEDSavailable
                    && signature.canCreateNewEds
                    && (signature.eds.isNullOrEmpty())
                ) {
                    // This branch covers signatures being available, creation allowed and no eds.
                    // Its action opens the creation web view, and its result triggers a reload in
                    // onActivityResult.
                    binding.emptyLayout.visibility = View.VISIBLE
                    binding.emptyTitle.text = "Выпуск электронной подписи"
                    binding.emptyDesc.text =
                        "Электронная подпись — инструмент для дистанционного подписания документов. Её можно оформить через приложение или с помощью курьерской доставки."
                    binding.EmptyAction.text = "выпустить подпись"
                    binding.EmptyAction.setOnClickListener {
                        SignatureWebView.start(this)
                    }

                } else {
                    // Every other case reaches here, for example signatures available with
                    // creation not allowed and no eds, or any non-empty eds.
                    fragmentListeners.forEach { it.load(signature) }

                    // With no signatures the pager is held on its first page, jumping there
                    // without animation, and the tabs are hidden.
                    if (signature.signatures.isNullOrEmpty()) {
                        binding.viewpager.pagingEnabled = false
                        binding.tabLayout.visibility = View.GONE
                        binding.tabDivider.visibility = View.GONE
                        binding.viewpager.setCurrentItem(0, false)
                    } else {
                        binding.tabLayout.visibility = View.VISIBLE
                    }
                }
            }, {
                onErrorRequest(it.message)
            })

        doRequest(disposable)
    }

    override fun onPause() {
        // This hides the keyboard for whatever view other code stored in focusedView, and onResume
        // forces it back for that view.
        focusedView?.let {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(it.windowToken, 0)
        }

        super.onPause()
    }

    override fun onResume() {
        focusedView?.let {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(it, InputMethodManager.SHOW_FORCED)
        }
        super.onResume()
    }

    var focusedView: View? = null

    fun sendSocket(str: String) {
        // Escape backslashes first so the payload stays inside the JS string literal
        val wsData = str.replace("\\", "\\\\").replace("\"", "\\\"")

        // Runs signDocuments in the socket page with the escaped text as one double-quoted
        // argument, so a"b is passed as a\"b. It has no effect until socket.html has loaded.
        binding.socketWebview.loadUrl(
            "javascript:(function() { signDocuments(" +
                    "\"" + wsData + "\");" +
                    " })()"
        )
    }

    fun close() {
        // Back and the toolbar arrow both end here, so this flag is set on either path.
        if (ChatActivity.startedFromSignature == 1)
            ChatActivity.closeToPersonal = true

        finish()
    }

    override fun onBackPressed() {
        close()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The screen reloads after the creation screen whatever resultCode it returns. Other
        // requests go to the base class.
        if (requestCode == SignatureWebView.REQUEST_CREATE_SIGNATURE) {
            binding.emptyLayout.visibility = View.GONE

            loadData()
        } else
            super.onActivityResult(requestCode, resultCode, data)
    }

    inner class SocketInterface {
        @JavascriptInterface
        fun showResult(response: String) {
            // This runs on the WebView's JavaScript bridge thread, so parsing happens there and
            // only listener dispatch moves to the UI thread.
            val event = Gson().fromJson<SocketResponse>(response, SocketResponse::class.java)
            runOnUiThread {
                socketListeners.forEach {
                    it.onSocket(event)
                }
            }
        }
    }
}
