/*
 * Gives typed access to the views of the rent dialog layout, among them two switches, several
 * buttons, dividers and a progress indicator over a background view. Both inflate overloads
 * inflate that layout and pass the root to bind, and bind can also wrap a tree inflated elsewhere.
 * bind searches for each view in a fixed order and calls the private constructor only when all
 * were found, so every public field is non-null. The root must be a ConstraintLayout, and a
 * missing view raises a NullPointerException naming its id.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import ru.zenrara.mobile.R;
import ru.zenrara.mobile.components.PikProgressBar;

public final class DialogRentBinding implements ViewBinding {
  /**
   * Root returned by getRoot; the cast in bind fixes its type as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final MaterialButton completeRentButton;

  @NonNull
  public final ImageButton exit;

  @NonNull
  public final SwitchCompat furnitureSwitch;

  @NonNull
  public final TextView furnitureTextView;

  @NonNull
  public final View middleDivider;

  @NonNull
  public final MaterialButton moreInfoButton;

  @NonNull
  public final PikProgressBar progress;

  @NonNull
  public final View progressBackground;

  @NonNull
  public final TextView rentDescriptionTextView;

  @NonNull
  public final TextView rentTitleTextView;

  @NonNull
  public final SwitchCompat repairSwitch;

  @NonNull
  public final TextView repairTextView;

  @NonNull
  public final View topDivider;

  /**
   * Takes views already checked by bind; callers outside this class cannot reach it.
   */
  private DialogRentBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomDivider,
      @NonNull MaterialButton completeRentButton, @NonNull ImageButton exit,
      @NonNull SwitchCompat furnitureSwitch, @NonNull TextView furnitureTextView,
      @NonNull View middleDivider, @NonNull MaterialButton moreInfoButton,
      @NonNull PikProgressBar progress, @NonNull View progressBackground,
      @NonNull TextView rentDescriptionTextView, @NonNull TextView rentTitleTextView,
      @NonNull SwitchCompat repairSwitch, @NonNull TextView repairTextView,
      @NonNull View topDivider) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.completeRentButton = completeRentButton;
    this.exit = exit;
    this.furnitureSwitch = furnitureSwitch;
    this.furnitureTextView = furnitureTextView;
    this.middleDivider = middleDivider;
    this.moreInfoButton = moreInfoButton;
    this.progress = progress;
    this.progressBackground = progressBackground;
    this.rentDescriptionTextView = rentDescriptionTextView;
    this.rentTitleTextView = rentTitleTextView;
    this.repairSwitch = repairSwitch;
    this.repairTextView = repairTextView;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever the caller asks, so the root is attached at most once,
    // by the addView below.
    View root = inflater.inflate(R.layout.dialog_rent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding after attaching means the returned instance refers to the same views the parent now
    // holds.
    return bind(root);
  }

  @NonNull
  public static DialogRentBinding bind(@NonNull View rootView) {
    // Records the id under lookup so the error path after the block can name it.
    int id;
    // A null from any findViewById breaks out of this block; the code after it runs only on that
    // failure.
    missingId: {
      id = R.id.bottom_divider;
      View bottomDivider = rootView.findViewById(id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.complete_rent_button;
      MaterialButton completeRentButton = rootView.findViewById(id);
      if (completeRentButton == null) {
        break missingId;
      }

      id = R.id.exit;
      ImageButton exit = rootView.findViewById(id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.furniture_switch;
      SwitchCompat furnitureSwitch = rootView.findViewById(id);
      if (furnitureSwitch == null) {
        break missingId;
      }

      id = R.id.furniture_text_view;
      TextView furnitureTextView = rootView.findViewById(id);
      if (furnitureTextView == null) {
        break missingId;
      }

      id = R.id.middle_divider;
      View middleDivider = rootView.findViewById(id);
      if (middleDivider == null) {
        break missingId;
      }

      id = R.id.more_info_button;
      MaterialButton moreInfoButton = rootView.findViewById(id);
      if (moreInfoButton == null) {
        break missingId;
      }

      // Example: if this layout lacked progress but had all views searched before it, the break
      // here leaves id as R.id.progress, and the views from progress_background on are never
      // looked up.
      id = R.id.progress;
      PikProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_background;
      View progressBackground = rootView.findViewById(id);
      if (progressBackground == null) {
        break missingId;
      }

      id = R.id.rent_description_text_view;
      TextView rentDescriptionTextView = rootView.findViewById(id);
      if (rentDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.rent_title_text_view;
      TextView rentTitleTextView = rootView.findViewById(id);
      if (rentTitleTextView == null) {
        break missingId;
      }

      id = R.id.repair_switch;
      SwitchCompat repairSwitch = rootView.findViewById(id);
      if (repairSwitch == null) {
        break missingId;
      }

      id = R.id.repair_text_view;
      TextView repairTextView = rootView.findViewById(id);
      if (repairTextView == null) {
        break missingId;
      }

      id = R.id.top_divider;
      View topDivider = rootView.findViewById(id);
      if (topDivider == null) {
        break missingId;
      }

      // Runs only after all fourteen lookups succeeded; a root that is not a ConstraintLayout
      // fails at this cast with a ClassCastException.
      return new DialogRentBinding((ConstraintLayout) rootView, bottomDivider, completeRentButton,
          exit, furnitureSwitch, furnitureTextView, middleDivider, moreInfoButton, progress,
          progressBackground, rentDescriptionTextView, rentTitleTextView, repairSwitch,
          repairTextView, topDivider);
    }
    // Builds the message from the resource name of the last id tried, which is the first one not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
