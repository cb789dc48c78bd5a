/*
 * Builds the dialogs shown from the flats screens: a callback flow (choice, form, timed
 * thank-you), a sort picker, a promo teaser that opens a full-screen promo fragment, an e-mail
 * subscription form and a first-payment notice. Inner classes use the enclosing FlatsActivity as
 * their owner, while nested classes receive their own activity. The callback dialogs share state
 * through ComplexCardActivity.callbackTimes and callbackSelected, and the prefill logic reads
 * HomeActivity.personalLogin. The promo fragment fills its content either from benefit data
 * StrapiManager already holds or by handing itself to StrapiManager as a FillScreen callback.
 */
package ru.zenrara.mobile.flats

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AccelerateInterpolator
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.santalu.maskedittext.MaskEditText
import java.util.Locale
import java.util.Timer
import org.koin.android.ext.android.inject
import ru.zenrara.mobile.R
import ru.zenrara.mobile.complex.ComplexCardActivity
import ru.zenrara.mobile.complex.DismissClickListener
import ru.zenrara.mobile.complex.DismissDialogTimerTask
import ru.zenrara.mobile.complex.SoftInputModeClickListener
import ru.zenrara.mobile.flat_card.CardFlatActivity
import ru.zenrara.mobile.home.ButtonStateWatcher
import ru.zenrara.mobile.home.HomeActivity
import ru.zenrara.mobile.home.StickyHeadersObserver
import ru.zenrara.mobile.main.EstateType
import ru.zenrara.mobile.main.PikActivity
import ru.zenrara.mobile.main.PikDialogClass
import ru.zenrara.mobile.main.dialogs.adapters.CallbackAdapter
import ru.zenrara.mobile.main.dialogs.decorators.StickyRecyclerDecor
import ru.zenrara.mobile.main.utils.BenefitData
import ru.zenrara.mobile.main.utils.BenefitInfoItem
import ru.zenrara.mobile.main.utils.JavaUtils
import ru.zenrara.mobile.main.utils.ModalInfo
import ru.zenrara.mobile.main.utils.SpeedyLinearLayoutManager
import ru.zenrara.mobile.main.utils.StrapiManager
import ru.zenrara.mobile.retrofit.models.PikFlats
import ru.zenrara.mobile.services.GlideApp

/**
 * The FlatsActivity passed in is the owner of every inner dialog below; nested classes take their
 * own activity instead.
 */
class FlatsDialogs(private val ctx: FlatsActivity) {

	/**
	 * Returns false when the view is null or not shown; otherwise it intersects the view's global
	 * visible rect with a screen rect whose bottom is raised by the header height. For example,
	 * with a 1080x1920 display and a 200 px header the rect spans y 0..1720, so a view visible
	 * only from y 1800 yields false.
	 */
	fun isVisible(v: View?, header: View, ctx: Activity): Boolean {
		return when {
			v == null -> false
			!v.isShown -> false
			else -> {
				val actualPosition = Rect()
				v.getGlobalVisibleRect(actualPosition)
				val screen = Rect(0, 0, ctx.windowManager.defaultDisplay.width, ctx.windowManager.defaultDisplay.height - header.height)
				// Rect.intersect returns whether the two overlap and also shrinks actualPosition
				// to the overlap.
				actualPosition.intersect(screen)
			}
		}
	}

	//CallBack 1 диалог с выбором заказать звонок или позвонить сразу
	inner class CallBackDialog : PikDialogClass(ctx, DialogType.CALL_BACK) {

		override fun onCreate(savedInstanceState: Bundle?) {
			super.onCreate(savedInstanceState)
			fullScreen()
			// Both listeners receive this dialog, so each option can dismiss it or open the next
			// step.
			findViewById<LinearLayout>(R.id.CallToPik).setOnClickListener(CallToPikClickListener(this))
			findViewById<LinearLayout>(R.id.CallBackToPik).setOnClickListener(CallBackToPikClickListener(this))
		}
	}


