/*
 * Callbacks for mortgage screens; every method has an empty default body.
 */
package ru.zenrara.mobile.account.mortgage

import ru.zenrara.mobile.retrofit.models.Form

interface MortgageFragment {

    fun loadApproval(list: ArrayList<Form>) {}

    fun update() {}

    fun onSearch(text: String) {}

}
