/*
 * Row holder contract for UniversalData items: subclasses draw one item with a selected flag, and
 * the type parameter must be Comparable.
 */
package ru.zenrara.mobile.components.adapters.selection

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.zenrara.mobile.components.adapters.universal.UniversalData

abstract class AbstractUniversalDataSelectViewHolder<TypeData : Comparable<TypeData>>(view: View) : RecyclerView.ViewHolder(view) {

    abstract fun bindItem(item: UniversalData<TypeData>, selected: Boolean)

}
