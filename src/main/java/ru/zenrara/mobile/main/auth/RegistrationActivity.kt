/*
 * Runs a step-by-step phone sign-in and registration flow. The bottom button checks the current
 * step's fragment, then either moves to another step or sends a request, and the toolbar arrow
 * steps back. When a request returns a token, updateUser loads the customer profile into the
 * session and into static fields on AccountActivity and HomeActivity. It then uploads locally
 * saved favorite flats, if there are any, and closes with RESULT_OK; a state flag switches the
 * screen to an embedded password-reset web page and back.
 */
package ru.zenrara.mobile.main.auth

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.CookieManager
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.RelativeLayout
import android.widget.Toast

import kotlin.text.first

import ru.zenrara.mobile.PikApplication
import ru.zenrara.mobile.R
import ru.zenrara.mobile.databinding.ActivityRegistrationBinding
import ru.zenrara.mobile.account.profile.AccountActivity
import ru.zenrara.mobile.home.HomeActivity
import ru.zenrara.mobile.main.PikActivity
import ru.zenrara.mobile.main.dialogs.SMSDialog
import ru.zenrara.mobile.main.utils.EventAnalytics
import ru.zenrara.mobile.main.utils.MindboxProvider
import ru.zenrara.mobile.main.utils.PikAnalytics
import ru.zenrara.mobile.retrofit.models.PikFavoritesBody
import ru.zenrara.mobile.retrofit.models.post.AuthBody
import ru.zenrara.mobile.retrofit.models.post.AuthRegistrationBody

class RegistrationActivity : PikActivity() {

