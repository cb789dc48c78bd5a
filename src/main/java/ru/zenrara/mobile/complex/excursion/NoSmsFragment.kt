/*
 * Shows a bottom sheet with three bulleted help texts and a button leading to chat. Pressing the
 * button closes the sign-up dialog found by tag in the host activity, sets the chat's
 * standard-back flag and starts ChatActivity.
 */
package ru.zenrara.mobile.complex.excursion

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import ru.zenrara.mobile.R
import ru.zenrara.mobile.chat.ChatActivity
import ru.zenrara.mobile.databinding.FragmentNoSmsBinding
import ru.zenrara.mobile.main.dialogs.BaseBottomSheetFragmentPik
import ru.zenrara.mobile.utils.BulletPointSpan

/**
 * Fragment with no sms screen
 */
class NoSmsFragment : BaseBottomSheetFragmentPik() {

    private lateinit var binding: FragmentNoSmsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentNoSmsBinding.inflate(layoutInflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.writeToChatButton.setOnClickListener {
            val mContext = activity
            if (mContext != null) {
                // Looks up the dialog in the activity's fragment manager; when no fragment has
                // this tag, nothing is dismissed.
                mContext.supportFragmentManager.findFragmentByTag("SIGN_UP_DIALOG_FRAGMENT")
                    ?.let { (it as BottomSheetDialogFragment).dismiss() }
            }

            // Set before startActivity, so the flag already holds true when ChatActivity is
            // launched.
            ChatActivity.isNeedStandardBack = true

            startActivity(Intent(mContext, ChatActivity::class.java))

        }

        binding.description1TextView.text = createSpannableString(resources.getString(R.string.no_sms_description1))

        binding.description2TextView.text = createSpannableString(resources.getString(R.string.no_sms_description2))

        binding.description3TextView.text = createSpannableString(resources.getString(R.string.no_sms_description3))
    }

    /**
     * Covers the whole string with one BulletPointSpan from index 0 to its length;
     * exclusive-exclusive bounds keep text later inserted at either end outside the span.
     */
    fun createSpannableString(text: String): SpannableString {
        return android.text.SpannableString(text).apply {
            val span = BulletPointSpan(16, resources.getColor(R.color.orangeFF6432))
            setSpan(span, 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

}
