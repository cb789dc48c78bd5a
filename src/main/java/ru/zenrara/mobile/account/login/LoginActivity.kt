/*
 * Runs the personal-account login screen. It either forwards straight to AccountActivity when the
 * launching intent or static flags say the user is already signed in, or shows a phone and
 * password form, a fingerprint prompt and an embedded password-reset web page. onCreate wires
 * everything in one pass: the early redirects, the biometric prompt, the view-model observer that
 * chooses between fingerprint, account and form, the drawer, the reset WebView and the input
 * watchers. The integer state flag is shared by the WebView client, the reset button and
 * onBackPressed to mark whether the reset page is in use. A valid submission goes through login,
 * which either stores the token in session and opens AccountActivity or marks the failing field
 * red with a message.
 */
package ru.zenrara.mobile.account.login

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.Toolbar
import androidx.biometric.BiometricManager.Authenticators
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout

import com.google.android.material.navigation.NavigationView
import com.santalu.maskedittext.MaskEditText

import io.reactivex.functions.Consumer

import org.koin.androidx.viewmodel.ext.android.viewModel

import ru.zenrara.mobile.R
import ru.zenrara.mobile.account.login.viewmodels.LoginViewModel
import ru.zenrara.mobile.account.profile.AccountActivity
import ru.zenrara.mobile.booking.BookingSMSActivity
import ru.zenrara.mobile.chat.ChatActivity
import ru.zenrara.mobile.databinding.ActivityPersonalLoginBinding
import ru.zenrara.mobile.favorites.FavoriteActivity
import ru.zenrara.mobile.home.HomeActivity
import ru.zenrara.mobile.home.filter.SavedFiltersActivity
import ru.zenrara.mobile.main.PikActivity
import ru.zenrara.mobile.main.contact_us.ContactActivity
import ru.zenrara.mobile.main.utils.EventAnalytics
import ru.zenrara.mobile.main.utils.PikAnalytics
import ru.zenrara.mobile.main.utils.Utils
import ru.zenrara.mobile.mortgage.MortgageCalculatorActivity
import ru.zenrara.mobile.news.NewsActivity
import ru.zenrara.mobile.retrofit.models.post.AuthBody
import ru.zenrara.mobile.retrofit.models.post.PostAnswer

/**
 * Also listens for drawer menu clicks, so every navigation choice made on this screen lands in
 * onNavigationItemSelected.
 */
class LoginActivity : PikActivity(), NavigationView.OnNavigationItemSelectedListener {

    companion object {
        @JvmField
        var state_filtr: Int = 0
    }

    private lateinit var loginTitleTextView: TextView
    private lateinit var passwordTitleTextView: TextView
    private lateinit var loginMaskEditText: MaskEditText
    private lateinit var pass2: EditText
    private lateinit var lineLogin: View
    private lateinit var linePassword: View
    private lateinit var error: TextView
    private lateinit var progressbar: RelativeLayout
    /**
     * 0 means the login form is active and 1 means the password-reset page has been requested or
     * is showing; the WebView callbacks and back handling branch on it.
     */
    private var state = 0
    private lateinit var resetWebview: WebView
    private lateinit var binding: ActivityPersonalLoginBinding

    private val loginViewModel by viewModel<LoginViewModel>()

    private lateinit var biometricPrompt: BiometricPrompt

