/*
 * Holds two optional strings, retina and main, with no behavior.
 */
package ru.zenrara.mobile.entities.complex

data class BigFromNet(val retina: String?, val main: String?) {

}
