/*
 * Pops every back-stack entry synchronously, using the entry count read once up front.
 */
package ru.zenrara.mobile.main.utils.extensions

import androidx.fragment.app.FragmentManager

fun FragmentManager.clearBackStackImmediate() {
    for (i in 0 until backStackEntryCount) {
        popBackStackImmediate()
    }
}
