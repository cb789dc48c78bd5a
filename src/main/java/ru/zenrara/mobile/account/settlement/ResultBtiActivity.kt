/*
 * Shows the settlement result after a measurement changed the area, in one of two modes chosen by
 * bodySettlement.stage: a refund mode that collects the recipient and bank details, or an
 * extra-payment mode with pay buttons. Field values come in from dialogs. The bank identifier and
 * bank name return as fragment results from InputBankInfoFragment. The pay form, participant list
 * and account-number sheets use the legacy showDialog path, where onCreateDialog builds each sheet
 * once and onPrepareDialog fills it on every show. selectType is shared by click handlers and
 * those sheets, and waitStage and waitBank overlay a loader whose dot timer onDestroy cancels.
 */
package ru.zenrara.mobile.account.settlement

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Point
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.text.InputFilter
import android.text.Editable
import android.text.TextWatcher
import android.view.Display
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat

import br.com.sapereaude.maskedEditText.MaskedEditText

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout

import ru.zenrara.mobile.R
import ru.zenrara.mobile.account.estate.EstateCardActivity.bodySettlement
import ru.zenrara.mobile.account.settlement.dialogs.InputBankInfoFragment
import ru.zenrara.mobile.account.settlement.dialogs.TransparentInfoDialog
import ru.zenrara.mobile.main.utils.JavaUtils

/**
 * Reads the shared bodySettlement imported from EstateCardActivity rather than intent extras;
 * onCreate dereferences it with !! for the area and price texts, so it must be set before this
 * screen starts.
 */
class ResultBtiActivity : SettlementActivity() {

    /**
     * Self-restarting timer that animates the three loader dots. It is kept in a field so
     * waitStage, waitBank and onDestroy can cancel the running instance. onDestroy also nulls it,
     * so a pending onFinish does not start it again.
     */
    var timerLoadingPoint: CountDownTimer? = null

    /**
     * Assigned at the end of onCreate; as a lateinit, any read before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var handler: Handler

    /**
     * Ids passed to showDialog and matched in onCreateDialog and onPrepareDialog; they only need
     * to differ from one another.
     */
    val dialogFormPay: Int = 1
    val dialogListParticipants: Int = 3
    val dialogAccount: Int = 5

    /**
     * Root of the pay-form or account sheet, written by both of those branches of onCreateDialog;
     * onPrepareDialog takes its parent to reach the sheet's BottomSheetBehavior.
     */
    var dialogRelativeLayout: RelativeLayout? = null

