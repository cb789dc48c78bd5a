package ru.zenrara.mobile.components.adapters.base_data

/**
 * What every selectable list entry has: an id and a shown name.
 */
abstract class BaseDataAbstract(
   open val id: Long,
   open val name: String
)
