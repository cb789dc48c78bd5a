/*
 * Holds one image's URLs in several sizes plus an optional BigFrom, and toString lists every
 * field.
 */
package ru.zenrara.mobile.domain

data class ComplexImage(
    val image100: String?,
    val retina: String?,
    val main: String?,
    val mainMobile: String?,
    val big: BigFrom?
) {
    override fun toString(): String {
        return "ComplexImage(image100=$image100, retina=$retina, main=$main, mainMobile=$mainMobile, big=$big)"
    }
}
