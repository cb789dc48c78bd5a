/*
 * Parcelable id and name pair passed up to BaseDataAbstract.
 */
package ru.zenrara.mobile.components.adapters.base_data

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class BaseData(
   override val id: Long,
   override val name: String
) : BaseDataAbstract(id, name), Parcelable
