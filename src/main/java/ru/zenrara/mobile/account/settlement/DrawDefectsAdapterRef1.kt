/*
 * Bound, mutable reference to the inspectionAdapter property of one SelectRoomToInspectActivity.
 * get reads the receiver's current adapter. set writes a new one after casting the value to
 * InspectionAdapter, so passing any other type throws ClassCastException.
 */
package ru.zenrara.mobile.account.settlement

import kotlin.jvm.internal.MutablePropertyReference0Impl
import ru.zenrara.mobile.account.settlement.adapters.InspectionAdapter

internal class DrawDefectsAdapterRef1(receiver: SelectRoomToInspectActivity) : MutablePropertyReference0Impl(receiver, SelectRoomToInspectActivity::class.java, "inspectionAdapter", "getInspectionAdapter()Lru/zenrara/mobile/account/settlement/adapters/InspectionAdapter;", 0) {
   override fun get(): Any? = (receiver as SelectRoomToInspectActivity).inspectionAdapter

   override fun set(value: Any?) {
      (receiver as SelectRoomToInspectActivity).inspectionAdapter = value as InspectionAdapter
   }

}
