/*
 * Runnable posted by PrepareDialogReturnClick with zero delay. It reaches the activity through two
 * parent links and sets the return block's visibility to 8.
 */
package ru.zenrara.mobile.account.settlement

import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout
import ru.zenrara.mobile.R

internal class PrepareDialogHideReturnBlock(private val clickListener: PrepareDialogReturnClick) : Runnable {
   override fun run() {
      val returnBlock: RoundKornerRelativeLayout = clickListener.parent.parent.activity.findViewById(R.id.returnBlock);
      returnBlock.setVisibility(8);
   }
}