    /**
     * Set only by the Go button just before login is called, so they hold the values of the most
     * recent submission.
     */
    private var phone: String? = null
    private var key4: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPersonalLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val intenta = intent
        val account = Intent(this, AccountActivity::class.java)
        // Redirects run only on a fresh start, not when the activity is recreated with saved
        // state, so a rotation does not launch AccountActivity a second time.
        if (savedInstanceState == null) {
            if (intenta.getBooleanExtra("goToReserved", false)) {
                if (HomeActivity.personalLogin == 0) {
                    // Builds the session from the booking flow's result: the expiry becomes the
                    // current epoch second plus 604800. The !! on the booking token throws if that
                    // flow left it null.
                    session.tokenExpiresIn = System.currentTimeMillis() / 1000 + 604800
                    session.userToken = BookingSMSActivity.answerBookingObject.token!!
                    account.putExtra("token", BookingSMSActivity.answerBookingObject.token)
                    account.putExtra("phone", BookingSMSActivity.approvedPhone)
                    account.putExtra("password", "")
                }
                account.putExtra("goToReserved", true)
                startActivityForResult(account, 1)
                // finish and return skip all the setup below, so the biometric prompt, views and
                // watchers are never created for an activity that is already leaving.
                finish()
                return
            } else if (HomeActivity.personalLogin == 1) {
                // Forwards only when bio is explicitly false; a null bio falls through to the
                // normal login screen.
                if (session.bio != null && !session.bio!!) {
                    val uphone = intenta.getStringExtra("uphone")
                    val uname = intenta.getStringExtra("uname")
                    val uinitial = intenta.getStringExtra("uinitial")
                    val last_loc = intenta.getStringExtra("last_loc")
                    account.putExtra("uphone", uphone)
                    account.putExtra("uname", uname)
                    account.putExtra("uinitial", uinitial)
                    account.putExtra("last_loc", last_loc)
                    startActivityForResult(account, 1)
                    finish()
                    return
                }
            }

        }
        // Must run before the observer below is registered, because the observer may call
        // biometricPrompt.authenticate straight away.
        setupBiometricAuthentication()
        state = 0

        // The fingerprint button is shown only for the Finger action, whatever the saved-state
        // check below decides.
        loginViewModel.isNeedShowAuthenticationDialog.observe(this, { action ->
            Utils.visibleOrGone(binding.biometric, action == LoginViewModel.LoginAction.Finger)

            // After recreation the prompt or redirect is repeated only if the view model says
            // biometry already succeeded, so one outcome does not reopen the dialog.
            if (loginViewModel.isBiometrySuccess || savedInstanceState == null) {
                when (action) {
                    LoginViewModel.LoginAction.Finger -> {
                        biometricPrompt.authenticate(buildBiometricPrompt())
                    }

                    LoginViewModel.LoginAction.Account -> {
                        moveToAccountActivity()
                    }

                    LoginViewModel.LoginAction.Login -> {
                        // stays on the login form
                    }
                }
            }
        })

