/*
 * Binds the picker_date layout: two TextViews, btnCancel and btnOk, and a NumberPicker,
 * datePicker, under a RelativeLayout root. inflate creates the tree and passes its root to bind.
 * bind checks the three ids in order and builds an instance only when all are found, so the fields
 * are never null afterwards.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class PickerDateBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * btnCancel and btnOk are typed as TextView. A Button under these ids would also pass the
     * cast, since Button extends TextView.
     */
    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnOk;

    /**
     * Looked up as NumberPicker, so a view of another type under this id fails with
     * ClassCastException instead of being reported as missing.
     */
    @NonNull
    public final NumberPicker datePicker;

    private PickerDateBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnCancel,
            @NonNull TextView btnOk, @NonNull NumberPicker datePicker) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.datePicker = datePicker;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PickerDateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates detached, then calls addView only when asked. A true attachToParent with a
     * null parent fails at that call.
     */
    @NonNull
    public static PickerDateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.picker_date, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PickerDateBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one leaves the block with its id.
        int id;
        missingId: {
            // The ids btn_cancel and btn_ok map to the camel-case fields btnCancel and btnOk.
            id = R.id.btn_cancel;
            TextView btnCancel = rootView.findViewById(id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_ok;
            TextView btnOk = rootView.findViewById(id);
            if (btnOk == null) {
                break missingId;
            }

            id = R.id.datePicker;
            NumberPicker datePicker = rootView.findViewById(id);
            if (datePicker == null) {
                break missingId;
            }

            return new PickerDateBinding((RelativeLayout) rootView, btnCancel, btnOk, datePicker);
        }
        // For example, if both buttons exist but datePicker does not, id is R.id.datePicker and
        // the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