    /**
     * Root of the participant sheet; onPrepareDialog takes its parent to get the
     * BottomSheetBehavior.
     */
    var relativeLayoutParticipants: RelativeLayout? = null
    /**
     * Field being edited. Each container click sets it before opening a dialog, and the account
     * sheet's setup and save button branch on it. Because it is lateinit, opening the account
     * sheet before any click has set it would throw.
     */
    lateinit var selectType: FieldType

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_result_b_t_i)

        val progressBar = findViewById<ProgressBar>(R.id.progressStage)
        // Animates the stage progress bar between two fixed values over one second.
        val anim = ProgressBarAnimation(progressBar, 13.46F, 16.92F)
        anim.duration = 1000
        val progressStage = findViewById<ProgressBar>(R.id.progressStage)
        progressStage.startAnimation(anim)
        // While the settlement is still loading, the loader overlay and its timers start before
        // the rest of the screen is filled.
        if(bodySettlement?.loading == true) waitStage()
        initChat()

        // A stage equal to btiRefundApplication selects refund mode, which shows the bank details
        // and hides the pay buttons. Any other stage, including a null stage, selects
        // extra-payment mode.
        if(bodySettlement?.stage?.equals("btiRefundApplication") == true) {
            findViewById<TextView>(R.id.resultBTItitle).text = "По результатам обмеров БТИ площадь вашего помещения уменьшилась на ${bodySettlement!!.areaDelta} м²"
            findViewById<TextView>(R.id.resultBTIheader).text = "Сумма возврата со стороны компании"
            findViewById<LinearLayout>(R.id.bankInfo).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.blockBtnPay).visibility = View.GONE
            findViewById<TextView>(R.id.textForBankInfo).visibility = View.VISIBLE
            findViewById<TextView>(R.id.blockText).text = "Возвращаем деньги только участникам, указанным в договоре. При этом ваши реквизиты должны принадлежать российскому банку."
        } else {
            findViewById<TextView>(R.id.resultBTItitle).text = "По результатам обмеров БТИ площадь вашего помещения увеличилась на ${bodySettlement!!.areaDelta} м²"
            findViewById<TextView>(R.id.resultBTIheader).text = "Сумма доплаты"
            findViewById<LinearLayout>(R.id.bankInfo).visibility = View.GONE
            findViewById<LinearLayout>(R.id.blockBtnPay).visibility = View.VISIBLE
            findViewById<TextView>(R.id.textForBankInfo).visibility = View.GONE
            findViewById<TextView>(R.id.blockText).text = "Оплатить можно сейчас или в течение 10 дней после осмотра. Документы для оформления права собственности будут в приложении после оплаты."
        }

        // The listener is bound to this activity's lifecycle, so answers from the card-payment
        // dialog reach ResultBtiFragmentResultListener only while the activity is at least
        // started.
        supportFragmentManager.setFragmentResultListener(PAYMENT_BY_CARD_DIALOG_RESULT_KEY, this, ResultBtiFragmentResultListener(this))

        // Integer part is formatted; a fractional part other than ".0" is appended as is
        val text = "${bodySettlement!!.priceDelta}"
        val i1 = text.indexOf(".")
        val substr1 = text.subSequence(0, i1)
        val substr2 = text.subSequence(i1, text.length)
        // Example: a priceDelta of 12500.0 splits into "12500" and ".0", and only the formatted
        // integer is shown. A priceDelta of 12500.5 shows the formatted integer followed by ".5".
        if(substr2.toString() == ".0") {
            findViewById<TextView>(R.id.resultBTIprice).text = "${JavaUtils.ParsingNumber(substr1.toString())} ₽"
        } else {
            findViewById<TextView>(R.id.resultBTIprice).text = "${JavaUtils.ParsingNumber(substr1.toString())}${substr2} ₽"
        }

        findViewById<RelativeLayout>(R.id.closeInfoBlock).setOnClickListener(ResultBtiOnCreateInfoClickListener(this))

        // Only the right-hand close button is used on this screen; the left one is hidden.
        findViewById<ImageButton>(R.id.close_button).visibility = View.GONE
        findViewById<ImageButton>(R.id.right_close_button).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                close()
            }
        })
        findViewById<Button>(R.id.payBtn).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Opens the pay form sheet; the framework calls onCreateDialog on the first
                // request only, and calls onPrepareDialog on every request.
                showDialog(dialogFormPay)
            }
        })
        findViewById<RelativeLayout>(R.id.payLaterBtn).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Pay-later opens the card-payment question dialog instead of the pay form; the
                // answer comes back under PAYMENT_BY_CARD_DIALOG_RESULT_KEY.
                showPaymentByCardDialog()
            }
        })
        findViewById<Button>(R.id.nextResultBTI).setOnClickListener(ResultBtiSubmitClickListener(this))

        // Each of the five bank-field watchers follows one pattern: reset the field and title
        // colors, then show the floating title only while the field has text.
        findViewById<TextView>(R.id.bic).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                findViewById<TextView>(R.id.bic).setHintTextColor(Color.rgb(150, 155, 165))
                findViewById<TextView>(R.id.bic).setTextColor(Color.rgb(34, 34, 34))
                findViewById<TextView>(R.id.titleBik).setTextColor(Color.rgb(34, 34, 34))
                val text = findViewById<TextView>(R.id.bic).text
                // Example: setting one character shows titleBik above the field, and clearing the
                // field hides the title again.
                if(text.length > 0) {
                    findViewById<TextView>(R.id.bic).setTextColor(Color.parseColor("#969BA5"))
                    findViewById<TextView>(R.id.titleBik).visibility = View.VISIBLE
                } else {
                    findViewById<TextView>(R.id.titleBik).visibility = View.GONE
                }
            }
        })
        findViewById<TextView>(R.id.nameBank).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Same pattern as the identifier field, applied to the bank name and its title.
            override fun afterTextChanged(s: Editable?) {
                findViewById<TextView>(R.id.nameBank).setHintTextColor(Color.rgb(150, 155, 165))
                findViewById<TextView>(R.id.nameBank).setTextColor(Color.rgb(34, 34, 34))
                findViewById<TextView>(R.id.titleNameBank).setTextColor(Color.rgb(34, 34, 34))
                val text = findViewById<TextView>(R.id.nameBank).text
                if(text.length > 0) {
                    findViewById<TextView>(R.id.nameBank).setTextColor(Color.parseColor("#969BA5"))
                    findViewById<TextView>(R.id.titleNameBank).visibility = View.VISIBLE
                } else {
                    findViewById<TextView>(R.id.titleNameBank).visibility = View.GONE
                }
            }
        })
        findViewById<TextView>(R.id.checking).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Same pattern, applied to the checking account field, which the account sheet fills.
            override fun afterTextChanged(s: Editable?) {
                findViewById<TextView>(R.id.checking).setHintTextColor(Color.rgb(150, 155, 165))
                findViewById<TextView>(R.id.checking).setTextColor(Color.rgb(34, 34, 34))
                findViewById<TextView>(R.id.titleChecking).setTextColor(Color.rgb(34, 34, 34))
                val text = findViewById<TextView>(R.id.checking).text
                if(text.length > 0) {
                    findViewById<TextView>(R.id.checking).setTextColor(Color.parseColor("#969BA5"))
                    findViewById<TextView>(R.id.titleChecking).visibility = View.VISIBLE
                } else {
                    findViewById<TextView>(R.id.titleChecking).visibility = View.GONE
                }
            }
        })
        findViewById<TextView>(R.id.account).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Unlike the other watchers, this one sets the hint color only when the field is
            // non-empty.
            override fun afterTextChanged(s: Editable?) {
                findViewById<TextView>(R.id.account).setTextColor(Color.rgb(34, 34, 34))
                findViewById<TextView>(R.id.titleAccount).setTextColor(Color.rgb(34, 34, 34))
                val text = findViewById<TextView>(R.id.account).text
                if(text.length > 0) {
                    findViewById<TextView>(R.id.account).setHintTextColor(Color.rgb(150, 155, 165))
                    findViewById<TextView>(R.id.account).setTextColor(Color.parseColor("#969BA5"))
                    findViewById<TextView>(R.id.titleAccount).visibility = View.VISIBLE
                } else {
                    findViewById<TextView>(R.id.titleAccount).visibility = View.GONE
                }
            }
        })
        findViewById<TextView>(R.id.lc).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Same pattern, applied to the lc field and titleLc.
            override fun afterTextChanged(s: Editable?) {
                findViewById<TextView>(R.id.lc).setHintTextColor(Color.rgb(150, 155, 165))
                findViewById<TextView>(R.id.lc).setTextColor(Color.rgb(34, 34, 34))
                findViewById<TextView>(R.id.titleLc).setTextColor(Color.rgb(34, 34, 34))
                val text = findViewById<TextView>(R.id.lc).text
                if(text.length > 0) {
                    findViewById<TextView>(R.id.lc).setTextColor(Color.parseColor("#969BA5"))
                    findViewById<TextView>(R.id.titleLc).visibility = View.VISIBLE
                } else {
                    findViewById<TextView>(R.id.titleLc).visibility = View.GONE
                }
            }
        })

        // With exactly one participant, that name is fixed as the recipient and the list arrow is
        // hidden, since there is nothing to choose.
        if(bodySettlement?.participants?.size == 1) {
            findViewById<TextView>(R.id.recipient).text = bodySettlement?.participants?.get(0)?.personalData?.name
            findViewById<ImageView>(R.id.openList).visibility = View.GONE
        } else {
            // With zero or several participants, the name of the participant flagged as main
            // settlement customer is shown. If none is flagged, the recipient keeps its layout
            // text; if several are flagged, the last one wins.
            for(i in 0 until (bodySettlement?.participants?.size ?: 0)) {
                if(bodySettlement?.participants?.get(i)?.isMainSettlementCustomer == true) {
                    findViewById<TextView>(R.id.recipient).text = bodySettlement?.participants?.get(i)?.personalData?.name
                }
            }
        }
        findViewById<TextView>(R.id.recipient).setTextColor(Color.parseColor("#969BA5"))
        findViewById<RoundKornerRelativeLayout>(R.id.recipientContainer).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // A single participant cannot be changed
                if(bodySettlement?.participants?.size == 1) return
                showDialog(dialogListParticipants)
            }
        })

        findViewById<RoundKornerRelativeLayout>(R.id.bikContainer).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The type's id goes into the fragment and comes back as TYPE_ID_RESULT, which
                // tells the result listener which field to fill.
                selectType = FieldType.BANK_BIK

                val dialogInputBankInfoFragment = InputBankInfoFragment.newInstance(
                    BIK_DIALOG_EREQUEST_KEY,
                    selectType.id,
                    findViewById<TextView>(R.id.bic).text.toString()
                )
                // The request key also serves as the fragment tag, so both bank containers share
                // one tag and one result listener.
                dialogInputBankInfoFragment.show(supportFragmentManager, BIK_DIALOG_EREQUEST_KEY)
            }
        })
        findViewById<RoundKornerRelativeLayout>(R.id.bankNameContainer).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                selectType = FieldType.BANK_NAME

                val dialogInputBankInfoFragment = InputBankInfoFragment.newInstance(
                    BIK_DIALOG_EREQUEST_KEY,
                    selectType.id,
                    findViewById<TextView>(R.id.nameBank).text.toString()
                )
                dialogInputBankInfoFragment.show(supportFragmentManager, BIK_DIALOG_EREQUEST_KEY)
            }
        })
        // Handles results from both bank containers, since both use the same request key.
        supportFragmentManager.setFragmentResultListener(BIK_DIALOG_EREQUEST_KEY, this) { _, bundle ->
            val typeIdResult: Int = bundle.getInt("TYPE_ID_RESULT")
            // An id matching no FieldType gives null; in that case nothing is written unless
            // SELECT_FROM_LIST_RESULT is true.
            val typeResult: FieldType? = FieldType.values().find { it.id == typeIdResult }
            val selectFromListResult: Boolean = bundle.getBoolean("SELECT_FROM_LIST_RESULT")
            val bikResult: String? = bundle.getString("BIK_RESULT")
            val nameBankResult: String? = bundle.getString("BANK_NAME_RESULT")
            val accountRaschetResult: String? = bundle.getString("ACCOUNT_RESULT")

            // A pick from the search list overwrites the bank name, the identifier and the account
            // field together. Manual entry writes only the field whose type came back.
            if(selectFromListResult) {
                findViewById<TextView>(R.id.nameBank).text = nameBankResult
                findViewById<TextView>(R.id.bic).text = bikResult
                findViewById<TextView>(R.id.account).text = accountRaschetResult
                // Пользователь с помощью поисковика выбрал данные из списка. Мы получили {bikResult}, {nameBankResult} и {accountRaschetResult}
            } else if(typeResult == FieldType.BANK_BIK) {
                findViewById<TextView>(R.id.bic).text = bikResult
                // Пользователь ввел вручную БИК {bikResult}
            } else if(typeResult == FieldType.BANK_NAME) {
                findViewById<TextView>(R.id.nameBank).text = nameBankResult
                // Пользователь ввел вручную название банка {nameBankResult}
            }
        }

        findViewById<RoundKornerRelativeLayout>(R.id.checkingContainer).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Each of the three account containers sets selectType first, because the shared
                // account sheet and its save button branch on it.
                selectType = FieldType.ACCOUNT_CHECKING
                showDialog(dialogAccount)
            }
        })
        findViewById<RoundKornerRelativeLayout>(R.id.accountContainer).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                selectType = FieldType.ACCOUNT_KORR
                showDialog(dialogAccount)
            }
        })
        findViewById<RoundKornerRelativeLayout>(R.id.lcContainer).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                selectType = FieldType.ACCOUNT_LC
                showDialog(dialogAccount)
            }
        })

        // Created with the no-argument constructor, so it is bound to the main thread's looper.
        handler = Handler()
    }

    override fun onDestroy() {
        // Cancelling stops the current dot cycle. Nulling the field makes the restart check in
        // onFinish fail, so the animation cannot outlive the activity.
        if(timerLoadingPoint != null) timerLoadingPoint!!.cancel()
        timerLoadingPoint = null
        super.onDestroy()
    }

    /**
     * Does nothing when no view has focus; otherwise asks the input method manager to hide the
     * keyboard for that view's window.
     */
    fun hideSoftKeyboard() {
        val focusedView: View? = currentFocus
        focusedView?.let {
            val inputMethodManager: InputMethodManager = ContextCompat.getSystemService(this, InputMethodManager::class.java)!!
            inputMethodManager.hideSoftInputFromWindow(it.windowToken, 0)
        }
    }

    /**
     * The framework calls this only the first time a given id is shown, and reuses the returned
     * dialog after that. An unknown id returns null.
     */
    override fun onCreateDialog(id: Int): Dialog? {
        var dialog: Dialog? = null
        if(id == dialogFormPay) {
            dialog = BottomSheetDialog(this, R.style.SheetDialog1)
            dialogRelativeLayout = layoutInflater.inflate(R.layout.dialog_form_pay, null) as RelativeLayout
            dialog.setContentView(dialogRelativeLayout!!)
        } else if(id == dialogListParticipants) {
            dialog = BottomSheetDialog(this, R.style.SheetDialog)
            relativeLayoutParticipants = layoutInflater.inflate(R.layout.dialog_list_participants, null) as RelativeLayout
            dialog.setContentView(relativeLayoutParticipants!!)
        } else if(id == dialogAccount) {
            dialog = BottomSheetDialog(this, R.style.SheetDialog1)
            dialogRelativeLayout = layoutInflater.inflate(R.layout.dialog_bti_account, null) as RelativeLayout
            dialog.setContentView(dialogRelativeLayout!!)
        }
        return dialog
    }

    /**
     * Runs before every show of a created dialog, so content that depends on the current state
     * (participant rows, account masks, the acquiring flag) is rebuilt here rather than in
     * onCreateDialog.
     */
    override fun onPrepareDialog(id: Int, dialog: Dialog) {
        super.onPrepareDialog(id, dialog)
        if(id == dialogFormPay) {
            // A peekHeight equal to the display height together with isHideable false makes the
            // sheet open at full height and stops it from being swiped away.
            val bttmSheetBehavior = BottomSheetBehavior.from(dialogRelativeLayout?.parent as View)
            bttmSheetBehavior.isHideable = false
            val display: Display = windowManager.defaultDisplay
            val size = Point()
            display.getSize(size)
            bttmSheetBehavior.peekHeight = size.y

            // The online card option is wired only when the settlement supports acquiring;
            // otherwise it is hidden, and only the bank-details option remains.
            if(bodySettlement!!.isAcquiring) {
                dialog.findViewById<RelativeLayout>(R.id.onlineCard).setOnClickListener(ResultBtiPrepareDialogClickListener(this, dialog))
            } else {
                dialog.findViewById<RelativeLayout>(R.id.onlineCard).visibility = View.GONE
            }

            // The bank-details option is forced visible and gets its own listener on every show.
            dialog.findViewById<RelativeLayout>(R.id.bankDetails).visibility = View.VISIBLE
            dialog.findViewById<RelativeLayout>(R.id.bankDetails).setOnClickListener(ResultBtiActivityOnPrepareDialog2(this, dialog))

            dialog.show()
        }
        if(id == dialogListParticipants) {
            val bttmSheetBehavior = BottomSheetBehavior.from(relativeLayoutParticipants?.parent as View)
            bttmSheetBehavior.isHideable = false
            val display: Display = windowManager.defaultDisplay
            val size = Point()
            display.getSize(size)
            bttmSheetBehavior.peekHeight = size.y

            // Cleared first because the same dialog instance is reused across shows; without this
            // step, each show would add another copy of every participant row.
            dialog.findViewById<LinearLayout>(R.id.listParticipantsDialog).removeAllViews()
            for(i in 0 until bodySettlement!!.participants.size) {
                val inflater: LayoutInflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val layoutElement = inflater.inflate(R.layout.grid_participants_bank, null, false)
                layoutElement.findViewById<TextView>(R.id.recipientName).text = bodySettlement?.participants?.get(i)?.personalData?.name
                // A row is checked when its name contains the current recipient text and that text
                // is non-empty. The length check matters because every string contains the empty
                // string, which would otherwise check every row.
                if(layoutElement.findViewById<TextView>(R.id.recipientName).text.contains(findViewById<TextView>(R.id.recipient).text)) {
                    if (findViewById<TextView>(R.id.recipient).text.length > 0) {
                        layoutElement.findViewById<ImageView>(R.id.checkIcon).setImageResource(R.drawable.selected_partic_bank)
                    } else {
                        layoutElement.findViewById<ImageView>(R.id.checkIcon).setImageResource(R.drawable.deselected_partic_bank)
                    }
                } else {
                    layoutElement.findViewById<ImageView>(R.id.checkIcon).setImageResource(R.drawable.deselected_partic_bank)
                }
                layoutElement.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        // Choosing a row copies its name into the recipient field and closes the
                        // sheet; the next show recomputes the check marks from that value.
                        findViewById<TextView>(R.id.recipient).text = layoutElement.findViewById<TextView>(R.id.recipientName).text
                        dialog.dismiss()
                    }
                })
                dialog.findViewById<LinearLayout>(R.id.listParticipantsDialog).addView(layoutElement)
            }

            // The close control only dismisses the sheet; the recipient stays unchanged.
            dialog.findViewById<RelativeLayout>(R.id.closeDialog).setOnClickListener(DialogDismissClickListener(dialog))

            dialog.show()
        }
        if(id == dialogAccount) {
            val bttmSheetBehavior = BottomSheetBehavior.from(dialogRelativeLayout?.parent as View)
            bttmSheetBehavior.isHideable = false
            val display: Display = windowManager.defaultDisplay
            val size = Point()
            display.getSize(size)
            bttmSheetBehavior.peekHeight = size.y

            // One sheet serves three fields. The title, mask, hint and starting text are chosen by
            // selectType.
            if(selectType == FieldType.ACCOUNT_CHECKING) {
                dialog.findViewById<TextView>(R.id.title).text = "Расчётный счёт"
                val accountNumber = dialog.findViewById<MaskedEditText>(R.id.accountNumber)
                accountNumber.hint = "0000000000000000000"
                accountNumber.setMask("4 # # # # # # # # # # # # # # # # # # #")
                val textFromMain = findViewById<TextView>(R.id.checking).text
                if(textFromMain.length > 0) {
                    // The mask already supplies the leading 4, so it is stripped before setText.
                    // For a stored 20-digit value starting with 4, the sheet receives its
                    // remaining 19 digits.
                    accountNumber.setText(textFromMain.toString().removePrefix("4"))
                    accountNumber.setSelection(accountNumber.length())
                } else {
                    accountNumber.setText("")
                }
            } else if(selectType == FieldType.ACCOUNT_KORR) {
                dialog.findViewById<TextView>(R.id.title).text = "Корр. счёт"
                val accountNumber = dialog.findViewById<MaskedEditText>(R.id.accountNumber)
                accountNumber.hint = "00000000000000000000"
                accountNumber.setMask("# # # # # # # # # # # # # # # # # # # #")
                val textFromMain = findViewById<TextView>(R.id.account).text
                if(textFromMain.length > 0) {
                    // Correspondent and lc values are shown unchanged, because their masks have
                    // all 20 slots free.
                    accountNumber.setText(findViewById<TextView>(R.id.account).text)
                    accountNumber.setSelection(accountNumber.length())
                } else {
                    accountNumber.setText("")
                }
            } else if(selectType == FieldType.ACCOUNT_LC) {
                dialog.findViewById<TextView>(R.id.title).text = "ЛС (если есть)"
                val accountNumber = dialog.findViewById<MaskedEditText>(R.id.accountNumber)
                accountNumber.hint = "00000000000000000000"
                accountNumber.setMask("# # # # # # # # # # # # # # # # # # # #")
                val textFromMain = findViewById<TextView>(R.id.lc).text
                if(textFromMain.length > 0) {
                    accountNumber.setText(findViewById<TextView>(R.id.lc).text)
                    accountNumber.setSelection(accountNumber.length())
                } else {
                    accountNumber.setText("")
                }
            }
            dialog.findViewById<MaskedEditText>(R.id.accountNumber).addTextChangedListener(
                ResultBtiActivityOnPrepareDialog5(dialog)
            )
            dialog.findViewById<Button>(R.id.setAccount).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // The checking account mask fixes the leading "4", so only 19 digits are typed
                    if(selectType == FieldType.ACCOUNT_CHECKING) {
                        val accountNumber = dialog.findViewById<MaskedEditText>(R.id.accountNumber)
                        // Example: 19 raw digits are saved as "4" followed by those digits, 20
                        // characters in total. Any other length falls through the later type
                        // checks to the toast, and the sheet stays open.
                        if(accountNumber.rawText != null && accountNumber.rawText.length == 19) {
                            findViewById<TextView>(R.id.checking).text = "4" + accountNumber.rawText
                            dialog.dismiss()
                            return
                        }
                    }
                    if(selectType == FieldType.ACCOUNT_KORR) {
                        val accountNumber = dialog.findViewById<MaskedEditText>(R.id.accountNumber)
                        // Correspondent values must fill all 20 mask slots before they are saved.
                        if(accountNumber.rawText != null && accountNumber.rawText.length == 20) {
                            findViewById<TextView>(R.id.account).text = accountNumber.rawText
                            dialog.dismiss()
                            return
                        }
                    }
                    if(selectType == FieldType.ACCOUNT_LC) {
                        val accountNumber = dialog.findViewById<MaskedEditText>(R.id.accountNumber)
                        // lc values also need all 20 slots filled; a shorter entry is rejected
                        // even though the sheet's title marks the field as optional.
                        if(accountNumber.rawText != null && accountNumber.rawText.length == 20) {
                            findViewById<TextView>(R.id.lc).text = accountNumber.rawText
                            dialog.dismiss()
                            return
                        }
                    }
                    // Reached for every type whose length check failed; nothing is written, and
                    // the sheet stays open.
                    Toast.makeText(this@ResultBtiActivity, "Банковский счет должен содержать 20 цифр", Toast.LENGTH_SHORT).show()
                }
            })
            // Back only dismisses the sheet, so an unsaved entry is discarded and the main field
            // keeps its previous value.
            dialog.findViewById<RelativeLayout>(R.id.back_btn).setOnClickListener(DialogDismissClickListener(dialog))

            dialog.show()
        }
    }

    /**
     * Shows the loader overlay, starts the dot animation, and starts a 5-second, 1-second-interval
     * timer built by ResultBtiActivityWaitStageTimer1. It returns at once if the activity is
     * already destroyed.
     */
    fun waitStage() {
        if (isDestroyed) return
        findViewById<RelativeLayout>(R.id.loaderDialog).visibility = View.VISIBLE

        // Cancelling the earlier dot timer keeps only one animation running when this method is
        // called again.
        if(timerLoadingPoint != null) timerLoadingPoint!!.cancel()
        // Captured by the timer object and advanced 1, 2, 3, 1, one step per 200 ms cycle, so the
        // fully colored dot moves from point1 to point3 and wraps around.
        var directionColor = 1
        // Cycles the highlighted loading point, restarting itself on every finish
        timerLoadingPoint = object: CountDownTimer(200, 100) {
            override fun onFinish() {
                if(directionColor == 1) {
                    findViewById<RoundKornerRelativeLayout>(R.id.point1).setBackgroundColor(Color.parseColor("#FF6432"))
                    findViewById<RoundKornerRelativeLayout>(R.id.point2).setBackgroundColor(Color.parseColor("#80FF6432"))
                    findViewById<RoundKornerRelativeLayout>(R.id.point3).setBackgroundColor(Color.parseColor("#1AFF6432"))
                    directionColor = 2
                } else if(directionColor == 2) {
                    findViewById<RoundKornerRelativeLayout>(R.id.point1).setBackgroundColor(Color.parseColor("#1AFF6432"))
                    findViewById<RoundKornerRelativeLayout>(R.id.point2).setBackgroundColor(Color.parseColor("#FF6432"))
                    findViewById<RoundKornerRelativeLayout>(R.id.point3).setBackgroundColor(Color.parseColor("#80FF6432"))
                    directionColor = 3
                } else {
                    findViewById<RoundKornerRelativeLayout>(R.id.point1).setBackgroundColor(Color.parseColor("#80FF6432"))
                    findViewById<RoundKornerRelativeLayout>(R.id.point2).setBackgroundColor(Color.parseColor("#1AFF6432"))
                    findViewById<RoundKornerRelativeLayout>(R.id.point3).setBackgroundColor(Color.parseColor("#FF6432"))
                    directionColor = 1
                }
                // The restart happens only while the field is set; onDestroy nulls it, which ends
                // the cycle.
                if(timerLoadingPoint != null) timerLoadingPoint!!.start()
            }

            override fun onTick(millisUntilFinished: Long) {
            }
        }
        if(timerLoadingPoint != null) timerLoadingPoint!!.start()

        // ResultBtiActivityWaitStageTimer1 receives this activity, a 5000 ms duration and a 1000 ms interval.
        val timer: CountDownTimer = ResultBtiActivityWaitStageTimer1(this, 5000, 1000)
        timer.start()
    }

    /**
     * Same loader as waitStage, but here the follow-up timer is defined inline and decides between
     * moving on and polling again.
     */
    fun waitBank() {
        // The isDestroyed check ends the polling chain once the activity is gone.
        if (isDestroyed) return
        findViewById<RelativeLayout>(R.id.loaderDialog).visibility = View.VISIBLE

        // Each poll calls this method again; the old dot timer is cancelled here before a new one
        // replaces it.
        if(timerLoadingPoint != null) timerLoadingPoint!!.cancel()
        var directionColor = 1
        // Cycles the highlighted loading point, restarting itself on every finish
        timerLoadingPoint = object: CountDownTimer(200, 100) {
            override fun onFinish() {
                if(directionColor == 1) {
                    findViewById<RoundKornerRelativeLayout>(R.id.point1).setBackgroundColor(Color.parseColor("#FF6432"))
                    findViewById<RoundKornerRelativeLayout>(R.id.point2).setBackgroundColor(Color.parseColor("#80FF6432"))
                    findViewById<RoundKornerRelativeLayout>(R.id.point3).setBackgroundColor(Color.parseColor("#1AFF6432"))
                    directionColor = 2
                } else if(directionColor == 2) {
                    findViewById<RoundKornerRelativeLayout>(R.id.point1).setBackgroundColor(Color.parseColor("#1AFF6432"))
                    findViewById<RoundKornerRelativeLayout>(R.id.point2).setBackgroundColor(Color.parseColor("#FF6432"))
                    findViewById<RoundKornerRelativeLayout>(R.id.point3).setBackgroundColor(Color.parseColor("#80FF6432"))
                    directionColor = 3
                } else {
                    findViewById<RoundKornerRelativeLayout>(R.id.point1).setBackgroundColor(Color.parseColor("#80FF6432"))
                    findViewById<RoundKornerRelativeLayout>(R.id.point2).setBackgroundColor(Color.parseColor("#1AFF6432"))
                    findViewById<RoundKornerRelativeLayout>(R.id.point3).setBackgroundColor(Color.parseColor("#FF6432"))
                    directionColor = 1
                }
                if(timerLoadingPoint != null) timerLoadingPoint!!.start()
            }

            override fun onTick(millisUntilFinished: Long) {
            }
        }
        if(timerLoadingPoint != null) timerLoadingPoint!!.start()

        // Polls every 5 seconds until the settlement is no longer loading
        val timer: CountDownTimer = object : CountDownTimer(5000, 1000) {

            override fun onTick(p0: Long) {
            }

            override fun onFinish() {
                // Example: if loading becomes false between polls, the next onFinish, about 5 s
                // after the call, opens BankDetailsActivity and closes this screen. While loading
                // stays true, waitBank calls itself, which replaces the dot timer and schedules
                // another poll.
                if(bodySettlement!!.loading == false) {
                    var intent = Intent(context, BankDetailsActivity::class.java)
                    startActivity(intent)
                    finish()
                } else {
                    waitBank()
                }
            }
        }
        timer.start()
    }

    /**
     * The answer is delivered to the ResultBtiFragmentResultListener registered in onCreate under the
     * same key.
     */
    private fun showPaymentByCardDialog() {
        // The key given here is both the result request key and, below, the fragment tag, matching
        // the listener registered in onCreate.
        val dialog = TransparentInfoDialog.newInstance(
            PAYMENT_BY_CARD_DIALOG_RESULT_KEY,
            R.string.payment_by_card,
            null,
            R.string.pay_now,
            R.string.pay_latter
        )
        dialog.show(
            supportFragmentManager,
            PAYMENT_BY_CARD_DIALOG_RESULT_KEY
        )
    }

    /**
     * Both keys are used as fragment tags and as fragment-result request keys, so each value must
     * match between show and listener.
     */
    companion object {
        private val BIK_DIALOG_EREQUEST_KEY = "BIK_DIALOG_EREQUEST_KEY"

        private const val PAYMENT_BY_CARD_DIALOG_RESULT_KEY = "PAYMENT_BY_CARD_DIALOG_RESULT_KEY"
    }
}

/**
 * Replaces all existing input filters on the field, including any set in the layout, with a single
 * LengthFilter of the given maximum.
 */
fun EditText.limitLength(maxLength: Int) {
    filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
}
