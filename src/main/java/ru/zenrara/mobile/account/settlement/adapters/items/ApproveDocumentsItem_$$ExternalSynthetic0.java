/*
 * An empty public class with no fields, methods or state.
 */
package ru.zenrara.mobile.account.settlement.adapters.items;

public class ApproveDocumentsItem_$$ExternalSynthetic0 {
}
