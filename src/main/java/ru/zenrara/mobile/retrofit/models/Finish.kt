/*
 * Two flags that describe a flat's finish: finished and white box.
 */
package ru.zenrara.mobile.retrofit.models

data class Finish(  val isFinish: Boolean,
                     val whiteBox: Boolean)
