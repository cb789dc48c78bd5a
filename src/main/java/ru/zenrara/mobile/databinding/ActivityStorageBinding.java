/*
 * Connects the storage screen to typed view references. inflate builds the tree from
 * activity_storage and passes the root to bind. bind looks up eight views by id and hands them,
 * with the root, to the private constructor. The root is a ScrollView, so getRoot returns that
 * type, and bind casts to it. A binding exists only when all eight views were found; otherwise
 * bind throws and names the first missing id.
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

public final class ActivityStorageBinding implements ViewBinding {
  /**
   * Typed as ScrollView, and returned as-is by getRoot without a cast at the call site.
   */
  @NonNull
  private final ScrollView rootView;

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
  public final Toolbar toolbarStorage;

  /**
   * Private, so bind is the only entry point, and only after all eight lookups succeed.
   */
  private ActivityStorageBinding(@NonNull ScrollView rootView,
      @NonNull RoundedImageView CarImageHead, @NonNull LinearLayout ListPlaces,
      @NonNull TextView TextProject, @NonNull TextView TextSrc, @NonNull TextView TollbarText,
      @NonNull FrameLayout headParking, @NonNull ProgressBar loadingDataProgressBar,
      @NonNull Toolbar toolbarStorage) {
    this.rootView = rootView;
    this.CarImageHead = CarImageHead;
    this.ListPlaces = ListPlaces;
    this.TextProject = TextProject;
    this.TextSrc = TextSrc;
    this.TollbarText = TollbarText;
    this.headParking = headParking;
    this.loadingDataProgressBar = loadingDataProgressBar;
    this.toolbarStorage = toolbarStorage;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStorageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the ScrollView root that bind expects. A
    // non-null parent still supplies matching layout params.
    View root = inflater.inflate(R.layout.activity_storage, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStorageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is reassigned before each search, so after a break it names the first absent view in this
    // order. If TextSrc and toolbarStorage are both missing, the message names TextSrc.
    missingId: {
      id = R.id.CarImageHead;
      // The search covers rootView and all its descendants. The assignment casts the result, so a
      // view of another class under this id throws ClassCastException.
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
      ProgressBar loadingDataProgressBar = rootView.findViewById(id);
      if (loadingDataProgressBar == null) {
        break missingId;
      }

      id = R.id.toolbarStorage;
      Toolbar toolbarStorage = rootView.findViewById(id);
      if (toolbarStorage == null) {
        break missingId;
      }

      // Reached only when all eight views were found. The cast throws ClassCastException if the
      // layout root is not a ScrollView.
      return new ActivityStorageBinding((ScrollView) rootView, CarImageHead, ListPlaces, TextProject,
          TextSrc, TollbarText, headParking, loadingDataProgressBar, toolbarStorage);
    }
    // Runs only after a break, and gives the exception a readable package:type/entry name instead
    // of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
