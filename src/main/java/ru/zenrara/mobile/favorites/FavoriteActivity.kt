/*
 * Shows the user's favorite flats in a RecyclerView on a screen with a navigation drawer, and
 * sends drawer menu picks to other screens. Each onResume and each returned activity result call
 * loadFavorite. It first fills the list from the shared PikApplication.favorites store, and when a
 * user token is set it asks the api for fresh favorites and writes them back to that store. update
 * then refills the adapter. The drawer header shows the user's phone, name and initial, taken from
 * intent extras in onCreate or from session in onActivityResult; exit clears them together with
 * the session and favorites.
 */
package ru.zenrara.mobile.favorites

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.core.view.MenuItemCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.navigation.NavigationView

import org.koin.androidx.viewmodel.ext.android.viewModel

import ru.zenrara.mobile.PikApplication
import ru.zenrara.mobile.R
import ru.zenrara.mobile.account.login.LoginActivity
import ru.zenrara.mobile.account.profile.AccountActivity
import ru.zenrara.mobile.chat.ChatActivity
import ru.zenrara.mobile.databinding.ActivityFavoriteBinding
import ru.zenrara.mobile.favorites.adapters.FlatsAdapter
import ru.zenrara.mobile.home.HomeActivity
import ru.zenrara.mobile.home.filter.SavedFiltersActivity
import ru.zenrara.mobile.home.viewmodels.SavedFiltersViewModel
import ru.zenrara.mobile.main.PikActivity
import ru.zenrara.mobile.main.auth.RegistrationActivity
import ru.zenrara.mobile.main.contact_us.ContactActivity
import ru.zenrara.mobile.main.utils.PikAnalytics
import ru.zenrara.mobile.mortgage.MortgageCalculatorActivity
import ru.zenrara.mobile.news.NewsActivity
import ru.zenrara.mobile.retrofit.models.PikFlat
import ru.zenrara.mobile.retrofit.models.PikFlats

/**
 * Handles drawer menu picks itself, so onCreate and onActivityResult register this instance with
 * setNavigationItemSelectedListener.
 */
