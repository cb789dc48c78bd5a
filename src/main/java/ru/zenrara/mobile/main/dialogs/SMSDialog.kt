/*
 * Runs SMS code confirmation for RegistrationActivity as a bottom sheet. It fills a PhoneCheckBody
 * for the given phone, posts it through ctx.api inside ctx.doRequest, and on a response with
 * authKey copies the key into ctx.body, dismisses itself and calls ctx.smsOk(). A 60-second
 * CountDownTimer gates a resend link; when it ends, the link clears the code, posts again and
 * restarts the countdown. A TextWatcher on the masked key_input drives four indicator bars and, at
 * seven characters, stores rawText in body.code, then either submits at once or reveals
 * Button_Select, depending on ctx.favorite. Every view lookup goes through the dialog's
 * findViewById, so the timer and watcher depend on onCreate having set the content view first.
 */
package ru.zenrara.mobile.main.dialogs

import android.graphics.Color
import android.graphics.Point
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.santalu.maskedittext.MaskEditText

import ru.zenrara.mobile.R
import ru.zenrara.mobile.main.auth.RegistrationActivity
import ru.zenrara.mobile.main.utils.PixelUtil
import ru.zenrara.mobile.retrofit.models.PhoneCheckBody

/**
 * ctx supplies api, doRequest, body, favorite and smsOk; phone goes into the request body and, in
 * the non-favorite layout, into the prompt texts.
 */
