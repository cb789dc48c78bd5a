/*
 * Loads the gallery for the building id passed in the intent, flattens its years, months and dates
 * into one list, and shows one row per date. The same list, `array`, feeds both the adapter and
 * the date picker dialog. Picker entries are built in onPrepareDialog with a leading placeholder
 * at index 0, so picker value v maps to list position v - 1. The calendar button is wired only
 * inside the success callback, so the picker cannot open before the list is filled. Picker range
 * and labels are set once, guarded by `f`.
 */
package ru.zenrara.mobile.account.estate

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.NumberPicker
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ru.zenrara.mobile.R
import ru.zenrara.mobile.main.PikActivity
import ru.zenrara.mobile.main.utils.DP
import ru.zenrara.mobile.retrofit.models.post.GalleryDatesArray

class EstateGalleryActivity : PikActivity() {

    /**
     * Dialog id matched in showDialog, onCreateDialog and onPrepareDialog.
     */
    var dialogCalendar = 1
    var Old_Id_Focus = 0
    /**
     * Filled once by the request callback and shared by the adapter and the picker.
     */
    val array: ArrayList<GalleryDatesArray> = arrayListOf()
    private lateinit var adapter: EstateGalleryAdapter


    /**
     * Stays true until the picker is first configured; showDialog reuses the created Dialog, so
     * later shows skip that setup.
     */
    var f : Boolean = true


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gallery_personal_room)
        findViewById<TextView>(R.id.titleGallery).text = intent.getStringExtra("blockName")
        findViewById<RelativeLayout>(R.id.backGalleryPR).setOnClickListener { finish() }



        // A missing "bulk_id" extra becomes an empty string; the subscription is handed to
        // doRequest.
        val request = api
                .getGallery(intent.getStringExtra("bulk_id") ?: "")
                .subscribe({
                    // Order is year, then month, then date, and that order is the list position
                    // the picker later scrolls to.
                    for (i in 0 until it.years.size) {
                        for (j in 0 until it.years[i].months.size) {
                            for (k in 0 until it.years[i].months[j].dates.size) {
                                array.add(it.years[i].months[j].dates[k])
                            }
                        }
                    }



                    findViewById<RecyclerView>(R.id.gallery).layoutManager = LinearLayoutManager(this)
                    adapter = EstateGalleryAdapter(array, this)
                    findViewById<RecyclerView>(R.id.gallery).adapter = adapter

                    findViewById<RelativeLayout>(R.id.calendarPR).setOnClickListener { showDialog(dialogCalendar)  }





                }, { onErrorRequest(it.message) })

        doRequest(request)

    }

    /**
     * Builds the dialog from picker_date only for the calendar id; any other id gets null.
     */
    override fun onCreateDialog(id: Int): Dialog? {

        if (id == dialogCalendar) {
            val builder = AlertDialog.Builder(this)
            val layout = layoutInflater.inflate(R.layout.picker_date, null) as RelativeLayout
            builder.setView(layout)
            val dialog: Dialog = builder.create()
            return dialog

        }

        return null


    }

    override fun onPrepareDialog(id: Int, dialog: Dialog) {
        super.onPrepareDialog(id, dialog)



        if (id == dialogCalendar) {

            // With three dates the array has four slots: index 0 holds the placeholder and indexes
            // 1 to 3 hold array items 0 to 2.
            val dates = Array<String>(array.size + 1) { "" }
            dates[0] = "Не важно"
            for (i  in 0 until array.size)
                dates[i + 1] = array[i].date


            if (f) {
                val dateId = dialog.findViewById<NumberPicker>(R.id.datePicker)
                dateId.minValue = 0
                dateId.isSoundEffectsEnabled = true
                dateId.maxValue = dates.size - 1
                dateId.displayedValues = dates
                dateId.wrapSelectorWheel = false


                f = false
            }



            val dateId = dialog.findViewById<NumberPicker>(R.id.datePicker)
            // OK and Cancel get their listeners on every show. Each turn of the wheel replaces
            // them, so OK uses the latest newVal.
            dialog.findViewById<TextView>(R.id.btnOk).setOnClickListener {
                // Picker value v scrolls to list position v - 1, undoing the placeholder offset.
                findViewById<RecyclerView>(R.id.gallery).scrollToPosition(dateId.value - 1)
                dialog.dismiss()
            }
            dialog.findViewById<TextView>(R.id.btnCancel).setOnClickListener { dialog.dismiss() }
            dateId.setOnValueChangedListener { _, _, newVal ->

                dialog.findViewById<TextView>(R.id.btnOk).setOnClickListener {

                    findViewById<RecyclerView>(R.id.gallery).scrollToPosition(newVal-1)
                    dialog.dismiss()
                }


                dialog.findViewById<TextView>(R.id.btnCancel).setOnClickListener {
                    dialog.dismiss()

                }


            }


            // Width is fixed at 350 dp in pixels; height wraps the content.
            val lp = WindowManager.LayoutParams()
            lp.copyFrom(dialog.window!!.attributes)
            lp.width = DP.dpToPx(350)
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT


            // The window attributes are applied only after show().
            dialog.show()
            dialog.window!!.setAttributes(lp)
        }
    }

}
