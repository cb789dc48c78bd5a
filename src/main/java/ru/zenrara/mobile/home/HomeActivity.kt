/*
 * Runs the home screen: a drawer-driven list built from four stacked adapters (promo slider,
 * stories row, complexes, progress row), filled by observers on the complex filter view model.
 * onCreate works in a fixed order. It sets up the binding and listeners, resets preferences, loads
 * favorites and stops there when offline. Otherwise it reads the user from the session, attaches
 * observers and the toolbar, routes deep links and reservation requests, and then shows the
 * technical-work, promo and settlement prompts. Legacy showDialog ids pick dialogs that
 * onCreateDialog builds once and onPrepareDialog rewires on every show. The companion object keeps
 * user fields and per-complex arrays at class level, so they outlive any single activity instance.
 */
package ru.zenrara.mobile.home

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Point
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.preference.PreferenceManager
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.core.view.MenuItemCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.navigation.NavigationView
import com.santalu.maskedittext.MaskEditText
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.Serializable
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

import org.koin.android.ext.android.getDefaultScope
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import ru.zenrara.mobile.PikApplication
import ru.zenrara.mobile.R
import ru.zenrara.mobile.account.login.LoginActivity
import ru.zenrara.mobile.account.settlement.dialogs.SettlementNotCompletedFragment
import ru.zenrara.mobile.account.settlement.utils.startChatActivity
import ru.zenrara.mobile.booking.BookingCompletedActivity
import ru.zenrara.mobile.complex.ComplexCardActivity
import ru.zenrara.mobile.complex.SearchComplexActivity
import ru.zenrara.mobile.complex.newinfo.NewInfoActivity
import ru.zenrara.mobile.complex.progress.LiveCamerasActivity
import ru.zenrara.mobile.components.Divider
import ru.zenrara.mobile.components.FillModalInfo
import ru.zenrara.mobile.components.adapters.ComplexAdapter
import ru.zenrara.mobile.databinding.ActivityHomeBinding
import ru.zenrara.mobile.entities.complex.Complex
import ru.zenrara.mobile.entities.strapi.TechnicalModal
import ru.zenrara.mobile.favorites.FavoriteActivity
import ru.zenrara.mobile.flats.FlatsDialogs
import ru.zenrara.mobile.home.adapters.ConcatHorizontalRecyclerAdapter
import ru.zenrara.mobile.home.adapters.ConcatSliderAdapter
import ru.zenrara.mobile.home.dialogs.TechnicalWorkFragment
import ru.zenrara.mobile.home.filter.ComplexFilterDialogFragment
import ru.zenrara.mobile.home.filter.SavedFiltersActivity
import ru.zenrara.mobile.home.filter.viewmodels.ComplexFilterViewModel
import ru.zenrara.mobile.home.stories.PikStoriesAdapter
import ru.zenrara.mobile.home.stories.WebViewActivity
import ru.zenrara.mobile.home.viewmodels.HomeViewModel
import ru.zenrara.mobile.home.viewmodels.SavedFiltersViewModel
import ru.zenrara.mobile.main.PikActivity
import ru.zenrara.mobile.main.adapters.LoadingAdapter
import ru.zenrara.mobile.main.contact_us.ContactActivity
import ru.zenrara.mobile.main.dialogs.adapters.CallbackAdapter
import ru.zenrara.mobile.main.dialogs.decorators.StickyRecyclerDecor
import ru.zenrara.mobile.main.dialogs.model.CallbackTime
import ru.zenrara.mobile.main.repository.CallbackRepository
import ru.zenrara.mobile.main.repository.LocationRepository
import ru.zenrara.mobile.main.utils.DP
import ru.zenrara.mobile.main.utils.EventAnalytics
import ru.zenrara.mobile.main.utils.JavaUtils
import ru.zenrara.mobile.main.utils.MindboxProvider
import ru.zenrara.mobile.main.utils.ModalInfo
import ru.zenrara.mobile.main.utils.PikAnalytics
import ru.zenrara.mobile.main.utils.StrapiManager
import ru.zenrara.mobile.main.utils.Utils
import ru.zenrara.mobile.main.utils.extensions.newNotificationPermissionsRequest
import ru.zenrara.mobile.main.utils.permissions.FragmentDialogPermissionsRequest
import ru.zenrara.mobile.map.BigMapActivity
import ru.zenrara.mobile.mortgage.MortgageCalculatorActivity
import ru.zenrara.mobile.news.NewsActivity

/**
 * One onLocationChanged override covers both the framework and the Play services listener
 * interfaces because they share a signature, and it ignores the location. The remaining overrides
 * only log. FillModalInfo is served by fill, which receives promo info from StrapiManager.
 */
