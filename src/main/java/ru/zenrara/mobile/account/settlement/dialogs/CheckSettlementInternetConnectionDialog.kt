/*
 * Shows a plain dialog with one OK button. The button tells the parent fragment that the
 * connection check was closed, then dismisses the dialog. The dialog reads no arguments and keeps
 * no state beyond its binding.
 */
package ru.zenrara.mobile.account.settlement.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import ru.zenrara.mobile.databinding.DialogSettlementCheckConnectionBinding

class CheckSettlementInternetConnectionDialog : DialogFragment() {
    private lateinit var binding: DialogSettlementCheckConnectionBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogSettlementCheckConnectionBinding.inflate(
            inflater,
            container,
            container != null
        )
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Because of the safe cast, a parent that does not implement
        // CheckSettlementConnectionListener, or no parent fragment at all, gets no callback;
        // dismiss still runs either way.
        binding.okButton.setOnClickListener {
            (parentFragment as? CheckSettlementConnectionListener)?.onCheckConnectionClosed()
            dismiss()
        }
    }
}
