/*
 * Shows one housing complex's card screen. It reads the complex id, name and flags from the
 * launching Intent, asks ComplexCardViewModel for the data, and fills each section from LiveData
 * observers, several of them separate observer classes. A two-second preloader and a looping
 * three-dot animation run first, and then the scroll content is revealed. The call-back form, its
 * confirmation and the master-plan viewer are managed dialogs: onCreateDialog inflates a layout
 * once per id, and onPrepareDialog wires it up on each showDialog call. genPlanPixelFromNewRequest
 * puts markers on the plan image and builds the pages1 list that the plan dialog pages through.
 */
package ru.zenrara.mobile.complex

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.text.Html
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chahinem.pageindicator.PageIndicator
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.makeramen.roundedimageview.RoundedImageView
import com.santalu.maskedittext.MaskEditText
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.map.MapObjectTapListener
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Timer
import java.util.TimeZone
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.zenrara.mobile.R
import ru.zenrara.mobile.complex.adapters.CustomSliderAdapter1
import ru.zenrara.mobile.complex.adapters.CustomSliderVideo
import ru.zenrara.mobile.complex.adapters.NewsAdapter
import ru.zenrara.mobile.complex.excursion.SignUpForExcursionFragment
import ru.zenrara.mobile.complex.feature.FeaturesAdapter
import ru.zenrara.mobile.complex.feature.LifeOrFeaturesFragment
import ru.zenrara.mobile.complex.life.LifeInComplexAdapter
import ru.zenrara.mobile.complex.newinfo.NewInfoActivity
import ru.zenrara.mobile.complex.parking.ParkingActivity
import ru.zenrara.mobile.complex.parking.StorageActivity
import ru.zenrara.mobile.complex.progress.ProgressBuildingActivity
import ru.zenrara.mobile.complex.recomendations.ComplexRecommendationsAdapter
import ru.zenrara.mobile.complex.viewmodels.ComplexCardViewModel
import ru.zenrara.mobile.components.Divider
import ru.zenrara.mobile.databinding.ActivityComplexCardBinding
import ru.zenrara.mobile.domain.ComplexInfo
import ru.zenrara.mobile.domain.Office
import ru.zenrara.mobile.entities.complex.GenPlanFromNet
import ru.zenrara.mobile.flats.FlatsActivity
import ru.zenrara.mobile.home.HomeActivity
import ru.zenrara.mobile.home.map.BigMapFromComplexCardActivity
import ru.zenrara.mobile.home.stories.WebViewActivity
import ru.zenrara.mobile.main.dialogs.adapters.CallbackAdapter
import ru.zenrara.mobile.main.dialogs.decorators.StickyRecyclerDecor
import ru.zenrara.mobile.main.dialogs.model.CallbackTime
import ru.zenrara.mobile.main.utils.DP
import ru.zenrara.mobile.main.utils.EventAnalytics
import ru.zenrara.mobile.main.utils.JavaUtils
import ru.zenrara.mobile.main.utils.PikAnalytics
import ru.zenrara.mobile.main.utils.StrapiManager
import ru.zenrara.mobile.main.utils.Utils
import ru.zenrara.mobile.map.MapActivity
import ru.zenrara.mobile.news.NewsActivity
import ru.zenrara.mobile.retrofit.models.PikComplex
import ru.zenrara.mobile.services.GlideApp
import org.koin.android.R as KoinR
import ru.zenrara.mobile.entities.bulks.Bulk as BulkEntity

class ComplexCardActivity : MapActivity() {
    lateinit var binding : ActivityComplexCardBinding
    private val strapiManager: StrapiManager by inject()
    val complexCardViewModel: ComplexCardViewModel by viewModel()
    var num = ""
    /**
     * When true, the blinking red indicator is paused while the call-back form is open and started
     * again by animate() when the form is dismissed or cancelled.
     */
    var showLive = false


    /**
     * Replaced by a new Handler on each animate() call. Its pending callbacks are removed when the
     * call-back form opens with showLive set.
     */
    var animHandler: Handler? = null

    /**
     * True only while the call-back form is open with showLive set. Both the dismiss and cancel
     * listeners reset it to false.
     */
    var dialog_show = false
    /**
     * Set when the call-back form detects the soft keyboard and pushes the scroll view to the
     * bottom. While it is true, the toolbar recolouring in the scroll listener is skipped, so the
     * forced scroll does not repaint the toolbar. Closing the form restores the saved scroll
     * position and clears the flag.
     */
    private var went = false

    /**
     * Class-level state shared by every instance. A new card, including one opened from the
     * recommendations list, overwrites these values in its own onCreate and in the observers it
     * triggers.
     */
    companion object {
        @JvmField
        var isPremium: Boolean = false
        var isApartment = false
        var latitude = 0.0
        var longitude = 0.0
        @JvmField
        var block1 = false
        var timeZone:String? = null
        @JvmField
        var url_developer:String? = null
        @JvmField
        var complexName = ""
        @JvmField
        var complexId = ""

        /**
         * callbackTimes backs the time picker in the call-back form. callbackSelected is read when
         * the confirmation text is built, so it must hold the chosen slot before Dialog_Ok is
         * shown.
         */
        var callbackSelected: CallbackTime? = null
        var callbackTimes = arrayListOf<CallbackTime>()

        /**
         * "-1" is written when the whole flat list is opened from the apartment card. A
         * master-plan flat row overwrites it with that row's rooms value before it starts the
         * flats screen.
         */
        var CountRomsSelectApartment: String? = "-1"
        @JvmField
        var NameSelectParking = "-1"
    }
    /**
     * Holds whichever timer was started last. loaderPoint replaces it every cycle, so cancelling
     * it stops the dot animation chain, because only onFinish restarts that chain.
     */
    private var countDownTimer1: CountDownTimer? = null
    private var relativeLayout: RelativeLayout? = null
    /**
     * Shared by the page-two and confirmation dialogs: it holds the layout of whichever of them
     * onCreateDialog inflated last. Both onPrepareDialog branches look up the BottomSheetBehavior
     * from its parent.
     */
    private var relativeLayout2: RelativeLayout? = null
    /**
     * The prepared page-two call-back dialog. The order-success observer dismisses it before it
     * shows the confirmation.
     */
    private var dialog_current: Dialog? = null
    /**
     * The prepared master-plan dialog. Each plan page's exit button dismisses it.
     */
    private var dialog_open:Dialog? = null
    /**
     * Master-plan dialog layout. Its parent carries the BottomSheetBehavior, and it holds the page
     * indicator views.
     */
    private var pladDialogLayout: RelativeLayout? = null


    lateinit var GenPlanName:Array<String?>
    lateinit var GenPlanImage:Array<String?>

    /**
     * Last page selected in the top slider. handleSetNextItem reads it to decide whether an edge
     * drag wraps around.
     */
    private var mCurrentPosition: Int = 0
    /**
     * Scroll state of the previous pager callback. It is written only after handleScrollState has
     * read it, so that call always sees the state before the current one. The slider and the plan
     * pager share it.
     */
    private var mScrollState: Int = 0
    /**
     * Fill value written to the active slider progress bar. It is set to 0 and then to 100 on each
     * page selection.
     */
    private var progressStatus = 0

    /**
     * Largest flat-group count among the plan's hinted bulks. Every plan page derives its height
     * from it, so all pages in the dialog are the same height.
     */
    private var max_apartment:Int = 0

    /**
     * Page index of the last tapped plan marker. The plan dialog opens at this page and moves its
     * indicator to match it.
     */
    private var PosGenPlanSelect = 0

    var email: String? = null
    var fio: String? = null
    var image_home: String? = null
    var adress_of = ""

    var onMarkerTapListener: MapObjectTapListener? = null

    var complexUrl: String? = null

    private var scroll = 0

    var urlIconMap:String? = null

    /**
     * Ids passed to showDialog. onCreateDialog and onPrepareDialog branch on them, and any id
     * other than the first three is built by the confirmation branch.
     */
    private val Dialog_CallBack = 1
    private val Dialog_CallBackPage2 = 2
    private val Dialog_GenPlan = 3
    private val Dialog_Ok = 9

    /**
     * Plan pages in marker order, filled by genPlanPixelFromNewRequest and handed to the plan
     * dialog's pager adapter. This file only appends to it and never clears it.
     */
    private val pages1 = mutableListOf<View>()

    /**
     * Phase of the three-dot loader, cycling 1 → 2 → 3 → 4 → 5 → 1. Each phase sets one set of
     * backgrounds on the three circles.
     */
    private var point1 = 1

    private var personalLogin: Int = 0

    private var featuresAdapter: FeaturesAdapter? = null
    private lateinit var lifeAdapter: LifeInComplexAdapter
    lateinit var complexRecommendationsAdapter: ComplexRecommendationsAdapter
    private lateinit var newsAdapter: NewsAdapter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityComplexCardBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Missing extras become empty strings for the id and name, false for premium, and null for
        // the image and URL. The values are stored in the companion, so later screens in this
        // process see the last card opened.
        complexId = intent.getStringExtra("COMPLEX_ID") ?: ""
        complexName =intent.getStringExtra("name_object") ?: ""
        image_home = intent.getStringExtra("image_home")
        isPremium = intent.getBooleanExtra("premium", false)
        complexUrl = intent.getStringExtra("COMPLEX_URL")

        // True only when the card was started from a recommendation. The value is passed unchanged
        // to getComplexInfo.
        val requesRestart = intent.getBooleanExtra("RESTART", false)

        val toolbar = binding.toolBarInclude.toolbar

        setYandexMapView(binding.map)


