/*
 * Feeds a list of photo months into MonthHolder rows. Each row also gets the context and
 * blockName, so a tap can open the gallery for that block. BulkHolder creates a new one each time
 * it shows a progress.
 */
package ru.zenrara.mobile.complex.progress

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.zenrara.mobile.R
import ru.zenrara.mobile.retrofit.models.PikPhotoMonth

class MonthAdapter(
    val list: List<PikPhotoMonth>,
    val context: Context,
    val blockName:String
) : RecyclerView.Adapter<MonthHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.fragment_list_photoshoot, parent, false)
        return MonthHolder(view)
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: MonthHolder, position: Int) {
        holder.bind(context, list[position], blockName)
    }

}
