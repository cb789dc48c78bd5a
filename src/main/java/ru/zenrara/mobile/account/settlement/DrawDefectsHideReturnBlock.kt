/*
 * Runnable posted by DrawDefectClickListener with a 4000 ms delay. It looks up the return block
 * through the listener's activity and sets its visibility to 8.
 */
package ru.zenrara.mobile.account.settlement

import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout
import ru.zenrara.mobile.R

internal class DrawDefectsHideReturnBlock(private val clickListener: DrawDefectClickListener) : Runnable {
   override fun run() {
      val returnBlock: RoundKornerRelativeLayout = this.clickListener.activity.findViewById(R.id.returnBlock)
      returnBlock.setVisibility(8);
   }
}
