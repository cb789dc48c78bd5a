/*
 * Binds the dialog_check_meter_readings layout: a ConstraintLayout root with MaterialButton,
 * ImageButton, TextView, ImageView, plain View and SurfaceView children. The inflate overloads
 * produce the root and pass it to bind. bind looks up fourteen ids in a fixed order, one of them
 * from the leanback library's R class, and stores each view in a public final field. The first
 * absent id ends the lookup and is reported in a NullPointerException; otherwise getRoot returns
 * the root that bind received.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import ru.zenrara.mobile.R;

public final class DialogCheckMeterReadingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton agreeReadingsButton;

  /**
   * Typed as plain View, so any view class under this id passes; bind checks only that the view is
   * present.
   */
  @NonNull
  public final View background;

  @NonNull
  public final TextView checkReadingsTitleTextView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ImageView counterImage;

  @NonNull
  public final TextView counterNumberTextView;

  @NonNull
  public final MaterialButton disagreeReadingsButton;

  /**
   * Only the reference is stored; bind neither creates nor waits for this view's surface.
   */
  @NonNull
  public final SurfaceView flashLightSurfaceView;

  @NonNull
  public final ImageButton flashlightButton;

  @NonNull
  public final MaterialButton locationOfTheCounterButton;

  @NonNull
  public final TextView roundDescriptionTextView;

  /**
   * Declared as AppCompatImageButton, while closeButton and flashlightButton are plain
   * ImageButton. The layout must supply this class or a subclass, since the narrower type is cast
   * on assignment in bind.
   */
  @NonNull
  public final AppCompatImageButton roundHelpButton;

  @NonNull
  public final View topBackground;

  @NonNull
  public final TextView valueOfTheReadingsMeterTextView;

  /**
   * Takes the root followed by the fourteen views in bind's lookup order; being private, it is
   * reached only through bind.
   */
  private DialogCheckMeterReadingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton agreeReadingsButton, @NonNull View background,
      @NonNull TextView checkReadingsTitleTextView, @NonNull ImageButton closeButton,
      @NonNull ImageView counterImage, @NonNull TextView counterNumberTextView,
      @NonNull MaterialButton disagreeReadingsButton, @NonNull SurfaceView flashLightSurfaceView,
      @NonNull ImageButton flashlightButton, @NonNull MaterialButton locationOfTheCounterButton,
      @NonNull TextView roundDescriptionTextView, @NonNull AppCompatImageButton roundHelpButton,
      @NonNull View topBackground, @NonNull TextView valueOfTheReadingsMeterTextView) {
    this.rootView = rootView;
    this.agreeReadingsButton = agreeReadingsButton;
    this.background = background;
    this.checkReadingsTitleTextView = checkReadingsTitleTextView;
    this.closeButton = closeButton;
    this.counterImage = counterImage;
    this.counterNumberTextView = counterNumberTextView;
    this.disagreeReadingsButton = disagreeReadingsButton;
    this.flashLightSurfaceView = flashLightSurfaceView;
    this.flashlightButton = flashlightButton;
    this.locationOfTheCounterButton = locationOfTheCounterButton;
    this.roundDescriptionTextView = roundDescriptionTextView;
    this.roundHelpButton = roundHelpButton;
    this.topBackground = topBackground;
    this.valueOfTheReadingsMeterTextView = valueOfTheReadingsMeterTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent, so the root stays detached and gets no parent-derived layout parameters.
   */
  @NonNull
  public static DialogCheckMeterReadingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent without letting the inflater attach keeps the returned view the
   * ConstraintLayout root. With attachment on, inflate would return parent and the cast in bind
   * would fail. A true attachToParent needs a non-null parent for addView.
   */
  @NonNull
  public static DialogCheckMeterReadingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_check_meter_readings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckMeterReadingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.agree_readings_button;
      MaterialButton agreeReadingsButton = rootView.findViewById(id);
      if (agreeReadingsButton == null) {
        break missingId;
      }

      // This id comes from androidx.leanback.R rather than ru.zenrara.mobile.R, so the binding depends
      // on that library staying on the classpath. It must resolve to the id the layout gives this
      // view.
      id = androidx.leanback.R.id.background;
      View background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.check_readings_title_text_view;
      TextView checkReadingsTitleTextView = rootView.findViewById(id);
      if (checkReadingsTitleTextView == null) {
        break missingId;
      }

      // Assigned to ImageButton here, although DialogChangesSavedBinding reads the same id as a
      // MaterialButton. A view of the wrong class makes this assignment throw ClassCastException
      // rather than break out of the block.
      id = R.id.close_button;
      ImageButton closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.counter_image;
      ImageView counterImage = rootView.findViewById(id);
      if (counterImage == null) {
        break missingId;
      }

      id = R.id.counter_number_text_view;
      TextView counterNumberTextView = rootView.findViewById(id);
      if (counterNumberTextView == null) {
        break missingId;
      }

      id = R.id.disagree_readings_button;
      MaterialButton disagreeReadingsButton = rootView.findViewById(id);
      if (disagreeReadingsButton == null) {
        break missingId;
      }

      id = R.id.flash_light_surface_view;
      SurfaceView flashLightSurfaceView = rootView.findViewById(id);
      if (flashLightSurfaceView == null) {
        break missingId;
      }

      id = R.id.flashlight_button;
      ImageButton flashlightButton = rootView.findViewById(id);
      if (flashlightButton == null) {
        break missingId;
      }

      id = R.id.location_of_the_counter_button;
      MaterialButton locationOfTheCounterButton = rootView.findViewById(id);
      if (locationOfTheCounterButton == null) {
        break missingId;
      }

      id = R.id.round_description_text_view;
      TextView roundDescriptionTextView = rootView.findViewById(id);
      if (roundDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.round_help_button;
      AppCompatImageButton roundHelpButton = rootView.findViewById(id);
      if (roundHelpButton == null) {
        break missingId;
      }

      // top_background is a separate id name from the leanback background above, so each lookup
      // finds its own view even though both are plain View.
      id = R.id.top_background;
      View topBackground = rootView.findViewById(id);
      if (topBackground == null) {
        break missingId;
      }

      id = R.id.value_of_the_readings_meter_text_view;
      TextView valueOfTheReadingsMeterTextView = rootView.findViewById(id);
      if (valueOfTheReadingsMeterTextView == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all fourteen lookups succeed, so a root of
      // another class fails here with ClassCastException instead of the missing-view message.
      return new DialogCheckMeterReadingsBinding((ConstraintLayout) rootView, agreeReadingsButton,
          background, checkReadingsTitleTextView, closeButton, counterImage, counterNumberTextView,
          disagreeReadingsButton, flashLightSurfaceView, flashlightButton, locationOfTheCounterButton,
          roundDescriptionTextView, roundHelpButton, topBackground, valueOfTheReadingsMeterTextView);
    }
    // For example, an absent top_background gives "Missing required view with ID:
    // ru.zenrara.mobile:id/top_background".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
