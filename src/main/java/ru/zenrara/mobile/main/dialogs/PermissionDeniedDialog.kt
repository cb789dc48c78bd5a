/*
 * Builds the dialog from the arguments packed by newInstance; requireArguments throws if a dialog
 * was created without them. Cancel only closes the dialog, while OK acts on the blocked flag and
 * then closes it either way.
 */
package ru.zenrara.mobile.main.dialogs

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult

import ru.zenrara.mobile.R
import ru.zenrara.mobile.databinding.DialogPermissionDeniedBinding

/**
 * Tells the user a permission is missing. When it is blocked ("don't ask again"), OK opens the
 * app's system settings; otherwise OK posts a result under fragmentRequestKey, which the screen
 * listens to in order to ask again.
 */
class PermissionDeniedDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogPermissionDeniedBinding.inflate(inflater, container, false)
        val args = requireArguments()
        val isBlocked = args.getBoolean(IS_BLOCKED)
        // This is null when newInstance got no key, and then OK on a permission that is not
        // blocked only closes the dialog.
        val requestKey = args.getString(REQUEST_KEY)

        binding.titleTextView.setText(R.string.permissions_reuqired_title)
        binding.descriptionTextView.setText(args.getInt(DESCRIPTION))
        binding.cancelButton.setOnClickListener { dismiss() }
        binding.okButton.setOnClickListener {
            if (isBlocked) {
                // The package Uri points the settings screen at this app's own details page.
                startActivity(
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        .setData(Uri.fromParts("package", requireContext().packageName, null))
                )
            } else if (requestKey != null) {
                // The bundle is empty, since the key alone tells the listener that OK was pressed.
                setFragmentResult(requestKey, bundleOf())
            }
            dismiss()
        }
        return binding.root
    }

    companion object {
        private const val DESCRIPTION = "description"
        private const val IS_BLOCKED = "isBlocked"
        private const val REQUEST_KEY = "requestKey"

        fun newInstance(
            @StringRes descriptionRes: Int,
            isDeniedForever: Boolean,
            fragmentRequestKey: String? = null
        ) = PermissionDeniedDialog().apply {
            // Holds the string resource id, the blocked flag and a possibly null key, which
            // onCreateView reads back under the same names.
            arguments = bundleOf(
                DESCRIPTION to descriptionRes,
                IS_BLOCKED to isDeniedForever,
                REQUEST_KEY to fragmentRequestKey
            )
        }
    }
}
