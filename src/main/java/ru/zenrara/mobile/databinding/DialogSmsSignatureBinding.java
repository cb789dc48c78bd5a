/*
 * Binds the dialog_sms_signature layout to typed fields for an SMS code entry dialog. It has six
 * digit views v1 to v6, an error text, and a code input of the app's ListenerEditText class. The
 * inflate overloads build the tree and hand it to bind. bind requires seventeen ids in declaration
 * order and either returns a binding with every field set or throws, naming the first id it could
 * not find. The root must be a LinearLayout.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;
import ru.zenrara.mobile.main.utils.ListenerEditText;

public final class DialogSmsSignatureBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView ErrorText;

    @NonNull
    public final RelativeLayout blockKeySms;

    @NonNull
    public final RelativeLayout dialogSmsCodeClose;

    @NonNull
    public final ImageView exitDialogSmsCode;

    /**
     * A TextView here, whereas DialogSmsCodeBinding binds getKeyAgain as a RelativeLayout. Each
     * layout must declare the class its binding expects.
     */
    @NonNull
    public final TextView getKeyAgain;

    @NonNull
    public final LinearLayout inputLayout;

    @NonNull
    public final RelativeLayout loadingGray;

    @NonNull
    public final RelativeLayout loadingSmsCheck;

    @NonNull
    public final ImageView phoneImg;

    /**
     * Bound under the id symbol_code. The view found there must be a ListenerEditText, or the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final ListenerEditText symbolCode;

    @NonNull
    public final TextView titlePhoneText;

    /**
     * v1 to v6 are plain View fields. Any view class is accepted under these ids, and callers must
     * cast to reach subclass methods.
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
     * Private constructor called only by bind, after all seventeen views have been found.
     */
    private DialogSmsSignatureBinding(@NonNull LinearLayout rootView, @NonNull TextView ErrorText,
            @NonNull RelativeLayout blockKeySms, @NonNull RelativeLayout dialogSmsCodeClose,
            @NonNull ImageView exitDialogSmsCode, @NonNull TextView getKeyAgain,
            @NonNull LinearLayout inputLayout, @NonNull RelativeLayout loadingGray,
            @NonNull RelativeLayout loadingSmsCheck, @NonNull ImageView phoneImg,
            @NonNull ListenerEditText symbolCode, @NonNull TextView titlePhoneText, @NonNull View v1,
            @NonNull View v2, @NonNull View v3, @NonNull View v4, @NonNull View v5, @NonNull View v6) {
        this.rootView = rootView;
        this.ErrorText = ErrorText;
        this.blockKeySms = blockKeySms;
        this.dialogSmsCodeClose = dialogSmsCodeClose;
        this.exitDialogSmsCode = exitDialogSmsCode;
        this.getKeyAgain = getKeyAgain;
        this.inputLayout = inputLayout;
        this.loadingGray = loadingGray;
        this.loadingSmsCheck = loadingSmsCheck;
        this.phoneImg = phoneImg;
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
    public static DialogSmsSignatureBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and attaching off.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSmsSignatureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches directly, so the returned root is always the layout's own. The
        // parent is still passed so layout params fit it, and addView on a true flag needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.dialog_sms_signature, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSmsSignatureBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, and a null result breaks out of this labeled
        // block. The stored id then names the missing view in the exception. If ErrorText exists
        // but blockKeySms does not, the break happens on the second lookup and the later fifteen
        // ids are not checked.
        missingId: {
            id = R.id.ErrorText;
            TextView ErrorText = rootView.findViewById(id);
            if (ErrorText == null) {
                break missingId;
            }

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
            TextView getKeyAgain = rootView.findViewById(id);
            if (getKeyAgain == null) {
                break missingId;
            }

            id = R.id.input_layout;
            LinearLayout inputLayout = rootView.findViewById(id);
            if (inputLayout == null) {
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

            id = R.id.phoneImg;
            ImageView phoneImg = rootView.findViewById(id);
            if (phoneImg == null) {
                break missingId;
            }

            id = R.id.symbol_code;
            // findViewById casts its result to the declared type. A plain EditText under
            // symbol_code fails here with ClassCastException, not with the missing-id message.
            ListenerEditText symbolCode = rootView.findViewById(id);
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

            // Only reached with all seventeen views found. The cast of the root to LinearLayout
            // happens here, so a root of another class fails only after every lookup has passed.
            return new DialogSmsSignatureBinding((LinearLayout) rootView, ErrorText, blockKeySms,
                    dialogSmsCodeClose, exitDialogSmsCode, getKeyAgain, inputLayout, loadingGray,
                    loadingSmsCheck, phoneImg, symbolCode, titlePhoneText, v1, v2, v3, v4, v5, v6);
        }
        // Reports the full resource name of the id that was being searched when the block was
        // left.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
