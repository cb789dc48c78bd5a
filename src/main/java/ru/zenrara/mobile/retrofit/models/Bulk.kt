/*
 * Immutable record of a bulk's id, name and building status, where settlementDate may be null.
 */
package ru.zenrara.mobile.retrofit.models

data class Bulk(val id: String, val name: String, val buildingStatus: String, val settlementDate: String?)
