/*
 * Fills a grid of time strings for a picker dialog and writes the tapped one into reservedTime. A
 * cell's click sets the text, may ask the activity for another dialog, and then closes the picker
 * and any earlier dialog. While drawing, the cell that matches the current reservedTime is
 * highlighted.
 */
package ru.zenrara.mobile.account.settlement.adapters

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import ru.zenrara.mobile.R

class TimeAdapter(
    val activity: Activity,
    private val mContext: Context,
    val arrayList: ArrayList<String>,
    val dialog: Dialog,
    val reservedTime: TextView,
    val oldDialog: Dialog?,
    val dialogOnSelectMyObject: Boolean
) : BaseAdapter() {
    private val inflater: LayoutInflater =
        mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    override fun getCount(): Int {
        return arrayList.size
    }

    override fun getItem(position: Int): Any {
        return position
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View = inflater.inflate(R.layout.grid_timepiker, parent, false)
        val gvTime: TextView = view.findViewById<TextView>(R.id.timeText)
        gvTime.text = arrayList.get(position)
        // The chosen text is written before any dialog is dismissed, and the activity dialog is
        // requested only when dialogOnSelectMyObject is set and an old dialog exists.
        view.setOnClickListener(View.OnClickListener { _ ->

            reservedTime.text = arrayList.get(position)
            if (dialogOnSelectMyObject && oldDialog != null) {
                activity.showDialog(10)
            }
            if (oldDialog != null) {
                oldDialog.dismiss()
            }
            dialog.dismiss()

        })


        // An empty reservedTime never highlights a cell; otherwise the cell whose string equals it
        // exactly gets a blue background and white text.
        if (reservedTime.text.length > 0 && reservedTime.text == arrayList.get(position)) {
            view.findViewById<TextView>(R.id.timeText).setBackgroundColor(Color.rgb(26, 117, 255))
            view.findViewById<TextView>(R.id.timeText).setTextColor(Color.WHITE)
        }
        return view
    }
}
