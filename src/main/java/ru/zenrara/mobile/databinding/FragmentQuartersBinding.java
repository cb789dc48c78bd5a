/*
 * Wraps the fragment_quarters layout, whose root is a RelativeLayout. It exposes the header text,
 * the MyVideoView, the loading, not-open and video-parent containers, and the open button as typed
 * fields. The inflate overloads inflate the layout and delegate to bind. bind finds each child by
 * id, stops at the first one that is absent and throws with its resource name; otherwise it builds
 * the binding around the root.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;
import ru.zenrara.mobile.account.settlement.MyVideoView;

public final class FragmentQuartersBinding implements ViewBinding {
  /**
   * Private, and returned through getRoot typed as RelativeLayout, narrowing the View that
   * ViewBinding.getRoot declares.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView headerGoToFlat;

  @NonNull
  public final MyVideoView inspectionFlatAnimation;

  @NonNull
  public final RelativeLayout loadingView;

  @NonNull
  public final RelativeLayout notOpenFlat;

  @NonNull
  public final Button openFlat;

  @NonNull
  public final RelativeLayout videoParent;

  private FragmentQuartersBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView headerGoToFlat, @NonNull MyVideoView inspectionFlatAnimation,
      @NonNull RelativeLayout loadingView, @NonNull RelativeLayout notOpenFlat,
      @NonNull Button openFlat, @NonNull RelativeLayout videoParent) {
    this.rootView = rootView;
    this.headerGoToFlat = headerGoToFlat;
    this.inspectionFlatAnimation = inspectionFlatAnimation;
    this.loadingView = loadingView;
    this.notOpenFlat = notOpenFlat;
    this.openFlat = openFlat;
    this.videoParent = videoParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuartersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuartersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here, because attachment is done by hand in the if
    // below. A null parent with attachToParent=true therefore throws at addView.
    View root = inflater.inflate(R.layout.fragment_quarters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuartersBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // If loading_view is missing, id still holds R.id.loading_view when the block is left, and
    // not_open_flat, open_flat and videoParent are never searched.
    missingId: {
      id = R.id.header_go_to_flat;
      TextView headerGoToFlat = rootView.findViewById(id);
      if (headerGoToFlat == null) {
        break missingId;
      }

      id = R.id.inspection_flat_animation;
      MyVideoView inspectionFlatAnimation = rootView.findViewById(id);
      if (inspectionFlatAnimation == null) {
        break missingId;
      }

      id = R.id.loading_view;
      RelativeLayout loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.not_open_flat;
      RelativeLayout notOpenFlat = rootView.findViewById(id);
      if (notOpenFlat == null) {
        break missingId;
      }

      id = R.id.open_flat;
      // findViewById returns its result as the assigned type. A view with this id that is not a
      // Button throws ClassCastException here rather than returning null.
      Button openFlat = rootView.findViewById(id);
      if (openFlat == null) {
        break missingId;
      }

      id = R.id.videoParent;
      RelativeLayout videoParent = rootView.findViewById(id);
      if (videoParent == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose root is not a RelativeLayout
      // fails with ClassCastException.
      return new FragmentQuartersBinding((RelativeLayout) rootView, headerGoToFlat,
          inspectionFlatAnimation, loadingView, notOpenFlat, openFlat, videoParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
