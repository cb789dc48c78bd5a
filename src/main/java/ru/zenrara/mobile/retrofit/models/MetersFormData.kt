/*
 * Groups a list of Meter entries with an optional remark; both start null.
 */
package ru.zenrara.mobile.retrofit.models

class MetersFormData(
    var meters: ArrayList<Meter>? = null,
    var remark: String? = null
)
