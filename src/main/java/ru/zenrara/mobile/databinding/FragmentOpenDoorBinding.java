/*
 * Binds the open-door screen, a LinearLayout root with a description, a door-open button, a
 * not-open panel, an inspection video view with an image and loading and video containers, to
 * typed references. inflate builds the view tree from its layout resource and bind resolves seven
 * child ids in order. The holder is created only when all seven are found. The first absent id
 * produces a NullPointerException naming it.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;
import ru.zenrara.mobile.account.settlement.MyVideoView;

public final class FragmentOpenDoorBinding implements ViewBinding {
  /**
   * Returned through getRoot. No public field aliases it, unlike several sibling bindings.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final RelativeLayout doorNotOpen;

  @NonNull
  public final Button doorOpen;

  @NonNull
  public final MyVideoView inspectionFlatAnimation;

  @NonNull
  public final ImageView inspectionFlatImage;

  @NonNull
  public final RelativeLayout loadingView;

  @NonNull
  public final RelativeLayout videoParent;

  private FragmentOpenDoorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView descriptionTextView, @NonNull RelativeLayout doorNotOpen,
      @NonNull Button doorOpen, @NonNull MyVideoView inspectionFlatAnimation,
      @NonNull ImageView inspectionFlatImage, @NonNull RelativeLayout loadingView,
      @NonNull RelativeLayout videoParent) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.doorNotOpen = doorNotOpen;
    this.doorOpen = doorOpen;
    this.inspectionFlatAnimation = inspectionFlatAnimation;
    this.inspectionFlatImage = inspectionFlatImage;
    this.loadingView = loadingView;
    this.videoParent = videoParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOpenDoorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because the root is added to it with addView
   * after inflation.
   */
  @NonNull
  public static FragmentOpenDoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_open_door, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpenDoorBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // The order descriptionTextView, doorNotOpen, doorOpen, inspection_flat_animation,
    // inspection_flat_image, loadingView, videoParent fixes which id is blamed when several are
    // missing.
    missingId: {
      id = R.id.descriptionTextView;
      TextView descriptionTextView = rootView.findViewById(id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.doorNotOpen;
      RelativeLayout doorNotOpen = rootView.findViewById(id);
      if (doorNotOpen == null) {
        break missingId;
      }

      id = R.id.doorOpen;
      Button doorOpen = rootView.findViewById(id);
      if (doorOpen == null) {
        break missingId;
      }

      id = R.id.inspection_flat_animation;
      // The result is cast to MyVideoView at assignment. A view with this id but another class
      // throws ClassCastException rather than the missing-id error.
      MyVideoView inspectionFlatAnimation = rootView.findViewById(id);
      if (inspectionFlatAnimation == null) {
        break missingId;
      }

      id = R.id.inspection_flat_image;
      ImageView inspectionFlatImage = rootView.findViewById(id);
      if (inspectionFlatImage == null) {
        break missingId;
      }

      id = R.id.loadingView;
      RelativeLayout loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.videoParent;
      RelativeLayout videoParent = rootView.findViewById(id);
      if (videoParent == null) {
        break missingId;
      }

      // The LinearLayout cast of the root is reached only after all seven lookups succeed, so a
      // wrongly typed root is detected last.
      return new FragmentOpenDoorBinding((LinearLayout) rootView, descriptionTextView, doorNotOpen,
          doorOpen, inspectionFlatAnimation, inspectionFlatImage, loadingView, videoParent);
    }
    // The id left by the failed lookup is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