        // The features and life adapters open the same fragment with the same tag. The tapped item
        // is passed as a parcelable under "CARD_ITEM", together with the premium flag for theming.
        featuresAdapter = FeaturesAdapter {
            val lifeOrFeaturesFragment = LifeOrFeaturesFragment()
            val bundle = Bundle().apply {
                putParcelable("CARD_ITEM", it)
                putBoolean("PREMIUM", isPremium)
            }
            lifeOrFeaturesFragment.arguments = bundle
            lifeOrFeaturesFragment.show(
                this@ComplexCardActivity.supportFragmentManager,
                "FEATURES_DIALOG"
            )
        }
        lifeAdapter = LifeInComplexAdapter {
            val lifeOrFeaturesFragment = LifeOrFeaturesFragment()
            val bundle = Bundle().apply {
                putParcelable("CARD_ITEM", it)
                putBoolean("PREMIUM", isPremium)
            }
            lifeOrFeaturesFragment.arguments = bundle
            lifeOrFeaturesFragment.show(
                this@ComplexCardActivity.supportFragmentManager,
                "FEATURES_DIALOG"
            )
        }

        binding.featuresRecyclerView.apply {
            adapter = featuresAdapter
            addItemDecoration(Divider(this@ComplexCardActivity, 0, 0, 0, 16, 0, 16))
        }
        // Snaps the horizontal features list so that a fling ends with one card aligned, not
        // between cards.
        val linearSnapHelper = LinearSnapHelper()
        linearSnapHelper.attachToRecyclerView(binding.featuresRecyclerView)

        Utils.enforceSingleScrollDirection(binding.featuresRecyclerView)