	//CallBack 2 диалог с формой
	inner class CallBack2Dialog(val phoneUser: String,
								val nameUser: String,
								val emailUser: String) : PikDialogClass(ctx, DialogType.CALL_BACK_2) {

		override fun onCreate(savedInstanceState: Bundle?) {
			super.onCreate(savedInstanceState)
			fullScreen()
			// One watcher gets the phone, name and e-mail fields plus the CallMe button, and lines
			// below attach it to all three fields so any edit reaches it.
			val textWatcher = ButtonStateWatcher(findViewById(R.id.masked_edit_text)!!, findViewById(R.id.Fio)!!, findViewById(R.id.email)!!, findViewById(R.id.CallMe)!!)
			findViewById<AppCompatEditText>(R.id.Fio).background.clearColorFilter()
			// With ADJUST_RESIZE the window shrinks when the soft keyboard opens, instead of the
			// keyboard covering the form.
			window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
			findViewById<AppCompatEditText>(R.id.Fio).setOnClickListener(SoftInputModeClickListener(this))
			val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
			findViewById<RecyclerView>(R.id.timeRecycler).layoutManager = layoutManager
			// The time slots come from the shared ComplexCardActivity.callbackTimes, and the same
			// adapter is later handed to CallMeClickListener.
			val adapter = CallbackAdapter(ComplexCardActivity.callbackTimes)
			findViewById<RecyclerView>(R.id.timeRecycler).adapter = adapter
			val callbackDecoration = StickyRecyclerDecor(adapter)
			findViewById<RecyclerView>(R.id.timeRecycler).addItemDecoration(callbackDecoration)
			// The observer ties the sticky decoration to the adapter, so changes to the slot data
			// reach the decoration.
			adapter.registerAdapterDataObserver(StickyHeadersObserver(callbackDecoration))
			findViewById<MaskEditText>(R.id.masked_edit_text).addTextChangedListener(textWatcher)
			findViewById<AppCompatEditText>(R.id.email).addTextChangedListener(textWatcher)
			findViewById<AppCompatEditText>(R.id.Fio).addTextChangedListener(textWatcher)
			// Prefill happens only for personalLogin == 1, and each field only when its value is
			// non-empty, so an empty string leaves that field for the user.
			if (HomeActivity.personalLogin == 1) {
				if (emailUser.isNotEmpty()) {
					findViewById<AppCompatEditText>(R.id.email).setText(emailUser)
				}
				if (phoneUser.isNotEmpty()) {
					findViewById<MaskEditText>(R.id.masked_edit_text).setText(phoneUser)
				}
				if (nameUser.isNotEmpty()) {
					findViewById<AppCompatEditText>(R.id.Fio).setText(nameUser)
				}
			}

			findViewById<Button>(R.id.CallMe).setOnClickListener(CallMeClickListener(this, adapter))
			findViewById<ImageView>(R.id.back_button).setOnClickListener(DismissClickListener(this))
			findViewById<TextView>(R.id.conditions).setOnClickListener(ConditionsClickListener(this))
		}

	}

	//CallBack Success диалог, то есть сообщение: "Спасибо, мы Вам позвоним" после заказа обратного звонка
	inner class CallBackSuccessDialog : PikDialogClass(ctx, DialogType.CALL_BACK_SUCCESS) {

		override fun onCreate(savedInstanceState: Bundle?) {
			super.onCreate(savedInstanceState)
			fullScreen()
			// callbackSelected is shared state set elsewhere; when it is null or callbackNow is
			// false, the second branch builds the message from its lowercased name and formatted
			// start and end.
			if (ComplexCardActivity.callbackSelected != null && ComplexCardActivity.callbackSelected!!.callbackNow) {
				findViewById<TextView>(R.id.message).text = "Спасибо, мы вам сейчас перезвоним"
			} else {
				findViewById<TextView>(R.id.message).text = "Спасибо, мы перезвоним вам ${ComplexCardActivity.callbackSelected?.name?.lowercase(Locale.getDefault())} с ${ComplexCardActivity.callbackSelected?.formatStart()} " +
						"до ${ComplexCardActivity.callbackSelected?.formatEnd()}"
			}
			findViewById<ImageView>(R.id.back_button).setOnClickListener(DismissClickListener(this))
			// The dialog closes itself after 2000 ms through DismissDialogTimerTask; the back
			// button can close it sooner.
			Timer().schedule(DismissDialogTimerTask(this), 2000)
		}
	}

