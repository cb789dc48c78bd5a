/*
 * Common base for both row holders, so BulkAdapter can return either kind from one adapter.
 */
package ru.zenrara.mobile.complex.progress

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class AbstractLifeHolder(view: View) : RecyclerView.ViewHolder(view)
