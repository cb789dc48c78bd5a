/*
 * Wraps the dialog_reading_meter layout, whose root is a RelativeLayout, in an object with typed
 * references to eight child views: a Button, two nested RelativeLayouts, four TextViews and an
 * ImageView. inflate builds the tree from the layout and forwards it to bind, and bind can also be
 * called on its own with an existing tree. Lookups run in the same alphabetical order as the
 * fields. They stop at the first ID not found, which is reported by its resource name in a
 * NullPointerException. All fields are final, so an instance stays tied to the tree it was built
 * from.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class DialogReadingMeterBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button agreeMeter;

    /**
     * backDialogReadingMeter and disagreeMeter are bound as containers. Any views inside them are
     * not exposed or checked by this binding, so they must be reached through these references.
     */
    @NonNull
    public final RelativeLayout backDialogReadingMeter;

    @NonNull
    public final TextView counterMeter;

    @NonNull
    public final TextView dialogTitleType;

    @NonNull
    public final RelativeLayout disagreeMeter;

    @NonNull
    public final ImageView meterIcon;

    @NonNull
    public final TextView numberMeter;

    @NonNull
    public final TextView positionMeter;

    /**
     * Private, so instances come only from bind, which has already confirmed that every argument
     * is non-null.
     */
    private DialogReadingMeterBinding(@NonNull RelativeLayout rootView, @NonNull Button agreeMeter,
                                      @NonNull RelativeLayout backDialogReadingMeter,
                                      @NonNull TextView counterMeter, @NonNull TextView dialogTitleType,
                                      @NonNull RelativeLayout disagreeMeter, @NonNull ImageView meterIcon,
                                      @NonNull TextView numberMeter, @NonNull TextView positionMeter) {
        this.rootView = rootView;
        this.agreeMeter = agreeMeter;
        this.backDialogReadingMeter = backDialogReadingMeter;
        this.counterMeter = counterMeter;
        this.dialogTitleType = dialogTitleType;
        this.disagreeMeter = disagreeMeter;
        this.meterIcon = meterIcon;
        this.numberMeter = numberMeter;
        this.positionMeter = positionMeter;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogReadingMeterBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout_ attributes from the XML have no container to turn
        // them into layout params until the view is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogReadingMeterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // The parent is passed only for layout params. Attaching is left to addView, so the value
        // returned here is the layout root rather than the parent, and bind can cast it to
        // RelativeLayout.
        View root = inflater.inflate(R.layout.dialog_reading_meter, parent, false);
        // attachToParent true requires a non-null parent. With a null parent, addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogReadingMeterBinding bind(@NonNull View rootView) {
        int id;
        // Example: if the layout lacked counterMeter, id would hold R.id.counterMeter when the
        // break fires. dialogTitleType and the IDs after it would never be looked up.
        missingId: {
            id = R.id.agreeMeter;
            Button agreeMeter = rootView.findViewById(R.id.agreeMeter);
            if (agreeMeter == null) {
                break missingId;
            }

            id = R.id.backDialogReadingMeter;
            RelativeLayout backDialogReadingMeter = rootView.findViewById(R.id.backDialogReadingMeter);
            if (backDialogReadingMeter == null) {
                break missingId;
            }

            id = R.id.counterMeter;
            TextView counterMeter = rootView.findViewById(R.id.counterMeter);
            if (counterMeter == null) {
                break missingId;
            }

            id = R.id.dialogTitleType;
            TextView dialogTitleType = rootView.findViewById(R.id.dialogTitleType);
            if (dialogTitleType == null) {
                break missingId;
            }

            id = R.id.disagreeMeter;
            RelativeLayout disagreeMeter = rootView.findViewById(R.id.disagreeMeter);
            if (disagreeMeter == null) {
                break missingId;
            }

            id = R.id.meterIcon;
            ImageView meterIcon = rootView.findViewById(R.id.meterIcon);
            if (meterIcon == null) {
                break missingId;
            }

            id = R.id.numberMeter;
            TextView numberMeter = rootView.findViewById(R.id.numberMeter);
            if (numberMeter == null) {
                break missingId;
            }

            id = R.id.positionMeter;
            TextView positionMeter = rootView.findViewById(R.id.positionMeter);
            if (positionMeter == null) {
                break missingId;
            }

            // The cast comes after all eight lookups. A root that is not a RelativeLayout throws
            // ClassCastException here rather than a missing-view error.
            return new DialogReadingMeterBinding((RelativeLayout) rootView, agreeMeter, backDialogReadingMeter,
                    counterMeter, dialogTitleType, disagreeMeter, meterIcon, numberMeter, positionMeter);
        }
        // Every absent view produces the same exception type, so callers cannot tell missing IDs
        // apart except by the text, which ends in the full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
