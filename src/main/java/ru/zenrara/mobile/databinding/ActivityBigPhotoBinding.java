/*
 * Binds the activity_big_photo layout, whose root view is itself the only bound view: a ViewPager,
 * returned both as pager and by getRoot.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import java.util.Objects;

import ru.zenrara.mobile.R;

public final class ActivityBigPhotoBinding implements ViewBinding {
    public final ViewPager pager;
    private final ViewPager rootView;

    private ActivityBigPhotoBinding(ViewPager rootView, ViewPager pager) {
        this.rootView = rootView;
        this.pager = pager;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ViewPager getRoot() {
        return this.rootView;
    }

    public static ActivityBigPhotoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityBigPhotoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_big_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * No child lookup happens here. rootView is checked for null, throwing NullPointerException
     * with the message "rootView", and is then cast to ViewPager. pager and rootView are therefore
     * the same object. A root of another class throws ClassCastException.
     */
    public static ActivityBigPhotoBinding bind(View rootView) {
        Objects.requireNonNull(rootView, "rootView");
        ViewPager pager = (ViewPager) rootView;
        return new ActivityBigPhotoBinding((ViewPager) rootView, pager);
    }
}
