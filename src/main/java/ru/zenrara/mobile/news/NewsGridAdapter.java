/*
 * Backs one news grid with a snapshot of the static arrays, count and tab index that NewsActivity
 * published before it built the adapter. Posit selects the tab's layout and arrays, and each row
 * shows a formatted date and a title rendered from HTML. Because the fields are copied at
 * construction, a later load that replaces the static arrays does not change an adapter that is
 * already built.
 */
package ru.zenrara.mobile.news;

import android.content.Context;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import ru.zenrara.mobile.R;

public class NewsGridAdapter extends BaseAdapter {
    /**
     * These field initializers copy the current static references. Later reassignments in
     * NewsActivity do not reach this adapter.
     */
    public int countnews = NewsActivity.CountForAdapter;
    public String [] datenews = NewsActivity.DateNews;
    public String [] blockName;
    public String [] titlenews =  NewsActivity.TitleNews;
    public String [] datesale  = NewsActivity.DateSale;
    public String [] titlesale  =  NewsActivity.TitleSale;
    public String [] dateipoteka = NewsActivity.DateIpoteka;
    public String [] titleipoteka =  NewsActivity.TitleIpoteka;
    public String [] dateevents = NewsActivity.DateEvents;
    public String [] titleevents =  NewsActivity.TitleEvents;
    public String [] datenew = NewsActivity.DateNew;
    public String [] titlenew =  NewsActivity.TitleNew;

    public String [] blockNamenew =  NewsActivity.BlockNameNew;
    public String [] blockNamesale =  NewsActivity.BlockNameSale;
    public String [] blockNameipoteka =  NewsActivity.BlockNameIpoteka;
    public String [] blockNameevents =  NewsActivity.BlockNameEvents;



    /**
     * This decides the layout and the data set for every row.
     */
    public int Posit = NewsActivity.Posit;
    private Context mContext;
    private final LayoutInflater inflater;
    private ImageLoader imageLoader;


    public NewsGridAdapter(Context mContext) {
        this.mContext = mContext;
        this.inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public int getCount() {
        // The count copied with the arrays at construction: the static one changes with every
        // tab loaded, and must not exceed the length of the arrays being shown.
        return countnews;
    }

    /**
     * Points datenews and titlenews at the tab's arrays and returns the date string at position.
     * This also changes the arrays that later getView calls read.
     */
    @Override
    public Object getItem(int position) {
        switch (Posit){
            case 0: datenews = datesale; titlenews = titlesale;  break;
            case 1: datenews = dateipoteka; titlenews = titleipoteka; break;
            case 2: datenews = dateevents; titlenews = titleevents; break;
            case 3: datenews = datenew; titlenews = titlenew; break;
        }
        return datenews[position];
    }

    /**
     * The id equals the position, and NewsActivity's click handlers rely on this to index the code
     * lists.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }



    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Log.d("countnews: ", String.valueOf(countnews));
        imageLoader = new ImageLoader(mContext);
        if (convertView == null) {
            convertView = new View(mContext);
            switch (Posit){
                case 0:  convertView = inflater.inflate(R.layout.sale_layout, parent, false);
                         datenews = NewsActivity.DateSale; titlenews = NewsActivity.TitleSale;  blockName = blockNamesale;   break;
                case 1:  convertView = inflater.inflate(R.layout.ipoteka_layout, parent, false);
                         datenews = dateipoteka;  titlenews = titleipoteka;   blockName = blockNameipoteka;  break;
                case 2:  convertView = inflater.inflate(R.layout.events_layout, parent, false);
                         datenews = dateevents;   titlenews = titleevents;    blockName = blockNameevents; break;
                case 3:  convertView = inflater.inflate(R.layout.news_layout, parent, false);
                    datenews = datenew;   titlenews = titlenew;    blockName = blockNamenew; break;
            }

        }
        TextView DN = convertView.findViewById(R.id.datenews);
        TextView TN = convertView.findViewById(R.id.titlenews);
        TextView BN = convertView.findViewById(R.id.blockName);
        TextView Po = convertView.findViewById(R.id.point);
        // publish date comes as unix seconds
        String allTime = datenews[position];
        // The count covers only the received items; parseLong throws on non-numeric text.
        // Example: a value of 1500 becomes 1,500,000 ms.
        long uxs =  Long.parseLong(allTime);
        Date d = new Date(uxs*1000);

        // Formats the date as day, full month name and year in the default locale.
        DN.setText((new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault()).format(d)));
        // Html.fromHtml renders markup in the title, such as entities or tags, as styled text.
        TN.setText(Html.fromHtml(titlenews[position]));
        // The point marker and the block name are always hidden, so blockName is stored but never
        // shown.
        Po.setVisibility(View.GONE);
        BN.setVisibility(View.GONE);

        return convertView;
    }

}
