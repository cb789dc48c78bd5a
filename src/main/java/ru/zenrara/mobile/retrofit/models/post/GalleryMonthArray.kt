/*
 * One month level of the gallery tree, holding its dated entries.
 */
package ru.zenrara.mobile.retrofit.models.post

import java.util.ArrayList

class GalleryMonthArray(val dates: ArrayList<GalleryDatesArray>)
