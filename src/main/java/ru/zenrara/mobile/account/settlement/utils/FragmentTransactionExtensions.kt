/*
 * Applies slide animations to a FragmentTransaction; the four setCustomAnimations slots are enter,
 * exit, pop enter and pop exit, and 0 means no animation.
 */
package ru.zenrara.mobile.account.settlement.utils

import androidx.fragment.app.FragmentTransaction
import ru.zenrara.mobile.R

fun FragmentTransaction.setDefaultScreenChangeAnimation(): FragmentTransaction =
    setCustomAnimations(
        R.anim.anim_slide_in_left,
        0,
        0,
        R.anim.anim_slide_in_right
    )

/**
 * Unlike the other two helpers, this one returns Unit, so it cannot be chained inside a
 * transaction builder expression.
 */
fun FragmentTransaction.setDefaultOutScreenChangeAnimation() {
    setCustomAnimations(
        0,
        0,
        0,
        R.anim.anim_slide_in_right
    )
}

fun FragmentTransaction.setDefaultBackScreenChangeAnimation(): FragmentTransaction =
    setCustomAnimations(
        R.anim.anim_slide_in_right,
        0,
        0,
        R.anim.anim_slide_in_right
    )
