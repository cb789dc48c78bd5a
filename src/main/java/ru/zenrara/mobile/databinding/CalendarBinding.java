/*
 * Gives typed access to the nine views of the calendar layout: three buttons, the TextError label,
 * the date and time containers with their datetext and timetext labels, and an exit image. The
 * inflate overloads create the layout and call bind, which looks up the children in field order,
 * reports the first absent one by resource name in a NullPointerException, and otherwise hands all
 * nine to the private constructor. The root must be a LinearLayout because bind casts to it.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class CalendarBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the view given to bind, not a child found by id.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button ButtonNoSelect;

    @NonNull
    public final Button RezervedDeleted;

    @NonNull
    public final Button RezervedHouse;

    @NonNull
    public final TextView TextError;

    @NonNull
    public final RelativeLayout date;

    @NonNull
    public final TextView datetext;

    @NonNull
    public final ImageView exit;

    @NonNull
    public final RelativeLayout time;

    @NonNull
    public final TextView timetext;

    private CalendarBinding(@NonNull LinearLayout rootView, @NonNull Button ButtonNoSelect,
            @NonNull Button RezervedDeleted, @NonNull Button RezervedHouse,
            @NonNull TextView TextError, @NonNull RelativeLayout date, @NonNull TextView datetext,
            @NonNull ImageView exit, @NonNull RelativeLayout time, @NonNull TextView timetext) {
        this.rootView = rootView;
        this.ButtonNoSelect = ButtonNoSelect;
        this.RezervedDeleted = RezervedDeleted;
        this.RezervedHouse = RezervedHouse;
        this.TextError = TextError;
        this.date = date;
        this.datetext = datetext;
        this.exit = exit;
        this.time = time;
        this.timetext = timetext;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CalendarBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and no attaching, so layout_ attributes on the
        // root are not turned into layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CalendarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, letting addView do it once; attachToParent true with
        // a null parent throws there.
        View root = inflater.inflate(R.layout.calendar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CalendarBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // Nine lookups run in sequence and each stores its id first; e.g. if ButtonNoSelect
            // through datetext exist but exit does not, the block exits with id equal to R.id.exit
            // and time and timetext are never looked up.
            id = R.id.ButtonNoSelect;
            Button ButtonNoSelect = rootView.findViewById(R.id.ButtonNoSelect);
            if (ButtonNoSelect == null) {
                break missingId;
            }

            id = R.id.RezervedDeleted;
            Button RezervedDeleted = rootView.findViewById(R.id.RezervedDeleted);
            if (RezervedDeleted == null) {
                break missingId;
            }

            id = R.id.RezervedHouse;
            Button RezervedHouse = rootView.findViewById(R.id.RezervedHouse);
            if (RezervedHouse == null) {
                break missingId;
            }

            id = R.id.TextError;
            TextView TextError = rootView.findViewById(R.id.TextError);
            if (TextError == null) {
                break missingId;
            }

            // date and time are fetched as RelativeLayout, separate from their datetext and
            // timetext labels checked right after each.
            id = R.id.date;
            RelativeLayout date = rootView.findViewById(R.id.date);
            if (date == null) {
                break missingId;
            }

            id = R.id.datetext;
            TextView datetext = rootView.findViewById(R.id.datetext);
            if (datetext == null) {
                break missingId;
            }

            id = R.id.exit;
            ImageView exit = rootView.findViewById(R.id.exit);
            if (exit == null) {
                break missingId;
            }

            id = R.id.time;
            RelativeLayout time = rootView.findViewById(R.id.time);
            if (time == null) {
                break missingId;
            }

            id = R.id.timetext;
            TextView timetext = rootView.findViewById(R.id.timetext);
            if (timetext == null) {
                break missingId;
            }

            return new CalendarBinding((LinearLayout) rootView, ButtonNoSelect, RezervedDeleted,
                    RezervedHouse, TextError, date, datetext, exit, time, timetext);
        }
        // Reached only through a break, since the block otherwise returns; id is therefore always
        // one of the nine looked-up ids.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
