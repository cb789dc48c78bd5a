/*
 * Shows a draggable bottom sheet with a title, a description and a close button. newInstance
 * stores both string resource ids in the arguments, and onViewCreated reads them back and resolves
 * them with getString.
 */
package ru.zenrara.mobile.account.settlement.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import ru.zenrara.mobile.databinding.DialogTextInfoBinding
import ru.zenrara.mobile.main.dialogs.BaseBottomSheetFragmentPik

class TextInfoFragment : BaseBottomSheetFragmentPik(isDraggable = true) {

    private lateinit var binding: DialogTextInfoBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogTextInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if the fragment was created without newInstance, and a missing
        // key reads as 0, which getString cannot resolve.
        val title = requireArguments().getInt(TITLE_BUNDLE)
        val desctiprion = requireArguments().getInt(DESCRIPTION_BUNDLE)

        binding.settlementHeaderTextView.text = getString(title)
        binding.settlementDescriptionTextView.text = getString(desctiprion)

        binding.bottomCloseButton.setOnClickListener {
            dismiss()
        }
    }

    companion object {

        private const val TITLE_BUNDLE = "TITLE_BUNDLE"
        private const val DESCRIPTION_BUNDLE = "DESCRIPTION_BUNDLE"

        /**
         * Arguments are restored when the fragment is recreated, so the ids outlive configuration
         * changes.
         */
        fun newInstance(@StringRes title: Int, @StringRes description: Int) = TextInfoFragment().apply {
            arguments = Bundle().apply {
                putInt(TITLE_BUNDLE, title)
                putInt(DESCRIPTION_BUNDLE, description)
            }
        }
    }

}
