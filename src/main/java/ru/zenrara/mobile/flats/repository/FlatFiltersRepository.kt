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
        // blockId goes to blocksIds and blocksIds to blocksIdsRaw. filterType is always 1 for this
        // request.
        return api.requestFilterParameters(
            blocksIds = blockId,
            blocksIdsRaw = blocksIds,
            type = type,
            filterType = 1
        )
    }

    /**
     * Requests one page of flats. A new search from the filter always restarts at page 1.
     */
    fun loadFlats(
        filter: FlatFilter,
        orderDialogType: OrderDialogType,
        isFromFilter: Boolean,
        currentPage: Int,
        isFromSavedFilter: Boolean
    ): Observable<PikFilter> {
        return api.getFilteredFlats(
            blockIds = if (!isFromSavedFilter) filter.blockIds else null,
            blockIdsDeepLink = if (isFromSavedFilter) filter.blockIds else null,
            typeId = filter.typeId,
            settlement = filter.selectedSettlement.key.takeIf { it.isNotEmpty() },
            benefits = filter.currentBenefit,
            bulks = filter.selectedBulksToString(),
            typeOfFlats = filter.selectedTypeOfFlatsToString(),
            minPrice = if (filter.price.from.toLong() == 0L) null else filter.price.from,
            maxPrice = filter.price.to,
            minArea = filter.area.from,
            maxArea = filter.area.to,
            minFloor = filter.floor.from,
            maxFloor = filter.floor.to,
            notFirstFloor = filter.notFirstFloor,
            notLastFloor = filter.notLastFloor,
            minAreaLiving = filter.areaLiving?.from,
            maxAreaLiving = filter.areaLiving?.to,
            minAreaKitchen = filter.kitchen?.from,
            maxAreaKitchen = filter.kitchen?.to,
            finishId = filter.finishId,
            ready = 1.takeIf { filter.ready },
            status = filter.status,
            complexFeatures = filter.selectedFeatureFlatToString(),
            isNeedDetails = 1,
            sortType = orderDialogType.type,
            sortOrder = orderDialogType.order,
            page = if (isFromFilter) 1 else currentPage
        )
    }

    /**
     * Избранное
     */
    fun getFavourite(): Observable<List<PikFlat>> = api.getFavourite()
}
