/*
 * Connects code to the parking_info layout: five TextViews, a Button and a LinearLayout under a
 * RelativeLayout root. inflate produces the views and delegates to bind. bind resolves seven ids
 * in a fixed order and builds the binding only when all are present; otherwise it throws with the
 * name of the first missing id. After construction the references never change.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class ParkingInfoBinding implements ViewBinding {
    /**
     * Root handed to bind and cast there to RelativeLayout. getRoot returns this same object.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView AreaParkingPlace;

    @NonNull
    public final TextView ArticleParking;

    /**
     * The name comes from R.id.Buttod_Go with the underscore removed. If that id yields a view
     * that is not a Button, the lookup throws ClassCastException.
     */
    @NonNull
    public final Button ButtodGo;

    @NonNull
    public final TextView NumberParkingPlace;

    @NonNull
    public final TextView PriceParkingPlace;

    @NonNull
    public final TextView Ryb;

    @NonNull
    public final LinearLayout body;

    private ParkingInfoBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView AreaParkingPlace, @NonNull TextView ArticleParking,
            @NonNull Button ButtodGo, @NonNull TextView NumberParkingPlace,
            @NonNull TextView PriceParkingPlace, @NonNull TextView Ryb,
            @NonNull LinearLayout body) {
        this.rootView = rootView;
        this.AreaParkingPlace = AreaParkingPlace;
        this.ArticleParking = ArticleParking;
        this.ButtodGo = ButtodGo;
        this.NumberParkingPlace = NumberParkingPlace;
        this.PriceParkingPlace = PriceParkingPlace;
        this.Ryb = Ryb;
        this.body = body;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ParkingInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches by itself. When attachToParent is true, addView is called
     * afterwards, so a null parent is only allowed with false.
     */
    @NonNull
    public static ParkingInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.parking_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ParkingInfoBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one leaves the block with its id.
        int id;
        missingId: {
            // Ids are checked from AreaParkingPlace through body. For example, with only body
            // missing, all six earlier lookups succeed and the exception names body.
            id = R.id.AreaParkingPlace;
            TextView AreaParkingPlace = rootView.findViewById(id);
            if (AreaParkingPlace == null) {
                break missingId;
            }

            id = R.id.ArticleParking;
            TextView ArticleParking = rootView.findViewById(id);
            if (ArticleParking == null) {
                break missingId;
            }

            id = R.id.Buttod_Go;
            Button ButtodGo = rootView.findViewById(id);
            if (ButtodGo == null) {
                break missingId;
            }

            id = R.id.NumberParkingPlace;
            TextView NumberParkingPlace = rootView.findViewById(id);
            if (NumberParkingPlace == null) {
                break missingId;
            }

            id = R.id.PriceParkingPlace;
            TextView PriceParkingPlace = rootView.findViewById(id);
            if (PriceParkingPlace == null) {
                break missingId;
            }

            id = R.id.Ryb;
            TextView Ryb = rootView.findViewById(id);
            if (Ryb == null) {
                break missingId;
            }

            id = R.id.body;
            LinearLayout body = rootView.findViewById(id);
            if (body == null) {
                break missingId;
            }

            // The cast of the root comes last, so a wrong root type is reported only when every
            // child view exists.
            return new ParkingInfoBinding((RelativeLayout) rootView, AreaParkingPlace,
                    ArticleParking, ButtodGo, NumberParkingPlace, PriceParkingPlace, Ryb, body);
        }
        // The message is built from the id left by whichever lookup broke out of the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
