/*
 * Shows a paged list of flats, apartments or commercial premises for one complex, under an image
 * header and a bottom sheet. startFlatsActivity packs the scope into intent extras, onCreate reads
 * them and hands them to FlatsViewModel.initViewModel, then LiveData observers push the view
 * model's output into the adapters, counters, filter icon and loading row. The list is a
 * ConcatAdapter of FlatsAdapter followed by LoadingAdapter, and FlatsAdapter asks for further
 * pages through loadNewPages. The filter, sort, purchase-term and callback dialogs write their
 * results back into the view model. The callback flow needs openCallBack2 to run first, then
 * sendCallBack, because the success observer dismisses the dialog that openCallBack2 stored.
 */
package ru.zenrara.mobile.flats

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TreeSet
import ru.zenrara.mobile.R
import ru.zenrara.mobile.complex.ComplexCardActivity
import ru.zenrara.mobile.databinding.ActivityFlatsBinding
import ru.zenrara.mobile.entities.benefits.Benefit
import ru.zenrara.mobile.entities.bulks.Bulk
import ru.zenrara.mobile.flats.adapters.FlatsAdapter
import ru.zenrara.mobile.flats.dialogs.ChooseTheTermsOfPurchaseDialogFragment
import ru.zenrara.mobile.flats.dialogs.FlatFilterDialogFragment
import ru.zenrara.mobile.flats.viewmodels.FlatsViewModel
import ru.zenrara.mobile.main.EstateType
import ru.zenrara.mobile.main.PikActivity
import ru.zenrara.mobile.main.adapters.LoadingAdapter
import ru.zenrara.mobile.main.utils.PikAnalytics
import ru.zenrara.mobile.main.utils.StrapiManager
import ru.zenrara.mobile.main.utils.Utils
import ru.zenrara.mobile.retrofit.models.BenefitSticker
import ru.zenrara.mobile.services.GlideApp

class FlatsActivity : PikActivity() {
    lateinit var binging: ActivityFlatsBinding
    private lateinit var blockImage: String
    private lateinit var blockName: String
    /**
     * Assigned only in openCallBack2 and dismissed by the isCallBackOrderSuccess observer, so
     * openCallBack2 must have run before that observer receives true.
     */
    private lateinit var dialogCurrent: Dialog

    val dialogs = FlatsDialogs(this)

    private val strapiManager: StrapiManager by inject()

    internal val flatsViewModel: FlatsViewModel by viewModel()

    private var countOfRooms: String? = null

    /**
     * With PREVENT_WHEN_EMPTY, RecyclerView holds back a restored scroll position until the
     * adapter has items, so a saved position is not used up on the empty list shown before data
     * arrives.
     */
    private val loadingAdapter = LoadingAdapter().apply {
        stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
    }

    private var selectedBulk: ArrayList<Bulk>? = null

    /**
     * The lambda is how the adapter requests the next page; the view model's isLoading then shows
     * the progress row in loadingAdapter.
     */
    private val flatsAdapter = FlatsAdapter(this) { flatsViewModel.loadNewPages() }.apply {
        stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
    }

    /**
     * Adapter order sets row order, so the progress row always sits after the last flat.
     */
    private val concatAdapter = ConcatAdapter(flatsAdapter, loadingAdapter)


    /**
     * Used when the intent has no typeID; compared with EstateType.COMMERCIAL.id to pick the
     * commercial title and header image.
     */
    private var typeIds = "1,2"

    private var blockID: String = ""

