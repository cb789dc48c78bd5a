/*
 * Data class of search filter values: price and area ranges, a nullable benefit, settlement and
 * ready flag, plus optional notification and email settings, with withoutAuction defaulting to 1.
 */
package ru.zenrara.mobile.retrofit.models.post

data class FilterToWeb(val url: String, val type: String, val location: String,
                             val currentBenefit: String?, val blocks: String, val priceFrom: Long,
                             val priceTo: Long, val areaFrom: Int, val areaTo: Int,
                             val settlement: String? = null, val ready: Int?,
                             val withoutAuction: Int = 1,
                             val notifications: Boolean? = null,
                             val email: String? = null) {
    companion object {
        /**
         * The prefix ends with blocks=, so a blocks value can follow it directly.
         */
        const val BASE_URL = "https://www.realestate.example/business/search?blocks="
    }
}
