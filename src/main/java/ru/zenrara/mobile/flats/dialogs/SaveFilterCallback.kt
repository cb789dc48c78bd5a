/*
 * On Save, has the owner's flats view model send the filter for subscription.
 */
package ru.zenrara.mobile.flats.dialogs

internal class SaveFilterCallback(val owner: SaveSearchClickListener) : () -> Unit {
    override fun invoke() {
        owner.owner.flatsViewModel.sendFilterForSubscribe()
    }
}
