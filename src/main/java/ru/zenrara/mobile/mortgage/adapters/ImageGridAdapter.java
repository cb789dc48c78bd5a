/*
 * Fills a grid with cells that show an image, a name and an optional price, read by position from
 * three parallel string arrays. The constructor stores the arrays, the cell count and the image
 * side length. getCount returns the passed size rather than an array length, so each array must
 * have at least that many entries. getView inflates a new cell on every call, makes the image
 * square, and fills a cell only when its price entry is not null. The image URL is loaded through
 * GlideApp with centre cropping.
 */
package ru.zenrara.mobile.mortgage.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import ru.zenrara.mobile.R;
import ru.zenrara.mobile.services.GlideApp;

public class ImageGridAdapter extends BaseAdapter {
    private Context mContext;
    private final LayoutInflater inflater;
    public int Razmer;
    public String[] RegionObjImg;
    public String[] RegionObjName;
    public String[] RegionObjPrice;
    public int size_for_adapter;
    public ScrollView sv;


    public ImageGridAdapter(Context c, String[] RegionObjectTxt, String[] RegionObjectPrice, String[] RegionObjectImg, int size, int razmer) {

        mContext = c;
        inflater = (LayoutInflater) c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        RegionObjName = RegionObjectTxt;
        RegionObjPrice = RegionObjectPrice;
        RegionObjImg = RegionObjectImg;
        size_for_adapter = size;
        Razmer = razmer;


    }

    public int getCount() {

        return size_for_adapter;
    }

    public Object getItem(int position) {

        // Returns the image URL string for the position.
        return RegionObjImg[position];
    }

    public long getItemId(int position) {
        return position;
    }

    // create a new ImageView for each item referenced by the Adapter
    public View getView(final int position,
                        View convertView, ViewGroup parent) {

        // convertView is replaced with a fresh inflation, so hidden price views from an earlier
        // cell never carry over.
        convertView = inflater.inflate(R.layout.grid_layout_left, parent, false);

        ImageView imageView = convertView.findViewById(R.id.imageViewGrid);
        TextView Price = convertView.findViewById(R.id.Price_GK);
        TextView Name = convertView.findViewById(R.id.Name_GK);
        TextView rub = convertView.findViewById(R.id.Rub);

        imageView.setLayoutParams(new RelativeLayout.LayoutParams(Razmer, Razmer));
        // With a null price the cell keeps its default name and gets no image.
        if (RegionObjPrice[position] != null) {
            Name.setText(RegionObjName[position]);


            // For "4.5" this shows "от 4.5 млн "; for "null", "" or " " the price and rouble views
            // are hidden.
            if (!RegionObjPrice[position].contains("null") && RegionObjPrice[position].length() != 0 && !RegionObjPrice[position].equals(" ")) {
                Price.setText("от " + RegionObjPrice[position] + " млн ");
            } else {
                Price.setVisibility(View.GONE);
                rub.setVisibility(View.GONE);
            }
            GlideApp.with(mContext)
                    .load(RegionObjImg[position])
                    .centerCrop()
                    .into(imageView);

        }

        return convertView;
    }
}
