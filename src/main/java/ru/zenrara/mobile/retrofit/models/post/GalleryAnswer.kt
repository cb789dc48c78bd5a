/*
 * Root of the gallery nesting: years hold months, months hold dates.
 */
package ru.zenrara.mobile.retrofit.models.post

import java.util.ArrayList

class GalleryAnswer(val years: ArrayList<GalleryYearsArray>)
