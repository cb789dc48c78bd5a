/*
 * Holds the views of participant_electronic_signature: four TextViews, an ImageView and a
 * ProgressBar inside a RelativeLayout root. Either inflate overload creates the tree and passes
 * the root to bind. bind looks up the six ids in order and creates an instance only when all are
 * found. If any is missing, it throws a NullPointerException that names the first id not found.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class ParticipantElectronicSignatureBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot as a RelativeLayout, the type bind casts it to.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView adresCourierDoc;

    @NonNull
    public final TextView dateCourier;

    @NonNull
    public final TextView phone;

    @NonNull
    public final ImageView statusCheck;

    @NonNull
    public final ProgressBar statusProgress;

    @NonNull
    public final TextView title;

    /**
     * Takes every view as a separate argument in field order. Code outside this class cannot call
     * it, so all instances pass through bind's checks.
     */
    private ParticipantElectronicSignatureBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView adresCourierDoc, @NonNull TextView dateCourier,
            @NonNull TextView phone, @NonNull ImageView statusCheck,
            @NonNull ProgressBar statusProgress, @NonNull TextView title) {
        this.rootView = rootView;
        this.adresCourierDoc = adresCourierDoc;
        this.dateCourier = dateCourier;
        this.phone = phone;
        this.statusCheck = statusCheck;
        this.statusProgress = statusProgress;
        this.title = title;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent and without attaching.
     */
    @NonNull
    public static ParticipantElectronicSignatureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ParticipantElectronicSignatureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False is passed so the inflater returns the layout root, even when a parent is given for
        // layout params. Attaching happens below only on request, and it requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.participant_electronic_signature, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ParticipantElectronicSignatureBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one leaves the block with its id.
        int id;
        missingId: {
            // The search order is fixed from adresCourierDoc to title. If dateCourier and title
            // are both missing, dateCourier is the one reported.
            id = R.id.adresCourierDoc;
            TextView adresCourierDoc = rootView.findViewById(id);
            if (adresCourierDoc == null) {
                break missingId;
            }

            id = R.id.dateCourier;
            TextView dateCourier = rootView.findViewById(id);
            if (dateCourier == null) {
                break missingId;
            }

            id = R.id.phone;
            TextView phone = rootView.findViewById(id);
            if (phone == null) {
                break missingId;
            }

            id = R.id.statusCheck;
            ImageView statusCheck = rootView.findViewById(id);
            if (statusCheck == null) {
                break missingId;
            }

            id = R.id.statusProgress;
            ProgressBar statusProgress = rootView.findViewById(id);
            if (statusProgress == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout fails with ClassCastException at this cast,
            // after all six lookups have succeeded.
            return new ParticipantElectronicSignatureBinding((RelativeLayout) rootView,
                    adresCourierDoc, dateCourier, phone, statusCheck, statusProgress, title);
        }
        // getResourceName converts the int id of the failed lookup into a readable name for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
