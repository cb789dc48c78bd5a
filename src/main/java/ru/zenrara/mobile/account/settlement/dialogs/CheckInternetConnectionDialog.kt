/*
 * Inflates a plain dialog whose only behaviour is dismissing itself when the OK button is tapped.
 * It sends no fragment result, so callers are not told about the tap.
 */
package ru.zenrara.mobile.account.settlement.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import ru.zenrara.mobile.databinding.DialogSignCheckConnectionBinding

class CheckInternetConnectionDialog : DialogFragment() {

    private lateinit var binding: DialogSignCheckConnectionBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Attaches to the container only when one is given, the same inflation pattern as
        // ChangesSavedDialog.
        binding = DialogSignCheckConnectionBinding.inflate(inflater, container, container != null)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.okButton.setOnClickListener { dismiss() }
    }
}
