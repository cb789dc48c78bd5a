/*
 * Parcelable id and name item with an optional color string, null by default.
 */
package ru.zenrara.mobile.components.adapters.base_data

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class BaseDataWithMetro(
   override val id: Long,
   override val name: String,
   val color: String? = null
) : BaseDataAbstract(id, name), Parcelable
