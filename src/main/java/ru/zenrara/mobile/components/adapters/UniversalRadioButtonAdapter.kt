/*
 * Builds radio button rows for a single-select RecyclerView list, and picks one of three layouts
 * and view holders from the style given to the constructor. Each view holder gets a lambda that
 * passes its argument on to the caller's callback. The rest of the adapter's behaviour comes from
 * AbstractSingleSelectAdapter.
 */
package ru.zenrara.mobile.components.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import ru.zenrara.mobile.R
import ru.zenrara.mobile.components.adapters.selection.AbstractSelectViewHolder
import ru.zenrara.mobile.components.adapters.selection.AbstractSingleSelectAdapter
import ru.zenrara.mobile.components.adapters.universal.UniversalData
import ru.zenrara.mobile.components.adapters.universal.UniversalRadioButtonBenefitsViewHolder
import ru.zenrara.mobile.components.adapters.universal.UniversalRadioButtonViewHolder
import ru.zenrara.mobile.components.adapters.universal.UniversalVerticalRadioButtonWithTextViewHolder

/**
 * typeViewHolder sets the layout for every row of this adapter, and callback receives the position
 * passed up by a row's view holder.
 */
class UniversalRadioButtonAdapter<T : Comparable<T>>(
   private val typeViewHolder: TypeViewHolder,
   val callback: (position: Int) -> Unit,
) :
   AbstractSingleSelectAdapter<UniversalData<T>, AbstractSelectViewHolder<UniversalData<T>>>() {

   /**
    * Closed set of row styles: the when in onCreateViewHolder has no else branch, so adding a
    * subtype here will not compile until a matching branch is added.
    */
   sealed class TypeViewHolder {
      object HorizontalItems : TypeViewHolder()
      object VerticalDialogItems : TypeViewHolder()
      object HorizontalBenefitsItems : TypeViewHolder()
   }

   override fun onCreateViewHolder(
      parent: ViewGroup,
      viewType: Int
   ): AbstractSelectViewHolder<UniversalData<T>> {
      // viewType is ignored and only typeViewHolder picks the layout, so one adapter never mixes
      // row styles.
      return when (typeViewHolder) {
         is TypeViewHolder.HorizontalItems -> {
            // attachToRoot is false because RecyclerView attaches the row itself, while passing
            // parent still resolves the layout params.
            val view =
               LayoutInflater.from(parent.context)
                  .inflate(R.layout.item_filter_radiobutton, parent, false)
            UniversalRadioButtonViewHolder(view = view) { callback.invoke(it) }
         }
         is TypeViewHolder.VerticalDialogItems -> {
            val view =
               LayoutInflater.from(parent.context)
                  .inflate(R.layout.item_one_radiobutton_with_description, parent, false)
            UniversalVerticalRadioButtonWithTextViewHolder(view) {
               callback.invoke(it)
            }
         }
         is TypeViewHolder.HorizontalBenefitsItems -> {
            val view =
               LayoutInflater.from(parent.context)
                  .inflate(R.layout.item_benefits_radiobutton, parent, false)
            UniversalRadioButtonBenefitsViewHolder(view = view) {
               callback.invoke(it)
            }
         }
      }
   }
}
