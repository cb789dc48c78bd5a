/*
 * Holds a sticker's name, color string and id, and is Java-serializable.
 */
package ru.zenrara.mobile.retrofit.models

import java.io.Serializable

class BenefitSticker(
    val name: String,
    val color: String,
    val id: Int,
) : Serializable
