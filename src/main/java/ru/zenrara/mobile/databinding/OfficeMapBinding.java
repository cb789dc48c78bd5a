/*
 * Binds the office_map layout by looking up its seven required children by id and keeping typed
 * references to them. One of them is a RoundedImageView from the makeramen library. inflate
 * creates the tree and delegates to bind, and bind can also be used on a root that is already
 * inflated. A missing child makes bind throw rather than return a partial binding, so every public
 * field is non-null once an instance exists.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import ru.zenrara.mobile.R;

public final class OfficeMapBinding implements ViewBinding {
    /**
     * This is the root passed to bind, already cast to RelativeLayout there. getRoot returns it
     * unchanged.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The field names drop the underscores of the layout ids; for example, R.id.Adress_Show_Room
     * becomes AdressShowRoom.
     */
    @NonNull
    public final TextView AdressShowRoom;

    @NonNull
    public final RoundedImageView IconShowRoom;

    @NonNull
    public final TextView NameShowRoom;

    @NonNull
    public final TextView StatusOffice;

    @NonNull
    public final TextView WorkTimeOffice;

    @NonNull
    public final TextView v1;

    @NonNull
    public final TextView v2;

    private OfficeMapBinding(@NonNull RelativeLayout rootView, @NonNull TextView AdressShowRoom,
            @NonNull RoundedImageView IconShowRoom, @NonNull TextView NameShowRoom,
            @NonNull TextView StatusOffice, @NonNull TextView WorkTimeOffice,
            @NonNull TextView v1, @NonNull TextView v2) {
        this.rootView = rootView;
        this.AdressShowRoom = AdressShowRoom;
        this.IconShowRoom = IconShowRoom;
        this.NameShowRoom = NameShowRoom;
        this.StatusOffice = StatusOffice;
        this.WorkTimeOffice = WorkTimeOffice;
        this.v1 = v1;
        this.v2 = v2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OfficeMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The tree is always inflated detached. When attachToParent is true, the root is added to
     * parent afterwards, so parent must then not be null.
     */
    @NonNull
    public static OfficeMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.office_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OfficeMapBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one leaves the block with its id.
        int id;
        missingId: {
            // Lookups run in this fixed order, so the reported id is the earliest one missing.
            // With both Icon_Show_Room and v2 absent, the message names Icon_Show_Room and v2 is
            // never searched.
            id = R.id.Adress_Show_Room;
            TextView AdressShowRoom = rootView.findViewById(id);
            if (AdressShowRoom == null) {
                break missingId;
            }

            id = R.id.Icon_Show_Room;
            // findViewById returns the view as the declared type. A view with this id that is not
            // a RoundedImageView fails with a ClassCastException rather than counting as missing.
            RoundedImageView IconShowRoom = rootView.findViewById(id);
            if (IconShowRoom == null) {
                break missingId;
            }

            id = R.id.Name_Show_Room;
            TextView NameShowRoom = rootView.findViewById(id);
            if (NameShowRoom == null) {
                break missingId;
            }

            id = R.id.Status_Office;
            TextView StatusOffice = rootView.findViewById(id);
            if (StatusOffice == null) {
                break missingId;
            }

            id = R.id.Work_Time_Office;
            TextView WorkTimeOffice = rootView.findViewById(id);
            if (WorkTimeOffice == null) {
                break missingId;
            }

            id = R.id.v1;
            TextView v1 = rootView.findViewById(id);
            if (v1 == null) {
                break missingId;
            }

            id = R.id.v2;
            TextView v2 = rootView.findViewById(id);
            if (v2 == null) {
                break missingId;
            }

            return new OfficeMapBinding((RelativeLayout) rootView, AdressShowRoom, IconShowRoom,
                    NameShowRoom, StatusOffice, WorkTimeOffice, v1, v2);
        }
        // getResourceName turns the int id left by the failed lookup into its resource name, so
        // the exception says which view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
