/*
 * Binds the views of the activity_big_map_from_complex_card layout, whose root is a
 * RoundKornerLinearLayout, into typed fields. Either inflate overload builds the tree and passes
 * it to bind. bind looks up seventeen child views by ID in a fixed order and constructs the
 * binding only when none is missing. The map view, button, text views, images and containers are
 * then reachable as final fields, and getRoot returns the root. No other state is kept, and
 * nothing runs after construction.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.jcminarro.roundkornerlayout.RoundKornerLinearLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.yandex.mapkit.mapview.MapView;

import ru.zenrara.mobile.R;

/**
 * Every public field is set exactly once by the private constructor. Because bind checks each
 * lookup first, the fields are non-null in any instance.
 */
public final class ActivityBigMapFromComplexCardBinding implements ViewBinding {
    /**
     * Several field names drop the underscores of their resource IDs. This field is found under
     * Adress_Office, and the same holds for the other capitalised fields and for bigMap (big_map)
     * and goShowRoom (go_show_room).
     */
    public final TextView AdressOffice;
    public final TextView AdressShowRoom;
    public final RoundedImageView IconOffice;
    public final RoundedImageView IconShowRoom;
    public final TextView NameOffice;
    public final TextView NameShowRoom;
    public final TextView StatusOffice;
    public final TextView WorkTimeOffice;
    /**
     * Only the reference is held; this class calls nothing on the map view.
     */
    public final MapView bigMap;
    public final RelativeLayout call;
    public final Button goShowRoom;
    public final LinearLayout office;
    public final RelativeLayout registration;
    /**
     * Exposed only through getRoot. bind casts the given view to RoundKornerLinearLayout when
     * constructing, so a root of another class throws ClassCastException even if all children were
     * found.
     */
    private final RoundKornerLinearLayout rootView;
    public final LinearLayout showroom;
    public final Toolbar toolbarBigMap;
    public final TextView v1;
    public final TextView v2;

