/*
 * Feeds NewsItem entries to an AdapterView and fills in each row's date and title. The row layout
 * is premium or regular, depending on the activity-wide premium flag. Item ids are the news ids,
 * and the hosting activity reads them when a row is clicked.
 */
package ru.zenrara.mobile.complex.newinfo

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import ru.zenrara.mobile.R
import ru.zenrara.mobile.complex.ComplexCardActivity
import ru.zenrara.mobile.domain.NewsItem

class OtherNewsGridAdapter : BaseAdapter() {

    private val newsItemArrayList = ArrayList<NewsItem>()

    /**
     * Adds to the existing entries, then notifies observers so the grid redraws with the combined
     * list.
     */
    fun setList(newsItemList: List<NewsItem>) {
        newsItemArrayList.addAll(newsItemList)

        notifyDataSetChanged()

    }

    override fun getCount(): Int {
        return newsItemArrayList.size
    }

    override fun getItem(position: Int): NewsItem {
        return newsItemArrayList[position]
    }

    override fun getItemId(position: Int): Long {
        return newsItemArrayList[position].id
    }

    /**
     * A fresh row is inflated on each call and convertView is not used, and the premium flag is
     * read again for every row.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val inflater = LayoutInflater.from(parent.context)
        val rowView: View = if (ComplexCardActivity.isPremium) {
            inflater.inflate(R.layout.other_news_premium, parent, false)
        } else {
            inflater.inflate(R.layout.other_news, parent, false)
        }
        rowView.findViewById<TextView>(R.id.datenews).text = newsItemArrayList[position].publishedAt
        rowView.findViewById<TextView>(R.id.titlenews).text = newsItemArrayList[position].title
        return rowView
    }
}
