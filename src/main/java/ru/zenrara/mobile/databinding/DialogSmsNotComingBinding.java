/*
 * Binds the dialog_sms_not_coming layout to typed fields: a close image, a form container, a
 * button and a text view, plus the rounded root itself. The inflate overloads inflate and delegate
 * to bind. bind casts the root and then requires four ids, throwing with the name of the first one
 * missing.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jcminarro.roundkornerlayout.RoundKornerLinearLayout;

import ru.zenrara.mobile.R;

public final class DialogSmsNotComingBinding implements ViewBinding {
    @NonNull
    private final RoundKornerLinearLayout rootView;

    /**
     * The same object as rootView, set by casting the root rather than by an id lookup.
     */
    @NonNull
    public final RoundKornerLinearLayout dialogRoot;

    @NonNull
    public final ImageView exit;

    @NonNull
    public final LinearLayout formLayout;

    @NonNull
    public final Button goToChat;

    @NonNull
    public final TextView rooms;

    private DialogSmsNotComingBinding(@NonNull RoundKornerLinearLayout rootView,
            @NonNull RoundKornerLinearLayout dialogRoot, @NonNull ImageView exit,
            @NonNull LinearLayout formLayout, @NonNull Button goToChat, @NonNull TextView rooms) {
        this.rootView = rootView;
        this.dialogRoot = dialogRoot;
        this.exit = exit;
        this.formLayout = formLayout;
        this.goToChat = goToChat;
        this.rooms = rooms;
    }

    @Override
    @NonNull
    public RoundKornerLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSmsNotComingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSmsNotComingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the returned root is the layout's own. It is added to
        // parent afterwards only when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_sms_not_coming, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSmsNotComingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast comes before any lookup. A root of another class fails with
            // ClassCastException before id is ever assigned, and id is only read after a break
            // that follows an assignment.
            RoundKornerLinearLayout dialog = (RoundKornerLinearLayout) rootView;

            id = R.id.exit;
            ImageView exit = rootView.findViewById(id);
            if (exit == null) {
                break missingId;
            }

            id = R.id.formLayout;
            LinearLayout formLayout = rootView.findViewById(id);
            if (formLayout == null) {
                break missingId;
            }

            id = R.id.goToChat;
            Button goToChat = rootView.findViewById(id);
            if (goToChat == null) {
                break missingId;
            }

            id = R.id.rooms;
            TextView rooms = rootView.findViewById(id);
            if (rooms == null) {
                break missingId;
            }

            // Reached when all four lookups found a view. The root fills both rootView and
            // dialogRoot.
            return new DialogSmsNotComingBinding((RoundKornerLinearLayout) rootView, dialog, exit,
                    formLayout, goToChat, rooms);
        }
        // Converts the id of the first missing view into its package:type/entry name for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
