/*
 * Shows a three-tab purchase screen whose pager is moved only by three buttons, and hosts five
 * bottom-sheet dialogs for feature text, feature video, a YouTube clip, meeting-time choice and a
 * hover card. The selected tab index lives in activePage, which the button handlers set,
 * onSaveInstanceState stores and onCreate restores together with the button styling. Dialogs use
 * the managed-dialog callbacks: onCreateDialog inflates the layout for an id and records it in
 * dialogLayout, then onPrepareDialog fills that dialog from the lateinit fields feature, hover,
 * dates and videoFragment. Those fields must be assigned before the matching dialog is prepared.
 * The text dialog turns feature.mobileAppData into views through buildFeature, which recurses
 * through nested JSON items and appends every view to one container.
 */
package ru.zenrara.mobile.account.purchase

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.Point
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.MediaController
import android.widget.NumberPicker
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import com.universalvideoview.UniversalMediaController
import com.universalvideoview.UniversalVideoView

import org.json.JSONArray
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.threeten.bp.ZoneId
import org.threeten.bp.format.TextStyle

import ru.zenrara.mobile.R
import ru.zenrara.mobile.databinding.ActivityPurchasesBinding
import ru.zenrara.mobile.account.purchase.adapters.PurchaseAdapter
import ru.zenrara.mobile.account.purchase.fragments.VideoFragment
import ru.zenrara.mobile.complex.ComplexCardActivity
import ru.zenrara.mobile.components.ScrollableViewPager
import ru.zenrara.mobile.home.HomeActivity
import ru.zenrara.mobile.main.PikActivity
import ru.zenrara.mobile.main.miscellaneous.WebActivity
import ru.zenrara.mobile.main.viewmodels.RegionViewModel
import ru.zenrara.mobile.mortgage.MortgageCalculatorActivity
import ru.zenrara.mobile.retrofit.models.Date
import ru.zenrara.mobile.retrofit.models.Feature
import ru.zenrara.mobile.retrofit.models.Hover

import java.util.Locale

class PurchaseActivity : PikActivity() {
    /**
     * Assigned first in onCreate; every view access below goes through it, so nothing may touch it
     * earlier.
     */
    private lateinit var binding: ActivityPurchasesBinding

    /**
     * Layout that buildFeature appends every item to, parents before their children and all at one
     * level; the text dialog points it at its content view before building.
     */
    lateinit var container: LinearLayout
    /**
     * Feature shown by the text, video and YouTube dialogs; reading it while unassigned throws, so
     * it must be set before any of them is prepared.
     */
    lateinit var feature: Feature
    /**
     * Whole-hour offset kept as text and parsed with toInt in the time dialog, so it must hold an
     * integer such as "3" or "-2".
     */
    lateinit var timeZone: String
    /**
     * Meeting dates for the time dialog: each entry gives the label shown in the date picker and
     * the times list, of which only times with isAvailable == 1 are offered.
     */
    lateinit var dates: ArrayList<Date>
    /**
     * Root of the layout inflated by the latest onCreateDialog call; onPrepareDialog takes its
     * parent as the view that carries the bottom-sheet behavior.
     */
    private var dialogLayout: RelativeLayout? = null
    /**
     * Set by the first onReady callback and reused afterwards, so only the first YouTube dialog
     * waits for the player to get ready.
     */
    lateinit var youTubePlayer: YouTubePlayer
    /**
     * Card shown by the hover dialog; while it is unassigned that dialog fills nothing and is not
     * shown from onPrepareDialog.
     */
    lateinit var hover: Hover
    lateinit var mediaController: MediaController
    /**
     * Receives the date and time picked in the time dialog when its confirm button is pressed.
     */
    lateinit var videoFragment: VideoFragment
    /**
     * Selected tab, 0 to 2, matching the pager page each button selects.
     */
    private var activePage: Int = 0
    /**
     * Built on first access; of the code here only the goToMortgage hover action reads it.
     */
    private val regionViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getViewModel<RegionViewModel>() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPurchasesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.title = "Покупка"
        binding.toolbar.setTitleTextColor(resources.getColor(android.R.color.black))
        binding.toolbar.setNavigationIcon(R.drawable.arrow)

        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        // The adapter supplies the three pages that the buttons select by index 0, 1 and 2.
        binding.viewPager.adapter = PurchaseAdapter(supportFragmentManager)
        binding.viewPager.setCanScroll(false)
        // With a limit of 3 and three pages, every page stays alive while another one is shown.
        binding.viewPager.offscreenPageLimit = 3

