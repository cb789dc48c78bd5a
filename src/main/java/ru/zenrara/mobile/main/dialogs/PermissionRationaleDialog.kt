/*
 * Shows a title and description passed in as arguments, and on OK sends the stored permission
 * array back under the caller's request key. Nothing is requested here, since the listening screen
 * does that.
 */
package ru.zenrara.mobile.main.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult

import ru.zenrara.mobile.databinding.DialogPermissionRationaleBinding

/**
 * Explains why permissions are needed before they are asked for. OK posts a result under
 * requestKey (carrying the permissions), on which the screen asks for them.
 */
class PermissionRationaleDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogPermissionRationaleBinding.inflate(inflater, container, false)
        val args = requireArguments()
        binding.titleTextView.text = args.getString(TITLE)
        binding.descriptionTextView.text = args.getString(DESCRIPTION)
        binding.okButton.setOnClickListener {
            // The non-null assertion throws if the key is absent; newInstance always stores it,
            // because requestKey is non-null there.
            setFragmentResult(
                args.getString(REQUEST_KEY)!!,
                bundleOf(PERMISSIONS to args.getStringArray(PERMISSIONS))
            )
            dismiss()
        }
        return binding.root
    }

    companion object {
        /**
         * This key is public so the listener can read the permission array out of the result
         * bundle.
         */
        const val PERMISSIONS = "permissions"
        private const val REQUEST_KEY = "requestKey"
        private const val TITLE = "title"
        private const val DESCRIPTION = "description"

        /**
         * Every key that onCreateView reads is set here, so creating the dialog through this
         * function is what keeps it from failing.
         */
        fun newInstance(
            requestKey: String,
            title: String,
            description: String,
            permissionsToRequest: Array<String>
        ) = PermissionRationaleDialog().apply {
            arguments = bundleOf(
                REQUEST_KEY to requestKey,
                TITLE to title,
                DESCRIPTION to description,
                PERMISSIONS to permissionsToRequest
            )
        }
    }
}
