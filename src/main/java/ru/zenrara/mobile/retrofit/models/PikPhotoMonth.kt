/*
 * Groups one month's photo shoots, counts their images, names the month in Russian and builds a
 * status from the first shoot's date.
 */
package ru.zenrara.mobile.retrofit.models

class PikPhotoMonth(private val month: Int?, val dates: List<PikPhotoShoot> = listOf()) {

    override fun toString(): String {
        return "PikMonths(month=$month, photos=$dates)"
    }

    /**
     * Expects dates to be non-empty with an image in the first shoot; otherwise indexing throws,
     * as status() also does on empty dates.
     */
    fun avatar(): String {
        return dates[0].images[0].photo()
    }

    fun photoCount(): Int {
        var count = 0
        dates.forEach { count += it.images.size }
        return count
    }

    /**
     * Months 1 to 12 get their names; null or any other number gives the undetermined label.
     */
    fun monthToStr(): String = when (month) {
        1 -> "Январь"
        2 -> "Февраль"
        3 -> "Март"
        4 -> "Апрель"
        5 -> "Май"
        6 -> "Июнь"
        7 -> "Июль"
        8 -> "Август"
        9 -> "Сентябрь"
        10 -> "Октябрь"
        11 -> "Ноябрь"
        12 -> "Декабрь"
        else -> "Неопределен"
    }

    fun status() = "Обновлено ${dates[0].date}"
}
