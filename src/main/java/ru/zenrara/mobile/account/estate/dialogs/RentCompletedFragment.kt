/*
 * Shows a bottom sheet confirming a completed rent request, with an exit button that dismisses it.
 */
package ru.zenrara.mobile.account.estate.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.zenrara.mobile.databinding.DialogRentCompletedBinding
import ru.zenrara.mobile.main.dialogs.BaseBottomSheetFragmentPik

class RentCompletedFragment : BaseBottomSheetFragmentPik() {

    /**
     * Assigned in onCreateView; onViewCreated depends on that order, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: DialogRentCompletedBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = DialogRentCompletedBinding.inflate(layoutInflater, container, false)
        .also { binding = it }
        .root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.exit.setOnClickListener { dismiss() }
    }
}
