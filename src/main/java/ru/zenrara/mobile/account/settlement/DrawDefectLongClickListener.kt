/*
 * Consumes every long press on a defect row by returning true and does nothing else.
 */
package ru.zenrara.mobile.account.settlement

import android.view.View

internal object DrawDefectLongClickListener : View.OnLongClickListener {
   override fun onLongClick(view: View): Boolean {
      return true;
   }
}
