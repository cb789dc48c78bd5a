/*
 * Turns a FlatFilter, a sort choice and paging state into PikRequests query arguments and returns
 * the API's Observables with no further processing. loadBenefitsAndFilters fetches filter
 * parameters for one block or a set of blocks, loadFlats fetches one page of flats, and
 * getFavourite passes straight through. No state is kept beyond the injected api, so the calls can
 * come in any order.
 */
package ru.zenrara.mobile.flats.repository

import io.reactivex.Observable
import ru.zenrara.mobile.flats.OrderDialogType
import ru.zenrara.mobile.retrofit.PikRequests
import ru.zenrara.mobile.retrofit.models.FlatFilter
import ru.zenrara.mobile.retrofit.models.PikFilter
import ru.zenrara.mobile.retrofit.models.PikFlat

class FlatFiltersRepository(private val api: PikRequests) {

    /**
     * Параметры фильтров
     */
    fun loadBenefitsAndFilters(
        blockId: String?,
        blocksIds: String?,
        type: String
    ): Observable<PikFilter> {
        // requestFilterParameters always asks for the facets (filter = 1).
        return api.requestFilterParameters(
            blockId = blockId,
            blockIds = blocksIds,
            type = type
        )
    }

    /**
     * A request from the filter screen always asks for page 1, so currentPage = 3 is ignored
     * there; otherwise currentPage is sent as is.
     */
    fun loadFlats(
        filter: FlatFilter,
        orderDialogType: OrderDialogType,
        isFromFilter: Boolean,
        currentPage: Int,
        isFromSavedFilter: Boolean
    ): Observable<PikFilter> {
        // Saved filters send filter.blockIds as blockIds and other filters send it as blockId,
        // with the other argument null. A blank settlement key, a price floor that converts to 0
        // as a Long, and ready = false each become null.
        return api.getFilteredFlats(
            blockId = if (!isFromSavedFilter) filter.blockIds else null,
            blockIds = if (isFromSavedFilter) filter.blockIds else null,
            type = filter.typeId,
            settlement = filter.selectedSettlement.key.takeIf { it.isNotEmpty() },
            slug = filter.currentBenefit,
            bulkId = filter.selectedBulksToString(),
            rooms = filter.selectedTypeOfFlatsToString(),
            priceFrom = if (filter.price.from.toLong() == 0L) null else filter.price.from,
            priceTo = filter.price.to,
            areaFrom = filter.area.from,
            areaTo = filter.area.to,
            floorFrom = filter.floor.from,
            floorTo = filter.floor.to,
            notFirstFloor = filter.notFirstFloor,
            notLastFloor = filter.notLastFloor,
            areaLivingFrom = filter.areaLiving?.from,
            areaLivingTo = filter.areaLiving?.to,
            areaKitchenFrom = filter.kitchen?.from,
            areaKitchenTo = filter.kitchen?.to,
            hasFinish = filter.finishId,
            ready = 1.takeIf { filter.ready },
            status = filter.status,
            attributes = filter.selectedFeatureFlatToString(),
            onlyFlats = 1,
            sortBy = orderDialogType.type,
            orderBy = orderDialogType.order,
            flatPage = if (isFromFilter) 1 else currentPage
        )
    }

    /**
     * Избранное
     */
    fun getFavourite(): Observable<List<PikFlat>> = api.getFavourite()
}
