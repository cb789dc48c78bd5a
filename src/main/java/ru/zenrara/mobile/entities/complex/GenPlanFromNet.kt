/*
 * Holds lists of plan strings, integer compass degrees and titles, plus nested lists of Bulk and
 * Social values.
 */
package ru.zenrara.mobile.entities.complex

data class GenPlanFromNet(val plans: List<String>, val compas_deg: List<Int>, val titles: List<String>,
                          val bulks: List<List<Bulk>>,
                          val social: List<List<Social>>)
