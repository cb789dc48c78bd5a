/*
 * Maps each document kind to the string code kept in its type field.
 */
package ru.zenrara.mobile.account.settlement.adapters.items

enum class ManageDocumentType(val type: String) {
    Archive("archive"), InspectionAct("act")
}
