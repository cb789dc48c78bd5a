/*
 * Enumerates fourteen content kinds; constants use lowercase camelCase, so name and valueOf work
 * with exactly that spelling.
 */
package ru.zenrara.mobile.retrofit.models

public enum class DataTypes {
    slider,
    blockFilter,
    text,
    feed,
    genplan,
    card,
    banner,
    layouts,
    excursions,
    progress,
    offer,
    blockNews,
    complexDevelopers,
    similarProjects
}
