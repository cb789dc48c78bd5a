/*
 * A hint shown as a bottom sheet that inflates its layout and dismisses itself when the
 * `closeDialog` view is clicked. It uses the base bottom sheet's default constructor arguments and
 * holds no state beyond the view binding.
 */
package ru.zenrara.mobile.account.reserved.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.zenrara.mobile.databinding.DialogReservedHintBinding
import ru.zenrara.mobile.main.dialogs.BaseBottomSheetFragmentPik

class ReservedDialogHint : BaseBottomSheetFragmentPik() {

    private lateinit var binding: DialogReservedHintBinding


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DialogReservedHintBinding.inflate(layoutInflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.closeDialog.setOnClickListener {
            dismiss()
        }
    }
}
