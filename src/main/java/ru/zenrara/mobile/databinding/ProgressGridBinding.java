/*
 * Binds the progress_grid layout, a RelativeLayout holding a datephoto container, a textdate label
 * and two grids: the app's MyGridView and a RecyclerView. inflate builds the tree and passes it to
 * bind, which resolves all four children in a fixed order before building the holder. Any absent
 * child stops binding with a NullPointerException that names the first missing ID, so a layout
 * edit that drops or renames one of these IDs fails at bind time, not later at first use.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;
import ru.zenrara.mobile.components.MyGridView;

public final class ProgressGridBinding implements ViewBinding {
    public final RelativeLayout datephoto;
    public final MyGridView gridImage;
    public final RecyclerView gridImage1;
    private final RelativeLayout rootView;
    public final TextView textdate;

    private ProgressGridBinding(RelativeLayout rootView, RelativeLayout datephoto, MyGridView gridImage, RecyclerView gridImage1, TextView textdate) {
        this.rootView = rootView;
        this.datephoto = datephoto;
        this.gridImage = gridImage;
        this.gridImage1 = gridImage1;
        this.textdate = textdate;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ProgressGridBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    /**
     * attachToParent true requires a non-null parent. The manual addView after inflating with
     * false keeps the returned view as the layout root.
     */
    public static ProgressGridBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.progress_grid, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Order of lookup is datephoto, gridImage, gridImage1, textdate. A view found under an ID but
     * of another class than the cast expects fails with ClassCastException instead of the
     * missing-view message.
     */
    public static ProgressGridBinding bind(View rootView) {
        int id = R.id.datephoto;
        RelativeLayout datephoto = (RelativeLayout) rootView.findViewById(R.id.datephoto);
        if (datephoto != null) {
            int gridImageId = R.id.gridImage;
            MyGridView gridImage = (MyGridView) rootView.findViewById(R.id.gridImage);
            if (gridImage != null) {
                int gridImage1Id = R.id.gridImage1;
                RecyclerView gridImage1 = (RecyclerView) rootView.findViewById(R.id.gridImage1);
                if (gridImage1 != null) {
                    int textdateId = R.id.textdate;
                    TextView textdate = (TextView) rootView.findViewById(R.id.textdate);
                    if (textdate != null) {
                        // The root itself must be a RelativeLayout for this cast to hold.
                        return new ProgressGridBinding((RelativeLayout) rootView, datephoto, gridImage, gridImage1, textdate);
                    }
                    id = textdateId;
                } else {
                    id = gridImage1Id;
                }
            } else {
                id = gridImageId;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
