/*
 * Binds the activity_select_date_time layout to typed view references. inflate builds the view
 * tree and passes its root to bind, which looks up twelve child views by id under that root and
 * hands them, with the root, to the private constructor. The lookups run in a fixed order and stop
 * at the first id that is not found, which ends in a NullPointerException naming that id, so a
 * returned binding never holds a null field. bind also needs the root itself to be a
 * RelativeLayout.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout;

import ru.zenrara.mobile.R;

public final class ActivitySelectDateTimeBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
     * RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public view field is set once by the constructor and is non-null, because bind refuses
     * to build a binding when any lookup fails.
     */
    @NonNull
    public final RelativeLayout loaderDialog;

    @NonNull
    public final Button pay;

    @NonNull
    public final RoundKornerRelativeLayout point1;

    @NonNull
    public final RoundKornerRelativeLayout point2;

    @NonNull
    public final RoundKornerRelativeLayout point3;

    @NonNull
    public final TextView reservedDate;

    @NonNull
    public final TextView reservedTime;

    @NonNull
    public final RelativeLayout selectDate;

    @NonNull
    public final RelativeLayout selectTime;

    @NonNull
    public final TextView textLoader1;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final WebView webFormPay;

    /**
     * Private, so bind is the only caller. Arguments are positional, and several share a type
     * (four RelativeLayouts with the root, three TextViews, three RoundKornerRelativeLayouts), so
     * a swapped pair still compiles but wires a field to the wrong view.
     */
    private ActivitySelectDateTimeBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout loaderDialog, @NonNull Button pay,
            @NonNull RoundKornerRelativeLayout point1, @NonNull RoundKornerRelativeLayout point2,
            @NonNull RoundKornerRelativeLayout point3, @NonNull TextView reservedDate,
            @NonNull TextView reservedTime, @NonNull RelativeLayout selectDate,
            @NonNull RelativeLayout selectTime, @NonNull TextView textLoader1,
            @NonNull Toolbar toolbar, @NonNull WebView webFormPay) {
        this.rootView = rootView;
        this.loaderDialog = loaderDialog;
        this.pay = pay;
        this.point1 = point1;
        this.point2 = point2;
        this.point3 = point3;
        this.reservedDate = reservedDate;
        this.reservedTime = reservedTime;
        this.selectDate = selectDate;
        this.selectTime = selectTime;
        this.textLoader1 = textLoader1;
        this.toolbar = toolbar;
        this.webFormPay = webFormPay;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySelectDateTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectDateTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching: the parent still lets the inflater build the
        // root's layout params, while inflate returns the layout's own root rather than the
        // parent, which is what bind needs.
        View root = inflater.inflate(R.layout.activity_select_date_time, parent, false);
        // When attachToParent is true, parent must be non-null, otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySelectDateTimeBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Labelled block: any failed lookup breaks out of it, skipping the return and falling
        // through to the throw with id still holding the failing lookup's id.
        missingId: {
            id = R.id.loaderDialog;
            // findViewById checks rootView itself and then its descendants; if the found view is
            // not a RelativeLayout, the assignment throws ClassCastException here instead of
            // reaching the missing-id report.
            RelativeLayout loaderDialog = rootView.findViewById(id);
            if (loaderDialog == null) {
                break missingId;
            }

            // Worked case: if both pay and toolbar are absent, only pay is reported, because its
            // check runs first and the block is left at once.
            id = R.id.pay;
            Button pay = rootView.findViewById(id);
            if (pay == null) {
                break missingId;
            }

            id = R.id.point1;
            RoundKornerRelativeLayout point1 = rootView.findViewById(id);
            if (point1 == null) {
                break missingId;
            }

            id = R.id.point2;
            RoundKornerRelativeLayout point2 = rootView.findViewById(id);
            if (point2 == null) {
                break missingId;
            }

            id = R.id.point3;
            RoundKornerRelativeLayout point3 = rootView.findViewById(id);
            if (point3 == null) {
                break missingId;
            }

            id = R.id.reservedDate;
            TextView reservedDate = rootView.findViewById(id);
            if (reservedDate == null) {
                break missingId;
            }

            id = R.id.reservedTime;
            TextView reservedTime = rootView.findViewById(id);
            if (reservedTime == null) {
                break missingId;
            }

            id = R.id.selectDate;
            RelativeLayout selectDate = rootView.findViewById(id);
            if (selectDate == null) {
                break missingId;
            }

            id = R.id.selectTime;
            RelativeLayout selectTime = rootView.findViewById(id);
            if (selectTime == null) {
                break missingId;
            }

            id = R.id.textLoader1;
            TextView textLoader1 = rootView.findViewById(id);
            if (textLoader1 == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.webFormPay;
            WebView webFormPay = rootView.findViewById(id);
            if (webFormPay == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the root passed to bind is of another type.
            return new ActivitySelectDateTimeBinding((RelativeLayout) rootView, loaderDialog, pay,
                    point1, point2, point3, reservedDate, reservedTime, selectDate, selectTime,
                    textLoader1, toolbar, webFormPay);
        }
        // Gives the full "package:type/name" form, for example "ru.zenrara.mobile:id/pay".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