    /**
     * Private, so instances come only from bind. It stores its arguments unchecked. Eight of them
     * are TextViews, so the order bind passes them in must match this parameter list exactly, or
     * views would land in the wrong fields without any error.
     */
    private ActivityBigMapFromComplexCardBinding(RoundKornerLinearLayout rootView, TextView AdressOffice, TextView AdressShowRoom, RoundedImageView IconOffice, RoundedImageView IconShowRoom, TextView NameOffice, TextView NameShowRoom, TextView StatusOffice, TextView WorkTimeOffice, MapView bigMap, RelativeLayout call, Button goShowRoom, LinearLayout office, RelativeLayout registration, LinearLayout showroom, Toolbar toolbarBigMap, TextView v1, TextView v2) {
        this.rootView = rootView;
        this.AdressOffice = AdressOffice;
        this.AdressShowRoom = AdressShowRoom;
        this.IconOffice = IconOffice;
        this.IconShowRoom = IconShowRoom;
        this.NameOffice = NameOffice;
        this.NameShowRoom = NameShowRoom;
        this.StatusOffice = StatusOffice;
        this.WorkTimeOffice = WorkTimeOffice;
        this.bigMap = bigMap;
        this.call = call;
        this.goShowRoom = goShowRoom;
        this.office = office;
        this.registration = registration;
        this.showroom = showroom;
        this.toolbarBigMap = toolbarBigMap;
        this.v1 = v1;
        this.v2 = v2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RoundKornerLinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Uses no parent, so nothing is attached and the inflater has no container from which to
     * create layout params for the root.
     */
    public static ActivityBigMapFromComplexCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is passed with attachToRoot false, so the root gets layout params for that container
     * but is not added by the inflater. addView then attaches it only when attachToParent is true,
     * and a null parent in that case throws NullPointerException.
     */
    public static ActivityBigMapFromComplexCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_big_map_from_complex_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup first records its ID in id. Suppose Adress_Office through Work_Time_Office are
     * all present but big_map is absent: id was just set to R.id.big_map, every deeper branch is
     * skipped, and the exception names big_map. Only the first missing ID in lookup order is
     * reported; later missing ones are never searched for.
     */
    public static ActivityBigMapFromComplexCardBinding bind(View rootView) {
        int id = R.id.Adress_Office;
        TextView textView = (TextView) rootView.findViewById(R.id.Adress_Office);
        if (textView != null) {
            id = R.id.Adress_Show_Room;
            TextView textView2 = (TextView) rootView.findViewById(R.id.Adress_Show_Room);
            if (textView2 != null) {
                id = R.id.Icon_Office;
                RoundedImageView roundedImageView = (RoundedImageView) rootView.findViewById(R.id.Icon_Office);
                if (roundedImageView != null) {
                    id = R.id.Icon_Show_Room;
                    RoundedImageView roundedImageView2 = (RoundedImageView) rootView.findViewById(R.id.Icon_Show_Room);
                    if (roundedImageView2 != null) {
                        id = R.id.Name_Office;
                        TextView textView3 = (TextView) rootView.findViewById(R.id.Name_Office);
                        if (textView3 != null) {
                            id = R.id.Name_Show_Room;
                            TextView textView4 = (TextView) rootView.findViewById(R.id.Name_Show_Room);
                            if (textView4 != null) {
                                id = R.id.Status_Office;
                                TextView textView5 = (TextView) rootView.findViewById(R.id.Status_Office);
                                if (textView5 != null) {
                                    id = R.id.Work_Time_Office;
                                    TextView textView6 = (TextView) rootView.findViewById(R.id.Work_Time_Office);
                                    if (textView6 != null) {
                                        id = R.id.big_map;
                                        // Casting a null result is legal, so an absent map view
                                        // passes the cast and is caught by the null check. A view
                                        // of another class under this ID throws ClassCastException
                                        // here instead.
                                        MapView mapView = (MapView) rootView.findViewById(R.id.big_map);
                                        if (mapView != null) {
                                            id = R.id.call;
                                            RelativeLayout relativeLayout = (RelativeLayout) rootView.findViewById(R.id.call);
                                            if (relativeLayout != null) {
                                                id = R.id.go_show_room;
                                                Button button = (Button) rootView.findViewById(R.id.go_show_room);
                                                if (button != null) {
                                                    id = R.id.office;
                                                    LinearLayout linearLayout = (LinearLayout) rootView.findViewById(R.id.office);
                                                    if (linearLayout != null) {
                                                        id = R.id.registration;
                                                        RelativeLayout relativeLayout2 = (RelativeLayout) rootView.findViewById(R.id.registration);
                                                        if (relativeLayout2 != null) {
                                                            id = R.id.showroom;
                                                            LinearLayout linearLayout2 = (LinearLayout) rootView.findViewById(R.id.showroom);
                                                            if (linearLayout2 != null) {
                                                                id = R.id.toolbarBigMap;
                                                                Toolbar toolbar = (Toolbar) rootView.findViewById(R.id.toolbarBigMap);
                                                                if (toolbar != null) {
                                                                    id = R.id.v1;
                                                                    TextView textView7 = (TextView) rootView.findViewById(R.id.v1);
                                                                    if (textView7 != null) {
                                                                        id = R.id.v2;
                                                                        TextView textView8 = (TextView) rootView.findViewById(R.id.v2);
                                                                        if (textView8 != null) {
                                                                            // Reached only when all seventeen lookups returned a
                                                                            // view. Argument order follows the constructor
                                                                            // parameters, with the root cast applied last.
                                                                            return new ActivityBigMapFromComplexCardBinding((RoundKornerLinearLayout) rootView, textView, textView2, roundedImageView, roundedImageView2, textView3, textView4, textView5, textView6, mapView, relativeLayout, button, linearLayout, relativeLayout2, linearLayout2, toolbar, textView7, textView8);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id stops changing once a lookup fails, so this reports exactly one view, the first one
        // missing in lookup order.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
