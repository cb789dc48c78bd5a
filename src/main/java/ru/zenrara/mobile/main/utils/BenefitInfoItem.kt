package ru.zenrara.mobile.main.utils

/**
 * One block of the benefit page: either an image with text, or, when list is present, a strip of
 * named entries. descriptionApp and imgAndroid, when set, win over description and img.
 */
class BenefitInfoItem(
    val name: String?,
    val description: String?,
    val descriptionApp: String?,
    val img: String?,
    val imgAndroid: String?,
    val list: List<BenefitInfoItem?>,
)
