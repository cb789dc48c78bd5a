/*
 * Uses the same grid pattern for subcategories. A tap shows the name in nameMaterialDialog and
 * makes that view visible, stores the id on InspectionRoomActivity, moves the check mark from the
 * previous cell, then dismisses the dialog before calling onUpdate.
 */
package ru.zenrara.mobile.account.settlement.adapters

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import ru.zenrara.mobile.R
import ru.zenrara.mobile.account.settlement.InspectionRoomActivity
import ru.zenrara.mobile.retrofit.models.post.Subcategories

class RoomSubcategoryAdapter(
    private val mContext: Context, val arrayList: ArrayList<Subcategories>, val nameMaterialDialog: TextView?,
    val dialog: Dialog, private val onUpdate: () -> Unit) : BaseAdapter() {

    private val inflater: LayoutInflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    /**
     * Cell tapped last; on the next tap its check icon is set to GONE. For example, tapping row 3
     * after row 1 clears row 1's check and then remembers row 3.
     */
    var oldView: View? = null

    override fun getCount(): Int = arrayList.size
    /**
     * Gives back the index, not the Subcategories entry.
     */
    override fun getItem(position: Int): Any = position
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Ignores the recycled view and inflates a new cell on each call.
        val convertView = inflater.inflate(R.layout.grid_comment, parent, false)
        convertView.findViewById<TextView>(R.id.nameCategory).text = arrayList[position].name

        convertView.setOnClickListener {
            nameMaterialDialog?.text = arrayList[position].name
            nameMaterialDialog?.visibility = View.VISIBLE
            convertView.findViewById<ImageView>(R.id.iconCheck).visibility = View.VISIBLE

            InspectionRoomActivity.subcategoryId = arrayList[position].id.toString()


            if (oldView != null) oldView?.findViewById<ImageView>(R.id.iconCheck)?.visibility = View.GONE
            oldView = convertView

            dialog.dismiss()
            onUpdate()
        }
        return convertView
    }
}