class SMSDialog(val ctx: RegistrationActivity, val phone: String) :
    BottomSheetDialog(ctx, R.style.Theme_AppCompat_Translucent2) {

    /**
     * Shared by every request: the watcher writes the entered code into code and the resend link
     * blanks it, so each sendSMS call posts whatever this object holds at that moment.
     */
    val body = PhoneCheckBody(phone, null, "confirmRegistrationSmsPikru", null)
    /**
     * Counts 60000 ms down in 1000 ms steps; e.g. with 42500 ms left, integer division gives 42,
     * shown as "через 42 сек.". The resend link stays hidden while ticks arrive.
     */
    val countDownTimer = object : CountDownTimer(60000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            findViewById<TextView>(R.id.ResetTimer).setVisibility(View.GONE)
            val count = (millisUntilFinished / 1000).toString()

            findViewById<TextView>(R.id.NewKey).setText("Получить новый код будет возможно")
            findViewById<TextView>(R.id.Seconds).setText("через $count сек.")
        }

        // Blanks both countdown texts and shows the resend link; the click listener is attached
        // again each time a countdown ends.
        override fun onFinish() {
            findViewById<TextView>(R.id.ResetTimer).setVisibility(View.VISIBLE)
            findViewById<TextView>(R.id.NewKey).setText("")
            findViewById<TextView>(R.id.Seconds).setText("")
            findViewById<TextView>(R.id.ResetTimer).setOnClickListener(object : View.OnClickListener {
                // Clearing key_input fires the watcher at length 0, which resets the bars and
                // oldlen; the request is then posted without the loading overlay, and start()
                // reruns this same timer, whose first tick hides the link again.
                override fun onClick(v: View?) {
                    findViewById<TextView>(R.id.ResetTimer).setEnabled(true)
                    body.code = ""
                    findViewById<MaskEditText>(R.id.key_input).setText("")
                    sendSMS()
                    start()
                }
            })
        }

    }

    /**
     * Builds the sheet, adapts the layout to ctx.favorite, wires the code watcher and buttons,
     * then sends the first request.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val v = layoutInflater.inflate(R.layout.fragment_sms_key, null)
        setContentView(v)
        // The content view's parent is the sheet container that carries BottomSheetBehavior; with
        // hiding disabled and the peek height set to the full display height, the sheet opens
        // fully and cannot be swiped away.
        var p = v.parent as View
        var b = BottomSheetBehavior.from(p)
        b.isHideable = false
        var point = Point()
        val windowManager = ctx.windowManager
        windowManager.defaultDisplay.getSize(point)
        b.peekHeight = point.y
        // Started only after setContentView, because onTick looks up ResetTimer, NewKey and
        // Seconds in this dialog.
        countDownTimer.start()
        findViewById<LinearLayout>(R.id.load).setVisibility(View.GONE)
        // Non-favorite layout: titles hidden, code_text shows the phone, the frame fills its
        // parent, the resend link is restyled and moved down 30 dp, and both buttons are hidden,
        // so the watcher's automatic send at seven characters is the only way to submit.
        if (!ctx.favorite) {
            findViewById<TextView>(R.id.Title).setVisibility(View.INVISIBLE)
            findViewById<TextView>(R.id.text1).setVisibility(View.GONE)
            findViewById<TextView>(R.id.text2).setVisibility(View.GONE)
            findViewById<TextView>(R.id.code_text).setText("Введите код, который \n мы отправили на номер телефона \n $phone")
            findViewById<ImageView>(R.id.exit).setPadding(5, 5, 5, 5)
            findViewById<ImageView>(R.id.exit).setImageResource(R.drawable.x_orange)
            var params = findViewById<FrameLayout>(R.id.frame).layoutParams as RelativeLayout.LayoutParams
            params.height = ViewGroup.LayoutParams.MATCH_PARENT
            findViewById<FrameLayout>(R.id.frame).layoutParams = params
            findViewById<TextView>(R.id.ResetTimer).setText("Получить код повторно")
            // letterSpacing exists only from API 21, so older devices keep the default spacing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                findViewById<TextView>(R.id.ResetTimer).letterSpacing = 0.05f
            }
            findViewById<TextView>(R.id.ResetTimer).setTextColor(Color.parseColor("#1A75FF"))
            var params2 = findViewById<TextView>(R.id.NewKey).layoutParams as RelativeLayout.LayoutParams
            // dpToPx2 turns 30 dp into pixels for ctx; the params are assigned back so the view
            // takes the new margin.
            params2.topMargin = PixelUtil.dpToPx2(ctx, 30)
            findViewById<TextView>(R.id.NewKey).layoutParams = params2
            var params3 = findViewById<TextView>(R.id.ResetTimer).layoutParams as RelativeLayout.LayoutParams
            params3.topMargin = PixelUtil.dpToPx2(ctx, 30)
            findViewById<TextView>(R.id.ResetTimer).layoutParams = params3
            findViewById<Button>(R.id.Button_Select).setVisibility(View.GONE)
            findViewById<Button>(R.id.Button_No_Select).setVisibility(View.GONE)
        } else {
            // Favorite layout keeps the titles and buttons and hides the code image and code_text
            // instead.
            findViewById<TextView>(R.id.text).setText("На номер $phone был отправлен")
            findViewById<ImageView>(R.id.Code).setVisibility(View.GONE)
            findViewById<TextView>(R.id.code_text).setVisibility(View.GONE)
        }
        // Previous input length, used to detect deletions in the masked code
        var oldlen = 0
        // The length checks are separate ifs, not else-if; a branch that rewrites the text
        // re-enters this method, after which the outer call sees the new length and no later
        // branch matches. oldlen is updated only at lengths 0, 1, 3, 5 and 7, so at an even length
        // it still holds the last odd length.
        findViewById<MaskEditText>(R.id.key_input).addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Every length from 0 to 6 turns the text black and sets both error lines to a
                // space, wiping any message left by error().
                if (findViewById<MaskEditText>(R.id.key_input).length() == 0) {
                    findViewById<MaskEditText>(R.id.key_input).setTextColor(Color.BLACK)
                    if (ctx.favorite) {
                        findViewById<Button>(R.id.Button_Select).setVisibility(View.GONE)
                    }
                    findViewById<TextView>(R.id.ErrorText).text = " "
                    findViewById<TextView>(R.id.ErrorText1).text = " "
                    findViewById<View>(R.id.v1).setBackgroundColor(Color.BLACK)
                    findViewById<View>(R.id.v2).setBackgroundColor(Color.BLACK)
                    findViewById<View>(R.id.v3).setBackgroundColor(Color.BLACK)
                    findViewById<View>(R.id.v4).setBackgroundColor(Color.BLACK)
                    oldlen = 0
                }
                if (findViewById<MaskEditText>(R.id.key_input).length() == 1) {
                    findViewById<MaskEditText>(R.id.key_input).setTextColor(Color.BLACK)
                    if (ctx.favorite) {
                        findViewById<Button>(R.id.Button_Select).setVisibility(View.GONE)
                    }
                    findViewById<TextView>(R.id.ErrorText).text = " "
                    findViewById<TextView>(R.id.ErrorText1).text = " "
                    findViewById<View>(R.id.v1).setBackgroundResource(R.color.colorToolbar)
                    findViewById<View>(R.id.v2).setBackgroundColor(Color.BLACK)
                    findViewById<View>(R.id.v3).setBackgroundColor(Color.BLACK)
                    findViewById<View>(R.id.v4).setBackgroundColor(Color.BLACK)
                    oldlen = 1
                }
                if (findViewById<MaskEditText>(R.id.key_input).length() == 2) {
                    findViewById<MaskEditText>(R.id.key_input).setTextColor(Color.BLACK)
                    if (ctx.favorite) {
                        findViewById<Button>(R.id.Button_Select).setVisibility(View.GONE)
                    }
                    findViewById<TextView>(R.id.ErrorText).text = " "
                    findViewById<TextView>(R.id.ErrorText1).text = " "
                    findViewById<View>(R.id.v1).setBackgroundResource(R.color.colorToolbar)
                    findViewById<View>(R.id.v2).setBackgroundResource(R.color.colorToolbar)
                    findViewById<View>(R.id.v3).setBackgroundResource(R.color.colorToolbar)
                    findViewById<View>(R.id.v4).setBackgroundColor(Color.BLACK)
                    // A drop from 3 to 2 characters means one was deleted; the text is cut to its
                    // first character, so that deletion removes two characters. setText re-enters
                    // this watcher at length 1, which sets oldlen to 1.
                    if (oldlen == 3) {
                        var S = findViewById<MaskEditText>(R.id.key_input).getText().toString()
                        var S1 = S.substring(0, 1)
                        findViewById<MaskEditText>(R.id.key_input).getText()?.clearSpans()
                        findViewById<MaskEditText>(R.id.key_input).getText()?.clear()
                        findViewById<MaskEditText>(R.id.key_input).setText(S1)
                    }
                }
                if (findViewById<MaskEditText>(R.id.key_input).length() == 3) {
                    findViewById<MaskEditText>(R.id.key_input).setTextColor(Color.BLACK)
                    if (ctx.favorite) {
                        findViewById<Button>(R.id.Button_Select).setVisibility(View.GONE)
                    }
                    findViewById<TextView>(R.id.ErrorText).text = " "
                    findViewById<TextView>(R.id.ErrorText1).text = " "
                    findViewById<View>(R.id.v1).setBackgroundResource(R.color.colorToolbar)
                    findViewById<View>(R.id.v2).setBackgroundResource(R.color.colorToolbar)
                    findViewById<View>(R.id.v3).setBackgroundColor(Color.BLACK)
                    findViewById<View>(R.id.v4).setBackgroundColor(Color.BLACK)
                    oldlen = 3
                }
                if (findViewById<MaskEditText>(R.id.key_input).length() == 4) {
                    findViewById<MaskEditText>(R.id.key_input).setTextColor(Color.BLACK)
                    if (ctx.favorite) {
                        findViewById<Button>(R.id.Button_Select).setVisibility(View.GONE)
                    }
                    findViewById<TextView>(R.id.ErrorText).text = " "
                    findViewById<TextView>(R.id.ErrorText1).text = " "
                    findViewById<View>(R.id.v1).setBackgroundResource(R.color.colorToolbar)
                    findViewById<View>(R.id.v2).setBackgroundResource(R.color.colorToolbar)
                    findViewById<View>(R.id.v3).setBackgroundColor(Color.BLACK)
                    findViewById<View>(R.id.v4).setBackgroundColor(Color.BLACK)
                    // Same rule one step up: 5 to 4 characters keeps the first 3, and the nested
                    // call sets oldlen to 3.
                    if (oldlen == 5) {
                        var S = findViewById<MaskEditText>(R.id.key_input).getText().toString()
                        var S1 = S.substring(0, 3)
                        findViewById<MaskEditText>(R.id.key_input).getText()?.clearSpans()
                        findViewById<MaskEditText>(R.id.key_input).getText()?.clear()
                        findViewById<MaskEditText>(R.id.key_input).setText(S1)
                    }
                }
                if (findViewById<MaskEditText>(R.id.key_input).length() == 5) {
                    findViewById<MaskEditText>(R.id.key_input).setTextColor(Color.BLACK)
                    if (ctx.favorite) {
                        findViewById<Button>(R.id.Button_Select).setVisibility(View.GONE)
                    }
                    findViewById<TextView>(R.id.ErrorText).text = " "
                    findViewById<TextView>(R.id.ErrorText1).text = " "
                    findViewById<View>(R.id.v1).setBackgroundResource(R.color.colorToolbar)
                    findViewById<View>(R.id.v2).setBackgroundResource(R.color.colorToolbar)
                    findViewById<View>(R.id.v3).setBackgroundResource(R.color.colorToolbar)
                    findViewById<View>(R.id.v4).setBackgroundColor(Color.BLACK)
                    oldlen = 5
                }
                // At six characters the favorite layout shows Button_No_Select in place of
                // Button_Select.
                if (findViewById<MaskEditText>(R.id.key_input).length() == 6) {
                    findViewById<MaskEditText>(R.id.key_input).setTextColor(Color.BLACK)
                    if (ctx.favorite) {
                        findViewById<Button>(R.id.Button_Select).setVisibility(View.GONE)
                        findViewById<Button>(R.id.Button_No_Select).setVisibility(View.VISIBLE)
                    }
                    findViewById<TextView>(R.id.ErrorText).text = " "
                    findViewById<TextView>(R.id.ErrorText1).text = " "
                    findViewById<View>(R.id.v1).setBackgroundResource(R.color.colorToolbar)
                    findViewById<View>(R.id.v2).setBackgroundResource(R.color.colorToolbar)
                    findViewById<View>(R.id.v3).setBackgroundResource(R.color.colorToolbar)
                    findViewById<View>(R.id.v4).setBackgroundResource(R.color.colorToolbar)
                    // 7 to 6 characters keeps the first 5; the nested call at length 5 sets oldlen
                    // to 5.
                    if (oldlen == 7) {
                        var S = findViewById<MaskEditText>(R.id.key_input).getText().toString()
                        var S1 = S.substring(0, 5)
                        findViewById<MaskEditText>(R.id.key_input).getText()?.clearSpans()
                        findViewById<MaskEditText>(R.id.key_input).getText()?.clear()
                        findViewById<MaskEditText>(R.id.key_input).setText(S1)
                    }
                }
                if (findViewById<MaskEditText>(R.id.key_input).length() == 7) {
                    findViewById<View>(R.id.v1).setBackgroundResource(R.color.colorToolbar)
                    findViewById<View>(R.id.v2).setBackgroundResource(R.color.colorToolbar)
                    findViewById<View>(R.id.v3).setBackgroundResource(R.color.colorToolbar)
                    findViewById<View>(R.id.v4).setBackgroundResource(R.color.colorToolbar)
                    // A null rawText becomes "", so body.code is non-null after this branch.
                    body.code = findViewById<MaskEditText>(R.id.key_input).rawText ?: ""
                    if (ctx.favorite) {
                        findViewById<Button>(R.id.Button_Select).setVisibility(View.VISIBLE)
                        findViewById<Button>(R.id.Button_No_Select).setVisibility(View.GONE)
                    }
                    oldlen = 7
                    // Without favorite, reaching seven characters submits at once; with it,
                    // submission waits for Button_Select.
                    if (!ctx.favorite) {
                        sendSms()
                    }
                }
            }

            // Required by TextWatcher; only onTextChanged does work.
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable) {

            }
        })

        findViewById<ImageView>(R.id.exit).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Cancelling first stops further onTick and onFinish callbacks from touching this
                // dialog's views after it closes.
                countDownTimer.cancel()
                dismiss()
            }
        })

        // Reachable only in the favorite layout, where this button appears once the code reaches
        // seven characters.
        findViewById<Button>(R.id.Button_Select).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                sendSms()
            }
        })

        // The first request goes out as soon as the dialog is created, without the loading
        // overlay, using body as constructed.
        sendSMS()
    }

    /**
     * Shows the loading overlay and makes exit and key_input unclickable, then posts; only
     * sendSMS's result callbacks put them back.
     */
    fun sendSms() {
        findViewById<LinearLayout>(R.id.load).setVisibility(View.VISIBLE)
        findViewById<ImageView>(R.id.exit).setClickable(false)
        findViewById<MaskEditText>(R.id.key_input).setClickable(false)
        sendSMS()
    }

    /**
     * The subscription is handed to ctx.doRequest. On success with a non-null authKey the dialog
     * is dismissed before the key is copied into ctx.body and smsOk() runs. A null authKey only
     * removes the overlay and restores clickability, with no message. Any error emission shows the
     * wrong-code text through error().
     */
    internal fun sendSMS() {
        ctx.doRequest(
            ctx.api.postPhoneCheck(body).subscribe(
                {
                    if (it.authKey != null) {
                        dismiss()
                        ctx.body.authKey = it.authKey
                        ctx.smsOk()
                    } else {
                        findViewById<LinearLayout>(R.id.load).setVisibility(View.GONE)
                        findViewById<ImageView>(R.id.exit).setClickable(true)
                        findViewById<MaskEditText>(R.id.key_input).setClickable(true)
                    }
                },
                { error("Неверный код. Попробуйте еще раз", "или запросите новый код") }
            )
        )
    }

    /**
     * Restores the same state as the null-authKey path, then marks the input red and fills both
     * error lines; the next text change turns them black and blank again.
     */
    private fun error(s1: String, s2: String) {
        findViewById<LinearLayout>(R.id.load).setVisibility(View.GONE)
        findViewById<ImageView>(R.id.exit).setClickable(true)
        findViewById<MaskEditText>(R.id.key_input).setClickable(true)
        findViewById<MaskEditText>(R.id.key_input).setTextColor(Color.RED)
        findViewById<TextView>(R.id.ErrorText).text = s1
        findViewById<TextView>(R.id.ErrorText1).text = s2
    }
}
