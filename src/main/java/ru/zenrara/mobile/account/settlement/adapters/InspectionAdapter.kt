/*
 * Shows inspection categories with the number of defects in each, and keeps one row selected.
 * selectedIndex is the shared state: selectCategory and row clicks move it, while the category
 * property and getDefectsCount read it. Each move notifies both the old and the new row, so both
 * rebind their highlight. Defect counts read the static defect list of SelectRoomToInspectActivity
 * and the flat data of EstateCardActivity, so those must be filled before rows are bound.
 */
package ru.zenrara.mobile.account.settlement.adapters

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.zenrara.mobile.R
import ru.zenrara.mobile.account.estate.EstateCardActivity
import ru.zenrara.mobile.account.settlement.InspectionDraw
import ru.zenrara.mobile.account.settlement.InspectionRoomActivity
import ru.zenrara.mobile.account.settlement.SelectRoomToInspectActivity
import ru.zenrara.mobile.account.settlement.adapters.holders.InspectionHolder
import ru.zenrara.mobile.main.EstateType
import ru.zenrara.mobile.main.PikActivity
import ru.zenrara.mobile.main.utils.JavaUtils
import ru.zenrara.mobile.retrofit.models.post.InspectionCategory

class InspectionAdapter(val context: PikActivity, var categories: ArrayList<InspectionCategory>) : RecyclerView.Adapter<InspectionHolder>() {

    var selectedIndex = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InspectionHolder {
        return InspectionHolder(context)
    }

    override fun getItemCount(): Int {
        return categories.size
    }

    fun selectCategory(category: String) {
        // Every matching name moves the selection, so with duplicate names the last match wins;
        // with no match selectedIndex stays as it was.
        categories.forEachIndexed() { i, item ->
            if (item.name == category) {
                notifyItemChanged(selectedIndex)
                selectedIndex = i
                notifyItemChanged(selectedIndex)
            }
        }
    }

    val category: String
        get() = categories.getOrNull(selectedIndex)?.name ?: ""

    fun getDefectsCount(position:Int = selectedIndex): Int {
        var count = 0
        SelectRoomToInspectActivity.defects.forEach { defect ->
            if (EstateType.fromId(EstateCardActivity.bodySettlement?.flat?.typeId) == EstateType.FLAT || EstateType.fromId(EstateCardActivity.bodySettlement?.flat?.typeId) == EstateType.APARTMENT) {
                if (defect.flatRoomId == InspectionRoomActivity.flatRoomId)
                    if (defect.categoryName == categories[position].name)
                        count++
            } else {
                if (defect.categoryName == categories[position].name) count++
            }
        }
       return count
    }

    override fun onBindViewHolder(holder: InspectionHolder, position: Int) {
        holder.itemView.findViewById<TextView>(R.id.title).text = categories[position].name
        val count = getDefectsCount(position)
        if (count == 0)
            holder.itemView.findViewById<TextView>(R.id.info).text = "Нет замечаний"
        else
            holder.itemView.findViewById<TextView>(R.id.info).text = JavaUtils.fixNumerical(count,"замечание","замечания","замечаний")

        holder.setSelected(selectedIndex == position)

        holder.itemView.setOnClickListener {
            notifyItemChanged(selectedIndex)
            selectedIndex = position
            notifyItemChanged(selectedIndex)
            (context as InspectionDraw).drawDefects()
        }
    }
}
