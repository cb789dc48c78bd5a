/*
 * Binds one bulk row: its name, an HTML description and a horizontal strip of photo months. Month
 * data comes from the shared PikApplication.mapPikPhotoProgress cache when it holds this bulk's
 * id. Otherwise it is requested through the activity's api and stored in the cache before display.
 * setProgress then builds a MonthAdapter from the progress's years. bind must run first, since the
 * request helpers read activity and bulk.
 */
package ru.zenrara.mobile.complex.progress

import android.graphics.Color
import android.text.Html
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.zenrara.mobile.PikApplication
import ru.zenrara.mobile.R
import ru.zenrara.mobile.complex.ComplexCardActivity
import ru.zenrara.mobile.main.PikActivity
import ru.zenrara.mobile.retrofit.models.PikBulk
import ru.zenrara.mobile.retrofit.models.PikPhotoProgress

class BulkHolder(view: View) : AbstractLifeHolder(view) {
    private lateinit var activity: PikActivity
    private val name = view.findViewById<TextView>(R.id.name)
    private val description = view.findViewById<TextView>(R.id.description)
    private val recycler = view.findViewById<RecyclerView>(R.id.recycler)
    private lateinit var adapter: MonthAdapter
    private lateinit var bulk: PikBulk
    private val container = view.findViewById<LinearLayout>(R.id.container)
    private val divider = view.findViewById<View>(R.id.divider)

    /**
     * A null bulk leaves every view as it was from the previous binding.
     */
    fun bind(activity: PikActivity, bulk: PikBulk?) {
        this.activity = activity
        bulk?.let {
            this.bulk = bulk
            name.text = bulk.name
            // For type_id "103" the exploitation date is shown instead of the progress text, and a
            // missing value becomes an empty string.
            description.text = Html.fromHtml(
                if (bulk.type_id == "103") bulk.progress?.exploitation_date ?: ""
                else bulk.progress?.text ?: "",
            )

            recycler.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
            val progress = PikApplication.mapPikPhotoProgress[it.id]
            //check this bulk in cache
            if (progress == null)
                // A null id is requested as 0.
                requestProgressBuilding(it.id ?: 0)
            else
                setProgress(progress)

            // The premium flag switches the row to dark colors in place of the layout's defaults.
            if (ComplexCardActivity.isPremium) {
                container.setBackgroundColor(Color.parseColor("#262423"))
                name.setTextColor(Color.parseColor("#FFFFFF"))
                description.setTextColor(Color.parseColor("#8CFFFFFF"))
                divider.setBackgroundColor(Color.parseColor("#3C3C3C"))
            }
        }
    }

    private fun requestProgressBuilding(id: Int) {
        activity.doRequest(activity.api.requestProgressBuilding(id).subscribe({
            PikApplication.mapPikPhotoProgress.put(id, it)
            // Holders are recycled, so by the time the response arrives this holder may show
            // another bulk. The id check keeps a late result off the wrong row, while the cache
            // still stores it.
            if ((bulk.id ?: 0) == id)
                setProgress(it)
        }) {
            // Errors go to the activity, and the strip keeps whatever it showed before.
            activity.onErrorRequest(it.message)
        }
        )
    }

    private fun setProgress(it: PikPhotoProgress) {
        // If allYears() returns null, the recycler keeps its previous adapter.
        it.allYears()?.let {
            adapter = MonthAdapter(it, activity, bulk.name?:"")
            recycler.adapter = adapter
        }
    }
}
