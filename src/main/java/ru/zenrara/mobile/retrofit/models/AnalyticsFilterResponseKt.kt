/*
 * Maps a filter entry to FilterDescriptions: a null title gives OnlyDescription(text), and any
 * other title gives TitleDescription(title, text).
 */
@file:JvmName("AnalyticsFilterResponseKt")

package ru.zenrara.mobile.retrofit.models

import ru.zenrara.mobile.domain.FilterDescriptions

fun TitleTextFromWeb.toFilterDescriptions(): FilterDescriptions =
    if (title == null) FilterDescriptions.OnlyDescription(text) else FilterDescriptions.TitleDescription(title, text)
