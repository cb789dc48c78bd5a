/*
 * Holds two image references, one PNG and one SVG, as strings.
 */
package ru.zenrara.mobile.retrofit.models.post

class SettlementLayout(val png: String, val svg: String)