class FavoriteActivity : PikActivity(),
    NavigationView.OnNavigationItemSelectedListener {

    private lateinit var binding: ActivityFavoriteBinding

    /**
     * Read from the "last_loc" extra in onCreate, with a fixed fallback text when the extra is
     * absent, and passed on to the mortgage, chat, login and registration screens; it is public.
     */
    lateinit var last_loc: String
    /**
     * Compared with "2" when My Room is picked, to choose between finishing back to the caller and
     * opening login.
     */
    private lateinit var page: String

    /**
     * Local copy of the favorites shown in the list; each reInit is followed by allFavorites
     * before update reads its flats, and exit empties that list.
     */
    private val flats: PikFlats = PikFlats()

    private lateinit var toolbar: Toolbar

    /**
     * Header user data: empty until filled from intent extras when personalLogin is 1, or from
     * session after an activity result, and forwarded as extras by several drawer items.
     */
    private var uphone: String = ""
    private var uname: String = ""
    private var uinitial: String = ""

    /**
     * Running sum of the list's vertical scroll deltas, which checkHeader compares with 80;
     * nothing in this class resets it.
     */
    var totalScrolled: Int = 0

    /**
     * Built at construction with this activity and attached to listView at the end of onCreate;
     * update replaces its whole data set each time.
     */
    private val flatsAdapter: FlatsAdapter = FlatsAdapter(this)
    /**
     * The view model is added as a lifecycle observer on this activity, and its saveFiltersCount
     * LiveData drives the saved-filters menu entry.
     */
    private val viewModel: SavedFiltersViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFavoriteBinding.inflate(layoutInflater)
        setContentView(binding.root)

        lifecycle.addObserver(viewModel)
        // The saved-filters item is hidden while the count is empty; otherwise its action view,
        // cast to TextView, shows the count as bold gray text centered vertically.
        viewModel.saveFiltersCount.observe(this, Observer { dRes ->
            binding.navView.menu.findItem(R.id.savedFilters).isVisible = dRes.isNotEmpty()
            if (dRes.isEmpty()) {
                return@Observer
            }
            val v: TextView = MenuItemCompat.getActionView(
                binding.navView.menu.findItem(R.id.savedFilters)
            ) as TextView
            v.gravity = Gravity.CENTER_VERTICAL
            v.setTypeface(null, Typeface.BOLD)
            v.setTextColor(v.resources.getColor(R.color.colorGray))
            v.text = dRes.toString()
        })

        // A missing extra leaves page empty, so My Room opens login instead of finishing.
        page = intent.getStringExtra("page") ?: ""
        toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)

        val drawer = findViewById<DrawerLayout>(R.id.drawer_layout)
        // The toggle ties the toolbar's navigation button to the drawer, and syncState after
        // addDrawerListener matches the icon to the drawer's state. The icon is then replaced with
        // the orange burger.
        val toggle = ActionBarDrawerToggle(
            this,
            drawer,
            toolbar,
            R.string.navigation_drawer_open,
            R.string.navigation_drawer_close
        )

        drawer.addDrawerListener(toggle)
        toggle.syncState()
        // A single space keeps the title visually blank until checkHeader sees enough scrolling.
        toolbar.title = " "
        toolbar.setBackgroundColor(resources.getColor(R.color.colorWhite))
        toolbar.setNavigationIcon(R.drawable.burger_orange)
        toolbar.setTitleTextColor(resources.getColor(android.R.color.black))

        last_loc = intent.getStringExtra("last_loc") ?: "Default values if not provided"

        val navigationView = findViewById<NavigationView>(R.id.nav_view)
        val header = navigationView.getHeaderView(0)
        navigationView.menu.findItem(R.id.selectRegion).isVisible = false
        // The header depends on the static HomeActivity.personalLogin flag: 1 shows the user from
        // intent extras with an exit button, and any other value hides those views.
        if (HomeActivity.personalLogin == 1) {
            uphone = intent.getStringExtra("uphone") ?: ""
            uname = intent.getStringExtra("uname") ?: ""
            uinitial = intent.getStringExtra("uinitial") ?: ""
            val exist = header.findViewById<View>(R.id.exitLogin)
            exist.visibility = View.VISIBLE
            exist.setOnClickListener {
                exit(exist, header)
            }

            header.findViewById<FrameLayout>(org.koin.android.R.id.image).visibility =
                View.VISIBLE
            // The phone row is shown only when uphone has at least 11 characters.
            val phone = header.findViewById<TextView>(R.id.Phone)
            // For example, uphone 71234567890 splits into 7, 123, 456, 78 and 90 and reads +7
            // (123) 456-78-90; characters past the eleventh are dropped.
            if (uphone.length >= 11) {
                // Phone is shown as +X (XXX) XXX-XX-XX
                val str0 = uphone.substring(0, 1)
                val str1 = uphone.substring(1, 4)
                val str2 = uphone.substring(4, 7)
                val str3 = uphone.substring(7, 9)
                val str4 = uphone.substring(9, 11)
                phone.text = "+$str0 ($str1) $str2-$str3-$str4"
                phone.visibility = View.VISIBLE
            } else {
                phone.visibility = View.GONE
            }
            val fio = header.findViewById<TextView>(R.id.FIO)
            fio.text = uname
            fio.visibility = View.VISIBLE
            header.findViewById<TextView>(R.id.Initial).text = uinitial
            header.findViewById<View>(R.id.line).visibility = View.VISIBLE
            // The photo slot gets the fon_fio drawable converted to a bitmap, while the initial is
            // set as text above.
            val fon_fio = resources.getDrawable(R.drawable.fon_fio)
            header.findViewById<ImageView>(R.id.Photo).setImageBitmap(
                HomeActivity.drawableToBitmap(
                    fon_fio
                )
            )
        } else {
            header.findViewById<View>(R.id.exitLogin).visibility = View.GONE
            header.findViewById<FrameLayout>(org.koin.android.R.id.image).visibility =
                View.GONE
            header.findViewById<TextView>(R.id.Phone).visibility = View.GONE
            header.findViewById<TextView>(R.id.FIO).visibility = View.GONE
            header.findViewById<TextView>(R.id.Initial)
            header.findViewById<ImageView>(R.id.Photo)
            header.findViewById<View>(R.id.line).visibility = View.GONE
        }

        // Marks the third menu item as current. The index is positional, so reordering the menu
        // changes which item is checked.
        navigationView.menu.getItem(2).isChecked = true
        navigationView.setNavigationItemSelectedListener(this)

        // Lets the user leave the empty favorites view for HomeActivity.
        binding.btnGoToProjects.setOnClickListener {
            startActivity(Intent(this@FavoriteActivity, HomeActivity::class.java))
        }

        // Every scroll adds dy to totalScrolled and re-evaluates the toolbar title.
        binding.listView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                totalScrolled += dy
                checkHeader()
            }
        })

        binding.listView.adapter = this.flatsAdapter
    }

    /**
     * With a token set, the cached favorites are shown at once. If that cache is empty, the
     * progress bar replaces the empty view until the request ends. A non-null response refreshes
     * both the local copy and the shared cache, while null keeps the cached list. An error stops
     * the progress bar and passes its message to onErrorRequest. Without a token, only the cache
     * is used.
     */
    private fun loadFavorite() {
        // String comparison with an empty string is true for any non-empty token.
        if (session.userToken > "") {
            this.flats.reInit(PikApplication.favorites.flats)
            this.flats.allFavorites()
            update()
            if (this.flats.flats.isEmpty()) {
                this.progressbarStart()
                findViewById<View>(R.id.vEmptyList).visibility = View.GONE
            }
            doRequest(
                api.getFavourite()
                    .subscribe(
                        { flats ->
                            if (flats != null) {
                                this@FavoriteActivity.flats.reInit(flats)
                                this@FavoriteActivity.flats.allFavorites()
                                PikApplication.favorites.reInit(flats)
                            }
                            update()
                            progressbarStop()
                        },
                        { throwable ->
                            progressbarStop()
                            onErrorRequest(throwable.message)
                        }
                    )
            )
        } else {
            this.flats.reInit(PikApplication.favorites.flats)
            this.flats.allFavorites()
            update()
        }
    }

    /**
     * An empty list gets a white background, the empty view, an empty adapter list and auth off.
     * Otherwise the flats are copied into a new ArrayList, so the adapter holds a list separate
     * from the local one, and auth follows whether a token is set.
     */
    private fun update() {
        if (this@FavoriteActivity.flats.flats.isEmpty()) {
            findViewById<RecyclerView>(R.id.listView)
                .setBackgroundColor(resources.getColor(R.color.white))
            findViewById<LinearLayout>(R.id.vEmptyList).visibility =
                View.VISIBLE
            flatsAdapter.setFlats(ArrayList())
            flatsAdapter.setAuth(false)
            flatsAdapter.notifyDataSetChanged()
        } else {
            findViewById<View>(R.id.vEmptyList).visibility = View.GONE
            findViewById<View>(R.id.listView).visibility = View.VISIBLE
            findViewById<RecyclerView>(R.id.listView)
                .setBackgroundColor(resources.getColor(R.color.colorGrayPik3))
            val flatsList: MutableList<PikFlat> = mutableListOf()
            for (flat: PikFlat in this@FavoriteActivity.flats.flats) {
                flatsList.add(flat)
            }
            flatsAdapter.setFlats(ArrayList(flatsList))
            flatsAdapter.setAuth(session.userToken > "")
            flatsAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Reloads favorites on every resume. loadFavorite pushes the cached list to the adapter before
     * returning, so any saved scroll state is restored onto that list.
     */
    override fun onResume() {
        super.onResume()
        loadFavorite()

        if (mListState != null) {
            binding.listView.layoutManager
                ?.onRestoreInstanceState(mListState)
        }

        // Sends the favorites-opened analytics event each time the screen resumes.
        PikAnalytics.sendMetrica(
            "FavoriteOpened_3",
            "Открыт раздел Избранное"
        )
    }

    private fun progressbarStart() {
        findViewById<RelativeLayout>(R.id.progressbar).visibility = View.VISIBLE
    }

    private fun progressbarStop() {
        findViewById<RelativeLayout>(R.id.progressbar).visibility = View.GONE
    }

    /**
     * Every branch opens a screen or finishes this one; the drawer is then closed, and true is
     * returned for any id, including ids no branch matches.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Forwards the original last_loc extra and the static HomeActivity user fields with
            // page "2", using request code 1. onActivityResult handles every result the same way.
            R.id.Objects -> {
                val last_loc1 = this.intent.getStringExtra("last_loc")
                val intent = Intent(this, HomeActivity::class.java)
                intent.putExtra("last_loc", last_loc1)
                intent.putExtra("uphone", HomeActivity.userphone)
                intent.putExtra("uname", HomeActivity.userfio)
                intent.putExtra("uinitial", HomeActivity.userinitial)
                intent.putExtra("page", "2")
                startActivityForResult(intent, 1)
            }

            R.id.savedFilters -> {
                startActivity(Intent(this, SavedFiltersActivity::class.java))
            }

            R.id.News -> {
                val intent2 = Intent(this, NewsActivity::class.java)
                startActivity(intent2)
            }

            // Mortgage and chat receive this activity's own header fields with page "0"; only
            // mortgage is started for a result.
            R.id.Ipoteca -> {
                val intent3 = Intent(this, MortgageCalculatorActivity::class.java)
                intent3.putExtra("last_loc", last_loc)
                intent3.putExtra("uname", uname)
                intent3.putExtra("uphone", uphone)
                intent3.putExtra("uinitial", uinitial)
                intent3.putExtra("page", "0")
                startActivityForResult(intent3, 1)
            }

            R.id.Chat -> {
                val intent2 = Intent(this, ChatActivity::class.java)
                intent2.putExtra("last_loc", last_loc)
                intent2.putExtra("uname", uname)
                intent2.putExtra("uphone", uphone)
                intent2.putExtra("uinitial", uinitial)
                intent2.putExtra("page", "0")
                startActivity(intent2)
            }

            R.id.support -> {
                val intent4 = Intent(this, ContactActivity::class.java)
                intent4.putExtra("personalLogin", HomeActivity.personalLogin.toString())
                startActivity(intent4)
            }

            // When this screen was opened with page "2", it sets AccountActivity.state_filtr to 1
            // and finishes with RESULT_OK for its caller; otherwise it opens LoginActivity for a
            // result.
            R.id.MyRoom -> {
                if (page == "2") {
                    val returnIntent = Intent()
                    AccountActivity.state_filtr = 1
                    setResult(RESULT_OK, returnIntent)
                    finish()
                } else {
                    val intent5 = Intent(this, LoginActivity::class.java)
                    intent5.putExtra("uphone", uphone)
                    intent5.putExtra("uname", uname)
                    intent5.putExtra("uinitial", uinitial)
                    intent5.putExtra("last_loc", last_loc)
                    startActivityForResult(intent5, 1)
                }
            }
        }
        val drawer = findViewById<DrawerLayout>(R.id.drawer_layout)
        drawer.closeDrawer(GravityCompat.START)
        return true
    }

    /**
     * Any result, whatever its request or result code, refreshes the header from session and
     * reloads favorites. The phone text is built from HomeActivity.userphone rather than uphone,
     * so a null value or one shorter than 11 characters throws, and the catch hides the user
     * views.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        uphone = session.userName.toString()
        uname = session.userFio.toString()
        uinitial = session.userInitial.toString()

        val navigationView = findViewById<NavigationView>(R.id.nav_view)
        val header = navigationView.getHeaderView(0)

        try {
            // An empty uphone hides the same user views that the catch block hides.
            if (uphone.isEmpty()) {
                header.findViewById<ImageView>(R.id.exitLogin).visibility = View.GONE
                header.findViewById<FrameLayout>(org.koin.android.R.id.image).visibility =
                    View.GONE
                header.findViewById<TextView>(R.id.Phone).visibility = View.GONE
                header.findViewById<TextView>(R.id.FIO).visibility = View.GONE
                header.findViewById<View>(R.id.line).visibility = View.GONE
            } else {
                val exist = header.findViewById<ImageView>(R.id.exitLogin)
                exist.visibility = View.VISIBLE
                exist.setOnClickListener {
                    exit(
                        exist,
                        header
                    )
                }
                header.findViewById<FrameLayout>(org.koin.android.R.id.image).visibility =
                    View.VISIBLE
                header.findViewById<TextView>(R.id.Phone).text =
                    ("+" + HomeActivity.userphone!!.substring(0, 1)
                            + " (" + HomeActivity.userphone!!.substring(1, 4)
                            + ") " + HomeActivity.userphone!!.substring(4, 7)
                            + "-" + HomeActivity.userphone!!.substring(7, 9)
                            + "-" + HomeActivity.userphone!!.substring(9, 11))
                header.findViewById<TextView>(R.id.Phone).visibility = View.VISIBLE
                header.findViewById<TextView>(R.id.FIO).text = uname
                header.findViewById<TextView>(R.id.FIO).visibility = View.VISIBLE
                header.findViewById<TextView>(R.id.Initial).text =
                    HomeActivity.userinitial
                header.findViewById<View>(R.id.line).visibility = View.VISIBLE
                header.findViewById<ImageView>(R.id.Photo).setImageBitmap(
                    HomeActivity.drawableToBitmap(
                        resources.getDrawable(R.drawable.fon_fio)
                    )
                )
            }
        } catch (e: Exception) {
            header.findViewById<ImageView>(R.id.exitLogin).visibility = View.GONE
            header.findViewById<FrameLayout>(org.koin.android.R.id.image).visibility =
                View.GONE
            header.findViewById<TextView>(R.id.Phone).visibility = View.GONE
            header.findViewById<TextView>(R.id.FIO).visibility = View.GONE
            header.findViewById<View>(R.id.line).visibility = View.GONE
        }
        // Re-checks the third item and re-registers the listener before the reload.
        navigationView.menu.getItem(2).isChecked = true
        navigationView.setNavigationItemSelectedListener(this)

        loadFavorite()
    }

    /**
     * While the drawer is open, back only closes it; otherwise the screen is left.
     */
    override fun onBackPressed() {
        val drawer = findViewById<DrawerLayout>(R.id.drawer_layout)
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START)
        } else {
            super.onBackPressed()
            finish()
        }
    }

    /**
     * Clears the session user fields and token and resets the static HomeActivity login flag and
     * name. It hides the header's user views and clears both the shared favorites cache and the
     * local list. Because the local list is emptied first, update takes its empty branch and shows
     * the empty view with auth off.
     */
    private fun exit(exist: View, header: View) {
        session.userName = ""
        session.userInitial = ""
        session.phone = ""

        uphone = ""
        uname = ""
        uinitial = ""

        HomeActivity.personalLogin = 0
        HomeActivity.userfio = ""

        exist.visibility = View.GONE
        header.findViewById<FrameLayout>(org.koin.android.R.id.image).visibility =
            View.GONE
        header.findViewById<TextView>(R.id.Phone).visibility = View.GONE
        header.findViewById<TextView>(R.id.FIO).visibility = View.GONE
        header.findViewById<View>(R.id.line).visibility = View.GONE
        PikApplication.favorites.clearFavorites(cash)
        flats.flats.clear()
        session.userToken = ""
        update()
    }

    /**
     * Opens registration with the favorite flag set and request code 1, so its result also reaches
     * onActivityResult and reloads favorites.
     */
    fun startRegistration() {
        val intent = Intent(this, RegistrationActivity::class.java)
        intent.putExtra("last_loc", this.last_loc)
        intent.putExtra("favorite", true)
        startActivityForResult(intent, 1)
    }

    /**
     * Layout manager state written by onSaveInstanceState and onRestoreInstanceState and applied
     * in onResume when it is non-null.
     */
    private var mListState: Parcelable? = null

    /**
     * Stores the list's current scroll state both in the bundle and in mListState.
     */
    override fun onSaveInstanceState(state: Bundle) {
        super.onSaveInstanceState(state)
        mListState = binding.listView.layoutManager?.onSaveInstanceState()
        state.putParcelable("mListState", mListState)
    }

    /**
     * Reads the parcel back under the same key; this runs before onResume, which applies it.
     */
    override fun onRestoreInstanceState(state: Bundle) {
        super.onRestoreInstanceState(state)
        mListState = state.getParcelable("mListState")
    }

    /**
     * For example, scroll deltas of 50 and then 40 give 90, which is over 80, so the title
     * appears; a later delta of -20 drops the sum to 70 and blanks the title again.
     */
    fun checkHeader() {
        if (totalScrolled > 80) {
            toolbar.title = "Избранное"
        } else {
            toolbar.title = " "
        }
    }


    /**
     * Starts the screen with no extras, so page stays empty and last_loc takes its fallback text.
     */
    companion object {
        @JvmStatic
        fun start(ctx: Context) {
            ctx.startActivity(Intent(ctx, FavoriteActivity::class.java))
        }
    }
}
