/*
 * Converts a FilterFromWeb into a FlatFilter, flattening list parameters into strings, putting
 * zero in place of missing numbers and an empty PikSettlement in place of a missing settlement.
 */
@file:JvmName("FilterFromWebKt")

package ru.zenrara.mobile.retrofit.models

fun FilterFromWeb.toFlatFilter(): FlatFilter {
  return FlatFilter(
     id = this.id,
     filterDescription = this.name,
      location = this.params.locationIds.joinToString(),
      blockIds = this.params.blockIds?.takeIf { it.size == 1 }?.first() ?: (this.params.blockIds?.joinToString() ?: ""),
      typeId = this.params.typeIds.first(),
      currentBenefit = this.params.currentBenefit,
      price = FromToMinMax(min = 0, max = 0, from = this.params.priceFrom ?: 0, to = this.params.priceTo ?: 0),
      area = FromToMinMax(min = 0, max = 0, from = (this.params.areaFrom ?: 0), to = (this.params.areaTo ?: 0)),
      ready = this.params.ready == 1,
      selectedSettlement = this.params.settlement?.toPikSettlement() ?: PikSettlement()
  )
}

private fun SettlementFromSavedFilters.toPikSettlement() = PikSettlement("$quarter квартал $year", "$quarter.$year")
