/*
 * Converts dp to pixels by system density, truncating fractions.
 */
package ru.zenrara.mobile.main.utils

import android.content.res.Resources

class DP {
	companion object {
		@JvmStatic
		fun dpToPx(dp: Int): Int {
			return (dp * Resources.getSystem().displayMetrics.density).toInt()
		}
	}
}
