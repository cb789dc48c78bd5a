/*
 * Fills a grid with one cell per room of a JSON object, marks each room by its inspection status
 * in checkRoom, and opens InspectionRoomActivity for a tapped room. A cell's position maps to the
 * matching key of RoomsObject in its iteration order, and checkRoom is read at the same position,
 * so the two must line up. The status list is also written to default shared preferences each time
 * the first cell is drawn.
 */
package ru.zenrara.mobile.account.settlement.adapters

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import com.google.gson.Gson
import org.json.JSONException
import org.json.JSONObject
import ru.zenrara.mobile.R
import ru.zenrara.mobile.account.estate.EstateCardActivity
import ru.zenrara.mobile.account.settlement.InspectionRoomActivity

class ListRoomsAdapter(private val mContext: Context?, var size: Int?, var RoomsObject: JSONObject?, var checkRoom: ArrayList<Int>?) : BaseAdapter() {

    override fun getCount() : Int {
        // size must be non-null; it is used as the cell count as it is.
        return size!!
    }

    override fun getItem(pos: Int): Any {
        return pos
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(pos: Int, gridView: View?, parent: ViewGroup): View {

        if (pos == 0) {
            saveRoomInspect(checkRoom, "roomInspect_" + EstateCardActivity.guid)
        }

        val inflater = mContext?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val gridRooms = inflater.inflate(R.layout.grid_rooms, parent, false)

        val names: Iterator<String> = RoomsObject!!.keys()
        var keyRemember = ""
        var room = JSONObject()

        var i = 0
        // Walks all keys and keeps the one whose index equals pos: with keys a, b, c and pos 1,
        // the room under b is used.
        while(names.hasNext()) {
            val key = names.next()
            if (i == pos) {
                try {
                    room = RoomsObject!!.getJSONObject(key)
                    keyRemember = key
                } catch (e: JSONException) {
                    // The counter is not advanced, so the next key takes this position
                    continue
                }
            }
            i += 1
        }

        // If no key matched, room is still an empty object, so getString throws and the labels
        // keep their layout text.
        try {
            gridRooms.findViewById<TextView>(R.id.nameRoom).text = room.getString("name")
            gridRooms.findViewById<TextView>(R.id.areaRoom).text = room.getString("area") + " м²"
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (checkRoom != null) {
            // Only status 1 or 2 shows the status text and the success icon; any other value
            // leaves the cell as it was inflated.
            if (checkRoom!![pos] != 1 && checkRoom!![pos] != 2) {

            } else {
                if (checkRoom!![pos] == 1) {
                    gridRooms.findViewById<TextView>(R.id.textStatus).text = "Осмотрено"
                } else {
                    gridRooms.findViewById<TextView>(R.id.textStatus).text = "Без замечаний"
                }
                gridRooms.findViewById<ImageView>(R.id.imageSuccess).visibility = View.VISIBLE
                gridRooms.findViewById<TextView>(R.id.textStatus).setTextColor(Color.parseColor("#34C759"))
            }
        }

        gridRooms.setOnClickListener {
            val intent = Intent(mContext, InspectionRoomActivity::class.java)
            // The activity gets the room key, the whole rooms object as a JSON string, and the
            // position.
            intent.putExtra("keyRemember", keyRemember)
            intent.putExtra("RoomsObject", "$RoomsObject")
            intent.putExtra("positionRoom", pos)
            mContext!!.startActivity(intent)
        }

        return gridRooms

    }

    fun saveRoomInspect(list: ArrayList<Int>?, key: String) {
        val prefs = PreferenceManager.getDefaultSharedPreferences(mContext)
        val editor = prefs.edit()

        val gson = Gson()
        // The list is stored as a JSON array string, and apply writes it in the background.
        val json: String = gson.toJson(list)
        editor.putString(key, json)
        editor.apply()
    }

}