class HomeActivity : PikActivity(),
    LocationListener,
    NavigationView.OnNavigationItemSelectedListener,
    GoogleApiClient.ConnectionCallbacks,
    GoogleApiClient.OnConnectionFailedListener,
    com.google.android.gms.location.LocationListener,
    FillModalInfo {
    /**
     * Class-level state shared by every instance and kept across activity recreation.
     * setActualData replaces the region arrays together, so they always share one length and one
     * index order.
     */
    companion object {
        @JvmField
        var activity_chat: Activity? = null
        @JvmField
        var personalLogin = 0
        @JvmField
        var storeAppVersion: String? = null
        /**
         * Same value as the private optionalUpdate id, the dialog that onCreateDialog builds for
         * any id it does not match.
         */
        val OPTIONAL_UPDATE: Int = 4
        /**
         * These arrays run in parallel: index i describes the i-th complex of the last list passed
         * to setActualData, with "" where that complex lacks the field.
         */
        var guidRegion = arrayOf<String>()
        var regionObjectImg = arrayOf<String>()
        var regionObjectImgRetina = arrayOf<String>()
        var regionObjectTxt = arrayOf<String>()
        var regionObjectPrice = arrayOf<String>()
        var regionId = arrayOf<String>()
        /**
         * Row 0 holds longitudes and row 1 holds latitudes, with one column per complex.
         */
        var regionLatLon = arrayOf<Array<Double>>()
        @JvmField
        var location_last = "2,3"
        /**
         * Holds each complex id as a string, the same value written into regionId.
         */
        var urlId1 = arrayOf<String>()

        var urlId2 = arrayOf<String>() //url

        /**
         * Companion fallbacks for when the session-loaded uName, uPhone or uInitial are empty. The
         * navigation and deep-link branches use them as the second choice in the extras they
         * build.
         */
        @JvmField
        var userphone = ""
        @JvmField
        var userfio = ""
        @JvmField
        var userinitial = ""
        /**
         * Overwritten from session.userPermission on every loadUserData call.
         */
        var userpermission: String? = ""

        /**
         * A BitmapDrawable hands back its own bitmap without drawing. Any other drawable is drawn
         * into a new ARGB_8888 bitmap sized by its bounds, or by its intrinsic size when the
         * bounds are empty. Example: a color drawable with empty bounds reports an intrinsic size
         * of -1, and each dimension is clamped to 1, so the result is a 1x1 bitmap.
         */
        fun drawableToBitmap(drawable: Drawable): Bitmap {
            if (drawable is BitmapDrawable) {
                return drawable.bitmap
            }
            var width =
                if (!drawable.bounds.isEmpty) drawable.bounds.width() else drawable.intrinsicWidth
            // Bitmap.createBitmap throws on zero or negative sizes, so both dimensions are raised
            // to at least 1 pixel.
            width = if (width <= 0) 1 else width
            var height =
                if (!drawable.bounds.isEmpty) drawable.bounds.height() else drawable.intrinsicHeight
            height = if (height <= 0) 1 else height
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            // This changes the drawable's own bounds, and any other holder of the same drawable
            // instance sees the change.
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)

            return bitmap
        }

        /**
         * Replaces every array with a fresh one sized to the list and then fills index i from
         * complexList[i]. An empty list leaves all arrays empty. It runs each time
         * complexListForShow emits, so the arrays match the list on screen.
         */
        fun setActualData(complexList: List<Complex>) {
            val sizeData: Int = complexList.size

            regionObjectImg = Array(sizeData) { "" }
            regionObjectTxt = Array(sizeData) { "" }
            regionObjectPrice = Array(sizeData) { "" }
            regionId = Array(sizeData) { "" }
            guidRegion = Array(sizeData) { "" }
            urlId1 = Array(sizeData) { "" }
            urlId2 = Array(sizeData) { "" }
            regionObjectImgRetina = Array(sizeData) { "" }
            regionLatLon = Array(sizeData + 1) { Array(sizeData) { 0.0 } }

            for (i in 0 until sizeData) {
                val complex = complexList[i]

                // Positional destructuring through Complex's componentN functions. Reordering the
                // constructor parameters of Complex silently shifts these values whenever the
                // types still line up.
                val (id, url, _, _, _, name, _, lat, lon, _, _, image, _, _, _, _, _, _, _, _, _, _, _, _, _, price) = complex

                val idS = id.toString()
                urlId1[i] = idS
                if (url != null) urlId2[i] = url
                regionId[i] = idS
                // The !! operators throw when a complex has no coordinates. The exception leaves
                // the observer, and the arrays stay filled only up to the previous index.
                regionLatLon[0][i] = lon!!
                regionLatLon[1][i] = lat!!
                regionObjectTxt[i] = name
                if (price != null) regionObjectPrice[i] = price

                // A complex without an image keeps "" in both image arrays. When it has one, the
                // retina array falls back to mainMobile if retina is null or empty.
                if (image != null) {
                    image.mainMobile?.let { regionObjectImg[i] = it }

                    if (!image.retina.isNullOrEmpty()) {
                        regionObjectImgRetina[i] = image.retina
                    } else {
                        image.mainMobile?.let { regionObjectImgRetina[i] = it }
                    }
                }
            }
        }
    }
    /**
     * Assigned in onCreate before initListeners runs. Any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityHomeBinding
    /**
     * Public and mutable, so it can be set from outside this class. Here it is only read when
     * building the dialogOk text, where null or callbackNow picks the message.
     */
    var callbackSelected: CallbackTime? = null
    /**
     * Captured when the callback form is prepared, so the isCallBackOrderSuccess observer can
     * dismiss that form before showing the confirmation.
     */
    private var dialogCallbackPage2: Dialog? = null
    /**
     * Checked for null before each connect and disconnect in onStart, onStop and
     * onConnectionSuspended. onConnected and startLocationUpdates use it with !!.
     */
    private var mGoogleApiClient: GoogleApiClient? = null
    private var mLocation: Location? = null
    private var mLocationRequest: LocationRequest? = null
    /**
     * Holds the root inflated by the most recent onCreateDialog call. onPrepareDialog reads its
     * parent to find the BottomSheetBehavior for the push, update, callback and confirmation
     * sheets.
     */
    private var relativeLayout1: RelativeLayout? = null
    /**
     * Last value from getTechnicalInformation. When active is true, its title, description,
     * content and button text fill TechnicalWorkFragment.
     */
    private var technicalModal: TechnicalModal? = null
    var fio: String? = null
    var email: String? = null
    var num: String? = null

    /**
     * Filled by loadUserData from the session. An empty value makes the navigation and deep-link
     * branches fall back to the companion userphone, userfio or userinitial.
     */
    private var uPhone: String? = ""
    private var uName: String? = ""
    private var uInitial: String? = ""
    private var password: String? = ""

    /**
     * showDialog ids, matched in onCreateDialog and onPrepareDialog. IDD_LIST shares the value 1
     * with REQUEST_PERMISSION_PHONE_STATE, but the two travel through separate callbacks and never
     * meet.
     */
    private val IDD_LIST = 1
    private val IDD_LIST3 = 3
    /**
     * onCreateDialog has no branch for this id. It gets the update layout through the final else
     * branch.
     */
    private val optionalUpdate = 4
    private val dialogCallBackPage2 = 5
    private val dialogOk = 9
    private val REQUEST_PERMISSION_PHONE_STATE = 1
    /**
     * Set to "1" and stored in the session whenever a result for REQUEST_PERMISSION_PHONE_STATE
     * arrives, whether or not the permission was granted.
     */
    private var permission_gps = "0"
    val timeZone = "3"
    /**
     * Set by any branch of dipLinks that opens a screen. onCreate reads it only after its own
     * dipLinks call, to skip loading the promo modal. The project lookup sets it asynchronously,
     * after that check has already run.
     */
    private var fromDeepLink = false

    /**
     * Replaced, not mutated, by the callBackTimeList observer. The cast throws if the view model
     * emits a List that is not an ArrayList.
     */
    private var callbackTimes = ArrayList<CallbackTime>()

    /**
     * Tapping a complex opens its card with id, name, price, image, premium flag and url as
     * extras, plus an empty guid. personalLogin is read when the tap happens, not when the adapter
     * is built. The live button opens the camera screen for that complex's id and name.
     */
    private val complexAdapter: ComplexAdapter = ComplexAdapter(
        clickPicture = { complex ->
            val (id, url, _, _, _, name, _, _, _, _, _, _, _, _, _, _, _, _, premium, _, _, _, _, _, _, secondaryMinPrice, _, _, _, image, _) = complex
            val intent = Intent(
                this,
                ComplexCardActivity::class.java
            )
            intent.putExtra("COMPLEX_ID", id.toString())
            intent.putExtra("guid", "")
            intent.putExtra("name_object", name)
            intent.putExtra("roundedMinPrice", secondaryMinPrice)
            intent.putExtra("image_home", image)
            intent.putExtra("personalLogin", personalLogin.toString())
            intent.putExtra("premium", premium)
            intent.putExtra("COMPLEX_URL", url)
            startActivity(intent)
        },
        onLiveClick = { complex ->
            val (id, _, _, _, _, name) = complex
            LiveCamerasActivity.startLiveCamerasActivity(this, id, name)
        },
    )

    /**
     * Wrapped by concatHorizontalRecyclerAdapter, so the stories render as one horizontal row
     * inside the vertical list.
     */
    private val pikStoriesAdapter = PikStoriesAdapter(this)

    /**
     * The concatAdapter initializer touches this lazy adapter during construction, so it is
     * created then.
     */
    private val concatSliderAdapter by lazy { ConcatSliderAdapter() }

    /**
     * Built during construction. When it is null, loadPushMessage and the push dialog's OK button
     * fall back to the manual prompt and the settings path. On grant it marks push as enabled and,
     * for a user with both a token and a phone, sends that phone to MindboxProvider.
     */
    private val notificationPermissionRequest: FragmentDialogPermissionsRequest? = newNotificationPermissionsRequest(
        onPermissionsGranted = {
            session.pushEnabled = true
            val phone = session.phone

            if (session.userToken.isNotEmpty() && phone != null) {
                MindboxProvider.sendAppAuthorization(this, phone)
            }
        },
        onRationalePermissions = {
            showDialog(IDD_LIST3)
        },
    )

    /**
     * PREVENT_WHEN_EMPTY holds back the restored scroll state until the stories adapter has items.
     * Otherwise a restore against an empty adapter would be lost.
     */
    private val concatHorizontalRecyclerAdapter = ConcatHorizontalRecyclerAdapter(pikStoriesAdapter.apply {
        setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY)
    })

    private val loadingAdapter = LoadingAdapter()

    /**
     * Adapter order fixes the screen order: slider, stories row, complex list, then the progress
     * row. The progress indicator therefore sits below any listed complexes, and every child waits
     * for data before restoring state.
     */
    private val concatAdapter =  ConcatAdapter(
        concatSliderAdapter.apply {
            setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY)
        },
        concatHorizontalRecyclerAdapter.apply {
            setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY)
        },
        complexAdapter.apply {
            setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY)
        },
        loadingAdapter.apply {
            setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY)
        },
    )

    /**
     * Resolved lazily by Koin, on first use in onCreate.
     */
    private val strapiManager by inject<StrapiManager>()

    /**
     * Built in a property initializer, so api and the Koin default scope are read while the
     * activity object is constructed, before onCreate runs.
     */
    val complexFilterViewModel = ComplexFilterViewModel.getInstance(
        api,
        getDefaultScope().get<CallbackRepository>(),
        getDefaultScope().get<LocationRepository>()
    )

    /**
     * Registered as a lifecycle observer at the top of onCreate, and supplies the login state and
     * saved-filter count for the drawer.
     */
    private val savedFiltersViewModel by viewModel<SavedFiltersViewModel>()

    private val viewModel by viewModel<HomeViewModel>()

    /**
     * Forwards the system's memory-trim level so Glide can release its caches in step with the
     * app.
     */
    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        Glide.get(this).trimMemory(level)
    }

    /**
     * The order matters. The binding must exist before initListeners and every observer. Favorites
     * load before the online check. Deep links run before the promo check that reads fromDeepLink.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme has to be applied before super.onCreate and before inflation for it to affect
        // this screen's views.
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)

        lifecycle.addObserver(savedFiltersViewModel)

        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initListeners()

        // Both chat flags are reset to false on every creation of this screen.
        val editor = PreferenceManager.getDefaultSharedPreferences(applicationContext).edit()
        editor.putBoolean("CHAT", false)
        editor.putBoolean("CHAT-settlement", false)
        editor.apply()

        // Runs before the online check, so the favorites load from cache even when the device is
        // offline.
        PikApplication.favorites.loadFavoritesFromCash(cash)

        // When offline, the method stops here. The layout and listeners exist, but nothing
        // observes data, the toolbar is not installed and deep links are not routed.
        if (!isOnline(this)) {
            return
        }

        // Fills uPhone, uName and uInitial and sets personalLogin before any observer or
        // navigation branch reads them.
        loadUserData()

        // Each emission rebuilds the drawer header for the new login state.
        savedFiltersViewModel.isLoggedIn.observe(this) { isLoggedIn ->
            initNavigationView(isLoggedIn)
        }

        // Hidden until the saved-filter count arrives, so the item does not flash before data
        // exists.
        val item = binding.navigationView.menu.findItem(R.id.savedFilters)
        item.isVisible = false

        // The item shows only when the count is non-empty. A non-empty count is written into the
        // item's action view.
        savedFiltersViewModel.saveFiltersCount.observe(this) { savedCount ->
            binding.navigationView.menu.findItem(R.id.savedFilters).isVisible = savedCount.isNotEmpty()

            if (savedCount.isEmpty()) return@observe

            // Assumes the menu item's action view is a TextView. Any other view type would throw
            // ClassCastException here.
            with(MenuItemCompat.getActionView(
                binding.navigationView.menu.findItem(R.id.savedFilters)) as TextView) {
                gravity = Gravity.CENTER_VERTICAL
                setTypeface(null, Typeface.BOLD)
                setTextColor(resources.getColor(R.color.colorGray))
                text = savedCount.toString()
            }
        }

        // Seeds the companion location from the view model's current region before any screen that
        // reads it is opened.
        location_last = complexFilterViewModel.getCurrentLocation()

        Updater(this).checkVersion()

        setSupportActionBar(binding.toolbar)

        supportActionBar?.title = "Проекты"

        // Ties the drawer to the toolbar's navigation icon. syncState sets the icon to match the
        // drawer's current open or closed state.
        val toggle = ActionBarDrawerToggle(
            this,
            binding.drawerLayout,
            binding.toolbar,
            R.string.navigation_drawer_open,
            R.string.navigation_drawer_close
        )

        binding.drawerLayout.addDrawerListener(toggle)
        toggle.syncState()

        // Runs on every scroll event. An offset above 10 px switches to the opaque toolbar, and 0
        // through 10 keeps the transparent look. For example, offset 11 is opaque and offset 10 is
        // transparent.
        binding.homeRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val offset = recyclerView.computeVerticalScrollOffset()
                changeToolBarIconsAndColor(offset > 10)
            }
        })
        // Placed after the toolbar setup, this may ask for notification permission or open the
        // push prompt on first run.
        loadPushMessage()

        binding.homeRecyclerView.run {
            adapter = concatAdapter
            addItemDecoration(Divider(binding.root.context, 1, 24, 32, 0, 0, 0, 1))
            addItemDecoration(
                Divider(
                    this@HomeActivity,
                    RecyclerView.VERTICAL,
                    8,
                    24,
                    8,
                    8,
                    0
                )
            )
        }

        // Starting a load clears the shown complexes so stale results disappear under the progress
        // row. Finishing a load leaves the list to complexListForShow.
        complexFilterViewModel.isLoading.observe(this) { isLoading ->
            if (isLoading) complexAdapter.setList(emptyList())

            // Toggled on every emission, so the progress row shows exactly while a load is in
            // progress.
            loadingAdapter.progressVisible(isLoading)
        }

        // Filter and map stay disabled and hidden until the view model reports filters and
        // coordinates as loaded. A region pick turns them off again until the next true value.
        complexFilterViewModel.isFilterAndCoordinatesLoaded.observe(this) {
            binding.filtersButton.isEnabled = it
            binding.onMapButton.isEnabled = it
            Utils.visibleOrGone(binding.filtersAndOnMapLinearLayout, it)
        }

        complexFilterViewModel.regionName.observe(this) {
            setMenuRegionName(it ?: return@observe)
        }

        // Only the address, text and link slots of the slider are filled. The other slots get
        // empty arrays, and personalLogin is read at the moment of emission.
        complexFilterViewModel.sliderData.observe(this) {
            it ?: return@observe
            concatSliderAdapter.setItems(
                windowManager,
                it.otherAddressList,
                it.otherTextList,
                this,
                arrayOf(),
                arrayOf(),
                arrayOf(),
                arrayOf(),
                arrayOf(),
                it.otherLinkList,
                arrayOf(),
                personalLogin,
                it.lastLocation
            )
        }
        complexFilterViewModel.storiesList.observe(this) {
            pikStoriesAdapter.setList(it ?: return@observe)
        }

        // The same list goes to the adapter and to the companion arrays, so index i in those
        // arrays matches position i among the shown complexes.
        complexFilterViewModel.complexListForShow.observe(this) { list ->
            list ?: return@observe
            complexAdapter.setList(list)
            setActualData(list)
        }

        // A true value means no filter is applied, so the plain icon is shown. false shows the
        // active icon.
        complexFilterViewModel.isFilterNotActive
            .observe(this) {
            changeFilterIcon(it)
        }

        // Reacts only to true. It toggles the soft keyboard, closes the callback form captured in
        // onPrepareDialog and shows the confirmation sheet.
        complexFilterViewModel.isCallBackOrderSuccess.observe(this){
            if (it != true) return@observe

            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
            dialogCallbackPage2?.dismiss()
            showDialog(dialogOk)
        }

        // The callback form reads this list only when it is next prepared. A form already on
        // screen keeps the list it started with.
        complexFilterViewModel.callBackTimeList.observe(this){
            callbackTimes = it as ArrayList<CallbackTime>
        }

        strapiManager.loadBenefitInfo(null)
        strapiManager.loadBenefitControl()

        // In onCreate, require = false, so booking links are checked first. checkOpenReserved then
        // acts on a goToReserved extra on the launch intent.
        dipLinks(intent, false)
        checkOpenReserved(getIntent())

        // The promo modal loads only when this launch did not route a deep link, the session
        // allows promos and StrapiManager has no modal ready yet. This activity is passed as the
        // FillModalInfo, and fill shows the promo when it is active.
        if (!fromDeepLink && session.promo == true && !strapiManager.isModalAvailable()) {
            strapiManager.loadModalInfo(this)
        }

        // Runs only on first creation, not after a configuration change, so the technical-work
        // notice is not shown again on rotation.
        if (savedInstanceState == null) {
            viewModel.getTechnicalInformation().observe(this) {
                technicalModal = it

                if (technicalModal?.active == true)
                    TechnicalWorkFragment.newInstance(
                        technicalModal?.title,
                        technicalModal?.description,
                        technicalModal?.content,
                        technicalModal?.buttonText
                    ).show(supportFragmentManager, "TechnicalWorkTag")
            }
        }

        // Limited to launcher starts on first creation. Deep-link and push launches skip the
        // settlement prompt.
        if (savedInstanceState == null && intent.action == Intent.ACTION_MAIN) {
            showSelectSettlementDialogIfNeeded()
        }

        PikAnalytics.sendEvent(EventAnalytics.APP_OPEN)
    }

    /**
     * The observer ignores the value it receives. Every emission shows a new
     * SettlementNotCompletedFragment.
     */
    private fun showSelectSettlementDialogIfNeeded() {
        viewModel.haveNotCompletedSettlements().observe(this) {
            val dialogFragment = SettlementNotCompletedFragment()
            dialogFragment.show(supportFragmentManager, "NOTIFY_SETTLEMENTS_TAG")
        }
    }

    /**
     * true gives the white toolbar with shadow, dark title and orange icons, which the scroll
     * listener uses once the list has scrolled. false restores the toolbar color with white title
     * and icons.
     */
    private fun changeToolBarIconsAndColor(isNoTransparent: Boolean) {
        if (isNoTransparent) {
            binding.viewShadow.visibility = View.VISIBLE
            binding.toolbar.setBackgroundColor(resources.getColor(R.color.colorWhite))
            binding.toolbar.setNavigationIcon(R.drawable.burger_orange)
            binding.toolbar.setTitleTextColor(resources.getColor(android.R.color.black))
            binding.searchButton.background = resources.getDrawable(R.drawable.ic_search_orange)
            binding.phoneButton.background = resources.getDrawable(R.drawable.ic_phone_orange)
        } else {
            binding.viewShadow.visibility = View.GONE
            binding.toolbar.setBackgroundColor(resources.getColor(R.color.colorToolbar))
            binding.toolbar.setNavigationIcon(R.drawable.burger_white)
            binding.toolbar.setTitleTextColor(resources.getColor(android.R.color.white))
            binding.searchButton.background = resources.getDrawable(R.drawable.ic_search)
            binding.phoneButton.background = resources.getDrawable(R.drawable.ic_phone)
        }
    }

    /**
     * Acts only when installationId is an empty string. A null id skips the check because
     * ?.isEmpty() is then not true. Once the prompt sets a non-empty id, this stays silent.
     */
    private fun loadPushMessage() {
        if (session.installationId?.isEmpty() == true) {
            if (notificationPermissionRequest != null) {
                notificationPermissionRequest.askPermission()
            } else if (!session.pushEnabled!!) {
                showDialog(IDD_LIST3)
            }
        }
    }

    /**
     * The promo dialog is shown only for active info. Inactive info is dropped without any UI.
     */
    override fun fill(info: ModalInfo) {
        if (info.active) {
            FlatsDialogs.PromoMiniDialog(this, info).show()
        }
    }

    private fun setMenuRegionName(regionName: String) {
        binding.navigationView.menu.findItem(R.id.selectRegion).title = regionName
    }

    /**
     * Activity.showDialog calls this only the first time an id is shown. The Dialog is then
     * cached, and onPrepareDialog runs before every show, so per-show wiring belongs there. An id
     * that matches no branch gets the update dialog.
     */
    override fun onCreateDialog(id: Int): Dialog {
        val dialog: Dialog
        if (id == dialogCallBackPage2) {
            dialog = BottomSheetDialog(this)
            relativeLayout1 = layoutInflater.inflate(
                R.layout.dialog_callback_home,
                null
            ) as RelativeLayout
            dialog.setContentView(relativeLayout1!!)
            // Touching outside the callback form does not close it. It closes through its own
            // close button or after a successful order.
            dialog.setCanceledOnTouchOutside(false)
        } else if (id == IDD_LIST) {
            // The region dialog is the only AlertDialog, and it does not set relativeLayout1. Its
            // rows are built in onPrepareDialog.
            val builder = AlertDialog.Builder(this)
            val rl = layoutInflater.inflate(
                R.layout.dialog_location,
                null
            ) as RelativeLayout
            builder.setView(rl)
            dialog = builder.create()
        } else if (id == IDD_LIST3) {
            dialog = BottomSheetDialog(this, R.style.Theme_AppCompat_Translucent)
            relativeLayout1 = layoutInflater.inflate(
                R.layout.dialog_push,
                null
            ) as RelativeLayout
            dialog.setContentView(relativeLayout1!!)
        } else if (id == dialogOk) {
            dialog = BottomSheetDialog(this, R.style.Theme_AppCompat_Translucent)
            relativeLayout1 = layoutInflater.inflate(
                R.layout.dialog_ok,
                null
            ) as RelativeLayout
            dialog.setContentView(relativeLayout1!!)
        } else {
            dialog = BottomSheetDialog(this, R.style.Theme_AppCompat_Translucent)
            relativeLayout1 = layoutInflater.inflate(
                R.layout.dialog_uppdateversion,
                null
            ) as RelativeLayout
            dialog.setContentView(relativeLayout1!!)
        }
        return dialog
    }

    /**
     * Each branch wires its views and then calls dialog.show() itself. The per-show setup is also
     * what makes later shows of a cached dialog reflect current state.
     */
    override fun onPrepareDialog(id: Int, dialog: Dialog) {
        super.onPrepareDialog(id, dialog)
        var i: Int
        var rl: View
        if (id == IDD_LIST) {
            val scrollView = dialog.findViewById<View>(R.id.scrl) as ScrollView
            // The cached dialog keeps its scroll position, so it is reset to the top before the
            // list is rebuilt.
            scrollView.scrollY = 0
            val linearLayout = dialog.findViewById<View>(R.id.list_region) as LinearLayout
            // Rows are cleared and re-created on every show, so the check mark follows the current
            // region after a change.
            linearLayout.removeAllViews()
            i = 0
            // One row per region, from 0 to sizeOblCopy - 1. getRegionNameList must hold at least
            // sizeOblCopy names, or the indexing throws.
            while (i < complexFilterViewModel.sizeOblCopy) {
                rl = LayoutInflater.from(this@HomeActivity).inflate(
                    R.layout.list_region_view,
                    null
                )
                val TextRegion = rl.findViewById<View>(R.id.Text_Region) as TextView
                TextRegion.text = complexFilterViewModel.getRegionNameList()[i]
                // Only the row at the current region position is colored orange and shows the
                // check image.
                if (i == complexFilterViewModel.getCurrentRegionPosition()) {
                    TextRegion.setTextColor(resources.getColor(R.color.colorOrange))
                    val imageCheckRegion = rl.findViewById<View>(R.id.imagecheckregion) as ImageView
                    imageCheckRegion.visibility = View.VISIBLE
                }
                // The listener captures this val copy. Capturing the loop's var i would make every
                // row see its final value.
                val j = i
                rl.setOnClickListener {
                    // The filter and map controls are switched off right away. The
                    // isFilterAndCoordinatesLoaded observer brings them back once the new region's
                    // data has loaded.
                    binding.filtersAndOnMapLinearLayout.visibility = View.GONE
                    binding.filtersButton.isEnabled = false
                    binding.onMapButton.isEnabled = false

                    // Changes the region in the view model, then copies its new location into the
                    // companion before closing the dialog and the drawer.
                    complexFilterViewModel.changeRegionPosition(j)
                    location_last = complexFilterViewModel.getCurrentLocation()
                    dialog.dismiss()

                    findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(GravityCompat.START) //close navigation menu
                }
                linearLayout.addView(rl)
                i++
            }
            val CancelDialog = dialog.findViewById<View>(R.id.Button_Cancel_reg) as TextView
            CancelDialog.setOnClickListener(
                View.OnClickListener { dialog.dismiss() }
            )
            val lp = WindowManager.LayoutParams()
            lp.copyFrom(dialog.window?.attributes)
            lp.width = DP.dpToPx(350)
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            dialog.show()
        }
        if (id == IDD_LIST3) {
            // The parent of the inflated root is the bottom sheet container that BottomSheetDialog
            // wraps around its content. A peek height equal to the screen height opens it fully,
            // and isHideable = false stops swipe-to-hide.
            val behavior = BottomSheetBehavior.from<View>(relativeLayout1?.parent as View)
            behavior.isHideable = false
            val display = windowManager.defaultDisplay
            val size = Point()
            display.getSize(size)
            behavior.peekHeight = size.y
            val boton_ok = dialog.findViewById<View>(R.id.Button_OK) as TextView
            boton_ok.setOnClickListener {
                if (notificationPermissionRequest != null) {
                    notificationPermissionRequest?.askPermissionAgain()
                } else {
                    // Without a permission request object, the app's notification settings open
                    // only when notifications are blocked. The app_package and app_uid extras
                    // cover older platform versions, and EXTRA_APP_PACKAGE covers newer ones.
                    if (!NotificationManagerCompat.from(this@HomeActivity).areNotificationsEnabled()) {
                        val intentSettings = Intent()
                        intentSettings.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                        intentSettings.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intentSettings.putExtra("app_package", packageName)
                        intentSettings.putExtra("app_uid", applicationInfo.uid)
                        intentSettings.putExtra("android.provider.extra.APP_PACKAGE", packageName)
                        startActivity(intentSettings)
                    }
                    // Push is marked enabled in the session whether or not the user changes
                    // anything in settings.
                    session.pushEnabled = true
                }
                dialog.dismiss()
            }
            val boton_no = dialog.findViewById<View>(R.id.Button_NO) as TextView
            boton_no.setOnClickListener {
                // a non-empty installation id keeps the push prompt from showing again
                session.installationId = "777"
                dialog.dismiss()
            }
            // Any dismissal, including OK and back, sets the installation id, so loadPushMessage
            // does not prompt again.
            dialog.setOnDismissListener { session.installationId = "777" }
            dialog.show()
        }
        if (id == optionalUpdate) {
            val behavior = BottomSheetBehavior.from<View>(relativeLayout1?.parent as View)
            behavior.isHideable = false
            val display = windowManager.defaultDisplay
            val size = Point()
            display.getSize(size)
            behavior.peekHeight = size.y
            val textsend = dialog.findViewById<View>(R.id.textsend) as TextView
            // The version comes from the companion storeAppVersion at the time the dialog is
            // prepared.
            textsend.text =
                "Вышла новая версия приложения \"Квадро\". Пожалуйста обновите до версии $storeAppVersion сейчас"
            val boton_ok = dialog.findViewById<View>(R.id.Button_OK) as TextView
            boton_ok.setOnClickListener {
                // Opens the store app through the market scheme first. If no activity handles
                // that, the ActivityNotFoundException falls back to the store's web page in a
                // browser.
                try {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=$packageName")
                        )
                    )
                } catch (e: ActivityNotFoundException) {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=$packageName")
                        )
                    )
                }
                dialog.dismiss()
            }
            val boton_no = dialog.findViewById<View>(R.id.Button_NO) as TextView
            boton_no.setOnClickListener {
                dialog.dismiss()
            }
            dialog.show()
        }
        if (id == dialogCallBackPage2) {
            val button_call_back2 = dialog.findViewById<View>(R.id.button_call_back2) as Button
            // Kept so the isCallBackOrderSuccess observer can dismiss this form before the
            // confirmation opens.
            dialogCallbackPage2 = dialog
            val behavior = BottomSheetBehavior.from<View>(relativeLayout1?.parent as View)
            behavior.isHideable = false
            val display = windowManager.defaultDisplay
            val size = Point()
            display.getSize(size)
            behavior.peekHeight = size.y

            val name_callback = dialog.findViewById<View>(R.id.textNameCallBack) as EditText
            // Removes any tint on the name field's background drawable.
            name_callback.background.clearColorFilter()

            val phone_callback = dialog.findViewById<View>(R.id.textPhoneCallBack) as MaskEditText
            val email_callback = dialog.findViewById<View>(R.id.textEmailCallBack) as EditText

            // The window resizes for the keyboard so the lower fields and the submit button stay
            // reachable.
            dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            name_callback.setOnClickListener(
                View.OnClickListener { view ->
                    val imm =
                        dialog.context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    // Tapping the name field forces the keyboard open and keeps it visible, even
                    // when the field already has focus.
                    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1)
                    dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
                    view.requestFocus()
                })
            val listCallTime = dialog.findViewById<View>(R.id.list_call_time) as RecyclerView

            name_callback.requestFocus()

            val phoneTextWatcher = object : TextWatcher {

                // Accepts at least two space-separated parts, or three when the first space is the
                // last character. For "ab cd", the first space at index 2 is not the last index 4,
                // and there are two parts, so it passes. "ab " fails: its space is the last
                // character and the split gives only 2 parts. "ab" fails with 1 part.
                private fun checkFIO(): Boolean {
                    val format =
                        name_callback.text.toString().indexOf(" ") != name_callback.text.length - 1
                    // Kotlin's Regex split keeps trailing empty strings, so a trailing space adds
                    // one empty part to the count.
                    val split =
                        listOf(*name_callback.text.toString().split(" ".toRegex()).toTypedArray())

                    return (((format && split.size >= 2) || split.size >= 3) &&
                            (name_callback.getText().toString().length != 0))
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // All three fields are rechecked on each edit. The button becomes enabled only
                    // when the name passes, the mask's raw text has exactly 10 characters and the
                    // email passes JavaUtils.isValidEmail.
                    if (checkFIO() && phone_callback.rawText.length == 10 && JavaUtils.isValidEmail(email_callback.text.toString())) {
                        button_call_back2.isEnabled = true
                        button_call_back2.background = button_call_back2.resources.getDrawable(R.drawable.button_blue_gradient)
                    } else {
                        button_call_back2.isEnabled = false
                        button_call_back2.background = button_call_back2.resources.getDrawable(R.drawable.button_blue_gradient_disable)
                    }
                }
            }

            // One watcher instance listens on all three fields, so any edit re-evaluates the whole
            // form.
            name_callback.addTextChangedListener(phoneTextWatcher)
            email_callback.addTextChangedListener(phoneTextWatcher)
            phone_callback.addTextChangedListener(phoneTextWatcher)

            listCallTime.layoutManager = LinearLayoutManager(
                this@HomeActivity,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            // A new adapter is built from callbackTimes on each show. Replacing callbackTimes
            // afterwards does not change a form already on screen.
            val callTimeAdapter = CallbackAdapter(callbackTimes)
            listCallTime.adapter = callTimeAdapter
            // The cached dialog keeps its RecyclerView between shows. Old decorations are removed
            // so sticky header decorations do not stack up.
            while (listCallTime.itemDecorationCount > 0) listCallTime.removeItemDecorationAt(0)
            val sticky = StickyRecyclerDecor(callTimeAdapter as StickyRecyclerHeadersAdapter<*>)
            listCallTime.addItemDecoration(sticky)
            // The sticky decoration caches its headers, so any change to the adapter data
            // invalidates them.
            val observer: RecyclerView.AdapterDataObserver =
                object : RecyclerView.AdapterDataObserver() {
                    override fun onChanged() {
                        sticky.invalidateHeaders()
                    }
                }
            callTimeAdapter.registerAdapterDataObserver(observer)

            val textPolicy = dialog.findViewById<View>(R.id.TextPolicy) as TextView
            textPolicy.setOnClickListener {
                WebViewActivity.start(
                    this@HomeActivity,
                    "https://www.company.example/pages/docs/agreement"
                )
            }

            // Submission is handled by OrderCallbackClickListener, which receives the three fields
            // and the time adapter. Success comes back through isCallBackOrderSuccess.
            button_call_back2.setOnClickListener(
                OrderCallbackClickListener(this, name_callback, phone_callback, email_callback, callTimeAdapter))
            // A logged-in user gets the form pre-filled from session values. Only non-empty values
            // are written, so empty session fields leave the inputs blank.
            if (personalLogin == 1) {
                val r_name = session.userName
                val r_email = session.email
                val r_phone = session.userFio
                if (r_name != null && r_name.isNotEmpty()) {
                    phone_callback.setText(r_name)
                }
                if (r_email != null && r_email.isNotEmpty()) {
                    email_callback.setText(r_email)
                }
                if (r_phone != null && r_phone.isNotEmpty()) {
                    name_callback.setText(r_phone)
                }
            }
            val imageCloseCallBack = dialog.findViewById<View>(R.id.imageCloseCallBack) as ImageView
            imageCloseCallBack.setOnClickListener(
                View.OnClickListener {
                    //Скрытие клавиатуры
                    val imm =
                        dialog.context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
                    dialog.dismiss()
                })
            dialog.show()
        }
        // Uses the same full-height, non-hideable sheet setup as the other bottom sheets. The !!
        // throws if no sheet layout has been inflated yet.
        if (id == dialogOk) {
            (BottomSheetBehavior.from<View>(relativeLayout1!!.parent as View)).apply {
                isHideable = false
                val size = Point()
                windowManager.defaultDisplay.getSize(size)
                peekHeight = size.y
            }

            // A callbackNow slot gets the immediate-call message. Any other value, including null,
            // gets the message with the slot name in lower case and its start and end times.
            dialog.findViewById<TextView>(org.koin.android.R.id.message).apply {
                text = callbackSelected?.takeIf { it.callbackNow }?.let {
                    "Спасибо, мы вам сейчас перезвоним"
                } ?: "Спасибо, мы перезвоним вам ${
                    callbackSelected?.name?.lowercase(Locale.getDefault())
                } с ${callbackSelected?.formatStart()} до ${callbackSelected?.formatEnd()}"
            }

            dialog.findViewById<ImageView>(R.id.imageCloseCallBack).setOnClickListener {
                dialog.dismiss()
            }
            // A new Timer is created on each show and dismisses the confirmation 2000 ms later,
            // even if the user already closed it.
            Timer().schedule(object : TimerTask() {
                override fun run() {
                    dialog.dismiss()
                }
            }, 2000)
            dialog.show()
        }
    }

    /**
     * An open drawer is closed first. Otherwise a referenced chat activity is finished, and
     * finishAffinity closes every activity of this task's affinity instead of returning to a
     * previous screen.
     */
    override fun onBackPressed() {
        val drawer = findViewById<DrawerLayout>(R.id.drawer_layout)
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START)
        } else {
            try {
                if (activity_chat != null) {
                    activity_chat!!.finish()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            finishAffinity()
        }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.Ipoteca -> {
                val intentIpoteka = Intent(
                    this,
                    MortgageCalculatorActivity::class.java
                )
                // Each of name, phone and initials uses the session value when it is non-empty and
                // the companion fallback otherwise. For example, an empty uName sends userfio as
                // uname.
                intentIpoteka.putExtra("last_loc", complexFilterViewModel.getCurrentLocation())
                if (uName?.isEmpty() == true) intentIpoteka.putExtra(
                    "uname",
                    userfio
                ) else intentIpoteka.putExtra("uname", uName)
                if (uPhone?.isEmpty() == true) intentIpoteka.putExtra(
                    "uphone",
                    userphone
                ) else intentIpoteka.putExtra("uphone", uPhone)
                if (uInitial?.isEmpty() == true) intentIpoteka.putExtra(
                    "uinitial",
                    userinitial
                ) else intentIpoteka.putExtra("uinitial", uInitial)
                intentIpoteka.putExtra("page", "0")
                startActivityForResult(intentIpoteka, 1)
            }

            // The chat starts with the session name or its fallback, but always passes the
            // companion userphone and userinitial.
            R.id.Chat -> {
                val sname = if (uName?.isEmpty() == true) userfio else uName
                startChatActivity(
                    null,
                    complexFilterViewModel.getCurrentLocation(),
                    userphone,
                    sname,
                    userinitial,
                    "0",
                    null,
                    null,
                    null,
                    true,
                )
            }

            // Sends the region-choice analytics event, then opens the region list that
            // onPrepareDialog rebuilds.
            R.id.selectRegion -> {
                PikAnalytics.sendMetrica(
                    "MainPageChooseCityTapped_9",
                    "Выбор региона"
                )
                showDialog(IDD_LIST)
            }

            R.id.News -> {
                val intentNews = Intent(
                    this,
                    NewsActivity::class.java
                )
                startActivity(intentNews)
            }

            R.id.support -> {
                val intentSupport =
                    Intent(this, ContactActivity::class.java)
                startActivity(intentSupport)
            }

            R.id.savedFilters -> {
                val intent = Intent(
                    this@HomeActivity,
                    SavedFiltersActivity::class.java
                )
                startActivity(intent)
            }

            // The personal area opens through LoginActivity with request code 1, carrying user
            // data and the current location.
            R.id.MyRoom -> {
                val intentLogin = Intent(
                    this,
                    LoginActivity::class.java
                )
                intentLogin.putExtra("uphone", uPhone)
                intentLogin.putExtra("uname", uName)
                intentLogin.putExtra("uinitial", uInitial)
                intentLogin.putExtra("last_loc", complexFilterViewModel.getCurrentLocation())
                startActivityForResult(intentLogin, 1)
            }

            R.id.menuFavorite -> {
                val intentFav = Intent(
                    this,
                    FavoriteActivity::class.java
                )
                intentFav.putExtra("uphone", uPhone)
                intentFav.putExtra("uname", uName)
                intentFav.putExtra("uinitial", uInitial)
                intentFav.putExtra("last_loc", complexFilterViewModel.getCurrentLocation())
                intentFav.putExtra("page", "0")
                startActivityForResult(intentFav, 1)
            }
        }

        // Every item closes the drawer and is reported as handled, including ids that no branch
        // matches.
        findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(GravityCompat.START)
        return true
    }

    /**
     * Writes the flag that onCreate checks before loading the promo modal.
     */
    fun saveShowPromo(value: Boolean) {
        session.promo = value
    }

    /**
     * Without fine or coarse location permission, it returns without loading the region menu. With
     * permission, updates are requested, and when no last location exists the region menu is
     * loaded from the view model.
     */
    override fun onConnected(bundle: Bundle?) {
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        startLocationUpdates()
        mLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient!!)
        if (mLocation == null) {
            startLocationUpdates()
        }
        if (mLocation != null) {
            val latitude = mLocation?.latitude
            val longitude = mLocation?.longitude
        } else {
            complexFilterViewModel.getRegionMenu()
        }
    }

    /**
     * High-accuracy updates every 5000 ms, accepting them as often as every 10 ms. Without either
     * location permission it returns silently, and results go to onLocationChanged, which ignores
     * them.
     */
    private fun startLocationUpdates() {
        mLocationRequest = LocationRequest.create()
            .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
            .setInterval(5000)
            .setFastestInterval(10)
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient!!, mLocationRequest!!, this)
    }

    override fun onLocationChanged(location: Location) {}

    /**
     * Handles only request code 1. GPS updates start only if fine location was granted. The stored
     * permission flag is set to "1" and the region menu reloads in both cases.
     */
    @SuppressLint("MissingPermission")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        if (requestCode == REQUEST_PERMISSION_PHONE_STATE) {
            val permissionCheck = ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
            if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
                val locationManager =
                    getSystemService(LOCATION_SERVICE) as LocationManager
                locationManager.requestLocationUpdates(
                    LocationManager.GPS_PROVIDER,
                    0,
                    0f,
                    this
                )
            }
            permission_gps = "1"
            session.userPermission = permission_gps
            complexFilterViewModel.getRegionMenu()
        }
    }

    /**
     * Asks for a single permission. The outcome arrives in onRequestPermissionsResult under the
     * given request code.
     */
    private fun requestPermission(permissionName: String, permissionRequestCode: Int) {
        ActivityCompat.requestPermissions(
            this,
            arrayOf(permissionName), permissionRequestCode
        )
    }

    /**
     * Reconnects the Play services client after a suspension, when one exists.
     */
    override fun onConnectionSuspended(i: Int) {
        Log.i("Connection", "Connection Suspended")
        if (mGoogleApiClient != null) mGoogleApiClient!!.connect()
    }

    /**
     * A failed connection still loads the region menu, so the region list does not depend on
     * location.
     */
    override fun onConnectionFailed(connectionResult: ConnectionResult) {
        Log.i(
            "Connection",
            "Connection failed. Error: " + connectionResult.errorCode
        )
        complexFilterViewModel.getRegionMenu()
    }

    /**
     * Paired with onStop: the client connects while the activity is visible and disconnects when
     * it stops.
     */
    override fun onStart() {
        super.onStart()
        if (mGoogleApiClient != null) {
            mGoogleApiClient!!.connect()
        }
    }

    /**
     * The analytics event fires on every resume. Deep links are routed again with require = true,
     * which skips the booking-link checks and repeats only the chat and url routes.
     */
    override fun onResume() {
        super.onResume()

        PikAnalytics.sendMetrica(
            "AllProjectsOpened_1",
            "Открыт раздел проекты"
        )

        // Deep links run again on every resume unless the launch intent carries chat = 1 (a routed
        // link is taken off the intent). require = true skips the appDeepLink checks.
        if (intent.getIntExtra("chat", 0) != 1) {
            dipLinks(intent, true)
        }
    }

    override fun onStop() {
        super.onStop()
        if (mGoogleApiClient != null && mGoogleApiClient!!.isConnected) {
            mGoogleApiClient!!.disconnect()
        }
    }

    override fun onProviderDisabled(s: String) {
        Log.d("Latitude", "disable")
    }

    override fun onProviderEnabled(s: String) {
        Log.d("Latitude", "enable")
    }

    override fun onStatusChanged(
        s: String,
        i: Int,
        bundle: Bundle
    ) {
        Log.d("Latitude", "status")
    }

    /**
     * Runs on every login-state emission. Each run reattaches the menu listener and the logout
     * handler to the header's views. The logout handler hides the header parts itself instead of
     * waiting for the next emission.
     */
    private fun initNavigationView(isLoggedIn: Boolean) {
        val view = binding.navigationView.getHeaderView(0)
        val exit_login = view.findViewById<ImageView>(R.id.exitLogin)
        val linearLayoutExit = view.findViewById<FrameLayout>(org.koin.android.R.id.image)
        val phone_text = view.findViewById<TextView>(R.id.Phone)
        val linearLayoutName = view.findViewById<TextView>(R.id.name_user)

        val Initial = view.findViewById<TextView>(R.id.Initial)
        val photo = view.findViewById<ImageView>(R.id.Photo)
        val line = view.findViewById<View>(R.id.line)

        binding.navigationView.menu.getItem(0).isChecked = true
        binding.navigationView.setNavigationItemSelectedListener(this)
        // Logout clears the session name, phone and token and the companion userfio, resets
        // personalLogin to 0 and empties the cached favorites.
        exit_login.setOnClickListener {
            session.userName =
                ""
            session.phone = ""

            userfio = ""
            exit_login.visibility = View.GONE
            linearLayoutExit.visibility = View.GONE

            phone_text.visibility = View.GONE
            linearLayoutName.visibility = View.GONE
            line.visibility = View.GONE
            personalLogin = 0
            session.userToken =
                ""
            PikApplication.favorites.clearFavorites(cash)
        }
        Utils.visibleOrGone(exit_login, isLoggedIn)
        Utils.visibleOrGone(linearLayoutExit, isLoggedIn)
        Utils.visibleOrGone(phone_text, isLoggedIn)
        Utils.visibleOrGone(linearLayoutName, isLoggedIn)
        Utils.visibleOrGone(line, isLoggedIn)

        // Reloads the session data first, so the header shows the current phone, name and
        // initials, and sets a fixed background image on the photo.
        if (isLoggedIn) {
            loadUserData()

            phone_text.text = Utils.parseNumber(uPhone)
            linearLayoutName.text = uName
            Initial.text = uInitial
            photo.setImageBitmap(
                drawableToBitmap(resources.getDrawable(R.drawable.fon_fio))
            )
        }
    }

    /**
     * Copies the session fields into the instance fields as they stand. personalLogin depends only
     * on uPhone: an empty or null session.userName gives 0, and any other value gives 1.
     */
    private fun loadUserData() {
        uPhone =
            session.userName
        uName =
            session.userFio
        uInitial =
            session.userInitial
        userpermission =
            session.userPermission
        password =
            session.userPassword

        personalLogin = if (uPhone?.isNotEmpty() == true) 1 else 0
    }

    /**
     * A push intent is always routed, after its fromPush flag is reset. Any other intent is routed
     * only when its data contains appDeepLink. getIntent() is not replaced, so onResume keeps
     * routing the original launch intent.
     */
    override fun onNewIntent(intent: Intent) {
        val appLinkData = intent.data
        if (!intent.getBooleanExtra("fromPush", false)) {
            if (appLinkData != null && appLinkData.toString().contains("appDeepLink")) {
                intent.putExtra("fromPush", false)
                dipLinks(intent, false)
            }
        } else {
            intent.putExtra("fromPush", false)
            dipLinks(intent, false)
        }
        // Runs for every new intent, so a goToReserved extra opens the reservation login no matter
        // which path above was taken.
        checkOpenReserved(intent)
        super.onNewIntent(intent)
    }

    /**
     * The extra is removed first, so a later check of the same intent does not open the login
     * screen again.
     */
    private fun checkOpenReserved(intent: Intent) {
        if (intent.getBooleanExtra("goToReserved", false)) {
            intent.removeExtra("goToReserved")
            val intentLogin = Intent(this, LoginActivity::class.java)
            intentLogin.putExtra("goToReserved", true)
            startActivityForResult(intentLogin, 1)
        }
    }

    private fun changeFilterIcon(isNotActive: Boolean) {
        val icon = if (isNotActive) {
            R.drawable.ic_filter
        } else {
            R.drawable.ic_filter_active
        }
        binding.filtersButton.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0)
    }

    /**
     * The call sheet is built once and reused for every tap on the phone button. findViewById on
     * it can return null, hence the checks before attaching listeners.
     */
    private fun initListeners() {
        binding.searchButton.setOnClickListener {
            val intent = Intent(this, SearchComplexActivity::class.java)
            intent.putExtra("personalLogin", personalLogin.toString())
            intent.putExtra("location_last", complexFilterViewModel.getCurrentLocation())
            startActivity(intent)
        }

        binding.filtersButton.setOnClickListener {
            ComplexFilterDialogFragment().show(supportFragmentManager, "FILTER_IN_HOME")
        }

        val bottomSheet = BottomSheetDialog(this@HomeActivity)
        bottomSheet.setContentView(
            layoutInflater.inflate(
                R.layout.dialog_call,
                null
            ) as RelativeLayout
        )

        binding.phoneButton.setOnClickListener {
            bottomSheet.show()
        }

        val phone = bottomSheet.findViewById<LinearLayout>(R.id.imageBottomDialogCallPhone)
        if (phone != null) {
            phone.setOnClickListener {
                PikAnalytics.sendEvent(EventAnalytics.CALL_TO_PIK)
                val phoneNumber = "+70000000000"
                val uri = "tel:$phoneNumber"
                val intentPhone =
                    Intent(Intent.ACTION_DIAL, Uri.parse(uri))
                startActivity(intentPhone)
            }
        }

        val callback = bottomSheet.findViewById<LinearLayout>(R.id.textBottomDialogCallCallBack)
        if (callback != null) {
            callback.setOnClickListener {
                // Closes the call sheet first, then shows the callback form, which is prepared
                // again on each show.
                bottomSheet.cancel()
                showDialog(dialogCallBackPage2)
            }
        }

        binding.onMapButton.setOnClickListener {
            val intent = Intent(this, BigMapActivity::class.java)
            intent.putExtra("PERSONAL_LOGIN", personalLogin.toString())
            // The view model's default coordinates must be Serializable, or the cast throws
            // ClassCastException before the map opens.
            intent.putExtra("CURRENT_CENTER", complexFilterViewModel.getDefaultCoordinatesForRegion() as Serializable)
            startActivityForResult(intent, 1)
        }
    }

    /**
     * Two independent passes. The first handles booking links in data or the url extra (only when
     * require is false) and the chat-scheme data. The second routes by the url extra in this
     * order: mortgage, auth, chat, news, project lookup, with /projects doing nothing. Each pass
     * catches its own exceptions.
     */
    @SuppressLint("CheckResult")
    private fun dipLinks(intent: Intent, require: Boolean) {
        try {
            val uri = intent.data
            // A booking link returns right here. The url branch below and the url removal are
            // skipped for it.
            if (!require) {
                if (uri != null && uri.toString().contains("appDeepLink")) {
                    startActivity(BookingCompletedActivity.newIntent(this))
                    fromDeepLink = true
                    return
                }
                val url = intent.getStringExtra("url")
                if (url != null && url.contains("appDeepLink")) {
                    startActivity(BookingCompletedActivity.newIntent(this))
                    fromDeepLink = true
                    return
                }
            }

            if (uri.toString() == "pik://chat") {
                // Replacing the intent's data means a later dipLinks call on the same intent, such
                // as the one in onResume, does not open the chat again.
                intent.setData(Uri.parse("http://abc"))
                val sname = if (uName?.isEmpty() == true) userfio else uName
                val num = if (uPhone?.isEmpty() == true) userphone else uPhone
                val sinitial = if (uInitial?.isEmpty() == true) userinitial else uInitial

                startChatActivity(
                    null,
                    complexFilterViewModel.getCurrentLocation(),
                    num,
                    sname,
                    sinitial,
                    "0",
                    null,
                    null,
                    null,
                    true,
                )
                fromDeepLink = true
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        try {
            // A missing url extra makes !! throw NullPointerException. The catch below swallows
            // it, so intents without a url fall through quietly.
            if (intent.getStringExtra("url")!!.contains("/mortgage")) {
                val intentIpoteka = Intent(
                    this,
                    MortgageCalculatorActivity::class.java
                )
                intentIpoteka.putExtra("last_loc", complexFilterViewModel.getCurrentLocation())
                if (uName?.isEmpty() == true) intentIpoteka.putExtra(
                    "uname",
                    userfio
                ) else intentIpoteka.putExtra("uname", uName)
                if (uPhone?.isEmpty() == true) intentIpoteka.putExtra(
                    "uphone",
                    userphone
                ) else intentIpoteka.putExtra("uphone", uPhone)
                if (uInitial?.isEmpty() == true) intentIpoteka.putExtra(
                    "uinitial",
                    userinitial
                ) else intentIpoteka.putExtra("uinitial", uInitial)
                intentIpoteka.putExtra("page", "0")
                startActivityForResult(intentIpoteka, 1)
                fromDeepLink = true
            } else if (intent.getStringExtra("url")!!.contains("/auth")) {
                val intentLogin = Intent(
                    this,
                    LoginActivity::class.java
                )
                intentLogin.putExtra("uphone", uPhone)
                intentLogin.putExtra("uname", uName)
                intentLogin.putExtra("uinitial", uInitial)
                intentLogin.putExtra("last_loc", complexFilterViewModel.getCurrentLocation())
                startActivityForResult(intentLogin, 1)
                fromDeepLink = true
            } else if (intent.getStringExtra("url")!!.contains("/chat")) {
                val sname = if (uName?.isEmpty() == true) userfio else uName
                val num = if (uPhone?.isEmpty() == true) userphone else uPhone
                val sinitial = if (uInitial?.isEmpty() == true) userinitial else uInitial

                startChatActivity(
                    null,
                    complexFilterViewModel.getCurrentLocation(),
                    num,
                    sname,
                    sinitial,
                    "0",
                    null,
                    null,
                    null,
                    true,
                )

                fromDeepLink = true
            } else if (!intent.getStringExtra("url")!!.contains("/projects")) {
                if (intent.getStringExtra("url")!!.contains("/news")) {
                    val url = intent.getStringExtra("url")!!
                    // The news id is taken as everything after the first 47 characters. A shorter
                    // url throws, the removeExtra call is skipped and the same url is tried again
                    // on the next resume.
                    val test =
                        url.substring(47)
                    val intentNews =
                        Intent(this, NewInfoActivity::class.java)
                    intentNews.putExtra("s", test)
                    startActivity(intentNews)
                    fromDeepLink = true
                } else {
                    // open the project whose url contains the link from the push
                    val pushUrl = intent.getStringExtra("url")!!
                    // pushUrl is copied before the asynchronous call, because removeExtra runs
                    // before the response comes back. retry(1) makes one extra attempt on error,
                    // and the disposable is handed to doRequest.
                    api.loadOtherRegion().retry(1)
                        .observeOn(Schedulers.io())
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .subscribe({ result ->
                            try {
                                // Every returned object whose url contains pushUrl opens its own
                                // card, so several matches open several screens.
                                for (j in 0 until result.length()) {
                                    val object2 = result.getJSONObject(j)
                                    if (object2.getString("url")
                                            .contains(pushUrl)
                                    ) {
                                        val intentProject = Intent(
                                            this@HomeActivity,
                                            ComplexCardActivity::class.java
                                        )
                                        intentProject.putExtra("COMPLEX_ID", object2.getString("id"))
                                        intentProject.putExtra("guid", object2.getString("guid"))
                                        intentProject.putExtra(
                                            "name_object",
                                            object2.getString("name")
                                        )
                                        intentProject.putExtra(
                                            "roundedMinPrice",
                                            object2.getString("roundedMinPrice")
                                        )
                                        // A missing img object or main_card_mobile throws into the
                                        // outer catch and stops the scan of the rest. A missing
                                        // big object only drops the image_home extra.
                                        val image = object2.getJSONObject("img")
                                        val img_main = image.getString("main_card_mobile")
                                        try {
                                            val big = image.getJSONObject("big")
                                            val retina = big.getString("retina")
                                            if (retina != null && retina.isNotEmpty()) {
                                                intentProject.putExtra("image_home", retina)
                                            } else {
                                                intentProject.putExtra("image_home", img_main)
                                            }
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }
                                        intentProject.putExtra(
                                            "personalLogin",
                                            personalLogin.toString()
                                        )
                                        startActivity(intentProject)
                                        fromDeepLink = true
                                    }
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }, { error ->
                            error.printStackTrace()
                        }).run(::doRequest)
                }
            }
            // Routed once: the pass in onResume must not open it again.
            intent.removeExtra("url")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
