/*
 * Binds the point_progress_dealing_non layout, which has the same four child IDs and types as the
 * dealing variant. inflate builds the tree and passes the root to bind, which resolves Icon, date,
 * status and title before returning an immutable holder. Code that sets these fields can therefore
 * treat both layouts through the same field names, though the two holder classes share no type.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class PointProgressDealingNonBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final LinearLayout Icon;
    public final TextView date;
    public final TextView status;
    public final TextView title;

    private PointProgressDealingNonBinding(LinearLayout rootView, LinearLayout icon, TextView date, TextView status, TextView title) {
        this.rootView = rootView;
        this.Icon = icon;
        this.date = date;
        this.status = status;
        this.title = title;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static PointProgressDealingNonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    /**
     * When attachToParent is true, parent may not be null. inflate is called with false so the
     * returned view is this layout's root rather than parent; the root is then added by hand.
     */
    public static PointProgressDealingNonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.point_progress_dealing_non, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * The lookups are nested so each runs only if the previous one found a view. If date is
     * missing, id becomes dateId and the exception message carries the resource name of date.
     */
    public static PointProgressDealingNonBinding bind(View rootView) {
        int id = R.id.Icon;
        LinearLayout icon = (LinearLayout) rootView.findViewById(R.id.Icon);
        if (icon != null) {
            int dateId = R.id.date;
            TextView date = (TextView) rootView.findViewById(R.id.date);
            if (date != null) {
                int statusId = R.id.status;
                TextView status = (TextView) rootView.findViewById(R.id.status);
                if (status != null) {
                    int titleId = R.id.title;
                    TextView title = (TextView) rootView.findViewById(R.id.title);
                    if (title != null) {
                        return new PointProgressDealingNonBinding((LinearLayout) rootView, icon, date, status, title);
                    }
                    id = titleId;
                } else {
                    id = statusId;
                }
            } else {
                id = dateId;
            }
        }
        // getResourceName turns the integer ID into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
