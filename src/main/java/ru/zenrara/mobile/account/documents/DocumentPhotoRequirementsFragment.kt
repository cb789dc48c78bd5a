/*
 * Shows a bottom sheet listing document photo requirements, closed by its OK button. The binding
 * is created in onCreateView, so it exists before onViewCreated attaches the button listener;
 * reading the lateinit field earlier would throw.
 */
package ru.zenrara.mobile.account.documents

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.zenrara.mobile.databinding.FragmentDocumentPhotoRequirementsBinding
import ru.zenrara.mobile.main.dialogs.BaseBottomSheetFragmentPik

class DocumentPhotoRequirementsFragment: BaseBottomSheetFragmentPik() {

    private lateinit var binding: FragmentDocumentPhotoRequirementsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDocumentPhotoRequirementsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.okMaterialButton.setOnClickListener {
            dismiss()
        }
    }

}
