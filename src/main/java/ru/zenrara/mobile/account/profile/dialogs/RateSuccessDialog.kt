package ru.zenrara.mobile.account.profile.dialogs

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.zenrara.mobile.account.profile.AccountActivity
import ru.zenrara.mobile.databinding.DialogRateSuccessBinding
import ru.zenrara.mobile.main.AccountSettings
import ru.zenrara.mobile.main.dialogs.BaseBottomSheetFragmentPik
import ru.zenrara.mobile.main.utils.EventAnalytics
import ru.zenrara.mobile.main.utils.PikAnalytics

/**
 * Bottom sheet that opens the store page for this package, or records that the user declined.
 */
class RateSuccessDialog(private val account: AccountActivity? = null) : BaseBottomSheetFragmentPik() {
    /**
     * The account that showed the sheet; a sheet the system re-creates (after a turn of the phone)
     * takes the account it is re-created in.
     */
    val ctx: AccountActivity get() = account ?: requireActivity() as AccountActivity

    private lateinit var binding: DialogRateSuccessBinding
    lateinit var session: AccountSettings
    private var rated: Boolean = false

     override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
         binding = DialogRateSuccessBinding.inflate(layoutInflater, container, false)
         return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        session = AccountSettings(ctx)
        binding.backButton.setOnClickListener { dismiss() }
        // Reset on every view creation, so a previous ok tap does not suppress the event.
        rated = false
        binding.ok.setOnClickListener {
            // Set before dismiss() below, so onDismiss skips RATE_NOT_NOW on this path.
            rated = true
            ctx.setButtonRated()
            session.rateLastTime = (System.currentTimeMillis() / 1000).toInt()
            val appPackageName: String? = context?.packageName
            ctx.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")))
            dismiss()
        }
        binding.no.setOnClickListener { dismiss() }
    }

    // Runs on every dismissal: back, no, or ok. Only the ok path sets rated. The dialog's own
    // dismiss listener stays the fragment's, which removes the fragment from the manager.
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!rated) PikAnalytics.sendEvent(EventAnalytics.RATE_NOT_NOW)
    }

}
