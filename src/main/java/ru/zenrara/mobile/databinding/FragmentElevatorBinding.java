/*
 * Binds the elevator layout into final fields: a header TextView, a MyVideoView, two
 * RelativeLayouts, a Button, a PikProgressBar, a loader TextView and a RelativeLayout named
 * videoParent, all under a FrameLayout root. Both inflate overloads inflate this layout and call
 * bind. bind finds the eight children in field order and creates the binding only when each one
 * exists. Otherwise it throws a NullPointerException with the resource name of the first missing
 * id.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;
import ru.zenrara.mobile.account.settlement.MyVideoView;
import ru.zenrara.mobile.components.PikProgressBar;

public final class FragmentElevatorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView headerElevator;

  /**
   * Cast to MyVideoView in bind, so the view with id inspection_flat_animation must be that type
   * or a subclass. Any other type makes bind throw ClassCastException rather than the missing-view
   * error.
   */
  @NonNull
  public final MyVideoView inspectionFlatAnimation;

  @NonNull
  public final RelativeLayout loaderDialog;

  @NonNull
  public final RelativeLayout loadingView;

  @NonNull
  public final Button onElevator;

  @NonNull
  public final PikProgressBar progress;

  @NonNull
  public final TextView textLoader1;

  @NonNull
  public final RelativeLayout videoParent;

  /**
   * Private; only bind supplies the eight views, each already checked for null.
   */
  private FragmentElevatorBinding(@NonNull FrameLayout rootView,
      @NonNull TextView headerElevator, @NonNull MyVideoView inspectionFlatAnimation,
      @NonNull RelativeLayout loaderDialog, @NonNull RelativeLayout loadingView,
      @NonNull Button onElevator, @NonNull PikProgressBar progress, @NonNull TextView textLoader1,
      @NonNull RelativeLayout videoParent) {
    this.rootView = rootView;
    this.headerElevator = headerElevator;
    this.inspectionFlatAnimation = inspectionFlatAnimation;
    this.loaderDialog = loaderDialog;
    this.loadingView = loadingView;
    this.onElevator = onElevator;
    this.progress = progress;
    this.textLoader1 = textLoader1;
    this.videoParent = videoParent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentElevatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentElevatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind always receives the inflated FrameLayout root.
    // attachToParent true adds it afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_elevator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentElevatorBinding bind(@NonNull View rootView) {
    int id;
    // Lookups store id first and break on null, so the code after this block reports the first
    // absent view. For example, with text_loader_1 missing, the first six lookups succeed, the
    // seventh breaks with id R.id.text_loader_1, and videoParent is never searched.
    missingId: {
      id = R.id.header_elevator;
      TextView headerElevator = (TextView) rootView.findViewById(id);
      if (headerElevator == null) {
        break missingId;
      }

      id = R.id.inspection_flat_animation;
      MyVideoView inspectionFlatAnimation = (MyVideoView) rootView.findViewById(id);
      if (inspectionFlatAnimation == null) {
        break missingId;
      }

      id = R.id.loader_dialog;
      RelativeLayout loaderDialog = (RelativeLayout) rootView.findViewById(id);
      if (loaderDialog == null) {
        break missingId;
      }

      id = R.id.loading_view;
      RelativeLayout loadingView = (RelativeLayout) rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.on_elevator;
      Button onElevator = (Button) rootView.findViewById(id);
      if (onElevator == null) {
        break missingId;
      }

      // FragmentDefaultWaitStageBinding looks up the same id in its own layout. findViewById only
      // searches the tree under rootView, so each binding gets its own view.
      id = R.id.progress;
      PikProgressBar progress = (PikProgressBar) rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.text_loader_1;
      TextView textLoader1 = (TextView) rootView.findViewById(id);
      if (textLoader1 == null) {
        break missingId;
      }

      id = R.id.videoParent;
      RelativeLayout videoParent = (RelativeLayout) rootView.findViewById(id);
      if (videoParent == null) {
        break missingId;
      }

      return new FragmentElevatorBinding((FrameLayout) rootView, headerElevator,
          inspectionFlatAnimation, loaderDialog, loadingView, onElevator, progress, textLoader1,
          videoParent);
    }
    // Runs only after a break and turns the stored id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
