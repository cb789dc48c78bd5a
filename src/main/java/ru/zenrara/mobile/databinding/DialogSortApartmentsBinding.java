/*
 * Binds the dialog_sort_apartments layout to typed fields. It has two text-view buttons and five
 * numbered pairs of a LinearLayout row and an ImageView check mark. The inflate overloads build
 * the tree and delegate to bind. bind requires twelve ids in declaration order and either returns
 * a fully populated binding or throws, naming the first absent id. Pairs share their index, so
 * check2 and lin2 come from ids with the same number.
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

public final class DialogSortApartmentsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnOk;

    /**
     * check0 to check4 are separate fields rather than an array, so code that handles the options
     * by index has to map each index to its field itself.
     */
    @NonNull
    public final ImageView check0;

    @NonNull
    public final ImageView check1;

    @NonNull
    public final ImageView check2;

    @NonNull
    public final ImageView check3;

    @NonNull
    public final ImageView check4;

    /**
     * lin0 to lin4 match check0 to check4 by their trailing digit.
     */
    @NonNull
    public final LinearLayout lin0;

    @NonNull
    public final LinearLayout lin1;

    @NonNull
    public final LinearLayout lin2;

    @NonNull
    public final LinearLayout lin3;

    @NonNull
    public final LinearLayout lin4;

    /**
     * Private constructor. Only bind calls it, after confirming each argument is non-null.
     */
    private DialogSortApartmentsBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView btnCancel, @NonNull TextView btnOk, @NonNull ImageView check0,
            @NonNull ImageView check1, @NonNull ImageView check2, @NonNull ImageView check3,
            @NonNull ImageView check4, @NonNull LinearLayout lin0, @NonNull LinearLayout lin1,
            @NonNull LinearLayout lin2, @NonNull LinearLayout lin3, @NonNull LinearLayout lin4) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.check0 = check0;
        this.check1 = check1;
        this.check2 = check2;
        this.check3 = check3;
        this.check4 = check4;
        this.lin0 = lin0;
        this.lin1 = lin1;
        this.lin2 = lin2;
        this.lin3 = lin3;
        this.lin4 = lin4;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSortApartmentsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the root's layout params come only from the layout file.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSortApartmentsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so the method always returns the layout's own root.
        // Attaching is done afterwards with addView, which requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_sort_apartments, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSortApartmentsBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out of this labeled block with id still set to the id just
        // searched, and the throw after the block reports it. For example, if lin3 is missing, the
        // first ten lookups pass, id is R.id.lin3, and lin4 is never checked.
        missingId: {
            id = R.id.btnCancel;
            TextView btnCancel = rootView.findViewById(id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btnOk;
            TextView btnOk = rootView.findViewById(id);
            if (btnOk == null) {
                break missingId;
            }

            id = R.id.check0;
            ImageView check0 = rootView.findViewById(id);
            if (check0 == null) {
                break missingId;
            }

            id = R.id.check1;
            ImageView check1 = rootView.findViewById(id);
            if (check1 == null) {
                break missingId;
            }

            id = R.id.check2;
            ImageView check2 = rootView.findViewById(id);
            if (check2 == null) {
                break missingId;
            }

            id = R.id.check3;
            ImageView check3 = rootView.findViewById(id);
            if (check3 == null) {
                break missingId;
            }

            id = R.id.check4;
            ImageView check4 = rootView.findViewById(id);
            if (check4 == null) {
                break missingId;
            }

            id = R.id.lin0;
            LinearLayout lin0 = rootView.findViewById(id);
            if (lin0 == null) {
                break missingId;
            }

            id = R.id.lin1;
            LinearLayout lin1 = rootView.findViewById(id);
            if (lin1 == null) {
                break missingId;
            }

            id = R.id.lin2;
            LinearLayout lin2 = rootView.findViewById(id);
            if (lin2 == null) {
                break missingId;
            }

            id = R.id.lin3;
            LinearLayout lin3 = rootView.findViewById(id);
            if (lin3 == null) {
                break missingId;
            }

            id = R.id.lin4;
            LinearLayout lin4 = rootView.findViewById(id);
            if (lin4 == null) {
                break missingId;
            }

            // All twelve lookups succeeded. The root must be a RelativeLayout, or this cast throws
            // ClassCastException.
            return new DialogSortApartmentsBinding((RelativeLayout) rootView, btnCancel, btnOk,
                    check0, check1, check2, check3, check4, lin0, lin1, lin2, lin3, lin4);
        }
        // Maps the id of the first missing view to its full resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
