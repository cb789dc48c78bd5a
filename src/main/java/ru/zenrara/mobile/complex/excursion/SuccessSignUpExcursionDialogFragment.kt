/*
 * Shows a bottom sheet that confirms a successful excursion sign-up and holds only an OK button,
 * with no data passed in or returned.
 */
package ru.zenrara.mobile.complex.excursion

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.zenrara.mobile.databinding.FragmentSuccessSignUpExcursionBinding
import ru.zenrara.mobile.main.dialogs.BaseBottomSheetFragmentPik

class SuccessSignUpExcursionDialogFragment : BaseBottomSheetFragmentPik() {

    private lateinit var binding: FragmentSuccessSignUpExcursionBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSuccessSignUpExcursionBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Dismissing is the only action, so the sheet closes without reporting anything back to
        // the screen that opened it.
        binding.okButton.setOnClickListener { dismiss() }
    }
}