    companion object {
        /**
         * Static and lateinit, so it can be read only after the benefitStickerList observer in
         * onCreate has received a value once.
         */
        lateinit var benefitStickers: ArrayList<BenefitSticker>
        /**
         * Null strings become "", except typeId, which stays null so onCreate falls back to "1,2".
         */
        fun Context.startFlatsActivity(
            imageHome: String? = null,
            nameObject: String? = null,
            typeId: String? = null,
            complexId: String? = null,
            fromGenPlan: String? = null,
            selectedBulks: ArrayList<Bulk> = arrayListOf()
        ) {
            val intent = Intent(this, FlatsActivity::class.java)
                .putExtra("blockImage", imageHome ?: "")
                .putExtra("blockName", nameObject ?: "")
                .putExtra("typeID", typeId)
                .putExtra("blockID", complexId ?: "")
                .putExtra("COUNT_OF_ROOMS_FROM_GEN_PLAN", fromGenPlan ?: "")
                .putExtra("BULK_ID", selectedBulks)
            startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binging = ActivityFlatsBinding.inflate(layoutInflater)
        setContentView(binging.root)
        // The fallbacks apply only when an extra is absent; startFlatsActivity always puts ""
        // instead, and those empty strings pass through unchanged.
        blockImage = intent.getStringExtra("blockImage") ?: "Default values if not provided"
        blockName = intent.getStringExtra("blockName") ?: "Default values if not provided"
        blockID = intent.getStringExtra("blockID") ?: ""
        typeIds = intent.getStringExtra("typeID") ?: "1,2"
        countOfRooms = intent.getStringExtra("COUNT_OF_ROOMS_FROM_GEN_PLAN")
        selectedBulk = intent.getParcelableArrayListExtra("BULK_ID")

        // Gives the view model its scope before any observers below are attached.
        flatsViewModel.initViewModel(
            blockID,
            typeIds,
            selectedBulk,
            countOfRooms
        )

        binging.listApartment.apply {
            adapter = concatAdapter
        }

        // On change, insert or move, jumps back to the top only if the user is still near it.
        // Example: rows 0–3 visible and a page is inserted, last visible is 3 < 5, so it scrolls
        // to 0; scrolled down to row 20, nothing happens. The layout manager is not set here, so
        // the layout must supply a LinearLayoutManager for the cast to succeed.
        flatsAdapter.registerAdapterDataObserver(
            object : RecyclerView.AdapterDataObserver() {
                override fun onChanged() {
                }

                override fun onItemRangeChanged(
                    positionStart: Int,
                    itemCount: Int
                ) {
                    if ((binging.listApartment.layoutManager as LinearLayoutManager)
                            .findLastVisibleItemPosition() < 5
                    ) {
                        binging.listApartment.scrollToPosition(0)
                    }
                }

                override fun onItemRangeChanged(
                    positionStart: Int,
                    itemCount: Int,
                    payload: Any?
                ) {
                }

                override fun onItemRangeInserted(
                    positionStart: Int,
                    itemCount: Int
                ) {
                    if ((binging.listApartment.layoutManager as LinearLayoutManager)
                            .findLastVisibleItemPosition() < 5
                    ) {
                        binging.listApartment.scrollToPosition(0)
                    }
                }

                override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                }

                override fun onItemRangeMoved(
                    fromPosition: Int,
                    toPosition: Int,
                    itemCount: Int
                ) {
                    if ((binging.listApartment.layoutManager as LinearLayoutManager)
                            .findLastVisibleItemPosition() < 5
                    ) {
                        binging.listApartment.scrollToPosition(0)
                    }
                }
            }
        )

        // The emitted value is ignored; every emission scrolls to the top.
        flatsViewModel.isNeedScrollToStartPosition.observe(this) {
            binging.listApartment.scrollToPosition(0)
        }

        // The pair's two parts go to the adapter along with the benefit name from strapiManager,
        // and the adapter's loading flag is cleared after every delivered list.
        flatsViewModel.listPikFilter.observe(this) {
            flatsAdapter.setList(it.first, it.second, strapiManager.benefitInfo?.name)
            flatsAdapter.setDataLoading(false)
        }
        setOnClickFilterButton()

        // isApartment is a static of ComplexCardActivity; for commercial type this title is
        // overwritten further down.
        binging.objectNameTextView.text = if (ComplexCardActivity.isApartment)
            "Апартаменты"
        else
            "Квартиры"

        binging.backImageView.setOnClickListener {
            finish()
        }

        flatsViewModel.countOfFlatsToShow.observe(this) {
            binging.countTextView.text = it.toString()
        }

        flatsViewModel.currentBenefitName.observe(this) {
            binging.chooseTermOfPurchaseTextView.text = it
        }

        binging.chooseTermOfPurchaseTextView.setOnClickListener {
            // The callback gets the chosen benefit, possibly null, and an id; a null benefit
            // restores the default label text. slugPosition must already hold a value, since it is
            // read with !!.
            ChooseTheTermsOfPurchaseDialogFragment { it, id ->
                binging.chooseTermOfPurchaseTextView.text = it?.name
                    ?: resources.getString(R.string.choose_term_of_purchase)
                flatsViewModel.initCurrentBenefit(it, id)
            }.apply {
                val bundle = Bundle()
                bundle.putSerializable("POSITION", flatsViewModel.slugPosition.value!!)
                bundle.putParcelableArrayList(
                    "SLUG_LIST",
                    flatsViewModel.pikBenefits.value as ArrayList<Benefit>?
                )
                arguments = bundle
            }.show(supportFragmentManager, "")
        }


        setHeader()
        // Runs after the apartment/flat title is set, so it takes precedence.
        if (typeIds == EstateType.COMMERCIAL.id) {
            binging.objectNameTextView.text = "Коммерческая недвижимость"
        }
        binging.complexNameTextView.text = blockName
        binging.sortBtn.setOnClickListener {
            PikAnalytics.sendMetrica(
                "GlobalSelectionSortingTapped_47",
                "Подбор - открыты параметры сортировки"
            )
            // The dialog gets the current flats, and applying a sort calls addSort on the view
            // model.
            dialogs.SortFlatsDialog(typeIds, flatsViewModel.flats) {
                flatsViewModel.addSort()
            }.show()
        }

        binging.phoneBtn.setOnClickListener {
            dialogs.CallBackDialog().show()
        }

        flatsViewModel.benefitStickerList.observe(this) {
            benefitStickers = it as ArrayList<BenefitSticker>
        }

        // While a page loads, the filter button is disabled and hidden and the progress row is
        // shown; all three flip back when loading ends.
        flatsViewModel.isLoading.observe(this) {
            binging.filtr.isEnabled = !it
            Utils.visibleOrGone(binging.filtr, !it)
            loadingAdapter.progressVisible(it)
        }

        // An active filter also scrolls to the top; the icon is swapped between active and plain
        // drawables in both cases.
        flatsViewModel.isFilterActive.observe(this) {
            if (it) {
                binging.listApartment.scrollToPosition(0)
            }
            GlideApp.with(this)
                .load(if (it) R.drawable.filtr_apartment_active else R.drawable.filtr_apartment)
                .centerCrop()
                .into(binging.filtrImage)
        }

        // False is ignored; true toggles the soft keyboard, closes dialogCurrent and shows the
        // success dialog.
        flatsViewModel.isCallBackOrderSuccess.observe(this) {
            if (!it)
                return@observe

            (this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).toggleSoftInput(
                InputMethodManager.SHOW_IMPLICIT,
                0
            )
            dialogCurrent.dismiss()
            dialogs.CallBackSuccessDialog().show()
        }
    }