	/**
	 * typeIds decides which options are offered, and selectType starts from the current sort of
	 * flatsToSort.
	 */
	inner class SortFlatsDialog(private val typeIds: String,
								val flatsToSort: PikFlats,
								val selectedSortCallback: (OrderDialogType) -> Unit) :  PikDialogClass(ctx, DialogType.SORT_FLATS){

		var selectType = flatsToSort.sortType


		override fun onCreate(savedInstanceState: Bundle?) {
			super.onCreate(savedInstanceState)
			fullScreen()
			// Marking the current type before wiring the listeners makes the existing sort appear
			// selected on open.
			check(selectType)
			findViewById<LinearLayout>(R.id.lin_0).setOnClickListener(SortOption0ClickListener(this))
			findViewById<LinearLayout>(R.id.lin_1).setOnClickListener(SortOption1ClickListener(this))
			findViewById<LinearLayout>(R.id.lin_2).setOnClickListener(SortOption2ClickListener(this))
			findViewById<LinearLayout>(R.id.lin_3).setOnClickListener(SortOption3ClickListener(this))
			findViewById<LinearLayout>(R.id.lin_4).setOnClickListener(SortOption4ClickListener(this))
			findViewById<TextView>(R.id.btnCancel).setOnClickListener(DismissClickListener(this))
			findViewById<TextView>(R.id.btnOk).setOnClickListener(SortOkClickListener(this))
			// Commercial estate hides options 2 and 4, leaving 0, 1 and 3.
			if(typeIds == EstateType.COMMERCIAL.id){
				findViewById<LinearLayout>(R.id.lin_2).visibility = View.GONE
				findViewById<LinearLayout>(R.id.lin_4).visibility = View.GONE
			}
		}

		/**
		 * Stores the type and sets circle_checked on the check image whose index equals
		 * selectType.id, clearing the rest. With id 2, check_2 is marked and 0, 1, 3 and 4 are
		 * cleared; an id outside 0..4 leaves every circle cleared.
		 */
		fun check(type: OrderDialogType) {
			selectType = type
			listOf(findViewById<ImageView>(R.id.check_0),
					findViewById<ImageView>(R.id.check_1),
					findViewById<ImageView>(R.id.check_2),
					findViewById<ImageView>(R.id.check_3),
					findViewById<ImageView>(R.id.check_4)
			).forEachIndexed { index, view ->
				view.setImageResource(
						when (index) {
							selectType.id -> R.drawable.circle_checked
							else -> R.drawable.circle_uncheked
						}
				)
			}
		}

	}

	/**
	 * Callback through which a benefit loader hands BenefitData back to the screen that requested
	 * it.
	 */
	interface FillScreen {
		fun fillScreen(param: BenefitData)
	}

	/**
	 * Full-screen DialogFragment showing benefit details; StrapiManager is injected lazily by
	 * Koin.
	 */
	class PromoInfoDialog : DialogFragment(), FillScreen {

		lateinit var ctx: PikActivity
		private val strapiManager: StrapiManager by inject()
		/**
		 * When set, the teaser that opened this fragment; both close together on cancel.
		 */
		var miniDialog: PromoMiniDialog? = null

		companion object {
			/**
			 * ctx is set here and again in onAttach, since fillScreen needs it for Glide and the
			 * adapter.
			 */
			fun newInstance(ctx: PikActivity, miniDialog: PromoMiniDialog?): PromoInfoDialog {
				return PromoInfoDialog().apply {
					this.ctx = ctx
					this.miniDialog = miniDialog
				}
			}
		}

		override fun onAttach(context: Context) {
			super.onAttach(context)
			// Hosting this fragment in an activity that is not a PikActivity fails the cast with a
			// ClassCastException.
			ctx = context as PikActivity
		}

