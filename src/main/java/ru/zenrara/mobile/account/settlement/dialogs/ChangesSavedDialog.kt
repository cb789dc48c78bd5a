/*
 * Confirms that changes were saved and lets the user either close or continue. Only the close
 * button posts an empty CLOSE_RESULT fragment result before dismissing, so a listener registered
 * under that key can tell the two choices apart, while continue just dismisses without sending
 * anything.
 */
package ru.zenrara.mobile.account.settlement.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import ru.zenrara.mobile.databinding.DialogChangesSavedBinding

class ChangesSavedDialog : DialogFragment() {

    private lateinit var binding: DialogChangesSavedBinding

    companion object {
        const val CLOSE_RESULT = "CLOSE_RESULT"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Attaches to the container only when one is given, and the binding root is returned
        // either way.
        binding = DialogChangesSavedBinding.inflate(inflater, container, container != null)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.closeButton.setOnClickListener {
            setFragmentResult(CLOSE_RESULT, bundleOf())
            dismiss()
        }

        binding.continueButton.setOnClickListener {
            dismiss()
        }
    }
}