    /**
     * Commercial type shows a fixed drawable; otherwise blockImage is loaded with Glide, and
     * DiskCacheStrategy.RESOURCE caches the decoded result instead of the source data.
     */
    private fun setHeader() {
        if (typeIds == EstateType.COMMERCIAL.id) {
            binging.header.titleImage.setImageResource(R.drawable.market_preview)
        } else {
            GlideApp.with(this)
                .load(blockImage)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(binging.header.titleImage)
        }
    } //загрузка баннера


    /**
     * Keeps the dialog in dialogCurrent so that a successful order can dismiss it.
     */
    fun openCallBack2() {
        val phone = session.userName.toString()
        val email = session.email.toString()
        val name = session.userFio.toString()
        dialogCurrent = dialogs.CallBack2Dialog(
            phone,
            name,
            email
        )
        dialogCurrent.show()
    }

    private fun setOnClickFilterButton() {
        binging.filtr.setOnClickListener {
            PikAnalytics.sendMetrica(
                "GlobalSelectionFilterTapped_53",
                "Подбор - Открыты фильтры"
            )
            // Does nothing until baseFlatFilter has a value. A data class copy is shallow, so the
            // nested ranges and collections are copied one by one; otherwise the dialog's edits
            // would change the view model's filter directly.
            flatsViewModel.baseFlatFilter.value?.let { baseFlatFilter ->
                FlatFilterDialogFragment.newInstance(
                    flatsViewModel.filter.copy(
                        countOfRooms = TreeSet(flatsViewModel.filter.countOfRooms),
                        price = flatsViewModel.filter.price.copy(),
                        area = flatsViewModel.filter.area.copy(),
                        floor = flatsViewModel.filter.floor.copy(),
                        kitchen = flatsViewModel.filter.kitchen?.copy(),
                        areaLiving = flatsViewModel.filter.areaLiving?.copy(),
                        selectedBulk = ArrayList(flatsViewModel.filter.selectedBulk),
                        selectedSettlement = flatsViewModel.filter.selectedSettlement.copy(),
                        selectedFeatureFlat = ArrayList(flatsViewModel.filter.selectedFeatureFlat)
                    ), baseFlatFilter, typeIds
                )
                    .show(supportFragmentManager, "FILTER_IN_PROJECTS")
            }
        }
    }


