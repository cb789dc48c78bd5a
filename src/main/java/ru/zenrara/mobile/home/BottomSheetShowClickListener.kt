/*
 * Opens the bottom sheet dialog it was built with each time the view is clicked.
 */
package ru.zenrara.mobile.home

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

internal class BottomSheetShowClickListener(private val dialog: BottomSheetDialog) : View.OnClickListener {

    override fun onClick(v: View) {
        dialog.show()
    }
}
