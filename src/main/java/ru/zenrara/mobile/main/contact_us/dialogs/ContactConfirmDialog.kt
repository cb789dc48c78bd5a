/*
 * Bottom-sheet dialog that asks for a four-character SMS code sent to phone and checks it through
 * ContactConfirmViewModel. On view creation it calls sendSMS, starts a 120-second resend countdown
 * and watches the code field. When the field reaches four characters, it starts a looping loader
 * and calls checkSMS. The view model's successResult decides the outcome: true closes the
 * keyboard, dismisses and runs callback; anything else runs error(), which clears notError to end
 * the loader loop, shows error styling with a shake, then resets the field after one second.
 */
package ru.zenrara.mobile.main.contact_us.dialogs

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.zenrara.mobile.R
import ru.zenrara.mobile.databinding.DialogContactConfirmBinding
import ru.zenrara.mobile.main.contact_us.viewmodels.ContactConfirmViewModel
import ru.zenrara.mobile.main.dialogs.BaseBottomSheetFragmentPik
import ru.zenrara.mobile.main.utils.ListenerEditText

/**
 * phone is shown in the title and passed to every sendSMS call; callback runs only after a true
 * successResult, after dismiss.
 */
class ContactConfirmDialog(
    val phone: String?,
    val callback: () -> Unit,
) : BaseBottomSheetFragmentPik(true, false) {
    /**
     * With this constructor phone is null, so sendSMS receives null, and callback does nothing.
     */
    constructor() : this(null, {})

    /**
     * Written by onTextChanged (true) and error() (false); loaderShadow reads it at the end of
     * each 1.6-second round to decide whether to run again.
     */
    var notError = true

    /**
     * Obtained through Koin's viewModel delegate, scoped to this fragment.
     */
    val confirmViewModel : ContactConfirmViewModel by viewModel()

    private lateinit var binding: DialogContactConfirmBinding


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogContactConfirmBinding.inflate(
            layoutInflater, container, false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.symbolCode.requestFocus()

        binding.exitDialogSmsCode.setOnClickListener {
            closeKeyboard()
            dismiss()
        }

        // Acts only on ACTION_DOWN of the back key, so the down and up events of one press do not
        // both dismiss.
        binding.symbolCode.setKeyImeChangeListener(object : ListenerEditText.KeyImeChange {
            override fun onKeyIme(keyCode: Int, event: KeyEvent?) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event != null) {
                    if (event.action == KeyEvent.ACTION_DOWN) {
                        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(binding.symbolCode.windowToken, 0)
                        dismiss()
                    }
                }
            }
        })

        // A null phone is printed by the string template as the text null.
        binding.titlePhoneText.text = "Введите код, который \nмы отправили на номер телефона \n $phone"

        // Until the first countdown ends, this listener only shows a toast; loadTimer's onFinish
        // replaces it with one that really resends.
        binding.resendSMS.setOnClickListener {
            Toast.makeText(requireContext(), "Код отправлен повторно", Toast.LENGTH_SHORT).show()
        }

        binding.symbolCode.addTextChangedListener(object : TextWatcher{

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                return
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Reads the view's text rather than s. Clearing the field in error() gives length
                // 0, so that reset starts no new check.
                if(binding.symbolCode.text?.length == 4){
                    binding.checkingCode.visibility = View.GONE
                    binding.loadingGray.visibility = View.VISIBLE
                    // Reset before starting the loader so a previous error does not stop the new
                    // loop after its first round.
                    notError = true
                    loaderShadow()
                    binding.loadingSmsCheck.visibility = View.VISIBLE
                    binding.symbolCode.clearFocus()
                    confirmViewModel.checkSMS(binding.symbolCode.text.toString())
                }
            }

            override fun afterTextChanged(s: Editable?) {
                return
            }
        })

        // The fragment is the lifecycle owner. A false or null value both lead to error(). dismiss
        // runs before callback.
        confirmViewModel.successResult.observe(this) {
            if (it == true) {
                closeKeyboard()
                dismiss()
                callback.invoke()
            } else {
                error()
            }
        }
        // The SMS is requested first, then the countdown starts.
        confirmViewModel.sendSMS(phone)
        loadTimer()
    }

    /**
     * The dialog != null guard ends the chain of timers once the dialog is gone, even while
     * notError is still true.
     */
    fun loaderShadow(){
        if(dialog != null){
            val translate = AnimationUtils.loadAnimation(context, R.anim.translate_sct)
            binding.loadingSmsCheck.startAnimation(translate)
            // Replays the loader animation until an error stops it
            object : CountDownTimer(1600, 100) {

                override fun onTick(millisUntilFinished: Long) {}

                override fun onFinish() {
                    if(notError){
                        loaderShadow()
                    }
                }
            }.start()
        }
    }

    /**
     * Counts down 120000 ms in 1000 ms ticks. For example, 65000 ms left gives min 1 and sec 5,
     * padded to 05, so the text ends in 1:05.
     */
    fun loadTimer(){
        object : CountDownTimer(120000, 1000) {

            override fun onTick(millisUntilFinished: Long) {
                val min = (millisUntilFinished / 60000).toString()
                var sec = ((millisUntilFinished % 60000) / 1000).toString()
                if(sec.length == 1){
                    sec = "0$sec"
                }
                binding.timeLeft.text = "Запросить снова через $min:$sec"
            }

            /**
             * Swaps the countdown for the resend button and installs a listener that swaps them
             * back, requests a new SMS and restarts this timer. The cycle can repeat any number of
             * times.
             */
            override fun onFinish() {
                binding.timeLeft.visibility = View.GONE
                binding.resendSMS.visibility = View.VISIBLE

                binding.resendSMS.setOnClickListener {
                    binding.timeLeft.visibility = View.VISIBLE
                    binding.resendSMS.visibility = View.GONE
                    confirmViewModel.sendSMS(phone)
                    loadTimer()
                }
            }
        }.start()
    }

    /**
     * Skipped when the dialog is gone. notError = false stops loaderShadow after its current
     * round. The field text and the v1 to v4 backgrounds take the error color until the delayed
     * reset.
     */
    fun error(){
        if(dialog != null){
            notError = false
            binding.checkingCode.visibility = View.GONE
            binding.ErrorText.text = "Неверный код"
            binding.ErrorText.visibility = View.VISIBLE
            binding.loadingGray.visibility = View.GONE
            binding.loadingSmsCheck.visibility = View.GONE
            binding.symbolCode.setTextColor(Color.parseColor("#E64646"))
            binding.v1.setBackgroundColor(Color.parseColor("#E64646"))
            binding.v2.setBackgroundColor(Color.parseColor("#E64646"))
            binding.v3.setBackgroundColor(Color.parseColor("#E64646"))
            binding.v4.setBackgroundColor(Color.parseColor("#E64646"))
            val shakeAnimation = AnimationUtils.loadAnimation(context, R.anim.translate_sms_code)

            // Both delayed tasks share this handler. At 800 ms the message fades over 200 ms. At
            // 1000 ms the shake is cleared, the field is emptied and the normal color is restored.
            val handler = Handler()
            handler.postDelayed({
                binding.blockKeySms.clearAnimation()
                binding.symbolCode.setText("")
                binding.timeLeft.visibility = View.VISIBLE
                binding.symbolCode.setTextColor(Color.parseColor("#222222"))
                binding.v1.setBackgroundColor(Color.parseColor("#222222"))
                binding.v2.setBackgroundColor(Color.parseColor("#222222"))
                binding.v3.setBackgroundColor(Color.parseColor("#222222"))
                binding.v4.setBackgroundColor(Color.parseColor("#222222"))
            }, 1000)

            binding.blockKeySms.startAnimation(shakeAnimation)
            handler.postDelayed({
                val fadeAnimation = AlphaAnimation(1f, 0f).apply {
                    interpolator = AccelerateInterpolator()
                    duration = 200
                }
                binding.ErrorText.startAnimation(fadeAnimation)

                fadeAnimation.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {}

                    override fun onAnimationRepeat(animation: Animation) {}

                    override fun onAnimationEnd(animation: Animation) {
                        // INVISIBLE keeps the message's layout space, so the views below do not
                        // shift.
                        binding.ErrorText.visibility = View.INVISIBLE
                    }
                })
            }, 800)
        }
    }

    /**
     * Uses the code field's window token, the same as the back-key path.
     */
    private fun closeKeyboard() {
        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.symbolCode.windowToken, 0)
    }
}
