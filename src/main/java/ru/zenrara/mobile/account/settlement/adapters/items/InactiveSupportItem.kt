/*
 * Describes a support entry shown as inactive, using drawable and string resource ids rather than
 * loaded resources.
 */
package ru.zenrara.mobile.account.settlement.adapters.items

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class InactiveSupportItem(
    override val id: Int,
    @DrawableRes val icon: Int,
    @StringRes val inactiveDescription: Int,
) : SupportItem