		override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
			val dialog = super.onCreateDialog(savedInstanceState)
			// Applies the platform's standard dialog open and close animation to this window.
			dialog.window?.attributes?.windowAnimations = android.R.style.Animation_Dialog
			return dialog
		}

		override fun onStart() {
			super.onStart()
			// Sizing is done in onStart because the dialog window exists by then; MATCH_PARENT in
			// both directions makes the fragment fill the screen.
			dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
					WindowManager.LayoutParams.MATCH_PARENT)
		}


		override fun onCreateView(
			inflater: LayoutInflater,
			container: ViewGroup?,
			savedInstanceState: Bundle?
		): View {
			// Remove the background under the view
			dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
			return inflater.inflate(R.layout.dialog_promo_info, container)
		}


		override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
			super.onViewCreated(view, savedInstanceState)

			requireView().findViewById<RelativeLayout>(R.id.cancelPromoInfo).setOnClickListener(object : View.OnClickListener {
				override fun onClick(view: View?) {
					dismiss()
					miniDialog?.dismiss()
				}
			})

			// Cached benefit data is used directly; otherwise this fragment is passed as the
			// FillScreen callback for the loader.
			if (strapiManager.isBenefitAvailable()) {
				strapiManager.benefitInfo?.data?.let { fillScreen(it) }
			} else {
				strapiManager.loadBenefitInfo(this)
			}
			// Captured by the scroll listener so the fade animations run only when the scroll
			// crosses 70 px, not on every scroll event.
			var toolBarVisible = false
			requireView().findViewById<NestedScrollView>(R.id.nestedScroll).setOnScrollChangeListener(object : View.OnScrollChangeListener{
				override fun onScrollChange(
					v: View?,
					scrollX: Int,
					scrollY: Int,
					oldScrollX: Int,
					oldScrollY: Int
				) {
					// Example: scrolling from 60 to 80 fades the toolbar title in and buyAs2 out;
					// 90 changes nothing; back at 50 the fades reverse.
					val dY = requireView().findViewById<NestedScrollView>(R.id.nestedScroll).scrollY
					if (dY >= 70 && !toolBarVisible) {
						toolBarVisible = true
						(requireView().findViewById<View>(R.id.toolbar_title))?.apply {
							animate()?.alpha(1f)?.setDuration(90)?.setInterpolator(AccelerateInterpolator())
						}
						(requireView().findViewById<View>(R.id.buyAs2))?.apply {
							animate()?.alpha(0f)?.setDuration(90)?.setInterpolator(AccelerateInterpolator())?.start()
						}
					} else if (requireView().findViewById<NestedScrollView>(R.id.nestedScroll).scrollY < 70) {
						if (toolBarVisible) {
							toolBarVisible = false
							(requireView().findViewById<View>(R.id.toolbar_title))?.apply {
								animate()?.alpha(0f)?.setDuration(90)?.setInterpolator(AccelerateInterpolator())?.start()
							}
							(requireView().findViewById<View>(R.id.buyAs2))?.apply {
								animate()?.alpha(1f)?.setDuration(90)?.setInterpolator(AccelerateInterpolator())?.start()
							}
						}

					}
				}

			})

			requireView().findViewById<AppBarLayout>(R.id.appbar).addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener{
				// The collapse range is read once, on the first offset callback, and cached.
				var scrollRange = -1
				override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
					if (scrollRange == -1) {
						scrollRange = appBarLayout.totalScrollRange
					}
					// Offsets run from 0 down to -scrollRange, so with a range of 400 an offset of
					// -400 sums to 0, meaning fully collapsed, and the dark cancel icon is shown;
					// any other offset uses the white one.
					if (scrollRange + verticalOffset == 0) {
						requireView().findViewById<ImageView>(R.id.back).setImageResource(R.drawable.ic_cancel_callback)
					} else {
						requireView().findViewById<ImageView>(R.id.back).setImageResource(R.drawable.vector_cancel_white)
					}
				}

			})
		}

		/**
		 * Writes the header and HTML description, then adds one row per benefit item to
		 * promoContainer: items without a list get an image row, items with a list get a
		 * horizontal carousel. A closing layout is appended last.
		 */
		override fun fillScreen(param: BenefitData) {
			requireView().findViewById<TextView>(R.id.toolbar_title).text = param!!.header
			requireView().findViewById<TextView>(R.id.buyAs2).text = param!!.header
			requireView().findViewById<TextView>(R.id.buyAs2Desc).text = Html.fromHtml(param!!.description)
			val inflater = LayoutInflater.from(requireContext())
			// For an empty item list the range 0..-1 is empty, so only the closing layout is
			// added.
			for (i in 0..param!!.items.size - 1) {
				val iView: View
				if (param!!.items.get(i)!!.list == null) {
					iView = inflater.inflate(R.layout.flat_dialog_info_list_1, requireView().findViewById<LinearLayout>(R.id.promoContainer), false)
					(iView!!.findViewById<TextView>(R.id.text_description)).apply {


						// Each item prefers its app-specific text and Android-specific image,
						// falling back to the general description and img.
						if (param!!.items.get(i)!!.descriptionApp != null) {
							text = param!!.items.get(i)!!.descriptionApp
						} else text = param!!.items.get(i)!!.description

					}
					val url = if (param!!.items.get(i)!!.imgAndroid != null) {
						param!!.items.get(i)!!.imgAndroid
					} else {
						param!!.items.get(i)!!.img
					}
					(iView!!.findViewById<ImageView>(R.id.img)).apply {
						// Only the scheme "https:" is prepended to the URL before loading it into
						// the row's image.
						GlideApp.with(ctx!!).load("https:${url}").into(this)
						// The fourth item's image, index 3, is scaled with FIT_CENTER instead of
						// the layout's scale type.
						if (i == 3) {
							scaleType = ImageView.ScaleType.FIT_CENTER
						}
					}
				} else {
					iView = inflater.inflate(R.layout.flat_dialog_info_list_2, requireView().findViewById<LinearLayout>(R.id.promoContainer), false)
					(iView!!.findViewById<TextView>(R.id.text_description)!!.apply {
						text = param!!.items.get(i)!!.description
					})
					(iView.findViewById(R.id.recycler) as RecyclerView).apply {
						layoutManager = SpeedyLinearLayoutManager(this@PromoInfoDialog.context, LinearLayoutManager.HORIZONTAL, false)
						val item = (param!!.items.get(i))!!
						val adapter = PromoAdapter(ctx, item)
						this.adapter = adapter
						addOnItemTouchListener(PromoTouchListener())
						// The adapter reports 10000 positions, so this starts a smooth scroll
						// toward the far end and the items move across the carousel.
						smoothScrollToPosition(adapter.itemCount)

					}
				}
				requireView().findViewById<LinearLayout>(R.id.promoContainer).addView(iView)
			} // for

			// Inflated with settlementContainer as the parent for its layout params, but added to
			// promoContainer after all benefit rows.
			val iView = inflater.inflate(R.layout.flat_dialog_info_list_3, requireView().findViewById<LinearLayout>(R.id.settlementContainer), false)
			requireView().findViewById<LinearLayout>(R.id.promoContainer).addView(iView)
		}
	} // end of PromoInfoDialog class

	/**
	 * Presents benefitItem.list as a long repeating strip: a fixed count of 10000 with positions
	 * wrapped by modulo. The list must be non-empty, since a remainder by zero throws
	 * ArithmeticException.
	 */
	class PromoAdapter(val activity: PikActivity, val benefitItem: BenefitInfoItem) : RecyclerView.Adapter<PromoViewHolder>() {


		override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PromoViewHolder {
			val view = LayoutInflater.from(activity).inflate(R.layout.item_promo_recycler, parent, false)
			return PromoViewHolder(view)
		}

		override fun onBindViewHolder(holder: PromoViewHolder, position: Int) {
			// Example: with 3 names, position 7 gives 7 % 3 = 1, the second name.
			val pos = position % benefitItem.list.size
			holder.text.text = benefitItem.list.get(pos)!!.name
		}

		override fun getItemCount(): Int = 10000


	}

	class PromoViewHolder(itemValue: View) : RecyclerView.ViewHolder(itemValue) {
		/**
		 * The item layout must contain promo_text, or the non-null assertion throws when the
		 * holder is built.
		 */
		var text = itemValue.findViewById<TextView>(R.id.promo_text)!!
	}

	/**
	 * Teaser dialog whose button labels, title and HTML description all come from ModalInfo.
	 */
	class PromoMiniDialog(ctx: PikActivity, val info: ModalInfo) : PikDialogClass(ctx, DialogType.PROMO_MINI) {

		override fun onCreate(savedInstanceState: Bundle?) {
			super.onCreate(savedInstanceState)
			fullScreen()
			findViewById<RelativeLayout>(R.id.cancelPromoMini).setOnClickListener(object : View.OnClickListener {
				override fun onClick(view: View?) {
					dismiss()
				}

			})
			(findViewById<Button>(R.id.what_it_is)).apply {
				text = info.buttonActive
			}
			(findViewById<TextView>(R.id.notShowAgain)).apply {
				text = info.buttonInactive
			}
			(findViewById<TextView>(R.id.buyTitle)).apply {
				text = Html.fromHtml(info.name)
			}
			(findViewById<TextView>(R.id.description)).apply {
				text = Html.fromHtml(info.description)
			}


			// The owning activity must be a HomeActivity, which is told to stop showing the promo
			// before this dialog closes.
			findViewById<TextView>(R.id.notShowAgain).setOnClickListener(object : View.OnClickListener {
				override fun onClick(view: View?) {
					(ctx!! as HomeActivity).saveShowPromo(false)
					dismiss()
				}

			})
			findViewById<Button>(R.id.what_it_is).setOnClickListener(object : View.OnClickListener {
				override fun onClick(v: View?) {
					// Passing this teaser lets the promo fragment's cancel button dismiss both.
					PromoInfoDialog.newInstance(ctx, this@PromoMiniDialog).show(ctx.supportFragmentManager, "fragment_name")
				}

			} )
		}
	}

	/**
	 * E-mail subscription form, prefilled for logged-in users when the given address is non-empty.
	 */
	class SubscribeDialog(ctx: CardFlatActivity, val emailUser: String) : PikDialogClass(ctx, DialogType.SUBSCRIPTION) {

		override fun onCreate(savedInstanceState: Bundle?) {
			super.onCreate(savedInstanceState)
			fullScreen()
			findViewById<ImageView>(R.id.back_button).setOnClickListener(object : View.OnClickListener {
				override fun onClick(v: View?) {
					dismiss()
				}
			})

			if (HomeActivity.personalLogin == 1 && emailUser.isNotEmpty()) {
				findViewById<AppCompatEditText>(R.id.email).setText(emailUser)
			}
			findViewById<Button>(R.id.subscribeButton).setOnClickListener(object : View.OnClickListener {
				override fun onClick(v: View?) {
					val email = (findViewById<AppCompatEditText>(R.id.email)).text.toString()
					// Only an address that passes JavaUtils.isValidEmail is sent to
					// CardFlatActivity.subscribeFlat and closes the dialog; otherwise a toast asks
					// for an e-mail and the form stays open.
					if (JavaUtils.isValidEmail(email)) {
						(ctx as CardFlatActivity).subscribeFlat(email)
						dismiss()
					} else {
						Toast.makeText(context, "Введите E-mail!", Toast.LENGTH_SHORT).show()
					}
				}
			})
		}
	}

	class FirstPayNoticeDialog(ctx: PikActivity) : PikDialogClass(ctx, DialogType.FIRSTPAY_NOTICE) {

		override fun onCreate(savedInstanceState: Bundle?) {
			super.onCreate(savedInstanceState)
			fullScreen()
			// The dismiss listener runs on any dismissal, whether from the button below or
			// otherwise.
			setOnDismissListener(FirstPayNoticeDismissListener)
			findViewById<Button>(R.id.nextButton).setOnClickListener(object : View.OnClickListener {
				override fun onClick(view: View?) {
					dismiss()
				}
			})
		}

	}

}
