/*
 * Binds the dialog_transparent_without_buttons layout: a ConstraintLayout root with title,
 * description and main-info text, main and alternative buttons, a close image button, a BlurView
 * and a Group. It holds no call or copy-number button fields, yet it still requires the
 * phone_number_buttons_group view. inflate creates the root and hands it to bind, which resolves
 * eight ids in order and throws a NullPointerException naming the first one it cannot find.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import eightbitlab.com.blurview.BlurView;

import ru.zenrara.mobile.R;

public final class DialogTransparentWithoutButtonsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton alternativeButton;

  @NonNull
  public final BlurView blurViewCellNotOpen;

  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final MaterialButton mainButton;

  @NonNull
  public final TextView mainInfo;

  /**
   * Toggling this Group's visibility affects whichever views it references in the layout; bind
   * only checks that it exists.
   */
  @NonNull
  public final Group phoneNumberButtonsGroup;

  @NonNull
  public final TextView titleTextView;

  private DialogTransparentWithoutButtonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton alternativeButton, @NonNull BlurView blurViewCellNotOpen,
      @NonNull AppCompatImageButton closeButton, @NonNull TextView descriptionTextView,
      @NonNull MaterialButton mainButton, @NonNull TextView mainInfo,
      @NonNull Group phoneNumberButtonsGroup, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.alternativeButton = alternativeButton;
    this.blurViewCellNotOpen = blurViewCellNotOpen;
    this.closeButton = closeButton;
    this.descriptionTextView = descriptionTextView;
    this.mainButton = mainButton;
    this.mainInfo = mainInfo;
    this.phoneNumberButtonsGroup = phoneNumberButtonsGroup;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTransparentWithoutButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTransparentWithoutButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; addView handles attachment afterwards, so with
    // attachToParent true a null parent throws there.
    View root = inflater.inflate(R.layout.dialog_transparent_without_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTransparentWithoutButtonsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each assignment casts the found view to the field type, so a view with this id of a
      // different class throws ClassCastException instead of the missing-view error.
      MaterialButton alternativeButton = rootView.findViewById(R.id.alternative_button);
      if (alternativeButton == null) {
        id = R.id.alternative_button;
        break missingId;
      }
      BlurView blurViewCellNotOpen = rootView.findViewById(R.id.blurViewCellNotOpen);
      if (blurViewCellNotOpen == null) {
        id = R.id.blurViewCellNotOpen;
        break missingId;
      }
      AppCompatImageButton closeButton = rootView.findViewById(R.id.closeButton);
      if (closeButton == null) {
        id = R.id.closeButton;
        break missingId;
      }
      TextView descriptionTextView = rootView.findViewById(R.id.descriptionTextView);
      if (descriptionTextView == null) {
        id = R.id.descriptionTextView;
        break missingId;
      }
      MaterialButton mainButton = rootView.findViewById(R.id.main_button);
      if (mainButton == null) {
        id = R.id.main_button;
        break missingId;
      }
      TextView mainInfo = rootView.findViewById(R.id.main_info);
      if (mainInfo == null) {
        id = R.id.main_info;
        break missingId;
      }
      // Lookups stop at the first null: if the Group and title_text_view were both missing, only
      // the Group's id would be reported.
      Group phoneNumberButtonsGroup = rootView.findViewById(R.id.phone_number_buttons_group);
      if (phoneNumberButtonsGroup == null) {
        id = R.id.phone_number_buttons_group;
        break missingId;
      }
      TextView titleTextView = rootView.findViewById(R.id.title_text_view);
      if (titleTextView == null) {
        id = R.id.title_text_view;
        break missingId;
      }
      // Reached only when all eight views exist; the root itself must be a ConstraintLayout or
      // this cast throws.
      return new DialogTransparentWithoutButtonsBinding((ConstraintLayout) rootView,
          alternativeButton, blurViewCellNotOpen, closeButton, descriptionTextView, mainButton,
          mainInfo, phoneNumberButtonsGroup, titleTextView);
    }
    // id is set on every path that reaches here, since the block is left only through a break
    // after assigning it; the name comes from the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
