/*
 * Pairs a nullable Meter with nullable MetersSettlement data; as a plain class, instances compare
 * by reference.
 */
package ru.zenrara.mobile.account.settlement.model

import ru.zenrara.mobile.retrofit.models.Meter
import ru.zenrara.mobile.retrofit.models.post.MetersSettlement

class FullCounterData(
    val counter: Meter?,
    val counterAdditionalInfo: MetersSettlement?,
)
