/*
 * A nullable key string and nullable agreement flag, both null unless set.
 */
package ru.zenrara.mobile.retrofit.models

class SettlementOffer(
    var key: String? = null,
    var agreement: Boolean? = null
) {
}
