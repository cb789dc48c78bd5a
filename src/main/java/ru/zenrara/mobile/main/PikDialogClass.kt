/*
 * Base bottom-sheet dialog that takes its theme and layout from a DialogType and inflates that
 * layout in onCreate. fullScreen reads contentView, so it may run only after onCreate.
 */
package ru.zenrara.mobile.main

import android.graphics.Point
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import ru.zenrara.mobile.flats.DialogType

abstract class PikDialogClass(val ctx: PikActivity, val type: DialogType) : BottomSheetDialog(ctx, type.style) {

    private lateinit var contentView: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        contentView = layoutInflater.inflate(type.layout, null)
        setContentView(contentView)
    }

    /**
     * Fires on any dismissal and replaces any earlier dismiss listener.
     */
    fun setOnCancel(listener: () -> Unit): PikDialogClass {
        this.setOnDismissListener {
            listener()
        }
        return this
    }

    fun fullScreen() {
        val parent = contentView.parent as View
        val bottomSheetBehavior = BottomSheetBehavior.from<View>(parent)


        bottomSheetBehavior.isHideable = false
        val point = Point()
        ctx.windowManager.defaultDisplay.getSize(point)
        // A peek height equal to the display height opens the sheet fully, and with hiding off,
        // dragging cannot dismiss it.
        bottomSheetBehavior.peekHeight = point.y

        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}
