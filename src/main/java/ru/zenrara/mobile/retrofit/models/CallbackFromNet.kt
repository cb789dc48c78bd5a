/*
 * Holds a callback's date, name and time slots, and isCallbackNow defaults to false.
 */
package ru.zenrara.mobile.retrofit.models

data class CallbackFromNet(
    val isCallbackNow : Boolean? = false,
    val date : String,
    val name : String,
    val time: List<CallbackTimeFromNet>
)
