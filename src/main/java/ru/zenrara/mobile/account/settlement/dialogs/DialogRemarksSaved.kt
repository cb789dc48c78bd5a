/*
 * Shows a bottom sheet after a settlement act, choosing its content by whether any remarks are
 * cached for the current settlement's opportunity. The opportunity is read from the static
 * `EstateCardActivity.bodySettlement`, and its remarks are loaded through the injected
 * `CashMemory`. No remarks gives a static icon with the act header and description; any remarks
 * give an animation with the remarks header.
 */
package ru.zenrara.mobile.account.settlement.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import org.koin.android.ext.android.inject
import ru.zenrara.mobile.R
import ru.zenrara.mobile.account.estate.EstateCardActivity
import ru.zenrara.mobile.databinding.DialogRemarksSavedBinding
import ru.zenrara.mobile.main.dialogs.BaseBottomSheetFragmentPik
import ru.zenrara.mobile.main.utils.CashMemory

class DialogRemarksSaved : BaseBottomSheetFragmentPik(true, false) {

    private lateinit var binding: DialogRemarksSavedBinding
    /**
     * Koin resolves this lazily, on first access in `onViewCreated`.
     */
    private val cash: CashMemory by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogRemarksSavedBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            close.setOnClickListener { dismiss() }
            // Without a known opportunity there are no saved remarks
            val opportunityId = EstateCardActivity.bodySettlement?.opportunity?.id?.toLong()
            val remarks = opportunityId?.let { cash.loadDefects(it) } ?: emptyList()
            // Each branch sets both views' visibility, so only the icon or only the animation is
            // visible.
            if (remarks.isEmpty()) {
                header.text = getString(R.string.act_header)
                description.text = getString(R.string.act_description)

                iconImageView.visibility = View.VISIBLE
                lottieAnimView.visibility = View.GONE
            } else {
                header.text = getString(R.string.act_with_remarks_header)
                // The description is blanked explicitly, so no layout default text shows beside
                // the remarks header.
                description.text = ""

                iconImageView.visibility = View.GONE
                lottieAnimView.visibility = View.VISIBLE
            }

        }
    }
}