        // After recreation only the button styling is rebuilt from the saved index; on a first
        // start activePage keeps its default of 0.
        if (savedInstanceState != null) {
            activePage = savedInstanceState.getInt("activePage")
            updateSelectedButton()
        }

        // Each tab handler colors its own label white and the other two orange, restyles all three
        // backgrounds, moves the pager and records activePage; updateSelectedButton applies the
        // same scheme from activePage alone.
        binding.howToBuy.setOnClickListener {
            binding.textleft.setTextColor(resources.getColor(R.color.colorWhite))
            binding.textcenter.setTextColor(resources.getColor(R.color.colorOrange))
            binding.textright.setTextColor(resources.getColor(R.color.colorOrange))
            binding.howToBuy.setBackgroundResource(R.drawable.back_rel_credit_l)
            binding.faq.setBackgroundResource(R.drawable.back_rel_credit_m)
            binding.video.setBackgroundColor(Color.WHITE)
            binding.viewPager.currentItem = 0
            activePage = 0
        }

        binding.faq.setOnClickListener {
            binding.textleft.setTextColor(resources.getColor(R.color.colorOrange))
            binding.textcenter.setTextColor(resources.getColor(R.color.colorWhite))
            binding.textright.setTextColor(resources.getColor(R.color.colorOrange))
            binding.howToBuy.setBackgroundColor(Color.WHITE)
            binding.faq.setBackgroundColor(resources.getColor(R.color.colorOrange))
            binding.video.setBackgroundColor(Color.WHITE)
            binding.viewPager.currentItem = 1
            activePage = 1
        }

        binding.video.setOnClickListener {
            binding.textleft.setTextColor(resources.getColor(R.color.colorOrange))
            binding.textcenter.setTextColor(resources.getColor(R.color.colorOrange))
            binding.textright.setTextColor(resources.getColor(R.color.colorWhite))

            binding.howToBuy.setBackgroundResource(R.drawable.back_rel_credit_m)
            binding.faq.setBackgroundColor(Color.WHITE)
            binding.video.setBackgroundResource(R.drawable.back_rel_credit_r)
            binding.viewPager.currentItem = 2
            activePage = 2

        }

