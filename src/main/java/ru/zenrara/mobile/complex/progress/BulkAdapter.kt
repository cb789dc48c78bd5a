/*
 * Shows a list of bulks, optionally led by one live-camera row. When photo is non-empty, position
 * 0 becomes a LifeHolder bound with photo and lifeListener, and every later position maps to list
 * at one index lower. Otherwise every row is a BulkHolder mapped one to one.
 */
package ru.zenrara.mobile.complex.progress

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.rxjava3.functions.Action
import ru.zenrara.mobile.main.PikActivity
import ru.zenrara.mobile.retrofit.models.PikBulk

class BulkAdapter(
    val list: ArrayList<PikBulk>,
    val activity: PikActivity,
    var photo:String = "",
    val lifeListener:Action) : RecyclerView.Adapter<AbstractLifeHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AbstractLifeHolder {
        // Any type id other than Live's resolves to GALLERY through LiveType.from.
        return if (LiveType.from(viewType) == LiveType.GALLERY) {
            val view = LayoutInflater.from(activity).inflate(LiveType.GALLERY.layout, parent, false)
            BulkHolder(view)
        } else {
            val view = LayoutInflater.from(activity).inflate(LiveType.Live.layout, parent, false)
            LifeHolder(view)
        }
    }

    override fun getItemCount(): Int {
        // Example: three bulks plus a photo give four rows, the extra one at position 0.
        return if (photo.isEmpty()) list.size else list.size + 1
    }

    /**
     * This check must match the one in onBindViewHolder, or the casts there receive the wrong
     * holder type and throw.
     */
    override fun getItemViewType(position: Int) =  if (position==0 && photo.isNotEmpty()) LiveType.Live.id else  LiveType.GALLERY.id

    override fun onBindViewHolder(holder: AbstractLifeHolder, position: Int) {
        if (photo.isNotEmpty()) {
            // With a photo, position 2 binds list[1], because row 0 is the live row.
            if (position!=0)
                (holder as BulkHolder).bind(activity, list[position-1])
            else
                (holder as LifeHolder).bind(activity, photo, lifeListener)
        } else
            (holder as BulkHolder).bind(activity, list[position])
    }

}
