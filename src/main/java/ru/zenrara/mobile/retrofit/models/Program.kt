package ru.zenrara.mobile.retrofit.models

import java.util.ArrayList

/**
 * A mortgage program with the banks' offers for it; expanded is the list's own open/closed state.
 */
class Program(
    val name: String,
    val description: String?,
    val programsData: ArrayList<ProgramData>,
    var expanded: Boolean = false
)
