/*
 * Inspection category with an integer id, a name and its Subcategories list.
 */
package ru.zenrara.mobile.retrofit.models.post

import java.util.ArrayList

class InspectionCategory(
        val id: Int,
        val name: String,
        val subcategories: ArrayList<Subcategories>
)
