/*
 * Supplies only a layout resource to PikFragment and adds no behaviour once the view is created.
 */
package ru.zenrara.mobile.mortgage.fragments

import android.os.Bundle
import android.view.View

import ru.zenrara.mobile.R
import ru.zenrara.mobile.main.PikFragment

class DocsFragment : PikFragment() {

    override val layout: Int = R.layout.item_mortgage_docs

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) { }
}
