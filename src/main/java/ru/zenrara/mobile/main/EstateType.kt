/*
 * Maps string ids to estate types, giving DEFAULT for null or unknown ids. It also passes any enum
 * through an Intent as its ordinal, keyed by the enum's class name.
 */
package ru.zenrara.mobile.main

import android.content.Intent

enum class EstateType(val id: String) {
    FLAT("1"),
    APARTMENT("2"),
    COMMERCIAL("4"),
    PARKING("5"),
    STORAGE("6"),
    DEFAULT("");


    companion object {
        @JvmStatic fun fromId(currentId: String?): EstateType {
            return EstateType.values().find { it.id == currentId } ?: DEFAULT
        }
    }
}

inline fun <reified T : Enum<T>> Intent.putExtra(victim: T): Intent =
    putExtra(T::class.java.name, victim.ordinal)

/**
 * -1 means no extra was stored.
 */
inline fun <reified T : Enum<T>> Intent.getEnumExtra(): T? =
    getIntExtra(T::class.java.name, -1)
        .takeIf { it != -1 }
        ?.let { T::class.java.enumConstants?.get(it) }
