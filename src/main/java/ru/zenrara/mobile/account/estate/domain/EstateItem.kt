/*
 * Holds one estate entry's fields as a read-only value that implements SimpleItem, so it can be
 * used wherever that interface is accepted.
 */
package ru.zenrara.mobile.account.estate.domain

import ru.zenrara.mobile.account.estate.utils.ImageType
import ru.zenrara.mobile.account.settlement.utils.FullQuartersType
import ru.zenrara.mobile.main.adapters.items.SimpleItem

/**
 * Equality, hashCode and copy cover all twenty constructor fields; only the seven nullable ones
 * may be left null.
 */
data class EstateItem(
    val icon: String?,
    val address: String?,
    val type: String,
    val quartersType: FullQuartersType,
    val guid: String,
    val quartersArea: String?,
    val quartersAreaUnit: String?,
    val id: String,
    val parkingNum: String,
    val idGK: String,
    val bulkId: String,
    val hasStagesHidden: String,
    val blockName: String,
    val sectionNumber: Int?,
    val numberOrType: String,
    val sectionInfoPattern: Int,
    val svg: String?,
    val localImageRes: Int?,
    val localBackgroundImageRes: Int,
    val imageType: ImageType
) : SimpleItem
