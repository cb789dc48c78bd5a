/*
 * Exposes three remark and inspection lookups from the API as Singles, with no caching or mapping;
 * the two inspection calls take the same type id string.
 */
package ru.zenrara.mobile.account.settlement.repositories

import io.reactivex.Single
import ru.zenrara.mobile.retrofit.PikRequests
import ru.zenrara.mobile.retrofit.models.post.AnswerDefects
import ru.zenrara.mobile.retrofit.models.post.AnswerSubcategory

class RemarksRepository(
    private val api: PikRequests
) {
    fun getRemarksCategoryTypes(): Single<ArrayList<AnswerSubcategory>> =
        api.getSubcategory()

    fun getRoomInspectionCategories(typeId: String, roomId: Int): Single<ArrayList<AnswerDefects>> =
        api.getRoomInspectionCategory(typeId, roomId)

    /**
     * Same lookup as the room version but with no room id, routed to the API's not-rooms endpoint.
     */
    fun getRoomInspectionOtherCategories(typeId: String): Single<ArrayList<AnswerDefects>> =
        api.getRoomInspectionCategoryNotRooms(typeId)
}
