/*
 * Shows the detail card for one flat or commercial unit. onCreate sets up the views for the estate
 * type from the intent, then loadFlat fetches the flat by id, stores it in the companion `flat`
 * and hands it to showFlat, which fills in the labels, the plan images, the floor plan and the
 * window preview. When the flat has mortgage benefits, getMortgageApi fetches fresh benefits,
 * picks cash or mortgage mode and calls selectBenefit, which writes the chosen benefit and its
 * mortgage values into the companion fields. Those fields live for the whole process, so onCreate
 * and onResume reset or re-apply them. Zoom dialogs use the activity's managed dialogs: zoomImage,
 * or planSvg, jsonMeter and idFlat, must be set before showDialog is called.
 */
package ru.zenrara.mobile.flat_card

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Point
import android.graphics.PorterDuff
import android.graphics.drawable.BitmapDrawable
import android.net.wifi.WifiManager
import android.os.AsyncTask
import android.os.Bundle
import android.provider.Settings
import android.text.Html
import android.text.format.Formatter
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.appcompat.widget.TooltipCompat
import androidx.core.content.ContextCompat

import com.bartoszlipinski.viewpropertyobjectanimator.ViewPropertyObjectAnimator
import com.bumptech.glide.Glide
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson

import io.reactivex.functions.Consumer

import it.sephiroth.android.library.imagezoom.ImageViewTouch

import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL
import java.nio.charset.Charset
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.UUID

import org.json.JSONObject

import ru.zenrara.mobile.PikApplication
import ru.zenrara.mobile.R
import ru.zenrara.mobile.booking.BookingInfoActivity
import ru.zenrara.mobile.databinding.ActivityFlatCardBinding
import ru.zenrara.mobile.entities.benefits.Benefit
import ru.zenrara.mobile.flat_card.utils.LoadSVGImage
import ru.zenrara.mobile.flats.FlatsDialogs
import ru.zenrara.mobile.main.EstateType
import ru.zenrara.mobile.main.PikActivity
import ru.zenrara.mobile.main.dialogs.BaseBottomSheetFragmentPik
import ru.zenrara.mobile.main.utils.PikAnalytics
import ru.zenrara.mobile.main.utils.PixelUtil
import ru.zenrara.mobile.main.utils.Utils.visibleOrGone
import ru.zenrara.mobile.retrofit.models.PikBenefit
import ru.zenrara.mobile.retrofit.models.PikFavoritesBody
import ru.zenrara.mobile.retrofit.models.PikFlat

/**
 * Both touch listeners and the favorite, benefit and booking buttons read the companion `flat`, so
 * it must be assigned before showFlat wires them up.
 */
class CardFlatActivity : PikActivity() {
    /**
     * These values belong to the class, not to one screen instance, so they survive between
     * openings. onCreate resets currentBenefit, mortgageBenefit, firstPayment and
     * returnFromBooking, but not flat, period or firstPaymentPercent; flat keeps the previous flat
     * until loadFlat's response replaces it.
     */
    companion object {
        var flat: PikFlat? = null
        var currentBenefit: PikBenefit? = null
        var mortgageBenefit: PikBenefit? = null
        var firstPayment: Int = 0
        var period: Int = 0
        var firstPaymentPercent: String? = ""
        /**
         * Read and reset to Nothing in onResume, so whatever is set here takes effect on the next
         * resume only.
         */
        var returnFromBooking: ReturnFromBooking = ReturnFromBooking.Nothing

        /**
         * The selected benefit's price wins over the flat's own price. For example, with no
         * benefit and flat.price 5000000 the getter gives 5000000; with neither object set it
         * gives 0.
         */
        var price: Int
            get() {
                return currentBenefit?.benefitPrice ?: flat?.price ?: 0
            }
            set(value) {
                if (currentBenefit != null)
                    currentBenefit!!.benefitPrice = value
                else
                    flat?.price = value
            }

        @JvmStatic
        fun start(ctx: Context, flatID: String, typeID: String, slug: Benefit? = null) {
            ctx.startActivity(Intent(ctx, CardFlatActivity::class.java)
                    .putExtra("flatID", flatID)
                    .putExtra("typeID", typeID)
                    .putExtra("CURRENT_BENEFIT", slug)
            )
        }
    }

    /**
     * Assigned first in onCreate; every other method goes through it, so none may run before
     * setContentView.
     */
    internal lateinit var binding: ActivityFlatCardBinding

    /**
     * Benefit preselected by the caller. Its slug is compared with each mortgage benefit's
     * stickerSlug in showFlat and getMortgageApi; when it is null, cash mode is chosen.
     */
    private var benefitFromHolder: Benefit? = null
    /**
     * Layout of the most recently created zoom dialog. onPrepareDialog climbs to its parent to
     * reach the bottom sheet behavior.
     */
    private var relativeLayout: RelativeLayout? = null

    /**
     * Managed dialog id for the SVG zoom in a WebView; dialogZoom, which stays 0, is the id for
     * the bitmap zoom.
     */
    private val dialogZoom1 = 1
    private var dialogZoom: Int = 0

    /**
     * Bitmap copied from a plan ImageView just before showDialog(dialogZoom), which then displays
     * it.
     */
    private var zoomImage: Bitmap? = null
    /**
     * Screen width in pixels, set by resizeWebView. The swipe handlers use it as the expanded
     * width of the render panel.
     */
    private var width: Float = 0f

