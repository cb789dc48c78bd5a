/*
 * Holds an id, a name and a mutable ArrayList of Subcategories, all of them required.
 */
package ru.zenrara.mobile.retrofit.models.post

class AnswerDefects  (
    val id: Int,
    val name: String,
    val subcategories: ArrayList<Subcategories>
)
