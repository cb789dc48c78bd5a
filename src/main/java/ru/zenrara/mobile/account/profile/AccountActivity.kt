/*
 * Builds the signed-in customer's profile screen: a navigation drawer, counters for objects,
 * mortgage applications, reservations and documents, rate and settings rows, and a logout button.
 * onCreate either saves the login that arrives in the intent extras to session or reuses the one
 * stored in session, then starts ParseObjects. The first completion of ParseObjects starts
 * updateUser, ParseCredit and parseBooking, so the counters fill in one after another. Profile
 * data is kept in three places at once: session, the companion object and HomeActivity's static
 * fields, and the drawer intents read the HomeActivity copies. Leaving the screen finishes with
 * RESULT_OK after setting LoginActivity.state_filtr: 0 after logout or a lost session, 2 after a
 * normal back or a pass-through from onActivityResult.
 */
package ru.zenrara.mobile.account.profile

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.AsyncTask
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.Toolbar
import androidx.core.view.MenuItemCompat
import androidx.drawerlayout.widget.DrawerLayout

import com.google.android.material.navigation.NavigationView

import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileWriter
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL

import org.json.JSONArray
import org.koin.androidx.viewmodel.ext.android.viewModel

import ru.zenrara.mobile.PikApplication
import ru.zenrara.mobile.R
import ru.zenrara.mobile.account.documents.TasksDocumentsActivity
import ru.zenrara.mobile.account.estate.EstateListActivity
import ru.zenrara.mobile.account.login.LoginActivity
import ru.zenrara.mobile.account.mortgage.MortgageActivity
import ru.zenrara.mobile.account.profile.dialogs.RateDialog
import ru.zenrara.mobile.account.profile.dialogs.RateReviewDialog
import ru.zenrara.mobile.account.profile.viewmodels.AccountViewModel
import ru.zenrara.mobile.account.purchase.PurchaseActivity
import ru.zenrara.mobile.account.reserved.ReservedActivity
import ru.zenrara.mobile.account.settings.SettingsActivity
import ru.zenrara.mobile.account.signature.SignatureActivity
import ru.zenrara.mobile.chat.ChatActivity
import ru.zenrara.mobile.databinding.ActivityAccountBinding
import ru.zenrara.mobile.favorites.FavoriteActivity
import ru.zenrara.mobile.home.HomeActivity
import ru.zenrara.mobile.home.filter.SavedFiltersActivity
import ru.zenrara.mobile.home.viewmodels.SavedFiltersViewModel
import ru.zenrara.mobile.main.PikActivity
import ru.zenrara.mobile.main.contact_us.ContactActivity
import ru.zenrara.mobile.main.utils.MindboxProvider
import ru.zenrara.mobile.main.utils.PikAnalytics
import ru.zenrara.mobile.main.utils.Utils
import ru.zenrara.mobile.mortgage.MortgageCalculatorActivity
import ru.zenrara.mobile.news.NewsActivity

/** Мой профиль */
class AccountActivity : PikActivity(), NavigationView.OnNavigationItemSelectedListener {

    /**
     * Assigned first thing in onCreate; every listener and async callback below reads its views
     * through it, so none of them may run before onCreate.
     */
    private lateinit var binding: ActivityAccountBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Both view models become lifecycle observers and receive this activity's lifecycle
        // callbacks; this is done before their LiveData is observed below.
        lifecycle.addObserver(viewModel)
        lifecycle.addObserver(accountViewModel)

        // An empty count string hides the documents row. Any other string, such as "3", shows the
        // row with that string as its counter.
        accountViewModel.myDocumentsCount.observe(this) { count ->
            Utils.visibleOrGone(binding.myDocumentsRelativeLayout, count.isNotEmpty())
            binding.myDocumentsCountTextView.text = count
        }

        // The saved-filters drawer item is hidden for an empty count string; otherwise its action
        // view gets a bold gray counter with that text.
        viewModel.saveFiltersCount.observe(this) {
            val myFilters =
                binding.navigationView.menu.findItem(R.id.savedFilters)
            myFilters.isVisible = it.isNotEmpty()
            // Returning early means the action view is styled only while the item is visible.
            if (it.isEmpty()) return@observe

            // The cast expects the savedFilters menu item to have a TextView as its action view.
            val menuItem =
                MenuItemCompat.getActionView(binding.navigationView.menu.findItem(R.id.savedFilters)) as TextView
            menuItem.gravity = Gravity.CENTER_VERTICAL
            menuItem.setTypeface(null, Typeface.BOLD)
            menuItem.setTextColor(menuItem.resources.getColor(R.color.colorGray))
            menuItem.text = it
        }

        // ParseObjects saves the opportunity list under this file name in the app's data
        // directory.
        name_file1 = "MyResActive.json"
        // Reset because the companion field outlives instances; ParseObjects sets it again from
        // the first list entry.
        firstOpportunity = null

