/*
 * Base for bottom sheet dialogs that open fully expanded, skip the collapsed state and can be
 * hidden. onCreateDialog builds the dialog, and its show listener configures the sheet's behavior
 * and optionally stretches it to full height through setupFullHeight. Back presses go to the
 * overridable onBackPressedDialog. inputMethodManager is only set in onViewCreated, so
 * hideKeyboard must not run before the view exists.
 */
package ru.zenrara.mobile.main.dialogs

import android.app.Dialog
import android.content.Context.INPUT_METHOD_SERVICE
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.zenrara.mobile.R

/**
 * @ru: Кастомное нижнее меню
 * @en: An custom bottom sheet
 */
abstract class BaseBottomSheetFragmentPik constructor(
    private val isFullHeight: Boolean = false,
    private val isDraggable: Boolean = true
) : BottomSheetDialogFragment() {

    /**
     * @ru: Инструмент, управляющий клавиатурой
     * @en: Keyboard management tool
     */
    lateinit var inputMethodManager: InputMethodManager

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws if there is no activity, because a null result cannot be cast to the
        // non-null type.
        inputMethodManager = activity?.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The anonymous subclass replaces default back handling with onBackPressedDialog.
        return object : BottomSheetDialog(requireContext(), theme) {
            override fun onBackPressed() {
                onBackPressedDialog()
            }
        }.apply {
            /**
             * @ru: Инициализация нижнего меню.
             * @en: Initialising the bottom sheet.
             */
            setOnShowListener {
                // Looks up the Material sheet container; if it is missing, nothing is configured.
                val bottomSheet =
                    (it as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet) as FrameLayout?
                bottomSheet?.let { bottomSheetView ->

                    with(BottomSheetBehavior.from(bottomSheetView)) {
                        state = BottomSheetBehavior.STATE_EXPANDED
                        // With skipCollapsed, a downward drag hides the sheet instead of stopping
                        // at peek height.
                        skipCollapsed = true
                        isHideable = true
                        // Only a false flag is applied; otherwise the behavior keeps its own
                        // default.
                        if (!this@BaseBottomSheetFragmentPik.isDraggable) {
                            isDraggable = this@BaseBottomSheetFragmentPik.isDraggable
                        }
                    }
                    if (isFullHeight) setupFullHeight(bottomSheetView)
                }
            }
        }.also { dialog ->
            dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
    }

    /**
     * @ru: Установка полной высоты экрана
     * @en: Setting the full height of the screen
     */
    private fun setupFullHeight(bottomSheet: View) {
        val layoutParams = bottomSheet.layoutParams
        // MATCH_PARENT makes the sheet fill the dialog's height.
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = layoutParams
    }

    fun hideKeyboard(view: View) {
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    open fun onBackPressedDialog() {
        // Non-cancelable dialogs ignore back presses.
        if (this.isCancelable) dialog?.cancel()
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }
}
