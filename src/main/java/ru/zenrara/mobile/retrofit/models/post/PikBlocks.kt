/*
 * A list of PikBlock that adds lookup by numeric ID.
 */
package ru.zenrara.mobile.retrofit.models.post

class PikBlocks : ArrayList<PikBlock>() {
	override val size: Int
		get() = super.size

	fun firstID(x: Long): PikBlock? {
		// toLong throws NumberFormatException on a non-numeric ID, and the result is null when no
		// ID matches.
		return firstOrNull { it.id.toLong() == x }
	}
}
