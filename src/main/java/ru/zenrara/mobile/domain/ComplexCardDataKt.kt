/*
 * Maps a network Content model into the domain types held by ComplexCardData. Each mapper takes
 * its list data from the first data entry only and yields null values when there is no entry. Text
 * fields pass through Html.fromHtml and toString, so markup is stripped to plain text.
 */
package ru.zenrara.mobile.domain

import android.text.Html
import ru.zenrara.mobile.retrofit.models.Content

fun Content.toSlider(): Slider {
    return Slider(
        this.data.firstOrNull()?.items?.map {
            // Prefers mobile over desktop and webp over plain url; an item with no image becomes
            // an empty string, so the list keeps one entry per item.
            it.image.mobile?.normal?.webp
                ?: it.image.mobile?.url
                ?: it.image.desktop?.normal?.webp
                ?: it.image.desktop?.url
                ?: ""
        }
    )
}

fun Content.toAboutComplexText(): AboutComplexText {
    return AboutComplexText(
        this.data.firstOrNull()?.shortText?.let { Html.fromHtml(it).toString() },
        this.data.firstOrNull()?.mainText?.let { Html.fromHtml(it).toString() }
    )
}

/**
 * With isMedium, each item also gets an aspect-ratio string chosen by its position in the list.
 */
fun Content.toCard(isMedium: Boolean = false): Card {
    return Card(
        this.type,
        this.title,
        Html.fromHtml(this.description).toString(),
        this.data.firstOrNull()?.items?.withIndex()?.map {
            // Preview falls back from mobile to desktop; when both are null, a Visual of three
            // nulls is still created.
            CardItem(
                it.value.id,
                it.value.title,
                it.value.header?.let { header ->  Html.fromHtml(header).toString() },
                it.value.description?.let { desc ->  Html.fromHtml(desc).toString() },
                (it.value.preview?.mobile ?: it.value.preview?.desktop).let { img ->
                    Visual(img?.url, img?.title, img?.color)
                }, if (isMedium) addScreenDimension(it.index) else null,
                it.value.visual?.map { visual ->  Visual((visual.mobile ?: visual.desktop)?.let { img->
                    img.url}, (visual.mobile ?: visual.desktop)?.title, (visual.mobile ?: visual.desktop)?.color) }
            )
        }
    )
}

private fun addScreenDimension(index: Int): String {
    // Repeats a fixed 12-step ratio pattern: index 13 gives 13 % 12 = 1, so "3:2"; the else branch
    // is reached only for negative indexes.
    return when (if (index >= 12) index % 12 else index) {
        0 -> "1:1"
        1 -> "3:2"
        2 -> "3:2"
        3 -> "1:1"
        4 -> "4:3"
        5 -> "3:2"
        6 -> "4:3"
        7 -> "4:3"
        8 -> "1:1"
        9 -> "3:2"
        10 -> "1:1"
        11 -> "3:2"
        else -> "1:1"
    }
}

fun Content.toExcursion(): Excursion {
    // Prepends "https:" to the filled image value; a missing value stays null.
    return Excursion(this.data.firstOrNull()?.content?.image?.filled?.let { "https:$it" })
}
