/*
 * Parcelable id and name item that also carries a required type string.
 */
package ru.zenrara.mobile.components.adapters.base_data

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class BaseDataWithType(
   override val id: Long,
   override val name: String,
   val type: String
) : BaseDataAbstract(id, name), Parcelable
