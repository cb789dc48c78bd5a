/*
 * Binds the activity_parking layout, whose root is a ScrollView holding a rounded header image, a
 * LinearLayout, three text views, a header frame, a progress bar and an appcompat Toolbar. Both
 * inflate overloads create the tree and call bind. bind fetches the eight children by id in order,
 * and throws at the first one that is absent, naming its resource. A returned binding therefore
 * has every field non-null, and getRoot gives the ScrollView for setContentView or a parent.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import ru.zenrara.mobile.R;

public final class ActivityParkingBinding implements ViewBinding {
  /**
   * Typed ScrollView, so getRoot returns the scroll container itself, and bind requires the
   * layout's top element to be a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * A RoundedImageView from the com.makeramen library; the layout must declare that class at this
   * id.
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
  public final ProgressBar loadingDataProgressBar;

  @NonNull
  public final Toolbar toolbarParking;

  private ActivityParkingBinding(@NonNull ScrollView rootView,
      @NonNull RoundedImageView CarImageHead, @NonNull LinearLayout ListPlaces,
      @NonNull TextView TextProject, @NonNull TextView TextSrc, @NonNull TextView TollbarText,
      @NonNull FrameLayout headParking, @NonNull ProgressBar loadingDataProgressBar,
      @NonNull Toolbar toolbarParking) {
    this.rootView = rootView;
    this.CarImageHead = CarImageHead;
    this.ListPlaces = ListPlaces;
    this.TextProject = TextProject;
    this.TextSrc = TextSrc;
    this.TollbarText = TollbarText;
    this.headParking = headParking;
    this.loadingDataProgressBar = loadingDataProgressBar;
    this.toolbarParking = toolbarParking;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParkingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and takes no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is not done by the inflater; when attachToParent is true, the given parent must
    // be non-null for addView below.
    View root = inflater.inflate(R.layout.activity_parking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParkingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.CarImageHead;
      // Each findViewById casts to the local's type, so an id bound to another widget class throws
      // ClassCastException instead of the missing-view error.
      RoundedImageView CarImageHead = rootView.findViewById(id);
      if (CarImageHead == null) {
        break missingId;
      }

      id = R.id.ListPlaces;
      LinearLayout ListPlaces = rootView.findViewById(id);
      if (ListPlaces == null) {
        break missingId;
      }

      id = R.id.TextProject;
      TextView TextProject = rootView.findViewById(id);
      if (TextProject == null) {
        break missingId;
      }

      id = R.id.TextSrc;
      TextView TextSrc = rootView.findViewById(id);
      if (TextSrc == null) {
        break missingId;
      }

      id = R.id.TollbarText;
      TextView TollbarText = rootView.findViewById(id);
      if (TollbarText == null) {
        break missingId;
      }

      id = R.id.headParking;
      FrameLayout headParking = rootView.findViewById(id);
      if (headParking == null) {
        break missingId;
      }

      id = R.id.loadingDataProgressBar;
      // Any view with this id under the root counts, however deeply nested, because findViewById
      // searches the whole subtree.
      ProgressBar loadingDataProgressBar = rootView.findViewById(id);
      if (loadingDataProgressBar == null) {
        break missingId;
      }

      id = R.id.toolbarParking;
      Toolbar toolbarParking = rootView.findViewById(id);
      if (toolbarParking == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; a root that is not a ScrollView throws
      // ClassCastException here.
      return new ActivityParkingBinding((ScrollView) rootView, CarImageHead, ListPlaces,
          TextProject, TextSrc, TollbarText, headParking, loadingDataProgressBar, toolbarParking);
    }
    // Built from the id of the last attempted lookup. If TextSrc is missing, the message ends with
    // package:id/TextSrc, and the views after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