        // Life items lay out in two vertical staggered columns, so cards of different heights pack
        // without gaps.
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)

        binding.lifeInComplexRecyclerView.apply {
            this.layoutManager = layoutManager
            adapter = lifeAdapter
            addItemDecoration(Divider(this@ComplexCardActivity, 1, 0, 40, 16, 0, -1))
        }


        // Opening another complex finishes this card before it starts a fresh instance with
        // RESTART set. The companion values are then rewritten by the new instance.
        complexRecommendationsAdapter = ComplexRecommendationsAdapter {
            val intent = Intent(this@ComplexCardActivity, ComplexCardActivity::class.java)
            intent.putExtra("COMPLEX_ID", it.id.toString())
            intent.putExtra("name_object", it.name)
            intent.putExtra("COMPLEX_URL", it.url)
            intent.putExtra("premium", it.isPremium)
            intent.putExtra("RESTART", true)
            finish()
            startActivity(intent)

      }
        binding.complexesRecommendationRecyclerView.apply {
            adapter = complexRecommendationsAdapter
            addItemDecoration(Divider(this@ComplexCardActivity, 1, 0, 24, 16, 16, 0))
        }
        // The address is sent under two keys and the office phone comes from the current
        // complexInfo value. The phone is null until that LiveData has a value with an office.
        binding.bigMap.setOnClickListener {
            PikAnalytics.sendMetrica(
                "ComplexMapOpened_39",
                "Карточка проекта - Открыта карта"
            )
            val intent =
                Intent(this@ComplexCardActivity, BigMapFromComplexCardActivity::class.java).apply {
                    putExtra("name_object", complexName)
                    putExtra("Adress_Show_Room", adress_of)
                    putExtra("url_icon_map", urlIconMap) // Иконка
                    putExtra("adress_of", adress_of) // Адрес дома
                    putExtra("Phone_Office", complexCardViewModel.complexInfo.value?.office?.main_phone) // Телефон офиса продаж
                }
            startActivity(intent)
        }

        binding.showMoreAboutComplexTextView.setOnClickListener {
            complexCardViewModel.changeAboutComplexText()
        }

        binding.moreLifeItemsButton.setOnClickListener {
            complexCardViewModel.showMoreLifeItems()
        }

        binding.signUpForExcursionsButton.setOnClickListener {
            PikAnalytics.sendEvent(EventAnalytics.SIGNUP_SHOWROOM)
            val dialogFragment = SignUpForExcursionFragment()
            supportFragmentManager.beginTransaction().add(
                dialogFragment, "SIGN_UP_DIALOG_FRAGMENT"
            ).commit()
        }

        newsAdapter = NewsAdapter {
            NewsActivity.s = it.id.toString()
            PikAnalytics.sendMetrica("ComplexMenuSingleNewsOpened_37",
                "Карточка проекта - Открыта новость")
            val intent = Intent(this@ComplexCardActivity, NewInfoActivity::class.java).apply {
                putExtra("s", NewsActivity.s)
            }
            startActivity(intent)
        }
        binding.newsRecyclerView.adapter = newsAdapter
        val itemDecorator = DividerItemDecoration(this, DividerItemDecoration.VERTICAL).apply {
            setDrawable(
                resources.getDrawable(
                    if (!isPremium) R.drawable.divider_grey  else R.drawable.divider_dark_grey
                )
            )
        }
        binding.newsRecyclerView.addItemDecoration(itemDecorator)

        // Every observer is registered before getComplexInfo is called at the end of onCreate, so
        // each section is filled in as the view model posts its data.
        complexCardViewModel.complexInfo.observe(this, ComplexInfoObserver(this))
        complexCardViewModel.commercialInfo.observe(this, ComplexCardCommercialInfoObserver(this))
        complexCardViewModel.isParkingVisible.observe(this) {
            Utils.visibleOrGone(binding.parkingRelativeLayout, it)
        }
        complexCardViewModel.parkingInfo.observe(this) {
            loadParkingUi(it)
        }
        complexCardViewModel.isStoreHouseVisible.observe(this) {
            Utils.visibleOrGone(binding.timePlaceRelativeLayout, it)
        }
        complexCardViewModel.storeHouseInfo.observe(this) {
            loadStoreHouseUi(it)
        }
        complexCardViewModel.pikComplexProgress.observe(this) {
            loadBlockBuild(it)
        }
        complexCardViewModel.genPlan.observe(this, ComplexCardGenPlanObserver(this))

        // The slider is built only when both the slider value and its urlList are non-null. A null
        // list leaves the slider empty.
        complexCardViewModel.slider.observe(this) { slider ->
           slider?.let { it ->
                it.urlList?.let {
                    sliderImageOpen(it)
                }
            }
        }
        complexCardViewModel.aboutComplex.observe(this) { text ->
            binding.aboutComplexLinearLayout.visibility = View.VISIBLE
            binding.aboutComplexTextView.text = text
        }

        // When the text collapses to its short form and the section's top has scrolled above the
        // toolbar's bottom, the view scrolls back so the section starts just below the toolbar.
        // For example, with a section top of 1200 and a toolbar 150 high, it scrolls to 1050.
        complexCardViewModel.isShortText.observe(this) { isShort ->
            val text = if(isShort) {
                getString(R.string.read_more).also {
                    val location = intArrayOf(0, 0)
                    binding.aboutComplexLinearLayout.getLocationOnScreen(location)
                    val y = location[1]
                    if (y < binding.toolBarInclude.root.bottom) {
                        binding.customScrollView.smoothScrollTo(
                            0, binding.aboutComplexLinearLayout.top - binding.toolBarInclude.toolbar.height
                        )
                    }
                }
            }
            else getString(R.string.hide)
            binding.showMoreAboutComplexTextView.text = text
        }

        // Destructures the card's second to fourth components into title, description and list.
        // The list reaches the adapter only when it is non-null, so a null list keeps the previous
        // items.
        complexCardViewModel.bigCard.observe(this) {
            val (_, title, description, list) = it
            binding.featuresLinearLayout.visibility = View.VISIBLE
            binding.featuresTitleTextView.text = title
            binding.featuresDescriptionTextView.text = description
            if (list != null) {
                featuresAdapter?.setList(list)
            }
        }
        complexCardViewModel.mediumCard.observe(this) {
            val (_, title, description) = it
            binding.lifeInComplexLinearLayout.visibility = View.VISIBLE
            binding.titleLifeInComplexTextView.text = title
            binding.descriptionLifeInComplexTextView.text = description
        }
        // Once a new list is set, the staggered grid recomputes its column assignments and the
        // Divider offsets are measured again. Otherwise cached spans and spacing from the old list
        // would remain.
        complexCardViewModel.lifePage.observe(this) {
           lifeAdapter.setList(it)
            (binding.lifeInComplexRecyclerView.layoutManager as StaggeredGridLayoutManager).invalidateSpanAssignments()
            binding.lifeInComplexRecyclerView.invalidateItemDecorations()
        }

        complexCardViewModel.isMoreLifeButtonVisible.observe(this) { isVisible ->
            if (isVisible) binding.moreLifeItemsButton.visibility = View.VISIBLE
            else binding.moreLifeItemsButton.visibility = View.GONE
        }

        complexCardViewModel.isHaveExcursions.observe(this, ExcursionsObserver(this))

        complexCardViewModel.news.observe(this) {
            newsAdapter.setList(it.items)
        }

        // A false value does nothing. On success, the keyboard is toggled, the page-two form is
        // dismissed and the confirmation dialog is shown.
        complexCardViewModel.isCallBackOrderSuccess.observe(this) { success ->

            if (!success) return@observe

            (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).let {
                it.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
            }

            dialog_current?.dismiss()
            showDialog(Dialog_Ok)
        }
        complexCardViewModel.callBackTimeList.observe(this, CallbackTimesObserver)
        // loaderCheck reveals the content after 2 seconds. loaderPoint then replaces
        // countDownTimer1 with the dot timer, which is the one preLoader cancels.
        loaderCheck()
        loaderPoint()

        complexCardViewModel.getComplexInfo(complexId, complexName, requesRestart)

        binding.nameGkTextView.text = complexName
        binding.nameShowRoomOnMapTextView.text = complexName

        // Parsed with toInt, so a non-numeric extra throws NumberFormatException. The call-back
        // form checks HomeActivity.personalLogin, not this field.
        if (intent.getStringExtra("personalLogin") != null) {
            personalLogin =  intent.getStringExtra("personalLogin")!!.toInt()
        }


        // Cancels the current loader timer before leaving, so the dot animation does not keep
        // restarting itself.
        toolbar.setNavigationOnClickListener {
            countDownTimer1?.cancel()
            onBackPressed()
        }

        setSupportActionBar(toolbar)
        supportActionBar?.setTitle(" ")
        // Opens the full flat list: the room filter is reset to "-1", an empty room string and an
        // empty bulk list are passed, and "1,2" is the same fixed argument the plan rows pass.
        binding.apartmentRelativeLayout.setOnClickListener {
            CountRomsSelectApartment = "-1"
            PikAnalytics.sendMetrica("ComplexMenuFlatsOpened_33",
                "Карточка проекта - Открыт подбор квартир")
            FlatsActivity.run { this@ComplexCardActivity.startFlatsActivity(
                image_home,
                complexName,
                "1,2", complexId, "", arrayListOf()
            ) }
        }

        toolbar.setNavigationIcon(R.drawable.arraw_white)
        binding.nameGkTextView.setTextColor(resources.getColor(android.R.color.white))
        // Adds a right margin to the first TextView found in the toolbar, then stops. For example,
        // at density 3.0 the margin is 47 × 3 = 141 px.
        for (i in 0 until toolbar.childCount) {
            val view = toolbar.getChildAt(i)
            if (view is TextView) {
                view.apply {
                    val params: ViewGroup.MarginLayoutParams = layoutParams as ViewGroup.MarginLayoutParams
                    params.rightMargin = (47 * resources.displayMetrics.density).toInt()
                    layoutParams = params
                }
                break
            }

        }
        // Past 80 px of scroll the toolbar gets a solid background (dark for premium, white with
        // dark icons otherwise), and at or below 80 px it returns to the transparent style. This
        // is skipped while went is true.
        binding.customScrollView.viewTreeObserver
            .addOnScrollChangedListener {
                if (!went) {
                    if (binding.customScrollView.scrollY > 80) {
                        if (isPremium) {
                            toolbar.setBackgroundColor(Color.parseColor("#262423"))
                            binding.nameGkTextView.setTextColor(Color.parseColor("#FFFFFF"))
                            toolbar.setNavigationIcon(R.drawable.arraw_white)
                        } else {
                            toolbar.setBackgroundColor(resources.getColor(R.color.colorWhite))
                            toolbar.setNavigationIcon(R.drawable.arrow)
                            binding.nameGkTextView.setTextColor(resources.getColor(android.R.color.black))
                            findViewById<ImageView>(R.id.call_button).background = resources.getDrawable(R.drawable.call_orange)
                        }
                    } else {
                        toolbar.setBackgroundColor(resources.getColor(R.color.colorToolbar))
                        toolbar.setNavigationIcon(R.drawable.arraw_white)
                        binding.nameGkTextView.setTextColor(resources.getColor(android.R.color.white))
                        binding.callButton.background = resources.getDrawable(R.drawable.call)
                    }
                }
            }

        binding.callBackRelativeLayout.setOnClickListener {
            callBackPik()
        }


        strapiManager.loadBenefitInfo(null)

        // Premium cards switch the layout, text colours, tagged dividers and all four adapters to
        // the dark style. Every other card only gets the plain plan image.
        if (isPremium) {

                binding.parentContainer.setBackgroundColor(resources.getColor(R.color.elite_complex_item_background))
                binding.houseImageView.setImageResource(R.drawable.plan_new)
                binding.buttonPlan.background = null
                binding.featuresTitleTextView.setTextColor(resources.getColor(R.color.elite_complex_title_text_color))
                binding.featuresDescriptionTextView.setTextColor(resources.getColor(R.color.white))
                binding.titleLifeInComplexTextView.setTextColor(resources.getColor(R.color.elite_complex_title_text_color))
                binding.descriptionLifeInComplexTextView.setTextColor(resources.getColor(R.color.white))
                binding.moreLifeItemsButton.setTextColor(resources.getColor(R.color.elite_complex_title_text_color))
                binding.viewPagerInfoGk.setBackgroundColor(resources.getColor(R.color.elite_complex_item_background))
                binding.aboutComplexTextView.setTextColor(resources.getColor(R.color.white))
                findViewById<TextView>(R.id.aboutComplexTitleTextView).setTextColor(resources.getColor(R.color.elite_complex_title_text_color))
                binding.complexesRecommendationTitle.setTextColor(resources.getColor(R.color.elite_complex_title_text_color))
                binding.NewsTitle.setTextColor(resources.getColor(R.color.elite_complex_title_text_color))
                colorDividers(binding.parentContainer, "divider")
                binding.gradient.setBackgroundResource(R.drawable.slaider_gradient_premium)
                binding.titleLocationTextView.setTextColor(resources.getColor(R.color.elite_complex_title_text_color))
                binding.complexNameTextView.setTextColor(resources.getColor(R.color.white))
                binding.complexAddressTextView.setTextColor(resources.getColor(R.color.white))
                featuresAdapter?.setDarkTheme()
                lifeAdapter.setDarkTheme()
                complexRecommendationsAdapter.setDarkTheme()
                newsAdapter.setDarkTheme()

                binding.excursionsTitleTextView.setTextColor(resources.getColor(R.color.elite_complex_title_text_color))
                binding.excursionsDescriptionTextView.setTextColor(resources.getColor(R.color.white))
                binding.writeToExcursionTitleTextView.setTextColor(resources.getColor(R.color.elite_complex_title_text_color))
                binding.writeToExcursionDescriptionTextView.setTextColor(resources.getColor(R.color.white))
                binding.waitingGidTitleTextView.setTextColor(resources.getColor(R.color.elite_complex_title_text_color))
                binding.waitingGidDescriptionTextView.setTextColor(resources.getColor(R.color.white))
                binding.complexInformationButton.background = resources.getDrawable(R.drawable.dark_grey_rectangle_stroke4)
                binding.complexInformationButton.setTextColor(resources.getColor(R.color.elite_complex_title_text_color))
                binding.developersDocumentationButton.setTextColor(resources.getColor(R.color.white))
                binding.developersDocumentationButton.background = resources.getDrawable(R.drawable.grey_rectangle4)
                binding.developersDocumentationButton.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    resources.getDrawable(R.drawable.ic_right_arrow_white16),
                    null
                )
            }
            else{
                binding.houseImageView.setImageResource(R.drawable.plan)
            }
        // The two radio buttons switch between the map and the master-plan containers by toggling
        // visibility. Both containers stay inflated.
        binding.genPlanRadioButton.setOnClickListener {
            binding.mapContainerConstraintLayout.visibility = View.GONE
            binding.genPlanContainerLinearLayout.visibility = View.VISIBLE
        }
        binding.mapRadioButton.setOnClickListener {
            binding.genPlanContainerLinearLayout.visibility = View.GONE
            binding.mapContainerConstraintLayout.visibility = View.VISIBLE
        }
        // Opens the same excursion sign-up fragment as the excursions button, but without sending
        // the analytics event.
        binding.goToShowRoomButton.setOnClickListener {
            val dialogFragment = SignUpForExcursionFragment()
            supportFragmentManager.beginTransaction().add(
                dialogFragment, "SIGN_UP_DIALOG_FRAGMENT"
            ).commit()
        }

    }


   /**
    * Calls finish after the default back handling, so the card closes even when the default
    * handling keeps it open.
    */
   override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    /**
     * Runs a 150 ms one-shot timer whose onFinish advances the dot phase and calls loaderPoint
     * again. The result is a self-repeating loop that runs until preLoader or the navigation
     * button cancels the latest timer.
     */
    private fun loaderPoint() {
        val circle1 = binding.circl1
        val circle2 = binding.circl2
        val circle3 = binding.circl3

        countDownTimer1 =  object : CountDownTimer(150, 100) {

            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                // Each phase shifts the five circle drawables across the three dots. For example,
                // phase 1 sets 5, 1, 2, and phase 2 sets 4, 5, 1.
                if (point1 == 1) {
                    circle1.background = resources.getDrawable(R.drawable.load_circle_5)
                    circle2.background = resources.getDrawable(R.drawable.load_circle_1)
                    circle3.background = resources.getDrawable(R.drawable.load_circle_2)
                    point1 = 2
                } else if (point1 == 2) {
                    circle1.background = resources.getDrawable(R.drawable.load_circle_4)
                    circle2.background = resources.getDrawable(R.drawable.load_circle_5)
                    circle3.background = resources.getDrawable(R.drawable.load_circle_1)
                    point1 = 3
                } else if (point1 == 3) {
                    circle1.background = resources.getDrawable(R.drawable.load_circle_3)
                    circle2.background = resources.getDrawable(R.drawable.load_circle_4)
                    circle3.background = resources.getDrawable(R.drawable.load_circle_5)
                    point1 = 4
                } else if (point1 == 4) {
                    circle1.background = resources.getDrawable(R.drawable.load_circle_2)
                    circle2.background = resources.getDrawable(R.drawable.load_circle_3)
                    circle3.background = resources.getDrawable(R.drawable.load_circle_4)
                    point1 = 5
                } else {
                    circle1.background = resources.getDrawable(R.drawable.load_circle_1)
                    circle2.background = resources.getDrawable(R.drawable.load_circle_2)
                    circle3.background = resources.getDrawable(R.drawable.load_circle_3)
                    point1 = 1
                }
                loaderPoint()

            }
        }.start()
    }

    /**
     * A 2 s one-shot timer with no tick work. Its onFinish calls preLoader to show the content.
     * The timer is stored in countDownTimer1 only until loaderPoint replaces it.
     */
    private fun loaderCheck(){

        countDownTimer1 = object : CountDownTimer(2000, 1000) {

            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                preLoader()
            }
        }.start()

    }

    /**
     * Saves the coordinates in the companion, locks the small map against zoom, scroll and rotate
     * gestures, and centres it at zoom 12, azimuth 0 and tilt 30. Tapping the separate big-map
     * view opens the interactive map.
     */
    fun loadMap(latitude: Double, longitude: Double) {
        ComplexCardActivity.latitude = latitude
        ComplexCardActivity.longitude = longitude

        yandexMapView.map.apply {
            isZoomGesturesEnabled = false
            isScrollGesturesEnabled = false
            isRotateGesturesEnabled = false
        }
          yandexMapView.map.move(
            CameraPosition(
                Point(ComplexCardActivity.latitude, ComplexCardActivity.longitude), 12F, 0f, 30f
            )
        )

        val viewIconComplex =
            LayoutInflater.from(this).inflate(R.layout.icon_mapbox, null)

        val imagDraw = viewIconComplex.findViewById<RoundedImageView>(R.id.IconCircle)

        // The complex icon drawable is decoded to a bitmap and handed to
        // ComplexCardMapObjectTarget together with the inflated marker view and its round image.
        GlideApp.with(this).asBitmap().load(
            R.drawable.home_gk
        )
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .into(ComplexCardMapObjectTarget(this, imagDraw, viewIconComplex))

    }

    private fun callBackPik() {
        showDialog(Dialog_CallBack)
    }



    /**
     * Runs once per id for the activity's managed dialogs. The layouts it inflates are kept in
     * fields because onPrepareDialog later looks up their BottomSheetBehavior through their parent
     * views.
     */
    override fun onCreateDialog(id: Int): Dialog {

        if (id == Dialog_CallBack) {

            val dialog = BottomSheetDialog(this)

            val inflater = layoutInflater

            relativeLayout = inflater.inflate(
                R.layout.dialog_call, null
            ) as RelativeLayout

            dialog.setContentView(relativeLayout!!)

            return dialog
        }
        else if(id == Dialog_CallBackPage2){
            // Page two holds the call-back form. Tapping outside does not close it, so typed input
            // is not lost by accident.
            val dialog = BottomSheetDialog(this)

            val inflater = layoutInflater

            relativeLayout2 = inflater.inflate(
                R.layout.dialog_callback_card, null
            ) as RelativeLayout

            dialog.setContentView(relativeLayout2!!)
            dialog.setCanceledOnTouchOutside(false)

            return dialog
        }
        else if(id == Dialog_GenPlan){
            // The master-plan viewer uses the SheetDialog style and cannot be closed by tapping
            // outside. Its back button dismisses it.
            val dialog = BottomSheetDialog(this, R.style.SheetDialog)

            val inflater = layoutInflater

            pladDialogLayout = inflater.inflate(
                R.layout.info_genplan, null
            ) as RelativeLayout

            dialog.setContentView(pladDialogLayout!!)
            dialog.setCanceledOnTouchOutside(false)
            return dialog

        }
        else {
            // Any other id is built here. Only Dialog_Ok inflates a fresh layout and allows
            // tapping outside to close.
            val builder =
                BottomSheetDialog(this, R.style.Theme_AppCompat_Translucent)
            builder.setCanceledOnTouchOutside(false)
            if (id == Dialog_Ok) {

                val inflater = layoutInflater

                relativeLayout2 = inflater.inflate(
                    R.layout.dialog_ok, null
                ) as RelativeLayout

                builder.setCanceledOnTouchOutside(true)
            }

            builder.setContentView(relativeLayout2!!)
            return builder
        }
    }

    /**
     * Runs on every showDialog call and wires listeners onto the cached dialog, so anything added
     * to it again here must be cleared first, as the item decorations are.
     */
    override fun onPrepareDialog(id: Int, dialog: Dialog) {
        super.onPrepareDialog(id, dialog)

        // The first sheet either opens the dialer with a fixed number or cancels itself and opens
        // the call-back form.
        if(id == Dialog_CallBack) {
            dialog.findViewById<LinearLayout>(R.id.but_call).setOnClickListener {
                PikAnalytics.sendEvent(EventAnalytics.CALL_TO_PIK)
                val number = "tel:" + "+70000000000"
                startActivity(Intent(Intent.ACTION_DIAL, Uri.parse(number)))
            }

            dialog.findViewById<LinearLayout>(R.id.but_callBack).setOnClickListener {
                dialog.cancel()
                showDialog(Dialog_CallBackPage2)
            }

            dialog .show()
        }
        if(id == Dialog_CallBackPage2){

            // Saves the scroll position so it can be restored when the keyboard closes or the form
            // is dismissed.
            scroll = binding.customScrollView.scrollY
            if(showLive){
                dialog_show = true
                animHandler?.removeCallbacksAndMessages(null)
                binding.redCirlce.clearAnimation()
            }

            // Dismiss and cancel share the same cleanup: the open flag is cleared, the live
            // indicator animation restarts if needed, and the scroll position is restored if the
            // keyboard had moved it.
            dialog.setOnDismissListener {
                dialog_show = false
                if(showLive) animate()
                if(went){
                    binding.customScrollView.scrollTo(0, scroll)
                    went = false
                }


            }
            dialog.setOnCancelListener {
                dialog_show = false
                if(showLive) animate()
                if(went){
                    binding.customScrollView.scrollTo(0, scroll)
                    went = false
                }

            }

            val dial_up = dialog.findViewById<RelativeLayout>(R.id.dialogRoot)

            // Runs on each layout pass of the form. A window taller than its visible frame by more
            // than 100 px counts as an open keyboard, and then the page scrolls to the bottom.
            // Otherwise the saved scroll position is restored.
            dial_up.viewTreeObserver?.addOnGlobalLayoutListener {

                val r = Rect()

                // Visible part of the window; it shrinks while the keyboard is shown
                dial_up.getWindowVisibleDisplayFrame(r)

                // For example, a 2200 px root with a visible frame of 1400 px gives an 800 px
                // difference, which is treated as the keyboard being open.
                val heightDiff = dial_up.rootView.height - (r.bottom - r.top)

                if (heightDiff > 100) { // if more than 100 pixels, its probably a keyboard...

                    went=true
                    this.binding.customScrollView.fullScroll(View.FOCUS_DOWN)
                } else {
                    binding.customScrollView.scrollTo(0, scroll)
                    went = false
                }
            }

            // Stored so that the order-success observer can dismiss this form.
            dialog_current = dialog
            val btn_callback = dialog.findViewById<Button>(R.id.but_send_data)

            // isHideable off and a peek height equal to the display height make the sheet open at
            // full height, and it cannot be dragged away.
            val bottomSheetBehavior = BottomSheetBehavior.from(relativeLayout2?.parent as View)
            bottomSheetBehavior.isHideable = false

            val display = windowManager.defaultDisplay
            val size = android.graphics.Point()
            display.getSize(size)

            //insert value in bottomsheet
            bottomSheetBehavior.peekHeight = size.y


            val Name = dialog.findViewById<EditText>(R.id.name)
            Name.background.clearColorFilter()
            val phone = dialog.findViewById<MaskEditText>(R.id.phone)
            val email = dialog.findViewById<EditText>(R.id.email)


            // Resize mode shrinks the window for the keyboard, which the global layout listener
            // above detects.
            dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

            Name.setOnClickListener(SoftInputModeClickListener(dialog) )


            val recyclerViewCallbackTime =
                dialog.findViewById<RecyclerView>(R.id.recyclerview_callbacks_time)
            Name.requestFocus()


            // One watcher is shared by the name, email and phone fields, and the send button is
            // passed to it.
            val calbackTextWatcher =
                MaskedFieldsWatcher(phone, Name, email, btn_callback)

            Name.addTextChangedListener(calbackTextWatcher)
            email.addTextChangedListener(calbackTextWatcher)
            phone.addTextChangedListener(calbackTextWatcher)
            // The callback times scroll horizontally. The adapter is built from the companion's
            // callbackTimes list.
            val layoutManager = LinearLayoutManager(
                this,
                LinearLayoutManager.HORIZONTAL, false
            )
            recyclerViewCallbackTime.layoutManager = layoutManager

            val adapter = CallbackAdapter(callbackTimes)
            recyclerViewCallbackTime.adapter = adapter


            // Removes the decorations left from earlier showings of this cached dialog, so the
            // sticky header decoration is added only once.
            while (recyclerViewCallbackTime.itemDecorationCount > 0) recyclerViewCallbackTime.removeItemDecorationAt(0)
            val headersDecor = StickyRecyclerDecor(adapter)

            recyclerViewCallbackTime.addItemDecoration(headersDecor)

            // The observer is given the sticky header decoration so the headers can react to
            // changes in the adapter's data.
            adapter.registerAdapterDataObserver(StickyHeadersObserver(headersDecor))


            dialog.findViewById<TextView>(R.id.agreement_text).setOnClickListener {
               WebViewActivity.start(this, "https://www.company.example/pages/docs/agreement")
            }

            // The send button's listener gets the three fields and the time adapter to read the
            // entered data and the chosen slot from.
            btn_callback.setOnClickListener(
                OrderCallbackClickListener(
                    this,
                    Name,
                    phone,
                    email,
                    adapter
                )
            )
            // When HomeActivity.personalLogin is 1, the form is prefilled from the session, and
            // only non-null values are written.
            if (HomeActivity.personalLogin == 1) {
                if (session.email != null) {
                    email.setText(session.email)
                }
                if (session.phone != null) {
                    phone.setText(session.phone)
                }
                if (session.userFio != null) {
                    Name.setText(session.userFio)
                }
            }

            dialog.findViewById<ImageView>(R.id.cancel).setOnClickListener(DismissClickListener(dialog))

           dialog.show()
        }
        // The confirmation sheet opens at full height. It closes on its cancel button, on a tap
        // outside, or by itself after 2000 ms through DismissDialogTimerTask.
        if(id == Dialog_Ok){
            val bottomSheetBehavior = BottomSheetBehavior.from(relativeLayout2?.parent as View)
            bottomSheetBehavior.isHideable = false
            val display = windowManager.defaultDisplay
            val size = android.graphics.Point()
            display.getSize(size)
            bottomSheetBehavior.peekHeight = size.y

            val message = dialog.findViewById<TextView>(KoinR.id.message)

            // A non-immediate slot is worded from its name in lower case plus its formatted start
            // and end. A null callbackSelected puts the text "null" into the message.
            if (callbackSelected?.callbackNow == true) message.text = "Спасибо, мы вам сейчас перезвоним"
            else {
                message.text = "Спасибо, мы перезвоним вам ${callbackSelected?.name?.lowercase()} с ${callbackSelected?.formatStart()} до ${callbackSelected?.formatEnd()}"
            }

            dialog.findViewById<ImageView>(R.id.cancel).setOnClickListener(DismissClickListener(dialog))
            Timer().schedule(DismissDialogTimerTask(dialog), 2000)

            dialog.show()
        }
        // Prepares the plan pager over pages1, starting at the tapped marker's page. The premium
        // and regular layouts use different indicator views.
        if(id == Dialog_GenPlan){
            val bottomSheetBehavior = BottomSheetBehavior.from(pladDialogLayout?.parent as View)
            bottomSheetBehavior.isHideable = false

            val display = windowManager.defaultDisplay
            val size = android.graphics.Point()
            display.getSize(size)


            bottomSheetBehavior.peekHeight = size.y


            var indicator: PageIndicator? = null

            dialog_open = dialog

            if (isPremium) {
                indicator = pladDialogLayout?.findViewById(R.id.indicator_premium)
            } else {
                indicator = pladDialogLayout?.findViewById(R.id.indicator)
            }

            indicator?.visibility = View.VISIBLE

            if (isPremium) {
                pladDialogLayout?.findViewById<View>(R.id.indicator_container)
                    ?.setBackgroundColor(Color.parseColor("#262423"))
                pladDialogLayout?.findViewById<View>(R.id.V1)?.visibility = View.GONE

            }



            val adapter = CustomSliderAdapter1(pages1)

            val viewPager = dialog.findViewById<ViewPager>(R.id.GenPlanHome).apply {
                this.adapter = adapter
                currentItem = PosGenPlanSelect
            }

            indicator?.attachTo(viewPager)
            // The indicator is attached at page 0, so it is advanced once for each page up to the
            // start page to match the pager.
            for (i in 0 until PosGenPlanSelect) {
                indicator?.swipeNext()
            }

            // A one-element array is used as a flag the listener can change. Only the first page
            // change is checked: if it moves back from the start page, the indicator steps back
            // twice.
            val x = booleanArrayOf(true)
            val indicatorCopy = indicator

            viewPager.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {


                override fun onPageSelected(i: Int) {
                    if (x[0]) {
                        if (PosGenPlanSelect > i) {

                            indicatorCopy?.swipePrevious()

                            indicatorCopy?.swipePrevious()

                        }
                        x[0] = false
                    }
                }

                override fun onPageScrolled(i: Int, v: Float, i1: Int) {}

                // The plan pager shares the slider's scroll-state handling, including mScrollState
                // and mCurrentPosition.
                override fun onPageScrollStateChanged(state: Int) {
                    handleScrollState(state, viewPager)
                    mScrollState = state
                }
            })


            dialog.findViewById<ImageView>(R.id.btn_back_gen_plan)
                .setOnClickListener(DismissClickListener(dialog))

            dialog.show()
        }

    }

    /**
     * Shows the construction-progress card only when the complex reports progress. The update date
     * label is written only when lastDate is non-null, and a tap opens the progress screen for
     * this complex.
     */
    private fun loadBlockBuild(complex: PikComplex) {
        Utils.visibleOrGone(binding.PrograssBuild, complex.isShowProgress())
        if (complex.isShowProgress()) {
            val lastDate = complex.lastDate()
            lastDate?.let {
                binding.buildprice.text = "Обновлено $it"
            }

            binding.PrograssBuild.setOnClickListener {
                PikAnalytics.sendMetrica(
                    "ComplexMenuProjectBuildingOpened_34",
                    "Карточка проекта - Открыт ход строительства"
                )
                ProgressBuildingActivity.startProgressBuildingActivity(
                    this@ComplexCardActivity,
                    complexId,
                    complexName
                )
            }
        }
    }

    /**
     * Builds the top slider and a row of thin progress bars, one per URL. The bar for the current
     * page and every earlier bar are full, and later bars are empty.
     */
    private fun sliderImageOpen(urlsList: List<String>) {
        val sliderSize = urlsList.size

        val sliderAdapter = CustomSliderVideo(urlsList, this, DP.dpToPx(433))
        val viewPager = binding.viewPagerInfoGk
        viewPager.apply {
            // One offscreen page is kept on each side, so neighbouring slides are already created
            // when a swipe starts.
            offscreenPageLimit = 1
            adapter = sliderAdapter
            currentItem = 0
        }


        // For example, with a 1080 px screen, DP.dpToPx(40) returning 110 and 4 slides, each bar
        // is (1080 − 110 − 40) / 4 = 232 px. An empty list makes the integer division by zero
        // throw.
        val display = windowManager.defaultDisplay
        val size = android.graphics.Point()
        display.getSize(size)
        // Width of one progress segment of the slider
        val width = (size.x - DP.dpToPx(40) - sliderSize * 10) / sliderSize

        val sliderDots = findViewById<LinearLayout>(R.id.SliderInfoGk)
        // Clears the bars from an earlier call before the row is rebuilt.
        sliderDots.removeAllViewsInLayout()

        for (i in 0..sliderSize - 1) {
            val dot = LinearLayout(this).apply {
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).also {
                    it.setMargins(5, 20, 5, 20)
                }
                removeAllViewsInLayout()
            }

            val linlayParamRequest = ViewGroup.LayoutParams(width, 5)

            ProgressBar(
                this,
                null,
                android.R.attr.progressBarStyleHorizontal
            ).apply {
                max = 100
                // The bar's view id is its slide index. The page listener finds the bars again by
                // ids 0 to n − 1.
                id = i

                progressDrawable = resources.getDrawable(R.drawable.progress_bar)

                isIndeterminate = false

                layoutParams = linlayParamRequest

                // Tapping a bar's container goes to that slide through SliderImageClickListener.
                dot.setOnClickListener(SliderImageClickListener(viewPager,i))
                dot.addView(this)
            }
            sliderDots.addView(dot)
        }

        // A one-element counter the listener can change, so that bar 0 is filled only on the first
        // scroll callback.
        val k = intArrayOf(0)
        viewPager.setOnPageChangeListener(
            object : ViewPager.OnPageChangeListener {
                // For example, with 4 slides and position 2, bars 0 and 1 are set to 100, bar 3 is
                // set to 0, and bar 2 is set to 100.
                override fun onPageSelected(position: Int) {
                    mCurrentPosition = position
                    progressStatus = 0
                    for (i1 in 0..position - 1) {
                        findViewById<ProgressBar>(i1).apply {
                            progress = 100
                        }
                    }
                    for (i2 in position + 1..sliderSize - 1) {
                        findViewById<ProgressBar>(i2).apply {
                            progress = 0
                        }
                    }
                    if (position < sliderSize) {
                        val pos = position
                        findViewById<ProgressBar>(pos).apply {
                            progressStatus = 100
                            progress = progressStatus
                        }

                    }
                }

                override fun onPageScrolled(i: Int, v: Float, i1: Int) {
                    if (k[0] == 0) {
                        k[0]++
                        findViewById<ProgressBar>(0).apply {
                            progressStatus = 100
                            progress = progressStatus
                        }
                    }
                }

                // The wrap-around check runs first, while mScrollState still holds the previous
                // state. The new state is stored afterwards.
                override fun onPageScrollStateChanged(state: Int) {
                    handleScrollState(state, viewPager)
                    mScrollState = state
                }
            }

        )
    }

    /**
     * Only the idle state can trigger the wrap-around.
     */
    private fun handleScrollState(state: Int, viewPager: ViewPager) {
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            setNextItemIfNeeded(viewPager)
        }
    }

    /**
     * Idle reached after settling means the page changed normally, so nothing is done. Idle
     * reached straight after a drag means the user pulled at an edge, which wraps around.
     */
    private fun setNextItemIfNeeded(viewPager: ViewPager) {
        if (!isScrollStateSettling()) {
            handleSetNextItem(viewPager)
        }
    }

    private fun isScrollStateSettling(): Boolean {
        return mScrollState == ViewPager.SCROLL_STATE_SETTLING
    }

    /**
     * At the first item a drag jumps to the last item, and at the last item it jumps to the first,
     * without animation. Any exception, such as a missing adapter, is swallowed.
     */
    private fun handleSetNextItem(viewPager: ViewPager) {
        try {
            val adapter = viewPager.adapter
            val lastItem = adapter!!.count - 1
            val currentItem = mCurrentPosition
            if (currentItem == 0) {
                viewPager.setCurrentItem(lastItem, false)

            } else if (currentItem == lastItem) {
                viewPager.setCurrentItem(0, false)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * With an office, its timezone is used. Otherwise the default zone's offset in "Z" form is cut
     * to sign and hours and parsed: "+0300" becomes "+03" and then "3", "-0500" becomes "-5", and
     * "+0530" loses its minutes and becomes "5".
     */
    fun setTimeZone(office: Office?) {
        timeZone = if (office != null) {
            office.timezone
        } else {
            val cal = Calendar.getInstance(TimeZone.getTimeZone("GMT"), Locale.getDefault())
            val currentLocalTime = cal.time
            val date = SimpleDateFormat("Z")
            var localTime = date.format(currentLocalTime)
            localTime = localTime.substring(0, 3)
            Integer.parseInt(localTime).toString()
        }
    }

    /**
     * Writes the price label and makes the parking card reset NameSelectParking before it opens
     * ParkingActivity.
     */
    private fun loadParkingUi(complexInfo: ComplexInfo) {
        binding.parkingPriceTextView.text = getPriceString(complexInfo)
        binding.parkingRelativeLayout.setOnClickListener {
            NameSelectParking = "-1"
            val intent = Intent(this@ComplexCardActivity, ParkingActivity::class.java)
            startActivity(intent)
        }
    }

    private fun loadStoreHouseUi(complexInfo: ComplexInfo) {
        binding.storagePriceTextView.text = getPriceString(complexInfo)
        binding.timePlaceRelativeLayout.setOnClickListener {
            val intent = Intent(this@ComplexCardActivity, StorageActivity::class.java)
            startActivity(intent)
        }
    }

    /**
     * A rounded price above 1 is shown in millions, so "4.5" becomes "от 4.5 млн ₽". Otherwise
     * minPrice is formatted by JavaUtils.ParsingNumber. When both are missing the result is null.
     */
    fun getPriceString(complexInfo: ComplexInfo): String? {
        return if (complexInfo.roundedMinPrice != null && complexInfo.roundedMinPrice!!.toDouble() > 1)
            "от " + complexInfo.roundedMinPrice + " млн ₽"
        else{
            val minPrice = complexInfo.minPrice
            if (minPrice != null) "от ${JavaUtils.ParsingNumber(minPrice)} ₽" else null
        }
    }

    /**
     * Draws markers for the plan with index number onto fm, scales to a fixed height of 550 dp,
     * and appends one dialog page to pages1 for every hinted bulk and social object. Each marker
     * opens the dialog at its own page.
     */
    fun genPlanPixelFromNewRequest( height:Double, width:Double, response: GenPlanFromNet, number: Int, fm:FrameLayout ) {
        val inflater = LayoutInflater.from(this)
        var xPercentPx: Double
        var yPercentPx: Double

        // Going by the parameters, ratio is height / width, so newWidth = newHeight × width /
        // height. For example, height 1000 and width 2000 give a ratio of 0.5, and the container
        // becomes twice as wide as it is tall.
        val originalWidthImage = height
        val originalHeightImagePxFloat = width
        val ratio = (originalWidthImage / originalHeightImagePxFloat)
        val newHeight = DP.dpToPx(550)
        val newWidth =(newHeight / ratio)

        val image = findViewById<FrameLayout>(R.id.gen_plan_l)

        // Removes earlier markers from fm and adds a sized spacer, so the frame takes the plan's
        // scaled size.
        fm.removeAllViewsInLayout()
        val inter = LinearLayout(this).apply {
            layoutParams =
                LinearLayout.LayoutParams(newWidth.toInt(), newHeight)
        }
        fm.addView(inter)

        // Both lists are indexed by number, and an index outside either list throws.
        val buildingFlats = response.bulks[number]
        val social = response.social[number]

        // Sets max_apartment, the flat-group count behind every page height below. It is
        // maximised: each hinted bulk with a flats list raises it to that list's size when the
        // size is larger, so the largest such bulk wins. A type "5" bulk lifts it to 2 when it is lower
        // and skips its own flats. The field is not reset between calls.
        for(flat in buildingFlats){
            if(flat.hint != null){
                if(flat.type_id == "5"){
                    if(max_apartment < 2){
                        max_apartment = 2
                        continue
                    }
                }
                flat.flats?.let {
                    max_apartment = maxOf(max_apartment, it.size)
                }
            }
        }


        // Running page index across bulks and then social objects. It counts only hinted items,
        // matching the pages appended to pages1. It restarts at 0 on each call, while pages1 keeps
        // its earlier entries.
        var pPointPos = 0

        for (bulk in buildingFlats) {
            val discount = bulk.discount
            val title_building = bulk.title
            val key_remont = bulk.finish
            val free_flat = bulk.flats_free
            val reserved_flats = bulk.flats_reserved
            val min_price = bulk.min_price
            val settlement = bulk.settlement
            val t = bulk.title_short
            val hasNewPrice = bulk.hasNewPrice

            val progress = bulk.progress
            val id = progress.id


            val status = progress.text

            val isNew = bulk.isNew

            val hint = bulk.hint

            // hint.left and hint.top lose their last character and are parsed as percentages: left
            // "45%" on an 1100 px width gives 11 × 45 = 495 px. newHeight / 100 is integer
            // division, so 1512 px with top "30%" gives 15 × 30 = 450. A string whose remaining
            // text is not a number throws.
            if(hint != null){
                val x = hint.left.substring(0, hint.left.length - 1)
                val y = hint.top.substring(0, hint.top.length - 1)
                xPercentPx = ((newWidth / 100) * x.toDouble())
                yPercentPx = ((newHeight / 100) * y.toDouble())


                val v = createPageForGenPlan()
                // Type "5" bulks get a parking-style marker and a page with parking counts and
                // prices instead of flat rows.
                if(bulk.type_id == "5"){

                    val iconParking = ImageView(this).apply {
                        val params = LinearLayout.LayoutParams(DP.dpToPx(16), DP.dpToPx(16))
                        setBackgroundResource(R.drawable.button_genplan)
                        setImageResource(R.drawable.carparking)
                        params.setMargins(DP.dpToPx(9), DP.dpToPx(9), 0, 0)
                        layoutParams = params

                    }

                    val linDate =
                        LinearLayout(this)
                    linDate.layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    linDate.addView(iconParking)
                    linDate.x = xPercentPx.toFloat()
                    linDate.y = yPercentPx.toFloat()
                    linDate.setBackgroundResource(R.drawable.button_genplan)
                    // The page index is copied into a val, so each click listener keeps its own
                    // position and not the counter's later value.
                    val po1 = pPointPos
                    linDate.setOnClickListener {
                        PosGenPlanSelect = po1
                       showDialog(Dialog_GenPlan)
                    }
                    fm.addView(linDate)




                    v.findViewById<TextView>(R.id.NameBuild).text = title_building

                    val Price = v.findViewById<TextView>(R.id.PriceComercial).apply {
                        visibility = View.VISIBLE
                    }
                    val Rub = v.findViewById<TextView>(R.id.Rub).apply {
                        visibility = View.VISIBLE
                    }

                    // A price longer than 6 characters is shown in millions with one decimal, so
                    // "1250000" becomes "Машино-места от 1.3 млн ". The decimal separator follows
                    // the default locale, and shorter prices are shown as they are.
                    min_price?.let {

                        if (min_price.length > 6) {
                            Price.text = "Машино-места от " + String.format("%.1f", min_price.toFloat() / 1000000) + " млн "
                        } else {
                            Price.text = "Машино-места от $it"
                        }
                    }

                    // A price of exactly "0" hides both the price and the currency labels after
                    // they were filled in.
                    if (min_price == "0") {
                        Price.visibility = View.GONE
                        Rub.visibility = View.GONE
                    }
                    val DataParking =  v.findViewById<TextView>(R.id.DateLife)

                    // status is compared in raw HTML form, including the &nbsp; entity.
                    if (status == "Идет&nbsp;заселение") {
                        DataParking.text ="Передача машино-мест"
                    } else {
                        if (settlement == null) {
                            DataParking.visibility = View.GONE
                        } else {
                            DataParking.text = "Передача до: $settlement"

                        }
                    }

                    v.findViewById<LinearLayout>(R.id.InfoParking).visibility = View.VISIBLE
                    v.findViewById<TextView>(R.id.RezervParking).text = reserved_flats.toString()
                    v.findViewById<TextView>(R.id.FreeParking).text = free_flat.toString()

                    val SelectParking = v.findViewById<Button>(R.id.SelectParking)

                    // With no reserved and no free places, the select button and the counts are
                    // hidden and the sold-out block is shown.
                    if (reserved_flats == 0 && free_flat == 0) {
                        SelectParking.visibility = View.GONE
                        v.findViewById<RelativeLayout>(R.id.sale1).visibility = View.VISIBLE
                        v.findViewById<LinearLayout>(R.id.InfoParking).visibility = View.GONE

                    }
                    SelectParking.setOnClickListener {
                        NameSelectParking = title_building ?: ""
                        val intent = Intent(this@ComplexCardActivity, ParkingActivity::class.java)
                        startActivity(intent)
                    }

                    val Option_Apartment = v.findViewById<LinearLayout>(R.id.apartment_other)


                    // For example, with max_apartment = 1 the value is 150 dp, so the 240 dp floor
                    // is used. With 2 it is 220 dp, which is above 200 dp and is used as it is.
                    // With 3 it is 290 dp.
                    val heightchek = (DP.dpToPx(80)  + (DP.dpToPx(70))  * max_apartment)

                    val optionParams = Option_Apartment.layoutParams
                    if(heightchek > DP.dpToPx(200)){
                        optionParams.height = heightchek
                    }else{
                        optionParams.height = DP.dpToPx(240)
                    }
                    Option_Apartment.layoutParams = optionParams
                                        var Page = v.findViewById<LinearLayout>(R.id.Page)

                    if (isPremium) {
                        Page.setBackgroundResource(R.drawable.dialog_gen_plan_premium)
                        v.findViewById<TextView>(R.id.NameBuild)
                            .setTextColor(Color.parseColor("#FFFFFF"))
                        v.findViewById<View>(R.id.divider1).setBackgroundColor(Color.parseColor("#3C3C3C"))
                        v.findViewById<View>(R.id.divider2).visibility = View.INVISIBLE
                    }
                    // The page adds 180 dp to the computed height, or uses 300 dp when the
                    // computed height is not above 200 dp. So max_apartment 2 gives 400 dp and 3
                    // gives 470 dp.
                    val pageParams = Page.layoutParams
                    if(heightchek > DP.dpToPx(200)){
                        pageParams.height = heightchek + DP.dpToPx(180)
                    }
                    else{
                        pageParams.height =DP.dpToPx(300)
                    }
                    Page.layoutParams = pageParams


                    v.findViewById<RelativeLayout>(R.id.exit).setOnClickListener{
                        dialog_open?.dismiss()

                    }

                }
                else {
                        // Regular bulks use a separate inflated marker view. Its Point_Gen child
                        // is placed by the percentages and added to fm, and the view's "plane"
                        // child takes the click.
                        val V = inflater.inflate(
                            R.layout.gen_plan_home, null
                        )



                        val Home_Point = V.findViewById<RelativeLayout>(R.id.Point_Gen)
                        Home_Point.x = xPercentPx.toFloat()
                        Home_Point.y = yPercentPx.toFloat()
                        V.findViewById<TextView>(R.id.PointText).text = t

                        val newPrice = V.findViewById<ImageView>(R.id.newPrice)
                        // The new-price, new and discount badges are shown only for hasNewPrice >
                        // 0, isNew == true and discount != 0 respectively.
                        if (hasNewPrice > 0) {
                            newPrice.visibility = View.VISIBLE
                        }

                        if (isNew == true) V.findViewById<RelativeLayout>(R.id.Is_new).visibility =
                            View.VISIBLE

                        val DiscountPercent = V.findViewById<RelativeLayout>(R.id.Pecent)



                        if (discount != 0) DiscountPercent.visibility = View.VISIBLE

                        val o = pPointPos
                        V.findViewById<RelativeLayout>(R.id.plane).apply {
                            setOnClickListener {
                                PosGenPlanSelect = o
                                showDialog(Dialog_GenPlan)
                            }
                        }
                        // Only the marker child is added to fm, not the inflated view that
                        // contains it.
                        fm.addView(Home_Point)

                        val building_status = bulk.status

                        val blockApartment = v.findViewById<LinearLayout>(R.id.apartment_other)
                        // Clears the flat rows before this bulk's rows are added.
                        blockApartment.removeAllViews()

                        val nameBuild =  v.findViewById<TextView>(R.id.NameBuild)

                        nameBuild.text = title_building

                        val key_settlement =  v.findViewById<LinearLayout>(R.id.in_lift)
                        // Status house
                        if (building_status == "sold") {
                            v.findViewById<RelativeLayout>(R.id.sale).visibility = View.VISIBLE
                        }
                        var remontText: String? = null
                        // Finish codes 0, 1 and 2 show the finish row with text for no finish,
                        // finish, or both. The wording says apartments or flats depending on
                        // isApartment. Any other code leaves the text null.
                        if (key_remont == 1) {
                            v.findViewById<TextView>(R.id.Remont).visibility = View.VISIBLE
                            v.findViewById<LinearLayout>(R.id.Lin_REM).visibility = View.VISIBLE
                            if (isApartment) {
                                remontText = "Апартаменты с отделкой"
                            } else {
                                remontText = "Квартиры с отделкой"
                            }
                        }
                        if (key_remont == 0) {
                            v.findViewById<TextView>(R.id.Remont).visibility = View.VISIBLE
                            v.findViewById<LinearLayout>(R.id.Lin_REM).visibility = View.VISIBLE
                            if (isApartment) {
                                remontText = "Апартаменты без отделки"
                            } else {
                                remontText = "Квартиры без отделки"
                            }
                        }
                        if (key_remont == 2) {
                            v.findViewById<TextView>(R.id.Remont).visibility = View.VISIBLE
                            v.findViewById<LinearLayout>(R.id.Lin_REM).visibility = View.VISIBLE
                            if (isApartment) {
                                remontText = "Апартаменты с отделкой и без отделки"
                            } else {
                                remontText = "Квартиры с отделкой и без отделки"
                            }
                        }
                        v.findViewById<TextView>(R.id.Remont).text = remontText
                        key_settlement.visibility = View.VISIBLE

                        val DataLife =  v.findViewById<TextView>(R.id.DateLife)
                        val currentDate = Date()
                        // For progress ids 48 and 49 the status HTML is shown without looking at
                        // the settlement date.
                        if (id == 48 || id == 49) {
                            DataLife.text = Html.fromHtml(status)
                        }

                        else {
                            // Settlement must be in dd.MM.yyyy form: parse throws on text it
                            // cannot read, and nothing here catches it. A null settlement leaves
                            // the label unset.
                            val stay = SimpleDateFormat(
                                "dd.MM.yyyy",
                                Locale.getDefault()
                            )
                            settlement?.let {
                                val dateSettlement = stay.parse(settlement)
                                if (dateSettlement != null) {
                                    // Uses the deprecated Date getters. The status text is shown
                                    // when the settlement date, by year, month and day, falls
                                    // before today's. Every other case shows the deadline.
                                    if (dateSettlement.year < currentDate.year
                                        || (dateSettlement.year == currentDate.year && (dateSettlement.month < currentDate.month
                                                || (dateSettlement.month == currentDate.month && dateSettlement.date < currentDate.date)))) {
                                      DataLife.text = Html.fromHtml(status)

                                    } else {
                                      DataLife.text = "Заселение до: $settlement"
                                    }
                                }
                            }
                        }

                        // Runs after the text is set, so an empty or null status hides the label
                        // even when a deadline was written.
                        if (status.isNullOrEmpty()) {
                            DataLife.visibility = View.GONE
                        }



                        // Only the first elevator name is shown. With no names, the row is visible
                        // but has no text.
                        if (bulk.elevator != null) {
                            val liftInt = bulk.elevator.names.firstOrNull()
                            val textView = v.findViewById<TextView>(R.id.Lift).apply {
                                visibility = View.VISIBLE
                            }
                            liftInt?.let {
                                textView.text = "Лифты $it"
                            }
                            v.findViewById<LinearLayout>(R.id.Lin_EL).visibility = View.VISIBLE

                        }

                        if (bulk.is_booking != null) {
                            if (bulk.is_booking == true) {
                                v.findViewById<TextView>(R.id.Online_Reserved).visibility =
                                    View.VISIBLE
                                v.findViewById<LinearLayout>(R.id.Lin_OR).visibility = View.VISIBLE
                            }
                        }

                        // Sold bulks hide the settlement row, which was made visible earlier.
                        if (building_status == "sold") {
                            key_settlement.visibility = View.GONE
                        }

                        // One row per flat group, in the premium or regular layout. Errors while
                        // filling a row are printed and the row is still added and clickable.
                        val flats = bulk.flats
                        if(!flats.isNullOrEmpty()) {
                            for ((_, flat) in flats.withIndex()) {
                               val optionApartment =  if (isPremium) {
                                    inflater.inflate(R.layout.apartment_gen_plan_premium, null)
                                } else {
                                    inflater.inflate(R.layout.apartment_gen_plan, null)
                                }

                                var nameRooms: String? = ""
                                try {


                                    val apartmentType = optionApartment.findViewById<TextView>(R.id.ApartmentType)
                                    nameRooms = flat.rooms
                                    // "studio" and "penthouse" get their own labels. Any other
                                    // value gets a suffix, so "2" becomes "2-комнатные".
                                    if (nameRooms == "studio") {
                                        apartmentType.text = "Студии"
                                    } else if (nameRooms == "penthouse") {
                                        apartmentType.text = "Пентхаусы"
                                    } else {
                                        apartmentType.text = nameRooms + "-комнатные"
                                    }
                                    // Same rule as the parking price: "4500000" has more than 6
                                    // characters and becomes "от 4.5 млн", while "950000" stays
                                    // "от 950000 ".
                                    val flat_minPrice = (flat.min_price)
                                    if (flat_minPrice.length > 6) {
                                        optionApartment.findViewById<TextView>(R.id.ApartmentPrice).text = "от " + String.format("%.1f", flat_minPrice.toFloat() / 1000000) + " млн"

                                    } else {
                                        optionApartment.findViewById<TextView>(R.id.ApartmentPrice).text =
                                            "от $flat_minPrice "
                                    }
                                    if (isPremium) {
                                        optionApartment.setBackgroundColor(
                                            Color.parseColor(
                                                "#262423"
                                            )
                                        )
                                        apartmentType.setTextColor(Color.parseColor("#FFFFFF"))
                                    }

                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }

                                // The flats screen gets this row's rooms value and a one-element
                                // list with this bulk's id, title and settlement, so it opens
                                // filtered to this bulk.
                                val selectedBulks = arrayListOf<BulkEntity>().apply {
                                    add(BulkEntity("${bulk.id}", bulk.title, bulk.settlement))
                                }
                                val finalNameRooms = nameRooms
                                optionApartment.setOnClickListener {
                                    CountRomsSelectApartment = finalNameRooms
                                    PikAnalytics.sendMetrica(
                                        "ComplexMenuFlatsOpened_33",
                                        "Карточка проекта - Открыт подбор квартир"
                                    )
                                    CountRomsSelectApartment?.let { countRooms ->
                                        FlatsActivity.run { this@ComplexCardActivity.startFlatsActivity(
                                            image_home,
                                            complexName,
                                            "1,2",
                                            complexId,
                                            countRooms,
                                            selectedBulks
                                        ) }
                                    }
                                }

                                blockApartment.addView(optionApartment)

                            }
                        }
                        v.findViewById<RelativeLayout>(R.id.exit).setOnClickListener{
                           dialog_open?.dismiss()

                        }
                        val Option_Apartment = v.findViewById<LinearLayout>(R.id.apartment_other)



                        val heightchek = (DP.dpToPx(80) + (DP.dpToPx(70)) * max_apartment)

                        val optionParams = Option_Apartment.layoutParams
                        if(heightchek > DP.dpToPx(200)){
                            optionParams.height = heightchek
                        }else{
                            optionParams.height = DP.dpToPx(240)
                        }
                        Option_Apartment.layoutParams = optionParams
                       var Page = v.findViewById<LinearLayout>(R.id.Page)
                        if (isPremium) {

                            Page.setBackgroundResource(R.drawable.dialog_gen_plan_premium)
                            nameBuild.setTextColor(Color.parseColor("#FFFFFF"))
                            v.findViewById<View>(R.id.divider1).setBackgroundColor(Color.parseColor("#3C3C3C"))
                            v.findViewById<View>(R.id.divider2).visibility = View.GONE

                        }
                        val pageParams = Page.layoutParams
                        if(heightchek > DP.dpToPx(200)){
                            pageParams.height = heightchek + DP.dpToPx(180)
                        }
                        else{
                            pageParams.height =DP.dpToPx(300)
                        }
                        Page.layoutParams = pageParams

                }
                // Reached for every hinted bulk of either kind, so the page order matches the
                // marker indexes.
                pages1.add(v)
                pPointPos++
            }
        }

        // A page view is inflated for every entry, but only non-null entries with a hint are drawn
        // and added as pages.
        for (social1 in social) {
            val v = createPageForGenPlan()
            if (social1 != null) {
            val tittle =  social1.title
            var infoSocial = social1.description?.let { Html.fromHtml(it).toString() } ?: ""
            // Put a line break after the number of places
            val regex = Regex("^[на]{1,2} [0-9]{1,7} [мест]{4}")
            // For example, "на 350 мест, бассейн" matches and becomes "на 350 мест\n, бассейн".
            // The split is at the first literal "мест".
            if (infoSocial.isNotEmpty() && regex.containsMatchIn(infoSocial)) {
                infoSocial = infoSocial.substringBefore("мест") + "мест\n" + infoSocial.substringAfter("мест")
            }
            val start = social1.start
            val planOpen = social1.planOpen
            val hint  = social1.hint
                if(hint != null){
                    val statusSocal = social1.status
                    val openSocial = social1.open

                    // Same percentage parsing as for bulks, including the integer division of
                    // newHeight.
                    val x = hint.left.substring(0, hint.left.length - 1)
                    val y = hint.top.substring(0, hint.top.length - 1)

                    xPercentPx = (newWidth / 100 * x.toDouble())
                    yPercentPx = (newHeight / 100 * y.toDouble())

                    val title = social1.title
                    val others = social1.others


                    val iconSocial = ImageView(this).apply {
                        val params = LinearLayout.LayoutParams(DP.dpToPx(16), DP.dpToPx(16))
                        params.setMargins(DP.dpToPx(9), DP.dpToPx(9), 0, 0)
                        setBackgroundResource(R.drawable.button_genplan)
                        layoutParams = params
                        // The first matching branch wins, so "Школа и детский сад" gets the
                        // kindergarten icon before the school branch is checked. A title that
                        // matches nothing shows only the background. A null title throws at the !!
                        // on the first branch.
                        when {
                            title!!.lowercase().contains("трц") || title.lowercase()
                                .contains("торговый центр") ||
                                    title.lowercase().contains("торгово-развлекательный центр") -> setImageResource(R.drawable.torg)

                            title.lowercase().contains("спорт") || title.lowercase()
                                .contains("фок") ||
                                    title.lowercase().contains("физкульт") -> setImageResource(R.drawable.sport)

                            title.lowercase().contains("плейхаб") -> setImageResource(R.drawable.playhub)

                            title.lowercase().contains("фонтан") -> setImageResource(R.drawable.fontan)

                            title.lowercase().contains("бульвар") -> setImageResource(R.drawable.bulvar)

                            title.lowercase().contains("сад") || title.lowercase()
                                .contains("детский сад") -> setImageResource(R.drawable.child)

                            title.lowercase().contains("школа") ||
                                    title.lowercase().contains("воспитательно-образовательный комплекс") ||
                                    title.lowercase().contains("блок начальных классов") -> setImageResource(R.drawable.school)

                            title.lowercase().contains("поликлиника") ||
                                    title.lowercase().contains("больница") ||
                                    title.lowercase().contains("госпиталь") -> setImageResource(R.drawable.med)

                            title.lowercase().contains("паркинг") -> setImageResource(R.drawable.carparking)

                            title.lowercase().contains("офис") -> setImageResource(R.drawable.office)

                            title.lowercase()
                                .contains("подземный переход") -> setImageResource(R.drawable.underpass)
                        }
                    }


                    val linDate = LinearLayout(this).apply {
                        layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                        addView(iconSocial)
                        this.x = xPercentPx.toFloat()
                        this.y = yPercentPx.toFloat()
                        setBackgroundResource(R.drawable.button_genplan)
                    }

                    // Captures this object's page index for its marker, as the bulk markers do.
                    val p = pPointPos
                    linDate.setOnClickListener {
                        PosGenPlanSelect = p
                        showDialog(Dialog_GenPlan)
                    }
                    fm.addView(linDate)


                    val result = v.findViewById<TextView>(R.id.DateLife)
                    if (statusSocal.isNullOrEmpty()) {
                        result.visibility = View.GONE
                    } else {
                        result.text = Html.fromHtml(statusSocal)
                    }

                    v.findViewById<TextView>(R.id.NameBuild).text = tittle

                    val InfoSocial = v.findViewById<TextView>(R.id.InfoSocial).apply {
                        visibility = View.VISIBLE
                    }
                    try {
                        InfoSocial.text = infoSocial
                    } catch (e: Exception) {
                        InfoSocial.visibility = View.GONE
                    }

                    // others == true hides the description even when it was set.
                    others?.let {
                        if (it) {
                            InfoSocial.visibility = View.GONE
                        }
                    }

                    val SocialStart = v.findViewById<TextView>(R.id.SocialStart).apply {
                        if (!start.isNullOrEmpty()) {
                            visibility = View.VISIBLE
                            text = "Начало строительства: $start"
                        }
                    }



                    val SocialEnd =  v.findViewById<TextView>(R.id.SocialEnd).apply {
                        if (!planOpen.isNullOrEmpty()) {
                            visibility = View.VISIBLE
                            text = "Планируемый срок открытия: $planOpen"
                        }
                    }

                    if (!openSocial.isNullOrEmpty()) {
                        v.findViewById<TextView>(R.id.SocialOpen).apply {
                            visibility = View.VISIBLE
                            text = "Открытие: $openSocial"
                        }
                    }

                    // For a sales-office title, a non-empty day value replaces the start text with
                    // opening hours. A non-empty phone then replaces the planned-opening text.
                    title?.let {
                        if (it.contains("Офис продаж")) {
                            val day = social1.day
                            if (!day.isNullOrEmpty()) {
                                SocialStart.visibility = View.VISIBLE
                                SocialStart.text = "Часы работы: " + Html.fromHtml("<br>$day")

                            }
                        }
                    }
                    val phoneS = social1.phone
                    if (!phoneS.isNullOrEmpty()) {
                        SocialEnd.visibility = View.VISIBLE
                        SocialEnd.text = Html.fromHtml(phoneS)

                    }

                    v.findViewById<RelativeLayout>(R.id.exit).setOnClickListener{

                       dialog_open?.dismiss()

                    }


                    val Option_Apartment = v.findViewById<LinearLayout>(R.id.apartment_other)

                    // Social pages use the same height rule as bulk pages. They do not add flat
                    // rows, but they are sized like the largest bulk page, so all pages in the
                    // pager are the same height.
                    val heightchek = (DP.dpToPx(80) + (DP.dpToPx(70)) * max_apartment)

                    val optionParams = Option_Apartment.layoutParams
                    if(heightchek > DP.dpToPx(200)){
                        optionParams.height = heightchek
                    }else{
                        optionParams.height = DP.dpToPx(240)
                    }
                    Option_Apartment.layoutParams = optionParams
                   var Page = v.findViewById<LinearLayout>(R.id.Page)
                if (isPremium) {


                    Page.setBackgroundResource(R.drawable.dialog_gen_plan_premium)
                    result.setTextColor(Color.parseColor("#FFFFFF"))
                    v.findViewById<TextView>(R.id.NameBuild).setTextColor(Color.parseColor("#FFFFFF"))

                }

                val pageParams = Page.layoutParams
                if(heightchek > DP.dpToPx(200)){
                    pageParams.height = heightchek + DP.dpToPx(180)
                }
                else{
                    pageParams.height = DP.dpToPx(300)
                }
                Page.layoutParams = pageParams

                // Added only for hinted objects, with the same counter the markers use.
                pages1.add(v)
                pPointPos++
            }

            }
        }


        // fm is added to the gen_plan_l frame after all markers are placed.
        image.addView(fm)

    }


    /**
     * Pages use the premium layout only when isPremium is set.
     */
    private fun createPageForGenPlan(): View =
        if (isPremium) LayoutInflater.from(this)
            .inflate(R.layout.pager_info_genplan_premium, null)
        else LayoutInflater.from(this).inflate(R.layout.pager_info_genplan, null)


    /**
     * Called when the 2 s loader timer finishes. It shows the content, cancels whichever timer
     * countDownTimer1 now holds (normally the dot loop), and hides the loader.
     */
    private fun preLoader() {
        binding.customScrollView.visibility = View.VISIBLE


        countDownTimer1?.cancel()

        binding.preLoader.visibility = View.GONE
    }

    /**
     * Passes the memory trim level to Glide so it can shrink its caches.
     */
    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        Glide.get(this).trimMemory(level)
    }
    /**
     * Stores a new handler and starts the blink animation on the red circle. The listener receives
     * the activity and the animation.
     */
    fun animate(){
        animHandler = Handler()
        val blinAnim = AnimationUtils.loadAnimation(
            this,
            R.anim.alpha_live_red
        )
        blinAnim.setAnimationListener(ComplexCardAlphaRedAnimationListener(this, blinAnim))
        binding.redCirlce.startAnimation(blinAnim)
    }

    /**
     * Walks the view tree depth first and gives every view whose tag equals the given tag the dark
     * divider colour.
     */
    private fun colorDividers(
        root: ViewGroup,
        tag: String
    ): ArrayList<View> {
        val layoutTags = ArrayList<View>()
        for (i in 0 until root.childCount) {
            val child = root.getChildAt(i)
            if (child is ViewGroup) {
                layoutTags.addAll(
                    colorDividers(child, tag)
                )
            }
            if (child.tag != null && child.tag == tag) {
                child.setBackgroundColor(resources.getColor(R.color.darkgrey3C3C3C))
            }
        }
        return layoutTags
    }



    /**
     * The home item triggers onBackPressed, and the event is still passed to the superclass
     * afterwards.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
           onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
