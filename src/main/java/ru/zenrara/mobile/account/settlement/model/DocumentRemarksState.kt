/*
 * Three values a document's remarks state can take: agree, disagree or none.
 */
package ru.zenrara.mobile.account.settlement.model

enum class DocumentRemarksState {
    Agree, Disagree, None
}