        mediaController = MediaController(this)
        // Falls back to "3" when ComplexCardActivity has no time zone, so the time dialog always
        // has a value to parse.
        timeZone = ComplexCardActivity.timeZone ?: "3"
    }

    /**
     * Repaints the three tab buttons from activePage: the selected label is white and the others
     * are orange, and each background is chosen by whether its index equals activePage.
     */
    private fun updateSelectedButton() {
        val whiteTextColor = ContextCompat.getColor(this, R.color.colorWhite)
        val orangeTextColor = ContextCompat.getColor(this, R.color.colorOrange)

        binding.textleft.setTextColor(if (activePage == 0) whiteTextColor else orangeTextColor)
        binding.textcenter.setTextColor(if (activePage == 1) whiteTextColor else orangeTextColor)
        binding.textright.setTextColor(if (activePage == 2) whiteTextColor else orangeTextColor)

        if (activePage == 0) {
            binding.howToBuy.setBackgroundResource(R.drawable.back_rel_credit_l)
        } else {
            binding.howToBuy.setBackgroundResource(R.drawable.back_rel_credit_m)
        }

        if (activePage == 1) {
            binding.faq.setBackgroundColor(ContextCompat.getColor(this, R.color.colorOrange))
        } else {
            binding.faq.setBackgroundResource(R.drawable.back_rel_credit_m)
        }

        if (activePage == 2) {
            binding.video.setBackgroundResource(R.drawable.back_rel_credit_r)
        } else {
            binding.video.setBackgroundColor(Color.WHITE)
        }
    }

    /**
     * The base call runs first, then the tab index is added under the same "activePage" key that
     * onCreate reads.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("activePage", activePage)
    }

    /**
     * Does nothing when no view has focus, since the input method needs a focused view's window
     * token to close the keyboard.
     */
    fun hideSoftKeyboard() {
        val view = currentFocus
        if (view != null) {
            val imm = ContextCompat.getSystemService(this@PurchaseActivity, InputMethodManager::class.java)!!
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * Each known id gets its own bottom sheet with the SheetDialog style and one layout; any other
     * id returns null. dialogLayout is overwritten on every call, so it always refers to the most
     * recently created dialog.
     */
    override fun onCreateDialog(id: Int): Dialog? {
        if (id == DIALOG_TEXT) {
            val dialog = BottomSheetDialog(this, R.style.SheetDialog)
            dialogLayout = layoutInflater.inflate(R.layout.dialog_feature_text, null) as RelativeLayout
            dialog.setContentView(dialogLayout!!)
            return dialog
        }
        if (id == DIALOG_VIDEO) {
            val dialog = BottomSheetDialog(this, R.style.SheetDialog)
            dialogLayout = layoutInflater.inflate(R.layout.dialog_feature_video, null) as RelativeLayout
            dialog.setContentView(dialogLayout!!)
            return dialog
        }
        if (id == DIALOG_YOUTUBE) {
            val dialog = BottomSheetDialog(this, R.style.SheetDialog)
            dialogLayout = layoutInflater.inflate(R.layout.dialog_feature_youtube, null) as RelativeLayout
            dialog.setContentView(dialogLayout!!)
            return dialog
        }
        if (id == DIALOG_TIME) {
            val dialog = BottomSheetDialog(this, R.style.SheetDialog)
            dialogLayout = layoutInflater.inflate(R.layout.select_meeting_time, null) as RelativeLayout
            dialog.setContentView(dialogLayout!!)
            return dialog
        }
        if (id == DIALOG_HOVER) {
            val dialog = BottomSheetDialog(this, R.style.SheetDialog)
            dialogLayout = layoutInflater.inflate(R.layout.dialog_hover, null) as RelativeLayout
            dialog.setContentView(dialogLayout!!)
            return dialog
        }
        return null
    }

    /**
     * Runs before every show, so the text and time dialogs rebuild their content each time they
     * open.
     */
    override fun onPrepareDialog(id: Int, dialog: Dialog) {
        super.onPrepareDialog(id, dialog)

        // The inflated layout's parent is the sheet container, and its behavior sets how the sheet
        // opens and whether it can be swiped away.
        val bottomSheetBehavior = BottomSheetBehavior.from(dialogLayout?.parent as View)
        bottomSheetBehavior.isHideable = false
        val size = Point()
        windowManager.defaultDisplay.getSize(size)
        // Peek height equals the display height, so on a 1920-pixel-tall screen the sheet opens
        // 1920 pixels high, fully expanded; with isHideable false it cannot be dragged off, and
        // the exit view closes it.
        bottomSheetBehavior.peekHeight = size.y
        when (id) {
            DIALOG_TEXT -> {
                val scrollView: ScrollView = dialog.findViewById(R.id.scrollView)
                val title: TextView = dialog.findViewById(R.id.title)
                container = dialog.findViewById(R.id.content)
                // "<br>" becomes a line break, "&nbsp;" a space, and a thin-spaced dash a single
                // space. For example, "A&thinsp;&mdash;&thinsp;B" becomes "A B".
                val name = feature.name
                title.text = name
                    .replace("<br>", "\n")
                    .replace("&nbsp;", " ")
                    .replace("&thinsp;&mdash;&thinsp;", " ")
                // The dialog is reused between shows, so old items are cleared first; otherwise
                // each opening would append a second copy.
                container.removeAllViews()
                // mobileAppData must be non-null here, because the non-null assertion throws on
                // null.
                val lenght = feature.mobileAppData?.length()!!
                // Top-level items get an empty parent type, so they use the plain layouts with no
                // numbering, bullet or icon.
                for (i in 0 until lenght) {
                    feature.mobileAppData?.getJSONObject(i)?.let { obj ->
                        buildFeature(obj, "", i)
                    }
                }
                // Scrolls back to the top because a reused dialog would otherwise keep its last
                // scroll position.
                scrollView.fullScroll(ScrollView.FOCUS_UP)
                dialog.findViewById<View>(R.id.exitLinear).setOnClickListener { dialog.dismiss() }
            }
            DIALOG_VIDEO -> {
                val layoutVideo: FrameLayout = dialog.findViewById(R.id.video)
                val videoView: UniversalVideoView = dialog.findViewById(R.id.videoView)
                // This local controller shadows the activity's mediaController field only inside
                // this branch.
                val mediaController: UniversalMediaController = dialog.findViewById(R.id.media_controller)
                val loadingText: TextView
                mediaController.hideLoading()
                videoView.setMediaController(mediaController)
                val uri = Uri.parse("http:" + feature.videomob)
                videoView.setVideoURI(uri)
                mediaController.setTitle("")
                loadingText = layoutVideo.findViewById(R.id.loading_text)
                loadingText.text = ""

                videoView.start()
                dialog.findViewById<View>(R.id.exitLinear).setOnClickListener { dialog.dismiss() }
            }
            DIALOG_YOUTUBE -> {
                val youtubePlayerView: YouTubePlayerView = dialog.findViewById(R.id.youtube)
                // Adding the player view as a lifecycle observer lets it follow the activity's
                // lifecycle.
                lifecycle.addObserver(youtubePlayerView)
                // Once a player has reported ready, later shows load the clip straight away from
                // the start; on the first show, loading waits for onReady.
                if (this::youTubePlayer.isInitialized) {
                    youTubePlayer.loadVideo(feature.youtube, 0f)
                } else {
                    youtubePlayerView.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
                        override fun onReady(player: YouTubePlayer) {
                            youTubePlayer = player
                            player.loadVideo(feature.youtube, 0f)
                        }
                    })
                }
                dialog.findViewById<View>(R.id.exitLinear).setOnClickListener { dialog.dismiss() }
            }
            DIALOG_TIME -> {
                val hourPicker: NumberPicker = dialog.findViewById(R.id.time_picker)
                val datePicker: NumberPicker = dialog.findViewById(R.id.date_picker)
                val confirm: Button = dialog.findViewById(R.id.confirm)
                val textSystemTimeZone: TextView = dialog.findViewById(R.id.utc)
                // Takes the device zone's full Russian display name up to its first comma.
                val currentTimeZone = ZoneId.systemDefault().getDisplayName(TextStyle.FULL_STANDALONE, Locale("ru"))
                    .split(",")[0]
                val timeDiff = timeZone.toInt()
                // A timeZone of "3" shows "GMT +3, <zone>", "-2" shows "GMT -2, <zone>" and "0"
                // shows "GMT 0, <zone>", because only positive values get a plus sign.
                textSystemTimeZone.text = "GMT ${if (timeDiff > 0) "+$timeDiff" else "$timeDiff"}, $currentTimeZone"
                var stringArray: Array<String>
                val datesNames = ArrayList<String>()
                for (date_str in dates) {
                    datesNames.add(date_str.date)
                }
                stringArray = datesNames.toTypedArray()
                var times = ArrayList<String>()
                // Displayed values are cleared before the range changes and set again afterwards,
                // so the array always covers maxValue - minValue + 1 entries. With three dates the
                // range is 0..2 and the labels are the three date strings.
                datePicker.minValue = 0
                datePicker.displayedValues = null
                datePicker.maxValue = dates.size - 1
                datePicker.displayedValues = stringArray
                datePicker.value = 0
                // Picking another date rebuilds the hour list from that date's available times.
                // For example, times 10:00, 11:00 and 12:00 with availability 1, 0 and 1 give the
                // labels 10:00 and 12:00 and a range of 0..1. Each new date selection resets the
                // hour back to the first entry.
                datePicker.setOnValueChangedListener { _, _, change ->
                    times = ArrayList()
                    for (time_str in dates[change].times) {
                        if (time_str.isAvailable == 1) times.add(time_str.value)
                    }
                    stringArray = times.toTypedArray()
                    hourPicker.displayedValues = null
                    hourPicker.minValue = 0
                    hourPicker.value = 0
                    hourPicker.maxValue = times.size - 1
                    hourPicker.displayedValues = stringArray
                }
                // Fills the hour picker for the first date, which is the one selected when the
                // dialog opens; dates must hold at least one entry for dates[0] to exist.
                times = ArrayList()
                for (time_str in dates[0].times) if (time_str.isAvailable == 1) times.add(time_str.value)
                stringArray = times.toTypedArray()
                hourPicker.displayedValues = null
                hourPicker.minValue = 0
                hourPicker.maxValue = times.size - 1
                hourPicker.displayedValues = stringArray
                // Reads the times variable when the button is pressed, so it sees the list the
                // date listener built most recently, and sends both strings to videoFragment.
                confirm.setOnClickListener {
                    val date_str = datesNames[datePicker.value]
                    val time_str = times[hourPicker.value]
                    videoFragment.setTime(date_str, time_str)
                    dialog.dismiss()
                }
                dialog.findViewById<View>(R.id.exitLinear).setOnClickListener { dialog.dismiss() }
                dialog.show()
            }
            DIALOG_HOVER -> {
                if (this::hover.isInitialized) {
                    val title: TextView = dialog.findViewById(R.id.title)
                    title.text = hover.name
                        .replace("<br>", "\n")
                        .replace("&nbsp;", " ")
                    val text: TextView = dialog.findViewById(R.id.text)
                    // "&nbsp;" is turned into a plain space before the HTML is parsed, and the
                    // rest of the markup is rendered by Html.fromHtml.
                    text.text = Html.fromHtml(
                        hover.text.replace("&nbsp;", " ")
                    )
                    val display = windowManager.defaultDisplay
                    val height = display.height
                    val image: ImageView = dialog.findViewById(R.id.image)
                    val layoutParams = image.layoutParams
                    // A missing image arrives as the text "null". Otherwise the image is given
                    // 1/2.5 of the display height, so on a 2000-pixel display it is 800 pixels
                    // tall, and the path gets the "http:" prefix.
                    if (hover.image != "null") {
                        layoutParams.height = (height / 2.5).toInt()
                        image.layoutParams = layoutParams
                        Glide.with(this).load("http:" + hover.image).into(image)
                    } else {
                        image.layoutParams = layoutParams
                        image.background = null
                    }
                    val actionButton: Button = dialog.findViewById(R.id.actionButton)
                    val button = hover.button
                    // Without a button object the action button is hidden; with one, its label
                    // comes from the object's "text" key.
                    if (button != null) actionButton.text = button.getString("text") else actionButton.visibility = View.GONE
                    actionButton.setOnClickListener {
                        // goToClient tags only close this screen; the project and booking tags
                        // close it and open HomeActivity; goToMortgage opens the calculator for a
                        // result with request code 1, passing location, user data and page "0";
                        // goToInsurance opens a web page. Any other tag does nothing.
                        when (hover.tag) {
                            "goToClient",
                            "goToClient2" -> finish()
                            "goToProjects",
                            "goToBooking",
                            "goToBookingCom" -> {
                                val intent = Intent(this, HomeActivity::class.java)
                                finish()
                                startActivity(intent)
                            }
                            "goToMortgage" -> {
                                val intent = Intent(this, MortgageCalculatorActivity::class.java)
                                intent.putExtra("last_loc", regionViewModel.getLocation())
                                intent.putExtra("uname", HomeActivity.userfio)
                                intent.putExtra("uphone", HomeActivity.userphone)
                                intent.putExtra("uinitial", HomeActivity.userinitial)
                                intent.putExtra("page", "0")
                                startActivityForResult(intent, 1)
                            }
                            "goToInsurance" -> WebActivity.start(this, "https://www.homebuilder.example/mortgage/insurance")
                        }
                    }

                    dialog.findViewById<View>(R.id.exitLinear).setOnClickListener { dialog.dismiss() }

                    dialog.show()
                }
            }
        }
    }

    // Inflates the view for one feature item, adds it to the container and recurses into its "content" children
    private fun buildFeature(obj: JSONObject, parentType: String, childNo: Int) {
        // A missing "type" throws here, before any view is built.
        val type = obj.getString("type")
        var text = ""
        // A missing header is logged and becomes empty, and a JSON null, which arrives as the text
        // "null", is treated as empty too.
        var title = try {
            obj.getString("header")
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
        if (title == "null") {
            title = ""
        }
        // "content" holds either an array of child items or a text. If it is not an array, the
        // text is read instead; if neither can be read, the item has no children and its text
        // stays empty.
        var childObjectsArray = JSONArray()
        try {
            childObjectsArray = obj.getJSONArray("content")
        } catch (e: Exception) {
            e.printStackTrace()
            try {
                text = obj.getString("content")
                if (text == "null") {
                    text = ""
                }
            } catch (ee: Exception) {
                ee.printStackTrace()
            }
        }

        // The layout depends on both this item's type and its parent's type, so the same "text"
        // item looks different under an "ol", "ul" or "il" parent than at top level.
        val view = when (type) {
            "image-text", "text-ul" -> {
                // A child of an "ol" gets a numbered layout. When it has text but no header, the
                // text moves into the header view with normal 17sp gray styling, and the number is
                // pinned to the top with a 10-pixel margin instead of being centered.
                if (parentType == "ol") {
                    val viewGroup = layoutInflater.inflate(R.layout.feature_item_ol_text, null) as LinearLayout
                    val titleView: TextView = viewGroup.findViewById(R.id.header)
                    val textView: TextView = viewGroup.findViewById(R.id.text)
                    val number: TextView = viewGroup.findViewById(R.id.number)
                    if (text.isNotEmpty()) {
                        textView.text = Html.fromHtml(text)
                    } else textView.visibility = View.GONE

                    if (title.isNotEmpty()) {
                        titleView.text = title
                    } else if (text.isNotEmpty()) {
                        textView.visibility = View.GONE
                        titleView.text = Html.fromHtml(text)
                        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17F)
                        titleView.setTextColor(Color.parseColor("#4d4d4d"))
                        titleView.setTypeface(null, Typeface.NORMAL)
                        val params: RelativeLayout.LayoutParams = number.layoutParams as RelativeLayout.LayoutParams
                        params.removeRule(RelativeLayout.CENTER_VERTICAL)
                        params.addRule(RelativeLayout.ALIGN_PARENT_TOP)
                        params.topMargin = 10
                        number.layoutParams = params
                    } else {
                        titleView.visibility = View.GONE
                    }
                    // childNo is the zero-based position under the parent, so the third child of a
                    // list shows "3".
                    number.text = (childNo + 1).toString()

                    // A "text-ul" item hides its text view and adds one inner row per line of the
                    // text, so "a\nb" adds two rows below the numbered header.
                    if (obj.getString("type") == "text-ul") {
                        textView.visibility = View.GONE
                        val textss = text.lines()
                        for (tt in textss) {
                            val viewGroup1 = layoutInflater.inflate(R.layout.feature_item_ul_text_inner, null) as RelativeLayout
                            val texttv: TextView = viewGroup1.findViewById(R.id.text)
                            texttv.text = Html.fromHtml(tt)
                            viewGroup.addView(viewGroup1)
                        }
                    }
                    viewGroup
                } else {
                    // A child of a "ul" shows only its text in the bullet-row layout; the header
                    // is not used.
                    if (parentType == "ul") {
                        val viewGroup = layoutInflater.inflate(R.layout.feature_item_ul_text, null) as RelativeLayout
                        val textView: TextView = viewGroup.findViewById(R.id.text)
                        textView.text = Html.fromHtml(text)
                        viewGroup
                    } else {
                        // A child of an "il" shows header, text and an icon loaded from its "icon"
                        // key, which must be present or getString throws.
                        if (parentType == "il") {
                            val viewGroup = layoutInflater.inflate(R.layout.feature_item_il_text, null) as RelativeLayout
                            val titleView: TextView = viewGroup.findViewById(R.id.header)
                            val textView: TextView = viewGroup.findViewById(R.id.text)
                            val icon: ImageView = viewGroup.findViewById(R.id.icon)
                            textView.text = Html.fromHtml(text)
                            titleView.text = title
                            Glide.with(this).load(obj.getString("icon")).into(icon)
                            viewGroup
                        } else {
                            // Top-level or otherwise unlisted parents get the plain layout, which
                            // hides the text view or the header view when its value is empty.
                            val viewGroup = layoutInflater.inflate(R.layout.feature_item_text, null) as RelativeLayout
                            val titleView: TextView = viewGroup.findViewById(R.id.header)
                            val textView: TextView = viewGroup.findViewById(R.id.text)
                            if (text.isNotEmpty()) {
                                textView.text = Html.fromHtml(text)
                            } else textView.visibility = View.GONE
                            if (title.isNotEmpty()) {
                                titleView.text = title
                            } else titleView.visibility = View.GONE

                            viewGroup
                        }
                    }
                }
            }
            "text-big" -> {
                // "text-big" ignores the parent type and uses the large layout, hiding whichever
                // of text and header is empty.
                val viewGroup = layoutInflater.inflate(R.layout.feature_item_text_big, null) as RelativeLayout
                val textView: TextView = viewGroup.findViewById(R.id.text)
                val titleView: TextView = viewGroup.findViewById(R.id.header)

                if (text.isNotEmpty()) {
                    textView.text = Html.fromHtml(text)
                } else
                    textView.visibility = View.GONE

                if (title.isNotEmpty()) {
                    titleView.text = title
                } else
                    titleView.visibility = View.GONE
                viewGroup
            }
            "text" -> {
                if (parentType == "ol") {
                    val viewGroup = layoutInflater.inflate(R.layout.feature_item_ol_text, null) as LinearLayout
                    val titleView: TextView = viewGroup.findViewById(R.id.header)
                    val textView: TextView = viewGroup.findViewById(R.id.text)
                    val number: TextView = viewGroup.findViewById(R.id.number)
                    if (text.isNotEmpty()) {
                        textView.text = Html.fromHtml(text)
                    } else
                        textView.visibility = View.GONE

                    if (title.isNotEmpty()) {
                        titleView.text = title
                    } else
                        if (text.isNotEmpty()) {
                            textView.visibility = View.GONE
                            titleView.text = Html.fromHtml(text)
                            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17F)
                            titleView.setTextColor(Color.parseColor("#4d4d4d"))
                            titleView.setTypeface(null, Typeface.NORMAL)
                            val params: RelativeLayout.LayoutParams = number.layoutParams as RelativeLayout.LayoutParams
                            params.removeRule(RelativeLayout.CENTER_VERTICAL)
                            params.addRule(RelativeLayout.ALIGN_PARENT_TOP)
                            params.topMargin = 10
                            number.layoutParams = params

                        } else
                            titleView.visibility = View.GONE
                    number.text = (childNo + 1).toString()

                    if (obj.getString("type") == "text-ul") {
                        textView.visibility = View.GONE
                        val textss = text.lines()
                        for (tt in textss) {
                            val viewGroup1 = layoutInflater.inflate(R.layout.feature_item_ul_text_inner, null) as RelativeLayout
                            val texttv: TextView = viewGroup1.findViewById(R.id.text)
                            texttv.text = Html.fromHtml(tt)
                            viewGroup.addView(viewGroup1)
                        }
                    }
                    viewGroup
                } else if (parentType == "ul") {
                    val viewGroup = layoutInflater.inflate(R.layout.feature_item_ul_text, null) as RelativeLayout
                    val textView: TextView = viewGroup.findViewById(R.id.text)
                    textView.text = Html.fromHtml(text)
                    viewGroup
                } else if (parentType == "il") {
                    val viewGroup = layoutInflater.inflate(R.layout.feature_item_il_text, null) as RelativeLayout
                    val titleView: TextView = viewGroup.findViewById(R.id.header)
                    val textView: TextView = viewGroup.findViewById(R.id.text)
                    val icon: ImageView = viewGroup.findViewById(R.id.icon)
                    textView.text = Html.fromHtml(text)
                    titleView.text = title
                    Glide.with(this).load(obj.getString("icon")).into(icon)
                    viewGroup
                } else {
                    val viewGroup = layoutInflater.inflate(R.layout.feature_item_text, null) as RelativeLayout
                    val titleView: TextView = viewGroup.findViewById(R.id.header)
                    val textView: TextView = viewGroup.findViewById(R.id.text)
                    if (text.isNotEmpty()) {
                        textView.text = Html.fromHtml(text)
                    } else textView.visibility = View.GONE
                    if (title.isNotEmpty()) {
                        titleView.text = title
                    } else titleView.visibility = View.GONE
                    viewGroup
                }

            }
            "il" -> {
                // A list item of type "il", "ol" or "ul" shows only its header in the plain
                // layout; its entries come from the recursion below, which passes this type as
                // their parent type.
                val viewGroup = layoutInflater.inflate(R.layout.feature_item_text, null) as RelativeLayout
                val titleView: TextView = viewGroup.findViewById(R.id.header)
                val textView: TextView = viewGroup.findViewById(R.id.text)
                textView.visibility = View.GONE
                if (title.isNotEmpty()) {
                    titleView.text = title
                } else titleView.visibility = View.GONE

                viewGroup
            }
            "ol" -> {
                val viewGroup = layoutInflater.inflate(R.layout.feature_item_text, null) as RelativeLayout
                val titleView: TextView = viewGroup.findViewById(R.id.header)
                val textView: TextView = viewGroup.findViewById(R.id.text)
                textView.visibility = View.GONE
                if (title.isNotEmpty()) {
                    titleView.text = title
                } else titleView.visibility = View.GONE
                viewGroup
            }
            "ul" -> {
                val viewGroup = layoutInflater.inflate(R.layout.feature_item_text, null) as RelativeLayout
                val titleView: TextView = viewGroup.findViewById(R.id.header)
                val textView: TextView = viewGroup.findViewById(R.id.text)
                textView.visibility = View.GONE
                if (title.isNotEmpty()) {
                    titleView.text = title
                } else
                    titleView.visibility = View.GONE
                viewGroup
            }
            else -> null
        }
        // An item of unknown type has no layout
        container.addView(view ?: throw UninitializedPropertyAccessException("lateinit property layout has not been initialized"))

        // Children are built after their parent's view is added, depth-first, so a list's header
        // appears just above its entries in the flat container.
        val childObjectsArrayLength = childObjectsArray.length()
        for (i in 0 until childObjectsArrayLength) {
            val childObject = childObjectsArray.getJSONObject(i)
            buildFeature(childObject, type, i)
        }
    }

    /**
     * Distinct ids that onCreateDialog and onPrepareDialog switch on; each one maps to one layout
     * and one fill branch.
     */
    companion object {
        const val DIALOG_TEXT = 0
        const val DIALOG_VIDEO = 1
        const val DIALOG_YOUTUBE = 2
        const val DIALOG_TIME = 3
        const val DIALOG_HOVER = 4
    }
}
