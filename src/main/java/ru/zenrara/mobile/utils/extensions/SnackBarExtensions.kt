/*
 * Shows a Snackbar as a transparent, unpadded container for a caller's view.
 */
package ru.zenrara.mobile.utils.extensions

import android.graphics.Color
import android.view.View

import com.google.android.material.snackbar.Snackbar

/**
 * Использовать сам snackbar для отображения кастомного view
 **/
fun Snackbar.makeFromCustomView(customView: View) {
    // If the cast yields null, customView is never added but show still runs.
    val snackbarLayout = view as? Snackbar.SnackbarLayout
    view.setBackgroundColor(Color.TRANSPARENT)
    snackbarLayout?.setPadding(0, 0, 0, 0)
    snackbarLayout?.addView(customView)
    this.show()
}
