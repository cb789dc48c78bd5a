/*
 * Gives typed access to the views of the activity_market layout, whose root is a ScrollView.
 * inflate creates the tree and hands it to bind, which looks up seven children by id in
 * declaration order. Once all are found, bind stores them with the root in an immutable holder.
 * The first missing id ends the lookup and is reported as a NullPointerException. A root of
 * another type fails with ClassCastException when the holder is built.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import ru.zenrara.mobile.R;

@SuppressWarnings("unused")
public final class ActivityMarketBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    /**
     * An image view from the makeramen RoundedImageView library. The field names keep the exact
     * casing of their layout ids, such as CarImageHead.
     */
    @NonNull
    public final RoundedImageView CarImageHead;

    @NonNull
    public final LinearLayout ListPlaces;

    @NonNull
    public final TextView TextProject;

    @NonNull
    public final TextView TextSrc;

    @NonNull
    public final TextView TollbarText;

    @NonNull
    public final FrameLayout headParking;

    @NonNull
    public final Toolbar toolbarMarket;

    /**
     * Private so instances exist only after bind has checked every view.
     */
    private ActivityMarketBinding(@NonNull ScrollView rootView, @NonNull RoundedImageView CarImageHead,
                                  @NonNull LinearLayout ListPlaces, @NonNull TextView TextProject,
                                  @NonNull TextView TextSrc, @NonNull TextView TollbarText,
                                  @NonNull FrameLayout headParking, @NonNull Toolbar toolbarMarket) {
        this.rootView = rootView;
        this.CarImageHead = CarImageHead;
        this.ListPlaces = ListPlaces;
        this.TextProject = TextProject;
        this.TextSrc = TextSrc;
        this.TollbarText = TollbarText;
        this.headParking = headParking;
        this.toolbarMarket = toolbarMarket;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMarketBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attaching, the caller is responsible for placing getRoot() in a
        // view hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMarketBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing false here and calling addView afterwards attaches the root only when
        // attachToParent is true. A null parent with true throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_market, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMarketBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it names the view that was not found.
        int id;
        missingId:
        {
            id = R.id.CarImageHead;
            // findViewById searches rootView and all its descendants, so these views need not be
            // direct children of the ScrollView.
            RoundedImageView CarImageHead = rootView.findViewById(R.id.CarImageHead);
            if (CarImageHead == null) {
                break missingId;
            }

            id = R.id.ListPlaces;
            LinearLayout ListPlaces = rootView.findViewById(R.id.ListPlaces);
            if (ListPlaces == null) {
                break missingId;
            }

            id = R.id.TextProject;
            TextView TextProject = rootView.findViewById(R.id.TextProject);
            if (TextProject == null) {
                break missingId;
            }

            id = R.id.TextSrc;
            TextView TextSrc = rootView.findViewById(R.id.TextSrc);
            if (TextSrc == null) {
                break missingId;
            }

            id = R.id.TollbarText;
            TextView TollbarText = rootView.findViewById(R.id.TollbarText);
            if (TollbarText == null) {
                break missingId;
            }

            id = R.id.headParking;
            FrameLayout headParking = rootView.findViewById(R.id.headParking);
            if (headParking == null) {
                break missingId;
            }

            id = R.id.toolbarMarket;
            Toolbar toolbarMarket = rootView.findViewById(R.id.toolbarMarket);
            if (toolbarMarket == null) {
                break missingId;
            }

            // The ScrollView cast happens only after all seven lookups succeed.
            return new ActivityMarketBinding((ScrollView) rootView, CarImageHead, ListPlaces, TextProject, TextSrc,
                    TollbarText, headParking, toolbarMarket);
        }
        // Example: if headParking is absent, the message reads "Missing required view with ID:
        // ru.zenrara.mobile:id/headParking".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
