/*
 * A row holder whose view is inflated from the feature item layout by the activity's inflater.
 */
package ru.zenrara.mobile.account.purchase.adapters.holders

import androidx.recyclerview.widget.RecyclerView

import ru.zenrara.mobile.R
import ru.zenrara.mobile.main.PikActivity

class FeatureHolder(val ctx: PikActivity) : RecyclerView.ViewHolder(ctx.layoutInflater.inflate(R.layout.item_feature, null))