    /**
     * Read from the "favorite" intent extra; only when it is true is the reset-password block
     * shown after STEP1, and only then is the next button moved around that block.
     */
    var favorite: Boolean = false
    /**
     * Shared request body: its phone and password feed the auth calls, and registration and
     * password change send it whole.
     */
    val body = AuthRegistrationBody()
    lateinit var fragment: AbstractRegistrationFragment
    private lateinit var binding: ActivityRegistrationBinding
    private lateinit var step: RegistrationStepEnum
    /**
     * These are static, so they outlive this activity; sendRegistration and updateUser copy them
     * into the session, and updateUser overwrites name with the profile's full name.
     */
    companion object {
        var phone: String? = ""
        var password: String? = ""
        var name: String? = ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRegistrationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        favorite = intent.getBooleanExtra("favorite", false)

        // Reset before the first step so the web page callbacks ignore any load until
        // startWebReset sets the flag to 1.
        state = 0
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setTitle("")
        binding.toolbar.setTitleTextColor(resources.getColor(android.R.color.black))
        binding.toolbar.setNavigationIcon (R.drawable.arrow)
        setStep(RegistrationStepEnum.STEP1)

        //повышение кнопки над клавиатурой
        if(favorite) {

            // Runs on every layout pass but only acts while the reset block is visible; a root
            // height of 1920 and a layout height of 1200 give a gap of 720, over 100, so the
            // button goes above the reset block, and a small gap puts it back below the container.
            binding.rootview.viewTreeObserver.addOnGlobalLayoutListener {
                if(binding.blockResetPassword.visibility==View.VISIBLE){
                    val heightDiff: Int = binding.rootview.rootView.height - binding.rootview.height
                    val lp = binding.next.layoutParams as RelativeLayout.LayoutParams
                    if (heightDiff > 100) {
                        lp.removeRule(RelativeLayout.BELOW)
                        lp.addRule(RelativeLayout.ABOVE , binding.blockResetPassword.id);
                        binding.next.layoutParams = lp;

                    } else {
                        lp.removeRule(RelativeLayout.ABOVE )
                        lp.addRule(RelativeLayout.BELOW , binding.container.id);
                        binding.next.layoutParams = lp;
                    }
                }

            }
        }else{
            if(binding.blockResetPassword.visibility==View.VISIBLE){

            }
        }


        //webretpass

        CookieManager.getInstance().removeAllCookies(null)
        // Cookies, cache, history and form data are wiped so the reset page starts without an
        // earlier web session; the page needs JavaScript and DOM storage.
        binding.resetWebview.settings.javaScriptEnabled = true
        binding.resetWebview.settings.domStorageEnabled = true
        binding.resetWebview.clearHistory()
        binding.resetWebview.clearFormData()
        binding.resetWebview.clearCache(true)
        binding.resetWebview.webViewClient = object: WebViewClient(){
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // While the reset page is open, navigation to the site's root is taken as a
                // finished reset: the screen returns to the steps, and the blank page plus cookie
                // clearing drop that session.
                if(state == 1&&url=="https://www.company.example/"){
                    binding.resetWebview.visibility = View.GONE
                    binding.toolbarWrap.visibility = View.VISIBLE
                    Toast.makeText(this@RegistrationActivity, "Пароль был успешно изменен", Toast.LENGTH_SHORT).show()
                    CookieManager.getInstance().removeAllCookies(null)
                    binding.resetWebview.loadUrl("about:blank")
                    state = 0

                }
            }
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // The web view is only revealed once a page has loaded, and the progress bar
                // covers it until then.
                if(state == 1){
                    binding.progressbar.visibility = View.GONE
                    binding.resetWebview.visibility = View.VISIBLE
                }
            }
        }

    }
    /**
     * 0 means the step screen is active and 1 means the reset web page is open; onBackPressed and
     * the page callbacks branch on it.
     */
    var state = 0
    /**
     * Switches the screen to a step: it sets the button label and position, shows the enum's
     * fragment, and rebinds the click handlers.
     */
    private fun setStep(step: RegistrationStepEnum) {
        val lp = binding.next.layoutParams as RelativeLayout.LayoutParams
        // Only STEP4, the password step, is labelled "Войти" and lifts the button above the reset
        // block; every other step places the button below the container.
        if (step == RegistrationStepEnum.STEP4) {
            if(favorite) {
                lp.removeRule(RelativeLayout.BELOW)
                lp.addRule(RelativeLayout.ABOVE, binding.blockResetPassword.id);
                binding.next.layoutParams = lp;
            }
            binding.next.text = "Войти"
        }else {
            if(favorite) {
                lp.removeRule(RelativeLayout.ABOVE)
                lp.addRule(RelativeLayout.BELOW, binding.container.id);
                binding.next.layoutParams = lp;
            }
            binding.next.text = "Продолжить"

        }

        this.step = step
        this.fragment = this.step.fragment
        supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()

        // The listeners are replaced on each call and read this.step at click time; each action
        // runs only if the fragment's validate() returns true.
        binding.next.setOnClickListener {
            when (this.step) {
                RegistrationStepEnum.STEP1 -> if (fragment.validate()) tryAuth()
                RegistrationStepEnum.STEP2 -> if (fragment.validate()) setStep(RegistrationStepEnum.STEP3)
                RegistrationStepEnum.STEP3 -> if (fragment.validate()) sendRegistration()
                RegistrationStepEnum.STEP4 -> if (fragment.validate()) sendAuth()
                RegistrationStepEnum.STEP5 -> if (fragment.validate())  changePass()
                else->{}
            }
        }

        // The reset block is hidden first, because only the STEP4 entry from tryAuth shows it
        // again.
        binding.toolbar.setNavigationOnClickListener {
            binding.blockResetPassword.visibility = RelativeLayout.GONE
            when (this.step) {
                RegistrationStepEnum.STEP1 -> finish()
                RegistrationStepEnum.STEP2 -> setStep(RegistrationStepEnum.STEP1)
                RegistrationStepEnum.STEP3 -> setStep(RegistrationStepEnum.STEP2)
                // Both the password step and the new-password step go back to the phone step, not
                // to the step before them.
                RegistrationStepEnum.STEP4 -> setStep(RegistrationStepEnum.STEP1)
                RegistrationStepEnum.STEP5 -> setStep(RegistrationStepEnum.STEP1)
                else->{}
            }
        }
        binding.blockResetPassword.setOnClickListener {
            hideSoftKeyboard()
            startWebReset()
        }
        binding.next.visibility = View.VISIBLE
    }

    /**
     * Sets state to 1 before loading, so onPageFinished reveals the page and a later return to the
     * root URL counts as success.
     */
    fun startWebReset(){
        state = 1
        binding.resetWebview.loadUrl("https://www.company.example/auth/resetpassword")
        binding.progressbar.visibility = View.VISIBLE
        binding.toolbarWrap.visibility = View.GONE
        PikAnalytics.sendEvent(EventAnalytics.RECOVER_PASSWORD)
    }

    /**
     * On success the phone is saved with "7" in front: a phone of "9001234567" is stored as
     * "79001234567". The profile is then loaded through updateUser; a response without a token
     * does nothing.
     */
    private fun sendRegistration() {
        doRequest(api.postAuthRegistration(body).subscribe(
                { answer->
                    if(answer.token!=null) {
                        session.tokenExpiresIn = answer.expires_in
                        session.userToken = answer.token
                        session.userName = "7" + phone
                        session.phone = "7" + phone
                        session.userPassword = password
                        session.userToken = answer.token
                        session.userFio = name
                        session.userInitial = name?.first().toString()

                        name?.apply { HomeActivity.userfio = this }
                        HomeActivity.userinitial = name?.first().toString()
                        HomeActivity.userphone = "7"+ phone
                        HomeActivity.personalLogin = 1
                        updateUser()
                    }
                },
                { error-> {}.apply {
                    onErrorRequest(error.message)
                }()
                }))
    }

    /**
     * Sends the ids of every saved flat, then closes whether the upload succeeds or fails.
     */
    private fun sendFavorites(){
        doRequest(api.postFavourite(PikFavoritesBody(PikApplication.favorites.flats.map { it.id }.toList())).subscribe(
                { answer->
                    close()
                },
                { error-> {}.apply {
                    onErrorRequest(error.message)
                    close()
                }()
                }))
    }

    /**
     * Checks the phone with the literal password "1". A successful response moves to the password
     * step, while an error opens the SMS dialog for the same phone.
     */
    private fun tryAuth() {
        doRequest(api.postAuth(AuthBody(body.phone, "1")).subscribe(
                {answer ->
                    setStep(RegistrationStepEnum.STEP4)
                    if(favorite) binding.blockResetPassword.visibility = RelativeLayout.VISIBLE
                }, { error -> {}.apply {
            SMSDialog(this@RegistrationActivity, body.phone).show()
        }() }))
    }

    /**
     * Logs in with the password entered at STEP4; a token leads to updateUser.
     */
    private fun sendAuth() {
        doRequest(api.postAuth(AuthBody(body.phone, body.password)).subscribe(
                {answer ->
                    if(answer.token!=null) {
                        session.tokenExpiresIn = answer.expires_in
                        session.userToken = answer.token
                        PikAnalytics.sendEvent(EventAnalytics.LOGIN)
                        updateUser()
                    }else {
                        // Only these two message codes show an error on the fragment; any other
                        // tokenless answer leaves the screen unchanged.
                        if(answer.message=="ERR_WRONG_PASSWORD") this.fragment.error("Неправильный пароль")
                        else if(answer.message=="ERR_USER_BLOCK") this.fragment.error("Слишком много попыток. Попробуйте зайти снова через 15 минут.")
                    }

                }, { error -> onErrorRequest(error.message) }))
    }

    /**
     * Sends the shared body to change the password; a token then logs the user in the same way as
     * sendAuth.
     */
    private fun changePass() {
        doRequest(api.changePassword(body).subscribe(
                {answer ->
                    if(answer.token!=null) {
                        session.tokenExpiresIn = answer.expires_in
                        session.userToken = answer.token
                        PikAnalytics.sendEvent(EventAnalytics.LOGIN)
                        updateUser()
                    }
                }, { error ->{}.apply { onErrorRequest(error.message) }()}))
    }

    /**
     * If the SMS arrives during the password step, the flow goes to STEP5 to set a new password;
     * otherwise it is a new user and goes to STEP2.
     */
    fun smsOk() {
        if(step == RegistrationStepEnum.STEP4)setStep(RegistrationStepEnum.STEP5)
        else setStep(RegistrationStepEnum.STEP2)
    }

    /**
     * Fetches the signed-in customer and copies the profile into static fields and the session,
     * then hands off to sendFavorites or close. Errors are only printed, so the screen stays open.
     */
    private fun updateUser() {
        // retry(1) resubscribes once after a failure, so at most two requests are made.
        doRequest(api.getCustomer().retry(1).subscribe(
                { requestAs ->
                    if(requestAs!=null) {
                        AccountActivity.last_name = requestAs.last_name ?: ""
                        AccountActivity.first_name = requestAs.first_name ?: ""
                        AccountActivity.phone = requestAs.phone ?: ""
                        AccountActivity.first_name_initial = requestAs.first_name_initial
                        AccountActivity.middle_name_initial = requestAs.middle_name_initial ?: ""
                        AccountActivity.lineemail = requestAs.email ?: ""
                        AccountActivity.middle_name = requestAs.middle_name ?: ""
                        AccountActivity.customerId = requestAs.id ?: ""
                        AccountActivity.passportSerie = requestAs.passport_serie ?: ""
                        AccountActivity.passportNumber = requestAs.passport_number ?: ""

                        // The guid is cleared first and only set when the profile has a non-empty
                        // one, so an old value never carries over.
                        AccountActivity.guid = ""
                        try {
                            if (requestAs.guid != null) {
                                if (requestAs.guid!!.length > 0) {
                                    AccountActivity.guid = requestAs.guid ?: ""
                                }
                            }
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }

                        session.userFirstName = AccountActivity.first_name
                        // Builds the full name from the first and last names with a space between,
                        // replacing the stored name before it goes into the session and the
                        // HomeActivity fields.
                        name = AccountActivity.first_name + " " + AccountActivity.last_name
                        session.userName = requestAs.phone
                        session.phone = requestAs.phone
                        session.userPassword = password
                        session.userFio = name
                        session.guid = AccountActivity.guid
                        session.customerId = AccountActivity.customerId

                        // Joins the two initials: "A" and "B" give "AB", and a missing middle
                        // initial has already become "".
                        session.userInitial = AccountActivity.first_name_initial+AccountActivity.middle_name_initial

                        name?.let{HomeActivity.userfio = it}
                        HomeActivity.userinitial = AccountActivity.first_name_initial+AccountActivity.middle_name_initial
                        requestAs.phone?.let{HomeActivity.userphone = it}
                        HomeActivity.personalLogin = 1

                        // The authorization is only reported to Mindbox when push is enabled in
                        // the session.
                        if(session.pushEnabled==true) MindboxProvider.sendAppAuthorization(this, requestAs.phone!!)

                        // Without saved flats the activity closes at once; with saved flats, close
                        // runs after the upload.
                        if(PikApplication.favorites.flats.size>0) sendFavorites() else close()
                    }
                },
                {error ->
                    error.printStackTrace()
                }))
    }

    /**
     * While the reset page is open, Back closes the page and returns to the current step instead
     * of leaving the activity.
     */
    override fun onBackPressed() {
        if(state == 1){
            binding.resetWebview.visibility = View.INVISIBLE
            binding.resetWebview.loadUrl("about:blank")
            binding.progressbar.visibility = View.GONE
            binding.toolbarWrap.visibility = View.VISIBLE
            state = 0
        }else finish()
    }

    /**
     * Does nothing unless the input method is accepting text; the token comes from the currently
     * focused view.
     */
    fun hideSoftKeyboard() {
        val imm = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        if (imm.isAcceptingText) imm.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
    }
    /**
     * Removes every fragment, then returns RESULT_OK with an empty intent so the caller knows
     * sign-in finished.
     */
    fun close(){
        for (fragment in supportFragmentManager.fragments) supportFragmentManager.beginTransaction().remove(fragment).commit()
        val intent = Intent()
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
}
