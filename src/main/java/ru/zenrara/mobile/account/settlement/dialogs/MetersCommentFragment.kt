/*
 * Shows a bottom sheet with a comment field and a send button, which an inactive copy replaces
 * while the field is blank. Sending stores the trimmed comment in CashMemory under the opportunity
 * id of EstateCardActivity's static settlement body. It then hides the keyboard, asks the parent
 * fragment for its next stage and closes. The close button only dismisses, so nothing is stored
 * and the stage does not move.
 */
package ru.zenrara.mobile.account.settlement.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import org.koin.android.ext.android.inject
import ru.zenrara.mobile.account.estate.EstateCardActivity
import ru.zenrara.mobile.account.settlement.fragments.SettlementBindingFragment
import ru.zenrara.mobile.databinding.DialogCommentMeterBinding
import ru.zenrara.mobile.main.dialogs.BaseBottomSheetFragmentPik
import ru.zenrara.mobile.main.utils.CashMemory

/**
 * Asks why some meter passports were left unchecked. The comment is kept for the meter readings
 * request, and the parent stage moves on.
 */
class MetersCommentFragment : BaseBottomSheetFragmentPik(true, false) {

    private lateinit var binding: DialogCommentMeterBinding
    private val cash: CashMemory by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogCommentMeterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs once before the listener is attached, so the buttons match any text already in the
        // field.
        updateSendButton()
        binding.commentEdit.doAfterTextChanged { updateSendButton() }
        binding.rightCloseButton.setOnClickListener { dismiss() }
        binding.sendComment.setOnClickListener {
            // With no body, opportunity or id, the comment is not stored, but the stage still
            // advances.
            EstateCardActivity.bodySettlement?.opportunity?.id?.toLong()?.let {
                cash.saveMetersComment(it, binding.commentEdit.text.toString().trim())
            }
            hideKeyboard(binding.commentEdit)
            (parentFragment as? SettlementBindingFragment<*>)?.nextStage()
            dismiss()
        }
    }

    // Sending needs a comment; until then the inactive copy of the button stands in its place.
    private fun updateSendButton() {
        val hasComment = binding.commentEdit.text.toString().isNotBlank()
        binding.sendComment.isVisible = hasComment
        binding.sendCommentDummy.isVisible = !hasComment
    }
}
