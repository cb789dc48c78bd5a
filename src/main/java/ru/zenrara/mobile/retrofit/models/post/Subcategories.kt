package ru.zenrara.mobile.retrofit.models.post

/**
 * A defect kind within an inspection category.
 */
class Subcategories(val id: Int, val name: String)