    /**
     * planSvg, jsonMeter and idFlat are handed together to LoadSVGImage in the SVG zoom dialog.
     * idFlat is 0 for the flat plan and the parsed flat id for the floor plan.
     */
    private var jsonMeter: JSONObject? = null
    private var planSvg: String? = null
    private var idFlat: Int = 0

    private lateinit var flatID: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityFlatCardBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Read before the companion values are reset below, so a preselected benefit arrives even
        // though currentBenefit is cleared.
        benefitFromHolder = intent?.getParcelableExtra("CURRENT_BENEFIT")

        // Cleared because a previous card may have left a benefit here; without this, onResume
        // would re-apply another flat's price.
        currentBenefit = null
        mortgageBenefit = null
        firstPayment = 0

        flatID = intent.getStringExtra("flatID") ?: "Default values if not provided"
        var type = EstateType.fromId(intent.getStringExtra("typeID"))

        returnFromBooking = ReturnFromBooking.Nothing

        // Commercial units swap the flat-specific rows for the addition block and tooltip, and
        // hide the floor-plan and 3D buttons.
        if (type == EstateType.COMMERCIAL) {
            binding.listDataInclude.run {
                btnAddition.visibility = View.GONE
                containerAddition.visibility = View.VISIBLE
                statusLabel.text = "Передача"
                numberOnFloorContainer.visibility = View.GONE
                typeContainer.visibility = View.GONE
                priceLayout.visibility = View.VISIBLE
                firstDivider.visibility = View.VISIBLE
                TooltipCompat.setTooltipText(tipImageButton, "Возможно увеличение по согласованию")
                // A tap shows the same tooltip as a long press
                tipImageButton.setOnClickListener { it.performLongClick() }
            }
            binding.btnFloor.visibility = View.GONE
            binding.btn3D.visibility = View.GONE
            binding.windowLabel.text = "Расположение"
            // Converts 10 dp to pixels with rounding. For example, density 2.75 gives 27.5 + 0.5 =
            // 28, and density 1.5 gives 15 + 0.5 = 15.5, which truncates to 15.
            val marginInDp = (10 * resources.displayMetrics.density + 0.5f).toInt()
            binding.flatNameTextView.setPadding(0,marginInDp,0,0)
            val paddingV = PixelUtil.dpToPx2(this, 15)
            val paddingH = PixelUtil.dpToPx2(this, 20)

            binding.plan2D.setPadding(paddingH,paddingV,paddingH,paddingV)
            binding.plan2DPng.setPadding(paddingH,paddingV,paddingH,paddingV)
        } else {
            // Any id other than commercial is treated as a flat from here on, and this value is
            // what the booking button passes to BookingInfoActivity.
            type = EstateType.FLAT
        }

        binding.next.visibility = View.GONE

        binding.back.setOnClickListener { finish() }
        LoadSVGImage.init()
        loadFlat()

        // Past 80 px of scroll the toolbar turns white with dark icons and shows the compact
        // title; at 80 or less it returns to the toolbar color with white icons.
        val observeScroll = binding.scrollview
        observeScroll.viewTreeObserver.addOnScrollChangedListener {
            binding.titleApartmentCard.visibleOrGone(binding.scrollview.scrollY > 80)
            if (binding.scrollview.scrollY > 80) {
                binding.toolBar.setBackgroundColor(resources.getColor(R.color.colorWhite))
                binding.arrowBack.setImageResource(R.drawable.arrow)
                binding.favorite.setColorFilter(ContextCompat.getColor(this, R.color.colorOrange), PorterDuff.Mode.SRC_IN)
            } else {
                binding.toolBar.setBackgroundColor(resources.getColor(R.color.colorToolbar))
                binding.arrowBack.setImageResource(R.drawable.ic_arrow_white)
                binding.favorite.setColorFilter(ContextCompat.getColor(this, R.color.white), PorterDuff.Mode.SRC_IN)
            }
        }

        // Acts only when mortgage is not already selected. It relies on mortgageBenefit having
        // been set by getMortgageApi or selectBenefit; otherwise the `!!` throws.
        binding.mortageLayout.setOnClickListener {
            if (!binding.mortageCheck.isChecked) {
                enableMortgage()
                selectBenefit(mortgageBenefit!!)
            }

        }

        // Switches to cash only once; the first cash benefit, if any, becomes the current one and
        // sets the shown price.
        binding.cashLayout.setOnClickListener {
            if (!binding.cashCheck.isChecked) {
                PikAnalytics.sendMetrica("FlatCashPayout_81",
                    "Карточка квартиры - Оплата наличными")
                enableCash()
                flat?.benefits?.cash?.firstOrNull()?.let {
                    selectBenefit(it)
                }
            }
        }

        binding.mortageButton.setOnClickListener(BenefitsClickListener(this))

