/*
 * A pager adapter that shows one page per image address, loading each address as a bitmap through
 * Glide into the page's image view. Each page's layout is picked from the shared
 * ComplexCardActivity.isPremium flag at the moment that page is built. Only the first page keeps
 * its title visible. When the first page's image finishes loading, the adapter sets the shared
 * ComplexCardActivity.block1 to true.
 */
package ru.zenrara.mobile.complex.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.List;

import ru.zenrara.mobile.R;
import ru.zenrara.mobile.complex.ComplexCardActivity;
import ru.zenrara.mobile.services.GlideApp;

public class CustomSliderVideo extends PagerAdapter {
    Context mContext;
    List<String> OtherAddress;
    LayoutInflater inflater;
    int hev;
    int sizepages;

    public CustomSliderVideo(List<String> Address, Context context, int hev) {
        this.OtherAddress = Address;
        this.mContext = context;
        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.hev = hev;
        // The page count is captured once here, so getCount keeps this value even if the list
        // later grows or shrinks.
        sizepages = OtherAddress.size();
    }

    @Override
    public int getCount() {
        return sizepages;
    }


    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page is its own key, because instantiateItem returns the inflated view itself.
        return view.equals(object);
    }


    @Override
    public Object instantiateItem(ViewGroup collection, final int position) {

        View v;
        // Read per page, so pages built before and after the flag changes can use different
        // layouts.
        if (ComplexCardActivity.isPremium) {
            v = inflater.inflate(R.layout.slider_infogk_premium, null);
        }
        else {
            v = inflater.inflate(R.layout.slider_infogk, null);
        }

        final ImageView ivPhoto = v.findViewById(R.id.ImageSliderInfoGk);
        TextView titleView= v.findViewById(R.id.title_slider);

        // Empty addresses skip loading and leave the image view as the layout defines it; the size
        // check keeps get() within the count captured at construction.
        if (position < sizepages && !OtherAddress.get(position).equals("")) {

            // The address is trimmed of surrounding whitespace, a tenth-size thumbnail shows
            // first, and the decoded resource is cached on disk.
            GlideApp
                    .with(mContext)
                    .asBitmap()
                    .load(OtherAddress.get(position).trim())
                    .thumbnail(0.1f)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            ivPhoto.setImageBitmap(resource);
                            if (position == 0){
                                ComplexCardActivity.block1 = true;
                            }
                        }
                    });
        }

        // only the first page shows the title
        if (position != 0) {
            titleView.setVisibility(View.GONE);
        }

        // The page must be attached to the container before it is returned as the key.
        collection.addView(v);
        return v;
    }



    @Override
    public void destroyItem(ViewGroup collection, int position, Object view) {
        // The cast needs a ConstraintLayout root in both the premium and the regular page layout.
        collection.removeView((ConstraintLayout) view);
    }

}
