/*
 * Fills a dialog grid with category names. A tap copies the name into the dialog's title view,
 * stores the id on InspectionRoomActivity, moves the check mark from the previous cell, shows the
 * element button, runs onUpdate and closes the dialog.
 */
package ru.zenrara.mobile.account.settlement.adapters

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import ru.zenrara.mobile.R
import ru.zenrara.mobile.account.settlement.InspectionRoomActivity
import ru.zenrara.mobile.retrofit.models.post.InspectionCategory

class RoomCategoryAdapter(
    private val mContext: Context, val arrayList: ArrayList<InspectionCategory>, val nameCategoryDialog: TextView?,
    val dialog: Dialog, var btnSelectElement: RelativeLayout?, private val onUpdate: () -> Unit) : BaseAdapter() {

    private val inflater: LayoutInflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    /**
     * Last tapped cell, kept so its check can be hidden on the next pick; null until the first
     * tap.
     */
    var oldView: View? = null

    override fun getCount(): Int = arrayList.size
    override fun getItem(position: Int): Any = position
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The passed convertView is shadowed and never reused, so every call inflates a fresh
        // cell.
        val convertView = inflater.inflate(R.layout.grid_comment, parent, false)
        convertView.findViewById<TextView>(R.id.nameCategory).text = arrayList[position].name

        convertView.setOnClickListener {
            nameCategoryDialog?.text = arrayList[position].name
            convertView.findViewById<ImageView>(R.id.iconCheck).visibility = View.VISIBLE

            InspectionRoomActivity.categoryId = arrayList[position].id.toString()

            if (oldView != null) oldView?.findViewById<ImageView>(R.id.iconCheck)?.visibility = View.GONE
            oldView = convertView


            // A null btnSelectElement throws here through !!, so it has to be set before any cell
            // is tapped.
            btnSelectElement!!.visibility = View.VISIBLE

            onUpdate()
            dialog.dismiss()

        }
        return convertView
    }
}
