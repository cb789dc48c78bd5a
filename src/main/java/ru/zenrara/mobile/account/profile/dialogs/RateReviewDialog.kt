/*
 * Bottom sheet that collects a written review. A send button fades in once the field holds
 * non-blank text and fades out when it is cleared. Tapping the button swaps in a success view,
 * stores the rating time in AccountSettings, posts the text with client and device details through
 * the account's api, and closes the sheet two seconds later. The animation flags live only inside
 * onViewCreated, so each new view starts with the send button hidden.
 */
package ru.zenrara.mobile.account.profile.dialogs

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import java.util.Timer
import java.util.TimerTask
import ru.zenrara.mobile.account.profile.AccountActivity
import ru.zenrara.mobile.account.profile.AccountActivity.Companion.firstOpportunity
import ru.zenrara.mobile.account.profile.AccountActivity.Companion.first_name
import ru.zenrara.mobile.account.profile.AccountActivity.Companion.guid
import ru.zenrara.mobile.account.profile.AccountActivity.Companion.lineemail
import ru.zenrara.mobile.account.profile.AccountActivity.Companion.phone
import ru.zenrara.mobile.databinding.DialogRateReviewBinding
import ru.zenrara.mobile.main.AccountSettings
import ru.zenrara.mobile.main.dialogs.BaseBottomSheetFragmentPik
import ru.zenrara.mobile.retrofit.models.FeedbackBody

class RateReviewDialog(private val account: AccountActivity? = null) : BaseBottomSheetFragmentPik() {
    /**
     * The account that showed the sheet; a sheet the system re-creates (after a turn of the phone)
     * takes the account it is re-created in.
     */
    val ctx: AccountActivity get() = account ?: requireActivity() as AccountActivity

    private lateinit var binding: DialogRateReviewBinding
    lateinit var session: AccountSettings

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogRateReviewBinding.inflate(layoutInflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // AccountSettings is built from ctx, which needs the fragment to be attached. That is why
        // this is done here and not in a field initializer.
        session = AccountSettings(ctx)
        binding.backButton.setOnClickListener { dismiss() }
        binding.successLayout.visibility = View.GONE
        binding.text.requestFocus()
        binding.ok.visibility = View.GONE
        // fadeOutAnim is true while a fade-in runs, and fadeInAnim is true while a fade-out runs.
        // Each flag stops the same animation from being started again while it is still running.
        // visible becomes true only when a fade-in finishes.
        var fadeInAnim = false
        var fadeOutAnim = false
        var visible = false

        // Fade the send button in while the text is non-blank, and out when it becomes blank
        binding.text.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The check trims the text first, so a field holding only spaces counts as blank
                // and fades the button out.
                if (binding.text.text.trim().isNotEmpty()) {
                    if (!fadeOutAnim && !visible) {
                        val fadeIn: Animation = AlphaAnimation(0.00f, 1.00f)
                        fadeIn.setInterpolator(AccelerateInterpolator())
                        fadeIn.duration = 200
                        // fillAfter keeps the final alpha once the 200 ms animation ends. Without
                        // it the button would jump back to its alpha from before the animation.
                        fadeIn.fillAfter = true
                        fadeOutAnim = true
                        fadeIn.setAnimationListener(object : Animation.AnimationListener {
                            override fun onAnimationStart(animation: Animation) {}
                            override fun onAnimationEnd(animation: Animation) {
                                fadeOutAnim = false
                                visible = true
                            }

                            override fun onAnimationRepeat(animation: Animation) {}
                        })
                        binding.ok.startAnimation(fadeIn)
                        // The button starts out GONE, so it must be made visible here for the
                        // fade-in to show.
                        binding.ok.visibility = View.VISIBLE
                        binding.ok.isEnabled = true
                    }
                } else {
                    if (!fadeInAnim) {
                        val fadeOut: Animation = AlphaAnimation(1.00f, 0.00f)
                        fadeOut.setInterpolator(AccelerateInterpolator())
                        fadeOut.duration = 200
                        // A fade-out leaves the button VISIBLE at alpha 0. It stays enabled until
                        // onAnimationEnd runs, so a tap within those 200 ms still reaches the
                        // click listener.
                        fadeOut.fillAfter = true
                        fadeInAnim = true
                        fadeOut.setAnimationListener(object : Animation.AnimationListener {
                            override fun onAnimationStart(animation: Animation) {}
                            override fun onAnimationEnd(animation: Animation) {
                                fadeInAnim = false
                                visible = false
                                binding.ok.isEnabled = false
                            }

                            override fun onAnimationRepeat(animation: Animation) {}
                        })
                        binding.ok.startAnimation(fadeOut)
                    }
                }
            }

            override fun afterTextChanged(editable: Editable?) {}
        })

        binding.ok.setOnClickListener {
            binding.editLayout.visibility = View.INVISIBLE
            binding.successLayout.visibility = View.VISIBLE
            // Closes the sheet 2000 ms after the tap. If the user has already closed it, dialog is
            // null or not showing, and dismiss is skipped.
            Timer().schedule(object : TimerTask() {
                override fun run() {
                    if (dialog!=null && dialog!!.isShowing){
                        dismiss()
                    }
                }
            }, 2000)
            // Stores whole seconds, not milliseconds. For example, 1_700_000_000_123 ms becomes
            // 1_700_000_000, which fits in an Int.
            session.rateLastTime = (System.currentTimeMillis() / 1000).toInt()
            sendFeedback(binding.text.text.toString())
            ctx.setButtonRated()
        }
    }


    /**
     * Builds a multi-line report of key: value lines from the AccountActivity companion fields and
     * Build values, then appends the review text last.
     */
    fun sendFeedback(feedback: String) {
        val body = FeedbackBody()
        body.token = "YOUR_FEEDBACK_TOKEN"
        body.chat_id_field = "telegram_bot_mp_debug_chat_id"
        body.text = """
               appDevice: 'Android' 
               clientName: $first_name
               email: $lineemail
               clientGuid: $guid
               phone: $phone
               appVersion: 9.12
               osVersion: ${Build.VERSION.RELEASE}
               deviceModel: ${Build.MODEL}
               """.trimIndent()
        // trimIndent drops the opening empty line but keeps the blank line after it as an empty
        // line. The appended block therefore starts with a newline and puts opportunity on its own
        // line after deviceModel.
        if (!firstOpportunity.isNullOrEmpty()) {
            body.text += """
                
                opportunity: $firstOpportunity
                """.trimIndent()
        }
        body.text += "\n" + "text: " + feedback
        // The success result is ignored, and errors are only printed. The subscription is handed
        // to the account's doRequest.
        val disposable = ctx.api.postFeedback(body).subscribe({ r -> }) { t -> t.printStackTrace() }
        ctx.doRequest(disposable)
    }

}
