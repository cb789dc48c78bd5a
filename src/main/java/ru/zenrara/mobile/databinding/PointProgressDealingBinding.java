/*
 * Binds the point_progress_dealing layout to typed fields: each inflate overload builds the view
 * tree and passes its root to bind. bind finds the Icon container and the date, status and title
 * text views, then wraps them with the root in an immutable holder. A caller can inflate fresh or
 * call bind on a view that already carries this layout, and both paths share the same lookup and
 * the same failure when a child is absent.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class PointProgressDealingBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final LinearLayout Icon;
    public final TextView date;
    public final TextView status;
    public final TextView title;

    private PointProgressDealingBinding(LinearLayout rootView, LinearLayout icon, TextView date, TextView status, TextView title) {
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

    public static PointProgressDealingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    /**
     * parent must be non-null when attachToParent is true. Passing false to LayoutInflater.inflate
     * still lets parent supply layout params, but returns the inflated root instead of parent, so
     * bind receives this layout's own root.
     */
    public static PointProgressDealingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.point_progress_dealing, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Checks run in the order Icon, date, status, title and stop at the first absent view. id is
     * overwritten with the ID that failed, so with status missing the message names status and
     * title is never searched.
     */
    public static PointProgressDealingBinding bind(View rootView) {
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
                        // The root must be a LinearLayout, or this cast throws ClassCastException.
                        return new PointProgressDealingBinding((LinearLayout) rootView, icon, date, status, title);
                    }
                    id = titleId;
                } else {
                    id = statusId;
                }
            } else {
                id = dateId;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
