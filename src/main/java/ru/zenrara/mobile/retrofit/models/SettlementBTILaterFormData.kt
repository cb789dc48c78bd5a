/*
 * Holds one nullable skip flag, null by default, for the SettlementBTILater request.
 */
package ru.zenrara.mobile.retrofit.models

class SettlementBTILaterFormData(@JvmField var skip: Boolean? = null)
