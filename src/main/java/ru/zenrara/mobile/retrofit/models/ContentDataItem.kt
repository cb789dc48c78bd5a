/*
 * Holds one content item with a required type string, optional text, link and layout fields, and
 * image or video previews.
 */
package ru.zenrara.mobile.retrofit.models

/**
 * Only type and image are non-nullable; every other field may be null.
 */
data class ContentDataItem(
    val type: String,
    val id: Long?,
    val blockId: Long?,
    val title: String?,
    val subtitle: String?,
    val header: String?,
    val description: String?,
    val link: String?,
    val targetBlank: Boolean?,
    val bottomText: Boolean?,
    val column: Int?,
    val titleTimeline: String?,
    val buttonText: String?,
    val buttonLink: String?,
    val backgroundColor: String?,
    val alignCenter: Boolean?,
    val preview: ImagePreview?,
    val video: VideoPreview?,
    val visual: List<ImagePreview>?,
    val image: ImagePreview
)
