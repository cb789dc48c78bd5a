/*
 * Holds one step: id, name, text, its features and hover values.
 */
package ru.zenrara.mobile.retrofit.models

class Step(
    val id: Long,
    val name: String,
    val text: String,
    val features: ArrayList<Feature>,
    val hovers: ArrayList<HoverValue>
)
