/*
 * Binds the views of the dialog_sms_code layout, whose root is a LinearLayout, to typed public
 * fields for the SMS code dialog. The inflate overloads build the tree and delegate to bind. bind
 * looks up fourteen ids in declaration order and either returns a binding with every field set or
 * throws, naming the first id that is absent. Fields are final, so a binding always reflects the
 * one tree it was made from.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class DialogSmsCodeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout blockKeySms;

    @NonNull
    public final RelativeLayout dialogSmsCodeClose;

    @NonNull
    public final ImageView exitDialogSmsCode;

    @NonNull
    public final RelativeLayout getKeyAgain;

    @NonNull
    public final RelativeLayout loadingGray;

    @NonNull
    public final RelativeLayout loadingSmsCheck;

    /**
     * Looked up under the resource id symbol_code. The field name and the id spelling differ,
     * which matters when searching the layout for it.
     */
    @NonNull
    public final EditText symbolCode;

    @NonNull
    public final TextView titlePhoneText;

    /**
     * v1 to v6 are typed only as View. bind therefore accepts any view class under these six ids,
     * and callers must cast them to use anything beyond View's methods.
     */
    @NonNull
    public final View v1;

    @NonNull
    public final View v2;

    @NonNull
    public final View v3;

    @NonNull
    public final View v4;

    @NonNull
    public final View v5;

    @NonNull
    public final View v6;

    /**
     * Private constructor. Arguments arrive from bind only after each one has been found non-null.
     */
    private DialogSmsCodeBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout blockKeySms, @NonNull RelativeLayout dialogSmsCodeClose,
            @NonNull ImageView exitDialogSmsCode, @NonNull RelativeLayout getKeyAgain,
            @NonNull RelativeLayout loadingGray, @NonNull RelativeLayout loadingSmsCheck,
            @NonNull EditText symbolCode, @NonNull TextView titlePhoneText, @NonNull View v1,
            @NonNull View v2, @NonNull View v3, @NonNull View v4, @NonNull View v5,
            @NonNull View v6) {
        this.rootView = rootView;
        this.blockKeySms = blockKeySms;
        this.dialogSmsCodeClose = dialogSmsCodeClose;
        this.exitDialogSmsCode = exitDialogSmsCode;
        this.getKeyAgain = getKeyAgain;
        this.loadingGray = loadingGray;
        this.loadingSmsCheck = loadingSmsCheck;
        this.symbolCode = symbolCode;
        this.titlePhoneText = titlePhoneText;
        this.v1 = v1;
        this.v2 = v2;
        this.v3 = v3;
        this.v4 = v4;
        this.v5 = v5;
        this.v6 = v6;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSmsCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument overload with no parent and attaching off, so the root has no
        // container-supplied layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSmsCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is kept off during inflation so the returned root is the layout's own
        // LinearLayout and not the parent. When attachToParent is true it is added afterwards,
        // which requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_sms_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSmsCodeBinding bind(@NonNull View rootView) {
        int id;
        // The label lets any failed lookup jump past the return. The id written just before that
        // lookup stays in id for the error message. With v3 missing, for instance, v1 and v2 pass,
        // the break happens with id equal to R.id.v3, and v4 to v6 are never searched.
        missingId: {
            id = R.id.blockKeySms;
            RelativeLayout blockKeySms = rootView.findViewById(id);
            if (blockKeySms == null) {
                break missingId;
            }

            id = R.id.dialogSmsCodeClose;
            RelativeLayout dialogSmsCodeClose = rootView.findViewById(id);
            if (dialogSmsCodeClose == null) {
                break missingId;
            }

            id = R.id.exitDialogSmsCode;
            ImageView exitDialogSmsCode = rootView.findViewById(id);
            if (exitDialogSmsCode == null) {
                break missingId;
            }

            id = R.id.getKeyAgain;
            RelativeLayout getKeyAgain = rootView.findViewById(id);
            if (getKeyAgain == null) {
                break missingId;
            }

            id = R.id.loadingGray;
            RelativeLayout loadingGray = rootView.findViewById(id);
            if (loadingGray == null) {
                break missingId;
            }

            id = R.id.loadingSmsCheck;
            RelativeLayout loadingSmsCheck = rootView.findViewById(id);
            if (loadingSmsCheck == null) {
                break missingId;
            }

            id = R.id.symbol_code;
            EditText symbolCode = rootView.findViewById(id);
            if (symbolCode == null) {
                break missingId;
            }

            id = R.id.titlePhoneText;
            TextView titlePhoneText = rootView.findViewById(id);
            if (titlePhoneText == null) {
                break missingId;
            }

            id = R.id.v1;
            View v1 = rootView.findViewById(id);
            if (v1 == null) {
                break missingId;
            }

            id = R.id.v2;
            View v2 = rootView.findViewById(id);
            if (v2 == null) {
                break missingId;
            }

            id = R.id.v3;
            View v3 = rootView.findViewById(id);
            if (v3 == null) {
                break missingId;
            }

            id = R.id.v4;
            View v4 = rootView.findViewById(id);
            if (v4 == null) {
                break missingId;
            }

            id = R.id.v5;
            View v5 = rootView.findViewById(id);
            if (v5 == null) {
                break missingId;
            }

            id = R.id.v6;
            View v6 = rootView.findViewById(id);
            if (v6 == null) {
                break missingId;
            }

            // All fourteen lookups succeeded. The cast requires the root to be a LinearLayout,
            // otherwise a ClassCastException is thrown here.
            return new DialogSmsCodeBinding((LinearLayout) rootView, blockKeySms, dialogSmsCodeClose,
                    exitDialogSmsCode, getKeyAgain, loadingGray, loadingSmsCheck, symbolCode,
                    titlePhoneText, v1, v2, v3, v4, v5, v6);
        }
        // Builds the message from the full resource name of the id held when the block was left.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