        binding.apply {
            biometric.setOnClickListener {
                biometricPrompt.authenticate(buildBiometricPrompt())
            }
        }

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        val drawer = findViewById<DrawerLayout>(R.id.drawer_layout)
        val toggle = ActionBarDrawerToggle(
            this,
            drawer,
            toolbar,
            R.string.navigation_drawer_open,
            R.string.navigation_drawer_close
        )
        drawer.addDrawerListener(toggle)
        toggle.syncState()
        toolbar.setBackgroundColor(resources.getColor(R.color.colorWhite))
        toolbar.setNavigationIcon(R.drawable.burger_orange)
        toolbar.title = " "
        val navigationView = findViewById<NavigationView>(R.id.nav_view)
        // Marks the fifth drawer entry (index 4) as the current section; the region selector is
        // hidden on this screen.
        val m = navigationView.menu.getItem(4)
        m.isChecked = true
        navigationView.setNavigationItemSelectedListener(this)
        val mItem = navigationView.menu.findItem(R.id.selectRegion)
        mItem.isVisible = false
        progressbar = binding.progressbar
        resetWebview = binding.ResetPasswordWeb
        val settings = resetWebview.settings
        // JavaScript and DOM storage are enabled for the reset page. History, form data and cache
        // are cleared so the page starts without leftovers from an earlier load.
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        resetWebview.clearHistory()
        resetWebview.clearFormData()
        resetWebview.clearCache(true)
        resetWebview.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // While the reset flow is active, a navigation to the site root is treated as a
                // successful password change. The page is hidden, the flag is reset, a toast is
                // shown and cookies are dropped.
                if (state == 1 && url == "https://www.realty-site.example/") {
                    resetWebview.visibility = View.GONE
                    state = 0
                    Toast.makeText(
                        this@LoginActivity,
                        "Пароль был успешно изменен",
                        Toast.LENGTH_SHORT
                    ).show()
                    CookieManager.getInstance().removeAllCookies(null)
                    // state is set to 0 before this blank load, so onPageFinished for about:blank
                    // does not make the WebView visible again.
                    resetWebview.loadUrl("about:blank")
                }
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // The page is revealed and the spinner hidden only once loading ends during the
                // reset flow; until then the spinner covers the form.
                if (state == 1) {
                    progressbar.visibility = View.GONE
                    resetWebview.visibility = View.VISIBLE
                }
            }
        }
        // Clears cookies before any reset page loads, so each visit starts without a web session.
        CookieManager.getInstance().removeAllCookies(null)

        binding.ResetPassword.setOnClickListener(View.OnClickListener {
            // Setting state first lets the WebViewClient callbacks fired by this load see the
            // reset flow as active.
            state = 1
            resetWebview.loadUrl("https://www.realty-site.example/auth/resetpassword")
            progressbar.visibility = View.VISIBLE
            PikAnalytics.sendEvent(EventAnalytics.RECOVER_PASSWORD)
        })

        loginTitleTextView = binding.Login
        passwordTitleTextView = binding.Password
        loginMaskEditText = binding.login
        pass2 = binding.password
        lineLogin = binding.view1
        linePassword = binding.view2
        error = binding.error

        loginMaskEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                // Any edit clears the previous error. The floating label shows only while the
                // field holds text, and red colouring left by a failed check is replaced.
                error.text = ""
                lineLogin.setBackgroundColor(resources.getColor(R.color.colorOrange))
                if (loginMaskEditText.length() == 0) {
                    loginTitleTextView.text = ""
                } else {
                    loginTitleTextView.text = "Номер телефона"
                    loginMaskEditText.setTextColor(Color.BLACK)
                    loginTitleTextView.setTextColor(resources.getColor(R.color.colorLoginPassword))
                }
            }

            override fun afterTextChanged(editable: Editable) {
                // A leading "8" is replaced by the country code "7"
                var y = (1).toString()
                // y stays "1" unless the field holds exactly one character, so the rewrite below
                // can only fire on the first digit. Example: typing 8 into an empty field gives
                // rawText "8", and setText replaces it with "7". The watcher then runs again with
                // y "7", and nothing more changes.
                if (editable.length == 1) {
                    y = loginMaskEditText.rawText
                    loginMaskEditText.setSelection(loginMaskEditText.text!!.length)
                }
                if (editable.length == 1 && y == (8).toString() + "") {
                    loginMaskEditText.setText((7).toString() + "")
                    loginMaskEditText.setSelection(loginMaskEditText.text!!.length)
                }
                // Runs after onTextChanged, so the orange underline set there is immediately
                // replaced by the normal line colour.
                lineLogin.setBackgroundResource(R.color.colorView)
            }
        })
        pass2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                error.text = ""
                linePassword.setBackgroundColor(resources.getColor(R.color.colorOrange))
                if (pass2.length() == 0) {
                    passwordTitleTextView.text = ""
                } else {
                    passwordTitleTextView.text = "Пароль"
                    pass2.setTextColor(Color.BLACK)
                    passwordTitleTextView.setTextColor(resources.getColor(R.color.colorLoginPassword))
                }
            }

            override fun afterTextChanged(editable: Editable) {
                linePassword.setBackgroundResource(R.color.colorView)
            }
        })

        binding.Go.setOnClickListener(View.OnClickListener {
            // Checks run in order: the phone's masked text must be exactly 16 characters, then the
            // password at least 6. Only the first failing field is reported. An empty field gets
            // an "enter" message; a too-short one gets a "too short" message.
            if (loginMaskEditText.length() != 16) {
                loginTitleTextView.setTextColor(Color.RED)
                lineLogin.setBackgroundColor(Color.RED)
                if (loginMaskEditText.getEditableText().toString().length == 0) error.text =
                    "Введите номер телефона" else error.text =
                    "Номер телефона слишком короткий"
                error.visibility = View.VISIBLE
            } else if (pass2.length() < 6) {
                passwordTitleTextView.setTextColor(Color.RED)
                linePassword.setBackgroundColor(Color.RED)
                if (pass2.getEditableText().toString().length == 0) error.text = "Введите пароль" else error.text = "Пароль слишком короткий"
                error.visibility = View.VISIBLE
            } else {
                // The submitted phone is "7" followed by the mask's rawText, not the formatted
                // text shown on screen.
                phone = "7" + loginMaskEditText.rawText
                key4 = pass2.text.toString()
                login(phone, key4)
            }
        })
    }

    override fun onResume() {
        super.onResume()
        PikAnalytics.sendMetrica("ProfileOpened_5", "Открыт раздел Профиль")
    }

    private fun buildBiometricPrompt(): BiometricPrompt.PromptInfo {
        // The negative button text is required by BiometricPrompt when device-credential fallback
        // is not allowed. Pressing it ends the prompt through onAuthenticationError.
        return BiometricPrompt.PromptInfo.Builder()
            .setTitle("Личный кабинет")
            .setDescription("Подтвердите отпечаток пальца")
            .setNegativeButtonText("Войти по паролю")
            .setAllowedAuthenticators(Authenticators.BIOMETRIC_WEAK)
            .setAllowedAuthenticators(Authenticators.BIOMETRIC_STRONG)
            .build()
    }

    private fun setupBiometricAuthentication() {
        // The main-thread executor delivers every callback on the UI thread, so bioCallback can
        // touch views and the view model directly.
        val executor = ContextCompat.getMainExecutor(this)

        biometricPrompt = BiometricPrompt(
            this,
            executor,
            bioCallback
        )
    }

    /**
     * A property initializer, so it is already built when onCreate calls
     * setupBiometricAuthentication even though it is declared further down.
     */
    private val bioCallback = object : BiometricPrompt.AuthenticationCallback() {
        override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
            super.onAuthenticationError(errorCode, errString)

            // Cancellation, the negative button and hard errors all arrive here as a message
            // string.
            setErrorNotice(errString.toString())
        }

        override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
            super.onAuthenticationSucceeded(result)

            // Only the view model is told; it decides the next action, which reaches the screen
            // through the isNeedShowAuthenticationDialog observer.
            loginViewModel.success()
        }

        override fun onAuthenticationFailed() {
            super.onAuthenticationFailed()
        }
    }

    private fun setErrorNotice(errorMessage: String) {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Runs after any child started with startActivityForResult returns, whatever the request
        // code or result. The shared state_filtr alone picks the reaction, and values other than 0
        // and 2 do nothing.
        if (state_filtr == 2) {
            setResult(RESULT_OK, Intent())
            finish()
        }
        if (state_filtr == 0) {
            val biometric = findViewById<View>(R.id.biometric)
            biometric.visibility = View.GONE
        }
    }

    override fun onBackPressed() {
        val drawer = findViewById<DrawerLayout>(R.id.drawer_layout)
        // Back first closes an open drawer, then leaves the reset page and restores the form. Only
        // when neither applies does it finish with RESULT_OK.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START)
        } else {
            if (state == 1) {
                // Unlike the success path in onPageStarted, this uses INVISIBLE and keeps the
                // cookies.
                resetWebview.visibility = View.INVISIBLE
                resetWebview.loadUrl("about:blank")
                progressbar.visibility = View.GONE
                state = 0
            } else {
                setResult(RESULT_OK, Intent())
                finish()
            }
        }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Handle navigation view item clicks here.
        when (item.itemId) {
            // Every branch, and any unlisted id, ends with the drawer closed and true returned, so
            // the click always counts as handled.
            R.id.menuFavorite -> FavoriteActivity.start(this)
            R.id.Objects -> {
                // Returns to the caller with RESULT_OK instead of opening a new screen.
                setResult(RESULT_OK, Intent())
                finish()
            }
            R.id.Chat -> {
                val intent = intent
                // Chat and the mortgage calculator receive the user extras this activity was
                // launched with, plus page "1". Missing extras are passed on as null.
                val uphone = intent.getStringExtra("uphone")
                val uname = intent.getStringExtra("uname")
                val uinitial = intent.getStringExtra("uinitial")
                val last_loc = intent.getStringExtra("last_loc")
                val chat = Intent(this, ChatActivity::class.java)
                chat.putExtra("last_loc", last_loc)
                chat.putExtra("uphone", uphone)
                chat.putExtra("uname", uname)
                chat.putExtra("uinitial", uinitial)
                chat.putExtra("page", "1")
                startActivity(chat)
            }
            R.id.Ipoteca -> {
                val intent = intent
                val uphone = intent.getStringExtra("uphone")
                val uname = intent.getStringExtra("uname")
                val uinitial = intent.getStringExtra("uinitial")
                val last_loc = intent.getStringExtra("last_loc")
                val ipoteka = Intent(this, MortgageCalculatorActivity::class.java)
                ipoteka.putExtra("last_loc", last_loc)
                ipoteka.putExtra("uphone", uphone)
                ipoteka.putExtra("uname", uname)
                ipoteka.putExtra("uinitial", uinitial)
                ipoteka.putExtra("page", "1")
                // Started for result with request code 1, so returning from it also passes through
                // onActivityResult and its state_filtr checks.
                startActivityForResult(ipoteka, 1)
            }
            R.id.savedFilters -> {
                val savedFilters = Intent(this, SavedFiltersActivity::class.java)
                startActivity(savedFilters)
            }
            R.id.News -> {
                val intent2 = Intent(this, NewsActivity::class.java)
                startActivity(intent2)
            }
            R.id.support -> {
                val support = Intent(this, ContactActivity::class.java)
                // The static personalLogin flag is passed as a string extra.
                support.putExtra("personalLogin", HomeActivity.personalLogin.toString())
                startActivity(support)
            }
        }
        val drawer = findViewById<DrawerLayout>(R.id.drawer_layout)
        drawer.closeDrawer(GravityCompat.START)
        return true
    }

    fun login(phone: String?, pass: String?) {
        val api = api
        // The !! operators throw if either argument is null; the Go button always sets both before
        // calling.
        val disposable = api.postAuth(AuthBody(phone!!, pass!!))
            .subscribe(Consumer { answerPost: PostAnswer? ->
                if (answerPost!!.token != null) {
                    // On success, personalLogin becomes 0 and the session receives expires_in and
                    // the token. AccountActivity gets the last location, the token, the phone and
                    // the password stored in key4, and this screen finishes.
                    HomeActivity.personalLogin = 0
                    session.tokenExpiresIn = answerPost.expires_in.toLong()
                    session.userToken = answerPost.token
                    PikAnalytics.sendEvent(EventAnalytics.LOGIN)
                    val account = Intent(this, AccountActivity::class.java)
                    account.putExtra("last_loc", intent.getStringExtra("last_loc"))
                    account.putExtra("token", answerPost.token)
                    account.putExtra("phone", phone)
                    account.putExtra("password", key4)
                    startActivityForResult(account, 1)
                    finish()
                } else if (answerPost.error != null && answerPost.error == "ERR_USER_NOT_FOUND") {
                    loginTitleTextView.setTextColor(Color.RED)
                    lineLogin.setBackgroundColor(Color.RED)
                    error.text = "Номер телефона не найден"
                    error.visibility = View.VISIBLE
                } else if (answerPost.message != null && answerPost.message == "ERR_WRONG_PASSWORD") {
                    passwordTitleTextView.setTextColor(Color.RED)
                    linePassword.setBackgroundColor(Color.RED)
                    error.text = "Неправильный пароль"
                    error.visibility = View.VISIBLE
                } else if (answerPost.message != null && answerPost.message == "ERR_USER_BLOCK") {
                    passwordTitleTextView.setTextColor(Color.RED)
                    linePassword.setBackgroundColor(Color.RED)
                    error.text =
                        "Слишком много попыток. Попробуйте зайти снова через 15 минут."
                    error.visibility = View.VISIBLE
                }
            }, Consumer { throwable: Throwable ->
                loginTitleTextView.setTextColor(Color.RED)
                lineLogin.setBackgroundColor(Color.RED)
                passwordTitleTextView.setTextColor(Color.RED)
                linePassword.setBackgroundColor(Color.RED)
                error.text = "Неправильный логин или пароль"
                error.visibility = View.VISIBLE
                onErrorRequest(throwable.message)
                throwable.printStackTrace()
            })
        // The subscription is handed to doRequest.
        doRequest(disposable)
    }

    private fun moveToAccountActivity() {
        // Unlike the other routes to AccountActivity, this one passes no extras and does not
        // finish, so this screen stays under the account screen.
        val account = Intent(this, AccountActivity::class.java)
        startActivityForResult(account, 1)
    }

}
