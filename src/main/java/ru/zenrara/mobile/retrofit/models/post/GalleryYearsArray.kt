/*
 * One year level of the gallery tree, listing its months in order.
 */
package ru.zenrara.mobile.retrofit.models.post

import java.util.ArrayList

class GalleryYearsArray(val months: ArrayList<GalleryMonthArray>)
