/*
 * Builds the apartment title row: setTitle shows the name and, when a settlement date is present,
 * a handover label with that date reformatted.
 */
package ru.zenrara.mobile.flats.holders

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import java.text.ParseException
import java.text.SimpleDateFormat
import ru.zenrara.mobile.R
import ru.zenrara.mobile.databinding.ItemApartmentTitleBinding
import ru.zenrara.mobile.retrofit.models.Title

class FlatsTitleHolder(val ctx: Context) : RecyclerView.ViewHolder(LayoutInflater.from(ctx).inflate(R.layout.item_apartment_title, null)) {

    fun setTitle(title: Title): FlatsTitleHolder {
        ItemApartmentTitleBinding.bind(itemView).apply {
            name.text = title.name

            // A null or empty settlement hides the label entirely.
            if (title.settlement.isNullOrEmpty()) {
                settlement.visibility = View.GONE
            } else {
                var dataString = ""
                // Reformats yyyy-MM-dd into dd.MM.yyyy; on a parse error dataString stays empty,
                // so the label shows the prefix with no date.
                try {
                    val input = SimpleDateFormat("yyyy-MM-dd")
                    val output = SimpleDateFormat("dd.MM.yyyy")
                    val oneWayTripDate = input.parse(title.settlement)
                    dataString = output.format(oneWayTripDate)
                } catch (pe: ParseException) {
                    pe.printStackTrace()
                }

                settlement.text = "Передача до $dataString"
                settlement.visibility = View.VISIBLE
            }
        }

        // Returns this so that construction and binding chain in one expression.
        return this
    }

}