        // Lets only the first ParseObjects completion, out of the original and its possible retry,
        // start the follow-up loads.
        firstAttemptLoad = true
        // After recreation, personalLogin is read back from the bundle, with 0 when the key is
        // absent.
        if (savedInstanceState != null) {
            HomeActivity.personalLogin = savedInstanceState.getInt("personalLogin", 0)
        }
        val MyToken = intent.getStringExtra("token")
        // personalLogin 0 together with a token extra means a new login: the extras are written to
        // session and the objects load starts without a connectivity check. Otherwise the stored
        // session is reused, and the load starts only when isOnline reports a connection.
        if (HomeActivity.personalLogin == 0 && MyToken != null) {
            token = MyToken
            phone = intent.getStringExtra("phone") ?: ""
            val password = intent.getStringExtra("password")
            // The phone serves as both user name and phone. The password is null when its extra is
            // absent.
            session.userName = phone
            session.phone = phone
            HomeActivity.userphone = phone
            session.userPassword = password
            session.userToken = token
            runAsync(ParseObjects())
        } else {
            token = session.userToken
            phone = session.userName ?: ""
            if (isOnline(this)) {
                runAsync(ParseObjects())
            }
        }
        // When true, onResume shows the loading overlay and updateUser opens ReservedActivity once
        // the profile arrives.
        goToReserved = intent.getBooleanExtra("goToReserved", false)
        // The static copies get the current values. ufio and initial may still hold a previous
        // load's values until updateUser replaces them.
        HomeActivity.userphone = phone
        HomeActivity.userfio = ufio
        HomeActivity.userinitial = initial
        // Marks the profile as entered, so a later onCreate without new login extras takes the
        // session branch above.
        HomeActivity.personalLogin = 1
        val toolbar = findViewById<View>(R.id.vToolbar) as Toolbar
        setSupportActionBar(toolbar)
        val drawer = findViewById<View>(R.id.drawer_layout) as DrawerLayout
        // The toggle ties the drawer to the toolbar's navigation button. syncState makes the icon
        // match the drawer's current state.
        val toggle = ActionBarDrawerToggle(
            this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close
        )
        drawer.addDrawerListener(toggle)
        toggle.syncState()
        toolbar.setBackgroundColor(resources.getColor(R.color.colorWhite))
        // Set after syncState, so this icon replaces the toggle's default one.
        toolbar.setNavigationIcon(R.drawable.burger_orange)
        toolbar.title = " "
        // Marks the profile entry as the current item in the drawer.
        val menuItem = binding.navigationView.menu.findItem(R.id.MyRoom)
        menuItem.isChecked = true
        // The header is first shown with its views visible and the initials background set.
        // updateUser fills in phone, name and initials once the profile request succeeds.
        val header = binding.navigationView.getHeaderView(0)
        val exitLogin = header.findViewById<View>(R.id.exitLogin) as ImageView
        exitLogin.visibility = View.VISIBLE
        // Logout runs TaskDeleteUser, which sends the delete request and then clears the login and
        // finishes with state_filtr 0.
        exitLogin.setOnClickListener {
            PikAnalytics.sendMetrica(
                "ProfileLogoutTapped_70",
                "Профиль - Кнопка выхода из личного кабинета"
            )
            runAsync(TaskDeleteUser())
        }
        val users = header.findViewById<View>(R.id.image) as FrameLayout
        users.visibility = View.VISIBLE
        val numPhone1: TextView = header.findViewById<View>(R.id.Phone) as TextView
        numPhone1.visibility = View.VISIBLE
        val outFIO = header.findViewById<View>(R.id.FIO) as TextView
        outFIO.visibility = View.VISIBLE
        val outInitial = header.findViewById<View>(R.id.Initial) as TextView
        val outPhoto = header.findViewById<View>(R.id.Photo) as ImageView
        val lineName = header.findViewById<View>(R.id.line)
        lineName.visibility = View.VISIBLE
        val initialBackground = resources.getDrawable(R.drawable.fon_fio)
        // ImageView needs a Bitmap here, so the drawable is rendered through drawableToBitmap.
        outPhoto.setImageBitmap(drawableToBitmap(initialBackground))
        binding.navigationView.setNavigationItemSelectedListener(this)
        // Region selection is not offered from this screen.
        val menuItem1 = binding.navigationView.menu.findItem(R.id.selectRegion)
        menuItem1.isVisible = false
        binding.myObjectsRelativeLayout.setOnClickListener {
            PikAnalytics.sendMetrica(
                "ProfileAllObjectsOpened_71",
                "Профиль - Открыты все объекты личного кабинета"
            )
            val intent = Intent(this, EstateListActivity::class.java)
            startActivity(intent)
        }
        val getMeOpportunities = binding.Purchases
        getMeOpportunities.visibility = View.VISIBLE
        getMeOpportunities.setOnClickListener {
            PikAnalytics.sendMetrica(
                "ProfilePurchaseOpened_72",
                "Профиль - Открыта покупка"
            )
            val intent = Intent(this, PurchaseActivity::class.java)
            startActivity(intent)
        }
        //Настройки
        Utils.visibleOrGone(binding.Settings, accountViewModel.isBiometricAvailable)
        binding.Settings.setOnClickListener {
            PikAnalytics.sendMetrica(
                "ProfileSettingsOpened_75",
                "Профиль - Открыты настройки"
            )
            val intent = Intent(this, SettingsActivity::class.java)
            startActivity(intent)
        }
        // rateLastTime is in seconds, and -1 skips the check. A rating less than 60*60*24*30 =
        // 2,592,000 seconds (30 days) old counts as already rated. For example, a rating 10 days
        // ago gives 864,000 < 2,592,000, so alreadyRated becomes true.
        if (session.rateLastTime != -1) {
            // Seconds since the epoch, converted to Int so the subtraction matches rateLastTime.
            val time = (System.currentTimeMillis() / 1000).toInt()
            if (time - session.rateLastTime < 60L * 60 * 24 * 30) {
                alreadyRated = true
            }
        }
        // A recent rating opens RateReviewDialog, otherwise RateDialog. Both use the tag
        // RATE_DIALOG.
        binding.rateLayout.setOnClickListener {
            PikAnalytics.sendMetrica(
                "ProfileRateAppOpened_76",
                "Профиль - Открыто меню оценки приложения"
            )
            if (alreadyRated) {
                RateReviewDialog(this).show(supportFragmentManager, "RATE_DIALOG")
            } else {
                RateDialog(this).show(supportFragmentManager, "RATE_DIALOG")
            }
        }
        // Behaves exactly like rateLayout. setButtonRated updates this row together with the first
        // one.
        binding.rateLayout2.setOnClickListener {
            PikAnalytics.sendMetrica(
                "ProfileRateAppOpened_76",
                "Профиль - Открыто меню оценки приложения"
            )
            if (alreadyRated) {
                RateReviewDialog(this).show(supportFragmentManager, "RATE_DIALOG")
            } else {
                RateDialog(this).show(supportFragmentManager, "RATE_DIALOG")
            }
        }
        // The signature row is made visible here and opens SignatureActivity.
        val signature = findViewById<View>(R.id.Signature) as RelativeLayout
        signature.visibility = View.VISIBLE
        signature.setOnClickListener {
            PikAnalytics.sendMetrica(
                "ProfileSignature_77",
                "Профиль - Электронная подпись"
            )
            val intent = Intent(this@AccountActivity, SignatureActivity::class.java)
            startActivity(intent)
        }
        val scrollView = binding.scrollView
        // Runs on every layout pass. Both cards are first hidden, then the content height plus
        // vertical padding is compared with the scroll view's height. Taller content shows
        // cardLayout2 instead of cardLayout; otherwise cardLayout is shown. For example, 1800 px
        // of content plus 40 px of padding against a 1600 px view shows cardLayout2.
        scrollView.viewTreeObserver.addOnGlobalLayoutListener {
            binding.cardLayout.visibility = View.INVISIBLE
            binding.cardLayout2.visibility = View.GONE
            val measuredHeight =
                binding.scrollContent.height + scrollView.paddingTop + scrollView.paddingBottom
            val scrollViewHeight = scrollView.height
            if (scrollViewHeight < measuredHeight) {
                binding.cardLayout.visibility = View.GONE
                binding.cardLayout2.visibility = View.VISIBLE
            } else {
                binding.cardLayout.visibility = View.VISIBLE
            }
        }
        val appVersion = binding.appVersion
        val app = "9.12"
        appVersion.text = "Версия приложения $app"
        // When the rating is recent, both rate rows switch to the rated look at startup.
        if (alreadyRated) {
            setButtonRated()
        }
        binding.myDocumentsRelativeLayout.setOnClickListener {
            startActivity(Intent(this, TasksDocumentsActivity::class.java))
        }
    }

    /**
     * Switches both rate rows to the "found an error? write to us" text and the rated icon, and
     * hides their stars. It also sets alreadyRated, so later taps open RateReviewDialog.
     */
    fun setButtonRated() {
        if (!alreadyRated) {
            alreadyRated = true
        }
        // The non-breaking space keeps the last two words together when the title wraps.
        val txt_rate = "Нашли ошибку? Напишите\u00A0нам"
        binding.rateTitle.text = txt_rate
        binding.rateTitle2.text = txt_rate
        binding.iconMain.setImageResource(R.drawable.vector_rated)
        binding.iconMain2.setImageResource(R.drawable.vector_rated)
        binding.rateStar.visibility = View.GONE
        binding.rateStar2.visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()
        // The overlay is shown only while goToReserved is set. updateUser clears the flag before
        // opening ReservedActivity, so the next onResume hides the overlay.
        binding.LoadDataInfo.visibility = if (goToReserved) View.VISIBLE else View.GONE
    }

    /**
     * Requests the first page of reservations through api. A totalCount above zero shows the row
     * with the count, attaches a click that opens ReservedActivity, and swaps the progress
     * indicator for the arrow. A zero count hides the row. Errors go to onErrorRequest, and the
     * subscription is handed to doRequest.
     */
    fun parseBooking() {
        val disposable =
            api.getReserved(1)
                .subscribe({ control ->
                    Utils.visibleOrGone(binding.myReserved, control.totalCount > 0)

                    if (control.totalCount > 0) {
                        binding.myres.text = control.totalCount.toString()
                        binding.myReserved.setOnClickListener {
                            val intent2 =
                                Intent(
                                    this@AccountActivity,
                                    ReservedActivity::class.java
                                )
                            startActivity(intent2)
                        }
                        binding.ProgressLoadReserved.visibility = View.GONE
                        binding.arrowReserved.visibility = View.VISIBLE

                    }
                }, {
                        throwable -> onErrorRequest(throwable.message)
                })
        doRequest(disposable)
    }

    /**
     * Back closes an open drawer first. Otherwise the screen finishes with RESULT_OK and
     * LoginActivity.state_filtr 2.
     */
    override fun onBackPressed() {
        val drawer = findViewById<View>(R.id.drawer_layout) as DrawerLayout
        if (drawer.isDrawerOpen(Gravity.START)) {
            drawer.closeDrawer(Gravity.START)
        } else {
            val intent = Intent()
            LoginActivity.state_filtr = 2
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    /**
     * Each known drawer item starts its screen. Objects, menuFavorite and Ipoteca use request code
     * 1, so their return reaches onActivityResult. The drawer is closed and true is returned for
     * any item, matched or not.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Handle view item clicks here.
        val id = item.itemId
        // last_loc from the intent that opened this screen is passed on to the next one.
        val myloc = intent.getStringExtra("last_loc")
        if (id == R.id.Objects) {
            val intent = Intent(this, HomeActivity::class.java)
            intent.putExtra("last_loc", myloc)
            intent.putExtra("uphone", HomeActivity.userphone)
            intent.putExtra("uname", HomeActivity.userfio)
            intent.putExtra("uinitial", HomeActivity.userinitial)
            intent.putExtra("page", "2")
            startActivityForResult(intent, 1)
        } else if (id == R.id.Chat) {
            val intent = Intent(this, ChatActivity::class.java)
            intent.putExtra("last_loc", this.intent.getStringExtra("last_loc"))
            intent.putExtra("uname", HomeActivity.userphone)
            intent.putExtra("uphone", HomeActivity.userfio)
            intent.putExtra("uinitial", HomeActivity.userinitial)
            intent.putExtra("page", "0")
            startActivity(intent)
        } else if (id == R.id.menuFavorite) {
            val intent = Intent(this, FavoriteActivity::class.java)
            intent.putExtra("last_loc", myloc)
            intent.putExtra("uphone", HomeActivity.userphone)
            intent.putExtra("uname", HomeActivity.userfio)
            intent.putExtra("uinitial", HomeActivity.userinitial)
            intent.putExtra("page", "0")
            startActivityForResult(intent, 1)
        } else if (id == R.id.savedFilters) {
            startActivity(Intent(this, SavedFiltersActivity::class.java))
        } else if (id == R.id.News) {
            startActivity(Intent(this, NewsActivity::class.java))
        } else if (id == R.id.Ipoteca) {
            val intent = Intent(this, MortgageCalculatorActivity::class.java)
            intent.putExtra("last_loc", myloc)
            intent.putExtra("uphone", HomeActivity.userphone)
            intent.putExtra("uname", HomeActivity.userfio)
            intent.putExtra("uinitial", HomeActivity.userinitial)
            intent.putExtra("page", "2")
            startActivityForResult(intent, 1)
        } else if (id == R.id.support) {
            val intent = Intent(this, ContactActivity::class.java)
            // personalLogin is passed as a string extra, not an Int.
            intent.putExtra("personalLogin", HomeActivity.personalLogin.toString())
            startActivity(intent)
        }
        val drawer = findViewById<View>(R.id.drawer_layout) as DrawerLayout
        drawer.closeDrawer(Gravity.START)
        return true
    }

    /**
     * Loads the customer, retrying once on error. A profile is copied into the companion fields
     * and session; the full name and initials are built, the drawer header and contact fields are
     * filled, and ReservedActivity opens if it was requested. A null profile or a final error
     * clears the login and finishes with state_filtr 0.
     */
    fun updateUser() {
        val disposable =
            api.getCustomer().retry(1)
                .subscribe({ profile
                    ->
                    if (profile != null) {
                        last_name = profile.last_name ?: ""
                        first_name = profile.first_name ?: ""
                        phone = profile.phone ?: ""
                        first_name_initial = profile.first_name_initial
                        middle_name_initial = profile.middle_name_initial ?: ""
                        lineemail = profile.email ?: ""
                        middle_name = profile.middle_name ?: ""
                        customerId = profile.id ?: ""
                        passportSerie = profile.passport_serie ?: ""
                        passportNumber = profile.passport_number ?: ""
                        // guid is reset first, so a missing or empty value leaves it empty and
                        // skips the analytics update below.
                        guid = ""
                        try {
                            if (!profile.guid.isNullOrEmpty()) {
                                guid = profile.guid ?: ""
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // Запрос данных пользователя завершился успешно, сохраняем их на
                        // устройстве
                        name = first_name
                        // The bare first name is stored before first_name gains a space and the
                        // last name. For example, "Ivan" and "Petrov" give userFirstName "Ivan"
                        // and fio "Ivan Petrov". With no last name, the fio is "Ivan " with a
                        // trailing space.
                        session.userFirstName = first_name
                        first_name = "$first_name "
                        if (last_name.length > 0) {
                            first_name = "$first_name$last_name"
                        }
                        session.userFio = first_name
                        ufio = first_name
                        // The two profile initials are joined, so "I" and "P" give "IP".
                        initial = "$first_name_initial$middle_name_initial"
                        session.userInitial = initial
                        session.userName = phone
                        session.middleName = middle_name
                        session.phone = phone
                        session.email = lineemail
                        // birthday is written only when present; otherwise the previously stored
                        // value stays.
                        if (!profile.birthday.isNullOrEmpty()) {
                            session.birthday = profile.birthday
                        }
                        session.foreigner = profile.isForeigner
                        session.customerId = customerId
                        session.passportNumber = passportNumber
                        session.passportSeries = passportSerie
                        // The !! throws if pushEnabled is null. The authorization is sent to
                        // Mindbox only when push is enabled.
                        if (session.pushEnabled!!) {
                            MindboxProvider.sendAppAuthorization(this, phone)
                        }
                        // Session and analytics get the guid only when the profile supplied a
                        // non-empty one.
                        if (guid.isNotEmpty()) {
                            // обновляем GUID в Аналитике
                            session.guid = guid
                            PikAnalytics.setId(guid)
                        }
                        val header = binding.navigationView.getHeaderView(0)
                        val exitLogin =
                            header.findViewById<View>(R.id.exitLogin) as ImageView
                        exitLogin.visibility = View.VISIBLE
                        val users = header.findViewById<View>(R.id.image) as FrameLayout
                        users.visibility = View.VISIBLE
                        val numPhone: TextView = header.findViewById<View>(R.id.Phone) as TextView
                        Log.e("phone", "" + phone)
                        // A phone of at least 11 characters is split as 1-3-3-2-2, a shorter one
                        // is shown as is. For example, "79991234567" becomes "+7 (999) 123-45-67".
                        var outNum: String = if (phone.length < 11) phone else
                            "+" + phone.substring(0, 1) + " (" + phone.substring(1, 4) + ") " +
                                    phone.substring(4, 7) + "-" + phone.substring(7, 9) +
                                    "-" + phone.substring(9, 11)
                        numPhone.text = outNum
                        numPhone.visibility = View.VISIBLE
                        val outFIO = header.findViewById<View>(R.id.FIO) as TextView
                        outFIO.text = ufio
                        outFIO.visibility = View.VISIBLE
                        val outInitial = header.findViewById<View>(R.id.Initial) as TextView
                        outInitial.text = initial
                        val outPhoto = header.findViewById<View>(R.id.Photo) as ImageView
                        val lineName = header.findViewById<View>(R.id.line)
                        lineName.visibility = View.VISIBLE
                        val initialBackground = resources.getDrawable(R.drawable.fon_fio)
                        outPhoto.setImageBitmap(drawableToBitmap(initialBackground))
                        binding.navigationView.setNavigationItemSelectedListener(this)
                        HomeActivity.userfio = ufio
                        HomeActivity.userinitial = initial
                        HomeActivity.userphone = phone
                        // From here to the end of the block, this local phone shadows the
                        // companion phone. It is the NumberPhone view on the screen and receives
                        // the same formatted number as the header.
                        val phone = findViewById<View>(R.id.NumberPhone) as TextView
                        phone.text = outNum
                        val email = findViewById<View>(R.id.Email) as TextView
                        email.text = lineemail
                        // The flag is cleared first, so one request opens ReservedActivity only
                        // once.
                        if (goToReserved) {
                            goToReserved = false
                            val intent2 = Intent(this@AccountActivity, ReservedActivity::class.java)
                            startActivity(intent2)
                        }
                    } else {
                        // A null profile is handled like an expired login. The session user name
                        // and token and the HomeActivity fields are cleared, then the screen
                        // finishes with state_filtr 0.
                        session.userName = ""
                        session.userToken = ""
                        HomeActivity.userfio = ""
                        HomeActivity.personalLogin = 0
                        val intent = Intent()
                        LoginActivity.state_filtr = 0
                        setResult(RESULT_OK, intent)
                        finish()
                    }
                }){
                        // An error that remains after the single retry takes the same logout path
                        // as a null profile.
                        throwable  ->
                    throwable.printStackTrace()
                    session.userName = ""
                    session.userToken = ""
                    HomeActivity.userfio = ""
                    HomeActivity.personalLogin = 0
                    val intent = Intent()
                    LoginActivity.state_filtr = 0
                    setResult(RESULT_OK, intent)
                    finish()
                }
        doRequest(disposable)
    }

    /**
     * Writes the array's JSON text to a file with the given name directly in the app's data
     * directory, replacing any earlier content. IO errors are printed and otherwise ignored.
     */
    fun mCreateAndSaveFile(params: String?, mJsonResponse: JSONArray) {
        try {
            val file = FileWriter(applicationContext.applicationInfo.dataDir + "/" + params)
            file.write(mJsonResponse.toString())
            file.flush()
            file.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Reads the whole named file into mResponse, sizing the buffer from available() and decoding
     * with the platform default charset. On an IO error, mResponse keeps its previous value.
     */
    fun mReadJsonData(params1: String) {
        try {
            val f = File(applicationContext.applicationInfo.dataDir + "/" + params1)
            val `is` = FileInputStream(f)
            val size = `is`.available()
            val buffer = ByteArray(size)
            `is`.read(buffer)
            `is`.close()
            mResponse = String(buffer)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Checks only the companion state_filtr, not the request or result code. A value of 2 finishes
     * this screen with LoginActivity.state_filtr 2. A value of 1 does the same only when
     * personalLogin has been reset to 0. Any other value keeps the screen open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (state_filtr == 2) {
            val intent = Intent()
            LoginActivity.state_filtr = 2
            setResult(RESULT_OK, intent)
            finish()
        } else if (state_filtr == 1 && HomeActivity.personalLogin == 0) {
            val intent = Intent()
            LoginActivity.state_filtr = 2
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    /**
     * Sends a DELETE for the current customer with the stored token on a background thread. Every
     * path sets DeleteRequest to "200". onPostExecute then clears the login data and favorites and
     * finishes with state_filtr 0.
     */
    inner class TaskDeleteUser : AsyncTask<Void?, Void?, String?>() {
        protected override fun doInBackground(vararg params: Void?): String? {
            try {
                val obj =
                    URL("https://api.homes.example/v1/customer")
                val con =
                    obj.openConnection() as HttpURLConnection
                // The token travels in a header named token, as in the other requests of this
                // class.
                con.setRequestProperty("token", token)
                con.setRequestMethod("DELETE")
                con.setRequestProperty("Content-Type", "application/json;charset=UTF-8")
                con.setRequestProperty("Accept", "application/json")
                con.setRequestProperty(
                    "User-Agent",
                    System.getProperty("http.agent") + " AndroidPikApp Version=9.12"
                )
                var responseCode = 0
                try {
                    // Reading responseCode makes the request actually go out; the code is only
                    // printed afterward.
                    responseCode = con.responseCode
                    DeleteRequest = "200"
                } catch (e: Exception) {
                    // When the request cannot complete, the login is cleared and the screen
                    // finished here, on the background thread. onPostExecute still runs afterward
                    // and repeats the clearing.
                    DeleteRequest = "200"
                    e.printStackTrace()
                    session.userName = ""
                    HomeActivity.personalLogin = 0
                    HomeActivity.userfio = ""
                    session.userToken = ""
                    session.phone = ""
                    val intent = Intent()
                    LoginActivity.state_filtr = 0
                    setResult(RESULT_OK, intent)
                    finish()
                }
                println("GET Response Code :: $responseCode")
                DeleteRequest = "200"
            } catch (e: Exception) {
                // Обработка ошибок веб-службы
                DeleteRequest = "200"
                e.printStackTrace()
            }
            return null
        }

        /**
         * Runs on the main thread. It clears phone, name, initials and token in session, in the
         * companion object and in HomeActivity, empties favorites through cash, then finishes with
         * state_filtr 0.
         */
        override fun onPostExecute(result: String?) {
            session.userName = ""
            session.userInitial = ""
            phone = ""
            session.phone = ""
            ufio = ""
            initial = ""
            session.userToken = ""
            session.phone = ""
            PikApplication.favorites.clearFavorites(cash)
            HomeActivity.userfio = ""
            HomeActivity.personalLogin = 0
            val intent = Intent()
            LoginActivity.state_filtr = 0
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    /**
     * Fetches the opportunity list with the token, saves it under name_file1 and shows the total
     * number of flats across all entries. The first completion also hides the objects progress and
     * starts the remaining loads.
     */
    @SuppressLint("StaticFieldLeak")
    private inner class ParseObjects : AsyncTask<Void?, Void?, String?>() {
        var resultJson = ""
        var responseCode = 0
        /**
         * Set only on the copy started after a failure, so a failing retry does not start another
         * one.
         */
        var isRetry = false

        override fun doInBackground(vararg params: Void?): String? {
            try {

                // Создаем URL
                val url_select =
                    URL("https://api.homes.example/v1/opportunity/list")

                // Устанавливаем параметры и заголовки
                val urlConnection =
                    url_select.openConnection() as HttpURLConnection
                urlConnection.requestMethod = "GET"
                urlConnection.setRequestProperty("token", token)
                urlConnection.setRequestProperty(
                    "Content-Type",
                    "application/json;charset=UTF-8"
                )
                urlConnection.setRequestProperty("Accept", "application/json")
                urlConnection.setRequestProperty(
                    "User-Agent",
                    System.getProperty("http.agent") + " AndroidPikApp Version=9.12"
                )
                // With caching off, each load asks the server for the current list.
                urlConnection.useCaches = false
                urlConnection.instanceFollowRedirects = true

                // Устанавливаем соединение с сервером
                urlConnection.connect()

                // Получаем код ответа сервера
                responseCode = urlConnection.getResponseCode()

                // читаем ответ целиком в resultJson
                if (responseCode == 200) {
                    // Reached only on a 200. Any other code leaves resultJson empty, which
                    // onPostExecute cannot parse, so no count is shown, but the follow-up loads
                    // still start.
                    val reader = BufferedReader(InputStreamReader(urlConnection.inputStream))
                    val resultes = StringBuffer()
                    val inputStream = urlConnection.inputStream
                    val bufferedReader =
                        BufferedReader(InputStreamReader(inputStream))
                    var inputLine: String?
                    while (bufferedReader.readLine().also { inputLine = it } != null) resultes.append(
                        inputLine
                    )
                    // Lines are joined without newlines, which does not matter for the JSON parse
                    // that follows.
                    resultJson = resultes.toString()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // A failure starts one more ParseObjects, and a failed retry starts no other.
                // This instance still returns the empty resultJson, so its onPostExecute fails to
                // parse and, on the first attempt, still starts the follow-up loads.
                if (!isRetry) {
                    runAsync(ParseObjects().apply { isRetry = true })
                }
            }
            return resultJson
        }


        override fun onPostExecute(strJson: String?) {
            super.onPostExecute(strJson)
            try {
                // Expects an array whose entries each hold a flats array and a name. Bad JSON or a
                // missing key jumps to the catch, leaving the counter as it was.
                val jsonArray = JSONArray(strJson)
                mCreateAndSaveFile(name_file1, jsonArray)
                var count = 0
                // count is the sum of the flats lengths. For example, two entries with 2 and 3
                // flats give 5.
                for (i in 0 until jsonArray.length()) {
                    val control_obj = jsonArray.getJSONObject(i)
                    val apartments = control_obj.getJSONArray("flats")
                    for (j in 0 until apartments.length()) {
                        count++
                    }
                    // firstOpportunity takes the name of the first entry only.
                    if (i == 0) {
                        firstOpportunity = control_obj.getString("name")
                    }
                }
                // With zero flats, myobj keeps whatever text it already had.
                if (count > 0) {
                    (this@AccountActivity.findViewById<View>(R.id.myobj) as TextView).text =
                        count.toString()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The original task and its retry can both finish, but only the first to get here runs
            // this block, because firstAttemptLoad turns false inside it.
            if (firstAttemptLoad) {
                this@AccountActivity.findViewById<View>(R.id.ProgressLoadObjs).visibility =
                    View.GONE
                this@AccountActivity.findViewById<View>(R.id.objArrow).visibility = View.VISIBLE
                firstAttemptLoad = false
                // These three loads start only after the objects list has returned, parsed or not.
                updateUser()
                runAsync(ParseCredit())
                parseBooking()
            }
        }
    }

    /**
     * Fetches standard mortgage applications, saves them to a token-specific file and shows their
     * count. Whether the parse succeeded or not, it then attaches the mortgage click and swaps the
     * progress indicator for the arrow.
     */
    @SuppressLint("StaticFieldLeak")
    inner class ParseCredit : AsyncTask<Void?, Void?, String?>() {
        var resultJson = ""
        protected override fun doInBackground(vararg params: Void?): String? {
            try {

                // Создаем URL
                val url_select =
                    URL("https://api.homes.example/v2/mortgage/application?type=isStandart")

                // Устанавливаем параметры и заголовки
                val urlConnection =
                    url_select.openConnection() as HttpURLConnection
                urlConnection.requestMethod = "GET"
                urlConnection.setRequestProperty("token", token)
                urlConnection.setRequestProperty(
                    "Content-Type",
                    "application/json;charset=UTF-8"
                )
                urlConnection.setRequestProperty("Accept", "application/json")
                urlConnection.setRequestProperty(
                    "User-Agent",
                    System.getProperty("http.agent") + " AndroidPikApp Version=9.12"
                )

                // Устанавливаем соединение с сервером
                urlConnection.connect()

                // Получаем код ответа сервера
                val responseCode = urlConnection.responseCode
                Log.e("responseCode", responseCode.toString())

                // читаем ответ целиком в resultJson
                if (responseCode == 200) {
                    // Reached only on a 200. Any other code leaves resultJson empty, so the parse
                    // in onPostExecute fails and myipot keeps its text.
                    val reader = BufferedReader(InputStreamReader(urlConnection.inputStream))
                    val resultes = StringBuffer()
                    val inputStream = urlConnection.inputStream
                    val bufferedReader =
                        BufferedReader(InputStreamReader(inputStream))
                    var inputLine: String?
                    while (bufferedReader.readLine().also { inputLine = it } != null) resultes.append(inputLine)
                    resultJson = resultes.toString()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return resultJson
        }

        override fun onPostExecute(jsonstr: String?) {
            super.onPostExecute(jsonstr)
            // The file name contains the token, so each login writes its own credit file.
            name_file_credit = "MyCredit$token.json"
            val credits =
                this@AccountActivity.findViewById<View>(R.id.myipot) as TextView
            try {
                val jsonArray2 = JSONArray(jsonstr)
                mCreateAndSaveFile(name_file_credit, jsonArray2)
                // The count is the array length, so a response with two applications shows 2.
                val credits_count = jsonArray2.length()
                credits.text = credits_count.toString()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val openIpot = this@AccountActivity.findViewById<View>(R.id.Ipoteka)
            // Обработка нажатия на раздел ипотеки
            openIpot.setOnClickListener {
                PikAnalytics.sendMetrica(
                    "ProfileMortgageOpened_73",
                    "Профиль - Открыта ипотека"
                )
                // MortgageActivity receives the token as an extra.
                val intent = Intent(this@AccountActivity, MortgageActivity::class.java)
                intent.putExtra("token", token)
                startActivity(intent)
            }
            // The counter is made visible even when the parse failed, showing whatever text it
            // already had.
            credits.visibility = View.VISIBLE
            this@AccountActivity.findViewById<View>(R.id.ProgressLoadIpoteka).visibility =
                View.GONE
            this@AccountActivity.findViewById<View>(R.id.ipotekaArrow).visibility = View.VISIBLE
        }
    }

    /**
     * When the activity already exists, the new intent replaces intent, and ReservedActivity opens
     * at once if goToReserved is set. This local flag does not change the field that onResume
     * reads.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        this.intent = intent
        val goToReserved = intent.getBooleanExtra("goToReserved", false)
        if (goToReserved) {
            val intent2 = Intent(this@AccountActivity, ReservedActivity::class.java)
            startActivity(intent2)
        }
    }

    /**
     * Both view models come from Koin's viewModel delegate. They are created on first access,
     * which happens in onCreate.
     */
    private val viewModel: SavedFiltersViewModel by viewModel()
    private val accountViewModel: AccountViewModel by viewModel()
    /**
     * Holds the file content after mReadJsonData reads it.
     */
    private var mResponse = "123"
    private var goToReserved = false
    /**
     * Stays false until onCreate sets it to true.
     */
    private var firstAttemptLoad = false
    /**
     * TaskDeleteUser sets this to "200" on every path.
     */
    private var DeleteRequest = "0"
    private var name_file1: String? = null
    private var name_file_credit: String? = null
    private var alreadyRated = false

    companion object {
        var ufio = ""
        var last_name = ""
        var first_name = ""
        var name = ""
        var middle_name = ""
        var customerId = ""
        var initial = ""
        var first_name_initial: String? = null
        var middle_name_initial = ""
        var lineemail = ""
        var passportSerie = ""
        var passportNumber = ""
        var guid = ""
        /**
         * Name of the first entry in the most recently parsed opportunity list.
         */
        var firstOpportunity: String? = null
        @JvmField
        var phone = ""
        @JvmField
        var token = ""
        /**
         * Read in onActivityResult. This class only ever writes LoginActivity.state_filtr, never
         * this field.
         */
        @JvmField
        var state_filtr = 0

        /**
         * A BitmapDrawable returns its own bitmap. Any other drawable takes its size from its
         * bounds when they are set, or else from its intrinsic size, with each non-positive side
         * raised to 1, so a shape with no intrinsic size becomes 1x1. It is then drawn onto an
         * ARGB_8888 canvas, and setBounds changes the drawable's own bounds as a side effect.
         */
        fun drawableToBitmap(drawable: Drawable): Bitmap {
            if (drawable is BitmapDrawable) {
                val bitmapDrawable: BitmapDrawable = drawable
                return bitmapDrawable.bitmap
            }
            val bitmap: Bitmap = if (drawable.bounds.isEmpty) {
                Bitmap.createBitmap(
                    if (drawable.intrinsicWidth <= 0) 1 else drawable.intrinsicWidth,
                    if (drawable.intrinsicHeight <= 0) 1 else drawable.intrinsicHeight,
                    Bitmap.Config.ARGB_8888
                )
            } else {
                Bitmap.createBitmap(
                    if (drawable.bounds.width() <= 0) 1 else drawable.bounds.width(),
                    if (drawable.bounds.height() <= 0) 1 else drawable.bounds.height(),
                    Bitmap.Config.ARGB_8888
                )
            }
            val canvas = Canvas(bitmap)
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
            return bitmap
        }
    }
}
