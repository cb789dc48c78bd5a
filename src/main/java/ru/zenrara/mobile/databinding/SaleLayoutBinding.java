/*
 * Binds the sale_layout layout, a RelativeLayout with four text views (blockName, datenews, point,
 * titlenews) and a head LinearLayout. inflate builds the tree and passes it to bind, which
 * resolves the five children in a fixed order and wraps them in an immutable holder. The first
 * absent child stops binding with a NullPointerException naming its resource, so layout and holder
 * must keep the same IDs.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class SaleLayoutBinding implements ViewBinding {
    public final TextView blockName;
    public final TextView datenews;
    public final LinearLayout head;
    public final TextView point;
    private final RelativeLayout rootView;
    public final TextView titlenews;

    private SaleLayoutBinding(RelativeLayout rootView, TextView blockName, TextView datenews, LinearLayout head, TextView point, TextView titlenews) {
        this.rootView = rootView;
        this.blockName = blockName;
        this.datenews = datenews;
        this.head = head;
        this.point = point;
        this.titlenews = titlenews;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static SaleLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    /**
     * Requires a non-null parent when attachToParent is true. Passing false to the inflater keeps
     * the returned view as this layout's root, so bind searches the right tree.
     */
    public static SaleLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.sale_layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Lookup order is blockName, datenews, head, point, titlenews, each nested in the success
     * branch of the previous one. With head absent, id becomes headId and point and titlenews are
     * never searched. A found view whose class differs from its cast throws ClassCastException
     * instead.
     */
    public static SaleLayoutBinding bind(View rootView) {
        int id = R.id.blockName;
        TextView blockName = (TextView) rootView.findViewById(R.id.blockName);
        if (blockName != null) {
            int datenewsId = R.id.datenews;
            TextView datenews = (TextView) rootView.findViewById(R.id.datenews);
            if (datenews != null) {
                int headId = R.id.head;
                LinearLayout head = (LinearLayout) rootView.findViewById(R.id.head);
                if (head != null) {
                    int pointId = R.id.point;
                    TextView point = (TextView) rootView.findViewById(R.id.point);
                    if (point != null) {
                        int titlenewsId = R.id.titlenews;
                        TextView titlenews = (TextView) rootView.findViewById(R.id.titlenews);
                        if (titlenews != null) {
                            // The root must be a RelativeLayout for this cast to succeed.
                            return new SaleLayoutBinding((RelativeLayout) rootView, blockName, datenews, head, point, titlenews);
                        }
                        id = titlenewsId;
                    } else {
                        id = pointId;
                    }
                } else {
                    id = headId;
                }
            } else {
                id = datenewsId;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
