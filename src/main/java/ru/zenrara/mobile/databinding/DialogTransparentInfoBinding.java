/*
 * Collects the eleven child views of the dialog_transparent_info layout behind typed fields:
 * title, description and two info texts, main and alternative buttons, call and copy-number
 * buttons, a close image button, a BlurView and a ConstraintLayout Group. inflate creates the
 * layout and passes its root to bind, which checks each id in declaration order and aborts on the
 * first absent one. The holder is immutable once built, and all fields plus getRoot point into the
 * single view tree given to bind.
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

public final class DialogTransparentInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton alternativeButton;

  /**
   * A BlurView from the blurview library; binding only finds it, and this class does no blur
   * setup.
   */
  @NonNull
  public final BlurView blurViewCellNotOpen;

  @NonNull
  public final MaterialButton callButton;

  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final MaterialButton copyNumberButton;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final MaterialButton mainButton;

  @NonNull
  public final TextView mainInfo;

  /**
   * A ConstraintLayout Group, a helper rather than a drawn widget; it is still a required view
   * here, so bind fails if the layout omits it.
   */
  @NonNull
  public final Group phoneNumberButtonsGroup;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView topMainInfo;

  private DialogTransparentInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton alternativeButton, @NonNull BlurView blurViewCellNotOpen,
      @NonNull MaterialButton callButton, @NonNull AppCompatImageButton closeButton,
      @NonNull MaterialButton copyNumberButton, @NonNull TextView descriptionTextView,
      @NonNull MaterialButton mainButton, @NonNull TextView mainInfo,
      @NonNull Group phoneNumberButtonsGroup, @NonNull TextView titleTextView,
      @NonNull TextView topMainInfo) {
    this.rootView = rootView;
    this.alternativeButton = alternativeButton;
    this.blurViewCellNotOpen = blurViewCellNotOpen;
    this.callButton = callButton;
    this.closeButton = closeButton;
    this.copyNumberButton = copyNumberButton;
    this.descriptionTextView = descriptionTextView;
    this.mainButton = mainButton;
    this.mainInfo = mainInfo;
    this.phoneNumberButtonsGroup = phoneNumberButtonsGroup;
    this.titleTextView = titleTextView;
    this.topMainInfo = topMainInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTransparentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTransparentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach regardless of the flag; attaching happens through addView
    // below, and passing true with a null parent throws there.
    View root = inflater.inflate(R.layout.dialog_transparent_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTransparentInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ids mix snake_case and camelCase names (alternative_button, blurViewCellNotOpen); each
      // lookup uses exactly the id declared in the layout, and a mismatch returns null and makes
      // bind throw.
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
      MaterialButton callButton = rootView.findViewById(R.id.call_button);
      if (callButton == null) {
        id = R.id.call_button;
        break missingId;
      }
      AppCompatImageButton closeButton = rootView.findViewById(R.id.closeButton);
      if (closeButton == null) {
        id = R.id.closeButton;
        break missingId;
      }
      MaterialButton copyNumberButton = rootView.findViewById(R.id.copy_number_button);
      if (copyNumberButton == null) {
        id = R.id.copy_number_button;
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
      // Lookup order matches field order: with both phone_number_buttons_group and top_main_info
      // missing, only the group's name is reported.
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
      TextView topMainInfo = rootView.findViewById(R.id.top_main_info);
      if (topMainInfo == null) {
        id = R.id.top_main_info;
        break missingId;
      }
      // Reached only with all eleven views found; a root other than a ConstraintLayout fails this
      // cast.
      return new DialogTransparentInfoBinding((ConstraintLayout) rootView, alternativeButton,
          blurViewCellNotOpen, callButton, closeButton, copyNumberButton, descriptionTextView,
          mainButton, mainInfo, phoneNumberButtonsGroup, titleTextView, topMainInfo);
    }
    // getResourceName gives the id's full resource name, so the exception text identifies the
    // missing view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
