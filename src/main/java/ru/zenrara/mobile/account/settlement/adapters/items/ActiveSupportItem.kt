/*
 * Support list entry holding drawable and string resource ids, not loaded content.
 */
package ru.zenrara.mobile.account.settlement.adapters.items

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class ActiveSupportItem(
    override val id: Int,
    @DrawableRes val icon: Int,
    @StringRes val name: Int
) : SupportItem
