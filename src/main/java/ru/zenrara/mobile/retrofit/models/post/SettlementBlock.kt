/*
 * Named location with coordinates; id may be null, name may not.
 */
package ru.zenrara.mobile.retrofit.models.post

class SettlementBlock(val id: String?, val name: String, val latitude: Double, val longitude: Double)