        // Uses the local `type` captured in onCreate and needs `flat` to be loaded; before
        // loadFlat succeeds, `flat!!` throws.
        binding.cashButton.setOnClickListener {
            PikAnalytics.sendMetrica("FlatBookingOpened_46",
                "Карточка квартиры - Переход к бронированию")
            BookingInfoActivity.start(this, flat!!.guid, type)
        }
    }

    /**
     * Re-applies the current benefit so that a benefit or price changed on another screen shows up
     * when returning; without a benefit it shows the flat's base price.
     */
    override fun onResume() {
        super.onResume()
        if (currentBenefit != null)
            selectBenefit(currentBenefit!!)
        else
            binding.listDataInclude.price.text = flat?.priceText()

        // Another screen sets returnFromBooking before this one resumes. CloseDialog dismisses the
        // benefit bottom sheet only if it is currently visible; CloseActivity closes the card.
        if (returnFromBooking == ReturnFromBooking.CloseDialog) {
            val fragment = supportFragmentManager.findFragmentByTag("SELECT_BENEFIT_FRAGMENT")
            if (fragment != null && fragment.isVisible) {
                (fragment as BaseBottomSheetFragmentPik).dismiss()
            }
        } else if (returnFromBooking == ReturnFromBooking.CloseActivity) {
            finish()
        }
        // Reset so the requested action happens once and not on every later resume.
        returnFromBooking = ReturnFromBooking.Nothing
    }

    /**
     * Cash and mortgage checks are kept mutually exclusive; only the mortgage card changes color,
     * and its button is hidden in cash mode.
     */
    private fun enableCash() {
        binding.mortageCheck.isChecked = false
        binding.cashCheck.isChecked = true
        binding.mortageLayout.setCardBackgroundColor(Color.parseColor("#FFFFFF"))

        binding.mortageTitle.setTextColor(Color.parseColor("#222222"))
        binding.mortageDesc.setTextColor(Color.parseColor("#808080"))
        binding.mortageButton.visibility = View.GONE
    }

    /**
     * The reverse of enableCash: the mortgage card is highlighted and its button shown.
     */
    private fun enableMortgage() {
        binding.mortageCheck.isChecked = true
        binding.cashCheck.isChecked = false
        binding.mortageLayout.setCardBackgroundColor(Color.parseColor("#FF4114"))

        binding.mortageTitle.setTextColor(Color.parseColor("#FFFFFF"))
        binding.mortageDesc.setTextColor(Color.parseColor("#FFFFFF"))
        binding.mortageButton.visibility = View.VISIBLE
    }

    /**
     * The progress bar started here is stopped by progressbarStop only in the PNG plan branches of
     * showFlat; the SVG branches pass binding.progressbar on to LoadSVGImage.
     */
    private fun loadFlat() {
        progressbarStart()
        doRequest(api.getCurrentFlat(flatID)
            .subscribe(Consumer {
                // Stored in the companion before showFlat runs, because getMortgageApi, the price
                // getter and the button handlers all read the companion `flat`, not the parameter.
                flat = it
                showFlat(it)
            }, Consumer {
                onErrorRequest(it.message)
            })
        )
    }

    /**
     * The parameter and the companion `flat` are the same object after loadFlat, so changes to
     * favorite or benefits made through either are seen by both.
     */
    private fun showFlat(flat: PikFlat) {
        binding.flatNameTextView.text = flat.flatName()
        binding.titleApartmentCard.text = flat.flatName()
        binding.complexNameTextView.text = flat.block?.name
        if (binding.complexNameTextView.text.toString().trim().isEmpty())
            binding.complexNameTextView.text = flat.block?.name

        // Favorite state is worked out locally by matching flatID against the application's
        // favorites list, not taken from the server response.
        flat.favorite = PikApplication.favorites.flats.any { it.id == flatID }
        showFavorite(flat.favorite)

        // Flips the flag and icon at once, then updates the list and the server; there is no
        // rollback if the request fails.
        binding.favoriteWrap.setOnClickListener {
            PikAnalytics.sendMetrica("FlatAddToFavoriteTapped_41", "Карточка квартиры - Добавить в избранное")
            YoYo.with(Techniques.Pulse).duration(500).playOn(binding.favoriteWrap)

            flat.favorite = !flat.favorite
            showFavorite(flat.favorite)
            if (flat.favorite) addFavorite(flat)
            else deleteFavorite(flat)
        }

        binding.purchaseLabel.text = if (flat.isPreSale) "Забронировать" else "Купить"

        // With mortgage benefits, getMortgageApi ends in selectBenefit, which writes the price.
        // Without them the base price text is shown directly.
        if (flat.benefits?.mortgage?.isNotEmpty() == true) {
            // Passes the mortgage benefit whose stickerSlug matches the preselected slug; with no
            // match it passes null, and getMortgageApi falls back to the first mortgage benefit.
            getMortgageApi(selectedBenefit = CardFlatActivity.flat
                    ?.benefits
                    ?.mortgage
                    ?.firstOrNull { it.stickerSlug == benefitFromHolder?.slug })
        } else {
            binding.listDataInclude.price.text = flat.priceText()
        }

        if (flat.typeId == EstateType.COMMERCIAL.id) {
            binding.listDataInclude.run {
                electricalPowerRelativeLayout.visibleOrGone(flat.electricalPower != null)
                flat.electricalPower?.let {
                    electricalPowerValueTextView.text = "До ${it.toDouble()} кВт/кв.м."
                }
                showcaseWindowRelativeLayout.visibleOrGone(flat.isHaveShowCaseWindow == true)
            }
        }

        // Location codes 2 and 3 choose between the two region labels; any other value leaves the
        // container as the layout set it.
        if (flat.typeId != EstateType.COMMERCIAL.id && flat.typeId != EstateType.APARTMENT.id) {
            if (flat.location == 2) {
                binding.listDataInclude.run {
                    locationContainer.visibility = View.VISIBLE
                    location.text = "Москва"
                }
            } else if (flat.location == 3) {
                binding.listDataInclude.run {
                    locationContainer.visibility = View.VISIBLE
                    location.text = "Московская область"
                }
            }
        }

        if (flat.typeId != EstateType.COMMERCIAL.id) {
            // Both "reserve" and "disable" count as booked. Tapping the banner opens the subscribe
            // dialog only when the session has an email.
            if (flat.bookingStatus == "reserve" || flat.bookingStatus == "disable") {
                binding.reservedContainer.visibility = View.VISIBLE

                if (flat.bulk.type_id == EstateType.FLAT.id)
                    binding.lockText.text = "Эта квартира забронирована. Сообщим, если освободится"
                else if (flat.bulk.type_id == EstateType.APARTMENT.id)
                    binding.lockText.text = "Апартаменты забронированы. Сообщим, если освободятся"
                binding.reservedContainer.setOnClickListener {
                    session.email?.let { email ->
                        FlatsDialogs.SubscribeDialog(this, email).show()
                    }
                }
            }
        }

        // The date is parsed with the pattern "yyyy-MM-d"; a string that does not match makes
        // parse throw, and nothing here catches it.
        var canSale: GregorianCalendar? = null
        if (flat.bulk.settlement_date != null) {
            canSale = GregorianCalendar()
            val dateCan = SimpleDateFormat("yyyy-MM-d").parse(flat.bulk.settlement_date)
            canSale!!.time = Date(dateCan.time)
        }
        binding.listDataInclude.run {
            status.text = flat.bulk.settlementStatus
            viewStatus.visibility = View.VISIBLE
            floor.text = flat.floor.toString()
            block.text = flat.bulk.title
            article.text = flat.id
            numberOnFloor.text = flat.number_stage.toString()
            section.text = flat.section.number
            type.text = flat.layout?.name
        }
        // Overrides the VISIBLE set just above: the status row stays only when a settlement date
        // exists.
        binding.listDataInclude.viewStatus.visibleOrGone(canSale != null)
        // Calendar.MONTH counts from 0, so it indexes the mouth_visit array directly; the array
        // needs twelve entries, starting with January.
        canSale?.let { canSale ->
            val monthVisit = resources.getStringArray(R.array.mouth_visit)
            binding.listDataInclude.run {
                status.text = "До ${canSale.get(Calendar.DAY_OF_MONTH)} " +
                        monthVisit[canSale.get(Calendar.MONTH)] +
                        " ${canSale.get(Calendar.YEAR)}"
            }
        }

        if (flat.ceilingHeight > 0) {
            binding.listDataInclude.run {
                heightContainer.visibility = View.VISIBLE
                ceilingHeight.text = "${flat.ceilingHeight} м"
            }
        }

        binding.parentFloor.visibility = View.GONE
        // Must run before the swipe handlers below are used, since they read `width`, which it
        // sets.
        resizeWebView()
        binding.parentPlanRender.visibleOrGone(flat.layout?.flat_plan_render != null)
        if (flat.layout?.flat_plan_render != null) {
            Glide.with(this)
                .load(flat.layout.flat_plan_render)
                .into(binding.planRender)

            // Swipe detection. A horizontal move of more than 10 px collapses the render panel to
            // width 0 when moving left and expands it to full width when moving right. For
            // example, a press at x 300 and a move to 285 gives x1x2 15, so the panel collapses.
            var x1go = 0f
            var move = false
            binding.planRender.setOnTouchListener { _, e ->
                when (e.action) {
                    MotionEvent.ACTION_DOWN -> {
                        x1go = e.x
                        move = false
                    }
                    MotionEvent.ACTION_UP -> {
                        // A release with no move counts as a tap. The drawable is assumed to be a
                        // BitmapDrawable, and its bitmap goes to the bitmap zoom dialog.
                        if (!move) if (binding.planRender.drawable != null) {
                            zoomImage = (binding.planRender.drawable as BitmapDrawable).bitmap
                            showDialog(dialogZoom)
                        }
                    }
                    MotionEvent.ACTION_MOVE -> {
                        val x2 = e.x
                        val x1x2 = x1go - x2
                        if (x1x2 > 10 || x2 - x1go > 10) {
                            if (x1go > x2) {
                                ViewPropertyObjectAnimator.animate(binding.parentPlanRender)
                                        .width(0)
                                        .start()
                            } else {
                                binding.parentPlanRender2D.layoutParams =
                                        (binding.parentPlanRender2D.layoutParams as FrameLayout.LayoutParams).also {
                                            it.width = width.toInt()
                                        }

                                ViewPropertyObjectAnimator.animate(binding.parentPlanRender)
                                        .width(width.toInt())
                                        .start()
                            }
                            move = true
                        }
                    }
                }
                // Returning true consumes every event, so the view gets no click or scroll
                // handling of its own.
                true
            }
        }

        // Shared by the plan2D and plan2DPng listeners, since only one branch below installs a
        // listener.
        var move = false
        if (flat.layout?.flatPlanSvg != null && flat.layout.flat_plan_area != null) {
            try {
                // The area map is cast and wrapped as JSON for highlighting. If that throws, the
                // plan is loaded again without area data.
                val `object` = JSONObject(flat.layout.flat_plan_area as MutableMap<String, Double>)
                LoadSVGImage.StartSVG(flat.layout.flatPlanSvg, binding.plan2D, binding.progressbar, `object`, 0, true, "#636366")
            } catch (e: Exception) {
                e.printStackTrace()
                LoadSVGImage.StartSVG(flat.layout.flatPlanSvg, binding.plan2D, binding.progressbar, null, 0, true, "#636366")
            }

            var x1go = 0f
            binding.plan2D.setOnTouchListener { _, e ->
                when (e.action) {
                    MotionEvent.ACTION_DOWN -> {
                        x1go = e.x
                        move = false
                    }
                    MotionEvent.ACTION_UP -> {
                        // A release with no preceding move opens the SVG zoom dialog on the flat
                        // plan, with idFlat 0 and the same area data.
                        if (!move) {
                            val x2 = e.x
                            val x1x2 = x1go - x2
                            if (x1x2 < 10 || x2 - x1go < 10) {
                                planSvg = flat.layout.flatPlanSvg
                                idFlat = 0
                                try {
                                    jsonMeter = JSONObject(flat.layout.flat_plan_area as MutableMap<String, Double>)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                showDialog(dialogZoom1)
                            }
                        }
                    }
                    MotionEvent.ACTION_MOVE -> {
                        val x2 = e.x
                        val x1x2 = x1go - x2

                        if (x1x2 > 10 || x2 - x1go > 10)
                            if (x1go > x2) {
                                ViewPropertyObjectAnimator.animate(binding.parentPlanRender)
                                        .width(0)
                                        .start()
                            } else {
                                binding.parentPlanRender2D.layoutParams =
                                        (binding.parentPlanRender2D.layoutParams as FrameLayout.LayoutParams).also {
                                            it.width = width.toInt()
                                        }

                                ViewPropertyObjectAnimator.animate(binding.parentPlanRender)
                                        .width(width.toInt())
                                        .start()
                            }
                        // Unlike the render listener, here any ACTION_MOVE marks the gesture as
                        // moved, even one under 10 px, so the next release will not open the
                        // dialog.
                        move = true
                    }
                }
                true
            }
        } else {
            // No SVG or no area data: the PNG plan is loaded with the same swipe and tap behavior,
            // using the bitmap zoom dialog instead.
            Glide.with(this)
                .load(flat.layout?.flatPlanPng)
                .into(binding.plan2DPng)
            binding.plan2DPng.setBackgroundColor(Color.parseColor("#636366"))

            var x1go = 0f
            binding.plan2DPng.setOnTouchListener { _, e ->
                when (e.action) {
                    MotionEvent.ACTION_DOWN -> {
                        x1go = e.x
                        move = false
                    }
                    MotionEvent.ACTION_UP -> {
                        if (!move && binding.plan2DPng.drawable != null) {
                            zoomImage = (binding.plan2DPng.drawable as BitmapDrawable).bitmap
                            showDialog(dialogZoom)
                        }
                    }
                    MotionEvent.ACTION_MOVE -> {
                        val x2 = e.x
                        val x1x2 = x1go - x2

                        if (x1x2 > 10 || x2 - x1go > 10)
                            if (x1go > x2) {
                                ViewPropertyObjectAnimator.animate(binding.parentPlanRender)
                                        .width(0)
                                        .start()
                            } else {
                                binding.parentPlanRender2D.layoutParams =
                                        (binding.parentPlanRender2D.layoutParams as FrameLayout.LayoutParams).also {
                                            it.width = width.toInt()
                                        }

                                ViewPropertyObjectAnimator.animate(binding.parentPlanRender)
                                        .width(width.toInt())
                                        .start()

                            }
                        move = true
                    }
                }
                true
            }

            progressbarStop()
        }

        // Floor plan areas are a map of maps. Each inner map is turned into JSON through Gson
        // before being wrapped. parseInt throws if flat.id is not numeric.
        if (flat.floor_plan_svg != null && flat.floor_plan_area != null) {
            @Suppress("UNCHECKED_CAST")
            val floorPlanArea = flat.floor_plan_area as Map<String, Map<String, Double>>
            val jsonObject = JSONObject(floorPlanArea.mapValues { JSONObject(Gson().toJson(it.value))})

            LoadSVGImage.StartSVG(flat.floor_plan_svg, binding.planFloorSvg,
                binding.progressbar, jsonObject, Integer.parseInt(flat.id), true, "#636366")

            binding.planFloorSvg.visibility = View.VISIBLE
            binding.planFloorPng.visibility = View.GONE

            // Every release opens the SVG zoom with the floor plan and this flat's id; unlike the
            // flat plan, there is no move check.
            binding.planFloorSvg.setOnTouchListener { _, e ->
                if (e.action == MotionEvent.ACTION_UP) {
                    planSvg = flat.floor_plan_svg
                    idFlat = Integer.parseInt(flat.id)
                    @Suppress("UNCHECKED_CAST")
                    val floorPlanArea = flat.floor_plan_area as Map<String, Map<String, Double>>
                    jsonMeter = JSONObject(floorPlanArea.mapValues { JSONObject(Gson().toJson(it.value))})
                    showDialog(dialogZoom1)
                }
                true
            }
        } else {
            // Without SVG floor data the PNG is used, but only when floor_plan exists; otherwise
            // both floor views keep their layout state.
            if (flat.floor_plan != null) {
                binding.planFloorSvg.visibility = View.GONE
                Glide.with(this@CardFlatActivity)
                    .load(flat.floor_plan)
                    .into(binding.planFloorPng)

                binding.planFloorPng.setOnTouchListener { _, e ->
                    if (e.action == MotionEvent.ACTION_UP && binding.planFloorPng.drawable != null) {
                        zoomImage = (binding.planFloorPng.drawable as BitmapDrawable).bitmap
                        showDialog(dialogZoom)
                    }
                    true
                }

                progressbarStop()
            }
        }

        // Shown only for a non-empty panorama URL; the click handler is attached in either case.
        binding.btn3D.visibleOrGone(!flat.layout?.panorama3d.isNullOrEmpty())
        binding.btn3D.setOnClickListener {
            Plan3DActivity.start(this, flat.layout?.panorama3d, flat.flatName())
        }

        // Toggles the floor panel. INVISIBLE is handled the same way as GONE, so the button text
        // and the panel always end up matching.
        binding.btnFloor.setOnClickListener {
            PikAnalytics.sendMetrica("FlatPlanTapped_43", "Карточка квартиры - План этажа")
            when (binding.parentFloor.visibility) {
                View.VISIBLE -> {
                    binding.btnFloorText.text = "ПЛАН ЭТАЖА"
                    binding.parentFloor.visibility = View.GONE
                }
                View.GONE -> {
                    binding.btnFloorText.text = "КВАРТИРА"
                    binding.parentFloor.visibility = View.VISIBLE
                }
                View.INVISIBLE -> {
                    binding.btnFloorText.text = "КВАРТИРА"
                    binding.parentFloor.visibility = View.VISIBLE
                }
            }
        }

        binding.windowView.visibleOrGone(flat.windowView != null)
        if (flat.windowView != null) {
            if (flat.typeId != EstateType.COMMERCIAL.id) {
                // Studios get the single-window label and other flats the plural one; commercial
                // units keep the "Расположение" label from onCreate.
                binding.windowLabel.text = getString(if (flat.rooms == "studio") R.string.one_window else R.string.many_windows)
            }

            // A tap on the window preview opens the full window view
            val listener = View.OnTouchListener { _, e ->
                if (e.action == MotionEvent.ACTION_UP) {
                    BigWindowActivity.start(this, flat.windowView, binding.windowLabel.text.toString())
                }
                true
            }

            // The preview page gets windowView as a query parameter and needs JavaScript; wide
            // viewport and overview mode fit the page to the view's width.
            binding.windowImg.apply {
                loadUrl("https://www.estate.example/window-flat-webview.html?src=${flat.windowView}&preview=1")
                settings.apply {
                    javaScriptEnabled = true
                    cacheMode = WebSettings.LOAD_DEFAULT
                    loadWithOverviewMode = true
                    useWideViewPort = true
                }
                visibility = View.VISIBLE
            }
            // The listener consumes every event, so the WebView never scrolls and a release opens
            // the full window screen.
            binding.windowImg.setOnTouchListener(listener)
            binding.windowView.setOnClickListener {
                BigWindowActivity.start(this, flat.windowView, binding.windowLabel.text.toString())
            }
        }

        with(binding.listDataInclude) {
            btnAddition.setOnClickListener {
                btnAddition.visibility = View.GONE
                containerAddition.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Splits the screen width between the two plan panels. For example, a width of 1080 px makes
     * parentPlanRender and parentPlanRender2D 540 px each and planRender 1080 px, so the render
     * image stays full-size while its panel clips it.
     */
    private fun resizeWebView() {
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        width = displayMetrics.widthPixels.toFloat()
        binding.parentPlanRender.layoutParams.width = (width / 2).toInt()
        binding.planRender.layoutParams.width = width.toInt()
        binding.parentPlanRender2D.layoutParams =
                (binding.parentPlanRender2D.layoutParams as FrameLayout.LayoutParams).also {
                    it.width = (width / 2).toInt()
                }
    }

    private fun showFavorite(favorite: Boolean) {
        if (favorite)
            binding.favorite.setImageDrawable(resources.getDrawable(R.drawable.icon_favorite_full))
        else
            binding.favorite.setImageDrawable(resources.getDrawable(R.drawable.icon_favorite))
    }

    /**
     * The managed dialog machinery calls this once per id. Each call inflates a fresh zoom layout,
     * and relativeLayout keeps only the latest one.
     */
    override fun onCreateDialog(id: Int): Dialog? {
        if (id != dialogZoom && id != dialogZoom1)
            return null

        val dialog = BottomSheetDialog(this, R.style.SheetDialog)
        relativeLayout = layoutInflater.inflate(R.layout.zoom_imageview, null) as RelativeLayout
        dialog.setContentView(relativeLayout!!)
        return dialog
    }

    override fun onPrepareDialog(id: Int, dialog: Dialog) {
        super.onPrepareDialog(id, dialog)

        // Not hideable, with a peek height equal to the full display height, so the sheet opens
        // fully and cannot be dragged away; it closes only through exitLinear or dismiss.
        val bottomSheetBehavior = BottomSheetBehavior.from(relativeLayout?.parent as View)
        bottomSheetBehavior.setHideable(false)

        val size = Point()
        windowManager.defaultDisplay.getSize(size)
        bottomSheetBehavior.peekHeight = size.y

        val imageViewTouch = dialog.findViewById<ImageViewTouch>(R.id.TouchImage)

        when (id) {
            dialogZoom -> imageViewTouch.setImageBitmap(zoomImage)
            // The SVG path hides the bitmap view and passes planSvg, jsonMeter and idFlat as left
            // by the last touch handler, drawn in white.
            dialogZoom1 -> {
                imageViewTouch.visibility = View.GONE

                val webView = dialog.findViewById<WebView>(R.id.webview)
                webView.visibility = View.INVISIBLE

                val progressbar = dialog.findViewById<RelativeLayout>(R.id.progressbar)
                progressbar.visibility = View.VISIBLE
                LoadSVGImage.StartSVG(planSvg, webView, progressbar, jsonMeter, idFlat, true, "#FFFFFF")
            }
        }

        dialog.findViewById<LinearLayout>(R.id.exitLinear).setOnClickListener { dialog.dismiss() }
        // Called again because onPrepareDialog runs inside showDialog on each open, and this also
        // re-applies the sheet settings.
        dialog.show()
    }

    /**
     * The local list is updated first so showFlat's favorite check sees it at once. With a user
     * token the change goes to the server; without one the list is saved locally.
     */
    private fun addFavorite(flat: PikFlat) {
        PikApplication.favorites.flats.add(flat)
        if (session.userToken.isNotEmpty()) {
            doRequest(api.postFavourite(PikFavoritesBody(
                    arrayListOf(flat.id))).subscribe(Consumer { }, Consumer {
                onErrorRequest(it.message)
            }))
        } else
            PikApplication.favorites.saveFavoritesCash(cash)
    }

    /**
     * Removes by the screen's flatID rather than the parameter's id; the server call uses flat.id.
     */
    private fun deleteFavorite(flat: PikFlat) {
        PikApplication.favorites.flats.removeAll { it.id == flatID }
        if (session.userToken.isNotEmpty()) {
            doRequest(api.deleteFavourite(PikFavoritesBody(
                    arrayListOf(flat.id))).subscribe(Consumer { }, Consumer {
                onErrorRequest(it.message)
            }))
        } else
            PikApplication.favorites.saveFavoritesCash(cash)
    }

    private fun progressbarStart() {
        binding.progressbar.visibility = View.VISIBLE
    }

    private fun progressbarStop() {
        binding.progressbar.visibility = View.GONE
    }

    /**
     * Sets currentBenefit, which the companion price getter and onResume read. For mortgage-group
     * benefits it also stores the first payment, period and percent in the companion; this
     * requires benefit.mortgage to be non-null.
     */
    fun selectBenefit(benefit: PikBenefit) {
        currentBenefit = benefit

        binding.listDataInclude.price.text = benefit.benefitPrice()
        binding.priceFlat.text = benefit.benefitPrice()

        // The old price shows only when both the discount amount and the discount percent are
        // positive; if either is 0 it is hidden.
        if (benefit.discount > 0 && benefit.discountPercent > 0) {
            binding.oldPrice.text = benefit.maxPriceText()
            binding.oldPriceWrap.visibility = View.VISIBLE
        } else {
            binding.oldPriceWrap.visibility = View.GONE
        }

        if (benefit.group == "mortgage") {
            binding.mortageTitle.text = benefit.name
            binding.mortageDesc.text =
                    "от ${benefit.mortgage?.minMonthFeeText()} в месяц"
            mortgageBenefit = benefit
            firstPayment = benefit.mortgage!!.firstPayment
            period = benefit.mortgage!!.maxPeriod
            firstPaymentPercent = benefit.pricePercent
        }
    }

    /**
     * Posts a reservation subscription off the main thread. The body nests the flat id under
     * customer and addProductToList, with the caller's email. Every exception is caught and
     * printed, so onPostExecute runs and shows the subscribed state even when the request failed.
     */
    inner class SubscribeFlat(val email: String) : AsyncTask<String, String, String>() {
        var jsonreq: String? = null
        override fun doInBackground(vararg strings: String?): String {
            try {
                val android_id = Settings.Secure.getString(contentResolver,
                        Settings.Secure.ANDROID_ID)

                // A name-based UUID from ANDROID_ID, so the same device always sends the same
                // deviceUUID.
                val uuid = UUID.nameUUIDFromBytes(android_id.toByteArray(Charset.forName("utf8"))).toString()
                val wifiManager = applicationContext
                        .getSystemService(Context.WIFI_SERVICE) as WifiManager
                val wifiInfo = wifiManager.connectionInfo
                // Takes the address from the current Wi-Fi connection only; this is the IP sent in
                // X-Customer-IP.
                val ip = Formatter.formatIpAddress(wifiInfo.ipAddress)
                val user_agent = System.getProperty("http.agent")
                val url = URL("https://api.mindbox.ru/v3/operations/async?" +
                        "endpointId=YOUR_ENDPOINT_ID&operation=reservation&deviceUUID=$uuid")
                val urlConnection = url.openConnection() as HttpURLConnection
                urlConnection.requestMethod = "POST"
                urlConnection.setRequestProperty("content-type", "application/json; charset=utf-8")
                urlConnection.setRequestProperty("accept", "application/json")
                urlConnection.setRequestProperty("User-Agent", user_agent)
                urlConnection.setRequestProperty("X-Customer-IP", ip)
                urlConnection.doOutput = true
                urlConnection.doInput = true

                val jsonParam = JSONObject()

                val customer = JSONObject()
                val addProductToList = JSONObject()
                val product = JSONObject()
                val ids = JSONObject()

                ids.put("website", flatID)
                product.put("ids", ids)
                // Reads flat.price directly, not the companion price getter, so a selected
                // benefit's price is not sent.
                product.put("price", "flat_" + flat!!.price)
                addProductToList.put("product", product)
                customer.put("email", email)

                jsonParam.put("customer", customer)
                jsonParam.put("addProductToList", addProductToList)

                // The body is written and closed before any response stream is read; reading the
                // input stream is what completes the exchange.
                val wr = BufferedWriter(OutputStreamWriter(urlConnection.outputStream, "UTF-8"))
                wr.write(jsonParam.toString())
                wr.flush()
                wr.close()
                val sb = StringBuilder()

                BufferedReader(InputStreamReader(urlConnection.inputStream)).use { br ->
                    br.forEachLine { sb.append(it + "\n") }
                }
                BufferedReader(InputStreamReader(urlConnection.errorStream)).use { br ->
                    br.forEachLine { sb.append(it + "\n") }
                }
                urlConnection.disconnect()

            } catch (e: Exception) {
                e.printStackTrace()
            }
            return ""
        }

        override fun onPostExecute(resultJson: String?) {
            binding.run {
                reservedContainer.isEnabled = false
                reservedText.text = "Вы подписаны. Сообщим, если квартира освободится"
            }
        }
    }

    /**
     * Runs the task once; an AsyncTask instance cannot be executed twice, so each call makes a new
     * one.
     */
    fun subscribeFlat(email: String) {
        SubscribeFlat(email).execute()
    }

    /**
     * Request parameters come from selectedBenefit when given, or else from the first mortgage
     * benefit. On success the flat's benefits are replaced and the cash card is filled in. When
     * isChangeSelect is false it stops there, leaving the current selection as it is.
     */
    fun getMortgageApi(isChangeSelect: Boolean = true, selectedBenefit: PikBenefit? = null) {
        val benefit = flat?.benefits?.mortgage?.firstOrNull()
        doRequest(api.getBenefits(
                flat?.id,
                selectedBenefit?.mortgage?.firstPayment ?: benefit?.mortgage?.firstPayment,
                selectedBenefit?.mortgage?.maxPeriod ?: benefit?.mortgage?.maxPeriod,
                selectedBenefit?.id ?: benefit?.id
        ).subscribe(Consumer {
            flat?.benefits = it.benefits
            binding.cashLayout.visibleOrGone(flat?.benefits?.cash?.isNotEmpty() == true)

            flat?.benefits?.cash?.let {
                if (it.isNotEmpty()) {
                    flat?.benefits?.cash?.firstOrNull()?.let { benefit ->
                        binding.run {
                            cashTitle.text = benefit.name
                            cashDesc.text = Html.fromHtml(benefit.description)
                            cashDiscount.text = "со скидкой ${benefit.discountText()}"
                            discountPercent.text = "-${benefit.discountPercent}%"
                        }
                    }
                }
            }


            if (!isChangeSelect) return@Consumer

            val cashFirst = flat?.benefits?.cash?.firstOrNull()?.stickerSlug
            val selectedMortage = benefitFromHolder?.slug

            // Mortgage mode is chosen when a preselected benefit exists and its slug differs from
            // the first cash stickerSlug. For example, if the holder's slug equals that
            // stickerSlug, cash mode and the first cash benefit are chosen, while mortgageBenefit
            // is still set to the first mortgage.
            var selectedBenefit: PikBenefit?

            if (benefitFromHolder != null && cashFirst != selectedMortage) {
                enableMortgage()
                mortgageBenefit = flat?.benefits?.mortgage?.firstOrNull { it.stickerSlug == selectedMortage }
                        ?: flat?.benefits?.mortgage?.firstOrNull()
                selectedBenefit = mortgageBenefit
            } else {
                enableCash()
                mortgageBenefit = flat?.benefits?.mortgage?.firstOrNull()
                selectedBenefit = flat?.benefits?.cash?.firstOrNull()
            }
            binding.run {
                mortageTitle.text = mortgageBenefit?.name
                mortageDesc.text =
                        "от ${mortgageBenefit?.mortgage?.minMonthFeeText()} в месяц"
                selectedBenefit?.let { selectBenefit(it) }

                // The benefit block and the booking button appear only for flats that are neither
                // "reserve" nor "disable".
                if (flat?.bookingStatus != "reserve" && flat?.bookingStatus != "disable") {
                    benefitContainer.visibility = View.VISIBLE
                    cashButton.visibility = View.VISIBLE
                }
            }
        }, Consumer {
            onErrorRequest(it.message)
        }))
    }

    /**
     * The activity compares these constants directly; the numeric ids 0 to 2 are not read in this
     * class.
     */
    enum class ReturnFromBooking(val id: Int) {
        Nothing(0),
        CloseDialog(1),
        CloseActivity(2);
    }
}
