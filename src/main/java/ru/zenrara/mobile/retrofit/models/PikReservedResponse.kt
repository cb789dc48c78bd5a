/*
 * Holds one page of reserved items, with their metadata, as a mutable list.
 */
package ru.zenrara.mobile.retrofit.models

data class PikReservedResponse(
    var content: List<ReservedData>,
    val metadata: ReserveMetadata
)
