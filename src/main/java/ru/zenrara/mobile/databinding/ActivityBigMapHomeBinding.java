/*
 * Binds the views of the activity_big_map_home layout, rooted in a FrameLayout, into final fields.
 * Either inflate overload inflates the layout and hands the tree to bind. bind finds six child
 * views by ID and builds the binding only when all are present: two linear layouts, two buttons, a
 * horizontal scroll view and a map view. getRoot returns the root; nothing else is stored.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.yandex.mapkit.mapview.MapView;

import ru.zenrara.mobile.R;

/**
 * The constructor is private and reached only from bind after its checks, so all six public fields
 * are non-null in any instance.
 */
public final class ActivityBigMapHomeBinding implements ViewBinding {
    public final LinearLayout filtersAndListLinearLayout;
    public final Button filtersButton;
    public final Button listButton;
    public final HorizontalScrollView mapHorizontalScrollView;
    public final LinearLayout objectsLinearLayout;
    public final MapView otherGkMapView;
    /**
     * Exposed only through getRoot. bind's cast to FrameLayout throws ClassCastException if the
     * layout root is another class.
     */
    private final FrameLayout rootView;

    private ActivityBigMapHomeBinding(FrameLayout rootView, LinearLayout filtersAndListLinearLayout, Button filtersButton, Button listButton, HorizontalScrollView mapHorizontalScrollView, LinearLayout objectsLinearLayout, MapView otherGkMapView) {
        this.rootView = rootView;
        this.filtersAndListLinearLayout = filtersAndListLinearLayout;
        this.filtersButton = filtersButton;
        this.listButton = listButton;
        this.mapHorizontalScrollView = mapHorizontalScrollView;
        this.objectsLinearLayout = objectsLinearLayout;
        this.otherGkMapView = otherGkMapView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static ActivityBigMapHomeBinding inflate(LayoutInflater inflater) {
        // A null parent means no attachment and no container from which to build the root's layout
        // params.
        return inflate(inflater, null, false);
    }

    public static ActivityBigMapHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent is given with attachToRoot false, so the root is sized for that container but not
        // added. addView attaches it only on request, and throws NullPointerException if parent is
        // null.
        View root = inflater.inflate(R.layout.activity_big_map_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityBigMapHomeBinding bind(View rootView) {
        // Each step stores its ID before searching. With filtersButton present and listButton
        // missing, id equals R.id.listButton when control falls through to the throw.
        int id = R.id.filtersAndListLinearLayout;
        LinearLayout linearLayout = (LinearLayout) rootView.findViewById(R.id.filtersAndListLinearLayout);
        if (linearLayout != null) {
            id = R.id.filtersButton;
            Button button = (Button) rootView.findViewById(R.id.filtersButton);
            if (button != null) {
                id = R.id.listButton;
                Button button2 = (Button) rootView.findViewById(R.id.listButton);
                if (button2 != null) {
                    id = R.id.mapHorizontalScrollView;
                    HorizontalScrollView horizontalScrollView = (HorizontalScrollView) rootView.findViewById(R.id.mapHorizontalScrollView);
                    if (horizontalScrollView != null) {
                        id = R.id.objectsLinearLayout;
                        LinearLayout linearLayout2 = (LinearLayout) rootView.findViewById(R.id.objectsLinearLayout);
                        if (linearLayout2 != null) {
                            id = R.id.otherGkMapView;
                            MapView mapView = (MapView) rootView.findViewById(R.id.otherGkMapView);
                            if (mapView != null) {
                                // button is filtersButton and button2 is listButton. Same-typed
                                // arguments are not checked, so this order has to match the
                                // constructor.
                                return new ActivityBigMapHomeBinding((FrameLayout) rootView, linearLayout, button, button2, horizontalScrollView, linearLayout2, mapView);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