    /**
     * The timestamp uses the device's default time zone and locale, and "+7" is prefixed to the
     * digits, e.g. "9001234567" becomes "+79001234567". callbackNow is true only when
     * callbackSelected exists and its flag is true.
     */
    fun sendCallBack(phone: String, name: String, email: String) {
        val date =
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
        flatsViewModel.orderCallBack(
            "+7$phone",
            name,
            email,
            ComplexCardActivity.callbackSelected?.callbackNow == true,
            date,
            ComplexCardActivity.callbackSelected?.start,
            ComplexCardActivity.callbackSelected?.end,
            ComplexCardActivity.timeZone
        )
    }


    /**
     * Runs on every resume, so each resume registers a new set of layout listeners and another
     * bottom sheet callback.
     */
    override fun onResume() {
        super.onResume()
        initBottomSheet()
    }

    private fun initBottomSheet() {
        val bottomSheetBehavior: BottomSheetBehavior<*> =
            BottomSheetBehavior.from(binging.bottomSheetLinearLayout)
        bottomSheetBehavior.isHideable = false
        // Shared by both layout listeners: the container listener writes it, and the header
        // listener reads whatever was last written.
        var maxHeight = 0
        binging.mainApartmentConstraintLayout.apply {
            viewTreeObserver.addOnGlobalLayoutListener {
                maxHeight = binging.mainApartmentConstraintLayout.height
            }
            viewTreeObserver.removeOnGlobalLayoutListener(null)
        }
        binging.header.root.apply {
            viewTreeObserver.addOnGlobalLayoutListener {
                val height = binging.header.root.height
                // Peek height is the container height minus the header height, e.g. 1800 − 400 =
                // 1400 px, so the collapsed sheet fills the space below the header.
                bottomSheetBehavior.peekHeight = maxHeight - height
                val minimumHeight = maxHeight - height
                // setMinimumHeight requests a new layout, so it is set only when the value
                // differs; this keeps a global layout listener from triggering endless layout
                // passes.
                if (minimumHeight != binging.bottomSheetLinearLayout.minimumHeight) {
                    binging.bottomSheetLinearLayout.minimumHeight = minimumHeight
                }
            }
            viewTreeObserver.removeOnGlobalLayoutListener(null)
        }

        bottomSheetBehavior.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {}
            // Only an offset of exactly 1.0, a fully expanded sheet, gives the light toolbar with
            // dark text, semi-transparent black subtitles and orange icons; any other offset
            // restores the dark toolbar, white text and plain icons.
            override fun onSlide(bottomSheet: View, slideOffset: Float) = with(binging) {
                if (slideOffset == 1.0f) {
                    toolBarFrameLayout.setBackgroundColor(resources.getColor(R.color.colorWhite))
                    backImageView.setImageDrawable(resources.getDrawable(R.drawable.arrow))
                    objectNameTextView.setTextColor(resources.getColor(android.R.color.black))
                    dotTextView.setTextColor(resources.getColor(android.R.color.black))
                    complexNameTextView.setTextColor(Color.parseColor("#66000000"))
                    countTextView.setTextColor(Color.parseColor("#66000000"))
                    sort.setImageResource(R.drawable.sort_orange_svg)
                    call.setImageResource(R.drawable.call_orange)
                } else {
                    toolBarFrameLayout.setBackgroundColor(resources.getColor(R.color.colorToolbar))
                    backImageView.setImageDrawable(resources.getDrawable(R.drawable.arraw_white))
                    objectNameTextView.setTextColor(resources.getColor(android.R.color.white))
                    dotTextView.setTextColor(resources.getColor(android.R.color.white))
                    countTextView.setTextColor(resources.getColor(android.R.color.white))
                    complexNameTextView.setTextColor(resources.getColor(R.color.colorTitleApartment))
                    sort.setImageResource(R.drawable.sort_svg)
                    call.setImageResource(R.drawable.call)
                }
            }
        })
    }
}
