/*
 * Gives typed access to the views of the activity_parking_plan layout. Either inflate builds the
 * view tree and passes it to bind, or bind is called directly on a tree that is already inflated.
 * bind looks up seven child views by id and stores them in final fields. Those fields are set once
 * in the private constructor, so an instance either holds every view or is never created. getRoot
 * returns the RelativeLayout that was passed to bind.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class ActivityParkingPlanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout FrameL;

  @NonNull
  public final RelativeLayout LevelSection;

  @NonNull
  public final ImageView PlanParking;

  @NonNull
  public final WebView WebView;

  @NonNull
  public final TextView level;

  @NonNull
  public final TextView section1;

  @NonNull
  public final Toolbar toolbarParkingPlan;

  /**
   * Private, so bind is the only way to create an instance, and only after every lookup has
   * succeeded.
   */
  private ActivityParkingPlanBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout FrameL, @NonNull RelativeLayout LevelSection,
      @NonNull ImageView PlanParking, @NonNull WebView WebView, @NonNull TextView level,
      @NonNull TextView section1, @NonNull Toolbar toolbarParkingPlan) {
    this.rootView = rootView;
    this.FrameL = FrameL;
    this.LevelSection = LevelSection;
    this.PlanParking = PlanParking;
    this.WebView = WebView;
    this.level = level;
    this.section1 = section1;
    this.toolbarParkingPlan = toolbarParkingPlan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParkingPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParkingPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout params can be built for the root. attachToRoot is false
    // so that inflate returns the new root rather than the parent, which is what bind needs.
    // Attaching is left to the next step.
    View root = inflater.inflate(R.layout.activity_parking_plan, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParkingPlanBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.FrameL;
      FrameLayout FrameL = (FrameLayout) rootView.findViewById(id);
      if (FrameL == null) {
        break missingId;
      }

      id = R.id.LevelSection;
      RelativeLayout LevelSection = (RelativeLayout) rootView.findViewById(id);
      if (LevelSection == null) {
        break missingId;
      }

      id = R.id.PlanParking;
      ImageView PlanParking = (ImageView) rootView.findViewById(id);
      if (PlanParking == null) {
        break missingId;
      }

      id = R.id.WebView;
      WebView WebView = (WebView) rootView.findViewById(id);
      if (WebView == null) {
        break missingId;
      }

      id = R.id.level;
      TextView level = (TextView) rootView.findViewById(id);
      if (level == null) {
        break missingId;
      }

      id = R.id.section1;
      TextView section1 = (TextView) rootView.findViewById(id);
      if (section1 == null) {
        break missingId;
      }

      id = R.id.toolbarParkingPlan;
      Toolbar toolbarParkingPlan = (Toolbar) rootView.findViewById(id);
      if (toolbarParkingPlan == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a RelativeLayout, even
      // when all seven children were found.
      return new ActivityParkingPlanBinding((RelativeLayout) rootView, FrameL, LevelSection,
          PlanParking, WebView, level, section1, toolbarParkingPlan);
    }
    // Gives the full resource name in package:type/entry form, such as "ru.zenrara.mobile:id/WebView".
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null; a missing view always surfaces as this unchecked exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
