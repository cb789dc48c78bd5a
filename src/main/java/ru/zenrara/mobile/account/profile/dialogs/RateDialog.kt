/*
 * Bottom sheet that asks for a rating. Its "ok" and "no" buttons each show a follow-up sheet,
 * RateSuccessDialog or RateReviewDialog, with the same account, and then close this one. Back only
 * closes it. The binding is set in onCreateView, and the listeners are attached in onViewCreated,
 * which runs after it.
 */
package ru.zenrara.mobile.account.profile.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import ru.zenrara.mobile.account.profile.AccountActivity
import ru.zenrara.mobile.databinding.DialogRateBinding
import ru.zenrara.mobile.main.dialogs.BaseBottomSheetFragmentPik

class RateDialog(
    private val account: AccountActivity? = null
) : BaseBottomSheetFragmentPik() {
    /**
     * The account that showed the sheet; a sheet the system re-creates (after a turn of the phone)
     * takes the account it is re-created in.
     */
    val ctx: AccountActivity get() = account ?: requireActivity() as AccountActivity
    /**
     * Set in onCreateView; reading it before then throws.
     */
    private lateinit var binding: DialogRateBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment adds the returned root to the container
        // itself.
        binding = DialogRateBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.backButton.setOnClickListener {
            dismiss()
        }

        binding.ok.setOnClickListener {
            // The next sheet goes on the activity's fragment manager and is shown before
            // dismiss(), so it does not close along with this sheet. Both follow-ups use the tag
            // "RATE_DIALOG".
            RateSuccessDialog(ctx).show(requireActivity().supportFragmentManager, "RATE_DIALOG")
            dismiss()
        }

        binding.no.setOnClickListener {
            RateReviewDialog(ctx).show(requireActivity().supportFragmentManager, "RATE_DIALOG")
            dismiss()
        }
    }
}
