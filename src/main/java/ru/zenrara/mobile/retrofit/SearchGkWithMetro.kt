/*
 * Combines searched complexes with the metro list and returns enriched copies sorted by name. For
 * each complex it finds the metro with the matching name and takes its line colour. It parses the
 * walking and transport times from text to minutes, formats them as hours and minutes, and builds
 * an address line.
 */
package ru.zenrara.mobile.retrofit

import io.reactivex.functions.BiFunction

import ru.zenrara.mobile.entities.search.SearchedComplex
import ru.zenrara.mobile.entities.strapi.Metro
import ru.zenrara.mobile.main.utils.Utils.timeFromStringToInt
import ru.zenrara.mobile.main.utils.Utils.timeInHoursAndMinutes

object SearchGkWithMetro : BiFunction<List<SearchedComplex>, List<Metro>, List<SearchedComplex>> {

  override fun apply(
    t1: List<SearchedComplex>,
    t2: List<Metro>,
  ): List<SearchedComplex> {

    val returnList = mutableListOf<SearchedComplex>()

    // The metro lookup is a linear search per complex that takes the first name match; when
    // nothing matches, the colour stays null.
    t1.forEach { search ->
      val metro = t2.find { it.name == search.metro }

      // Times arrive as strings and are stored back as integers next to their formatted forms.
      val time_on_foot_minutes =
        search.time_on_foot.timeFromStringToInt()
      val time_on_transport =
        search.time_on_transport.timeFromStringToInt()

      val timeHoursAndMinutesInFoot =
        time_on_foot_minutes.timeInHoursAndMinutes()
      val timeHoursAndMinutesTransport =
        time_on_transport.timeInHoursAndMinutes()

      var textLocationWithComma: String?
      val locationParent = search.locations?.parent
      val locationChild = search.locations?.child
      // Only a parent named exactly "root" is dropped, leaving the child name alone; any other
      // parent name gives "parent, child".
      if (locationParent?.name != "root") {
        textLocationWithComma = "${locationParent?.name}, ${locationChild?.name}"
      } else {
        textLocationWithComma = locationChild?.name
      }

      val lineColor = metro?.line?.color

      returnList.add(
        search.copy(
          timeOnTransport = time_on_transport,
          timeOnFoot = time_on_foot_minutes,
          metroColor = lineColor,
          addressObjectForShow = textLocationWithComma,
          timeOnFootInHoursAndMinutes = timeHoursAndMinutesInFoot,
          timeOnTransportInHoursAndMinutes = timeHoursAndMinutesTransport
        )
      )
    }
    // Sorting happens after all copies are made, so the output order follows name rather than the
    // input order.
    return returnList.sortedBy { it.name }
  }
}
