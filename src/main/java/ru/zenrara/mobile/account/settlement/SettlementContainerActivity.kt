/*
 * Handles back navigation for settlement screens that nest an inner fragment inside an outer one,
 * trying each level before falling back to SettlementActivity.close. The order is: the inner pager
 * steps back one page when past the first, then the outer fragment's child back stack pops, then
 * the activity back stack pops, then CustomSettlementNavigation.navigateBack runs.
 */
package ru.zenrara.mobile.account.settlement

import ru.zenrara.mobile.R
import ru.zenrara.mobile.account.settlement.fragments.CustomSettlementNavigation
import ru.zenrara.mobile.account.settlement.fragments.PagerFragment

open class SettlementContainerActivity: SettlementActivity() {
	protected open val outerContainerId get() = R.id.fragment_container
	protected open val innerContainerId get() = R.id.container

	override fun onBackPressed() {
		val outerFragment = supportFragmentManager.findFragmentById(outerContainerId)

		var wasHandled = outerFragment?.let {
			// Popping after state is saved throws IllegalStateException, so both pops are skipped
			// in that case.
			val isStateSaved = it.childFragmentManager.isStateSaved
			!isStateSaved && (it.childFragmentManager.findFragmentById(innerContainerId)?.let {
				// For example, a pager on page 2 moves to page 1 and consumes the press; on page 0
				// handling falls through to the child back stack.
				if (it is PagerFragment && it.pageNumber > 0) {
					it.gotoPreviousPage()
					return@let true
				}
				return@let false
			} ?: false || it.childFragmentManager.popBackStackImmediate())
		} ?: false

		wasHandled = wasHandled || !supportFragmentManager.isStateSaved && supportFragmentManager.popBackStackImmediate()
		wasHandled = wasHandled || outerFragment is CustomSettlementNavigation && outerFragment.navigateBack()

		if (!wasHandled) super.onBackPressed()
	}
}
