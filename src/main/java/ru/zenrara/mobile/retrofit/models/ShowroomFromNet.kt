/*
 * Pairs a block with its office; immutable and compared by value.
 */
package ru.zenrara.mobile.retrofit.models

data class ShowroomFromNet(val block: ShowroomBlock, val office: Office)
