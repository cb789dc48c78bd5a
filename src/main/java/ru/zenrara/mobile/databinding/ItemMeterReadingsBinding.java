/*
 * Wraps the item_meter_readings layout behind typed final fields: a FrameLayout root with a
 * MaterialCardView, an ImageView and three TextViews found under it. inflate builds the tree and
 * hands it to bind. bind alone performs the five lookups and is the only source of instances,
 * because the constructor is private. A binding never holds null views: any absent ID stops bind
 * with a NullPointerException that names that ID.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import ru.zenrara.mobile.R;

public final class ItemMeterReadingsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialCardView block;

  @NonNull
  public final ImageView counterIconImageView;

  @NonNull
  public final TextView counterNameTextView;

  /**
   * Its ID name is shared with a field in ItemMeterPassportBinding; each binding resolves it only
   * within its own root.
   */
  @NonNull
  public final TextView counterNumberTextView;

  @NonNull
  public final TextView counterStatusTextView;

  private ItemMeterReadingsBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialCardView block, @NonNull ImageView counterIconImageView,
      @NonNull TextView counterNameTextView, @NonNull TextView counterNumberTextView,
      @NonNull TextView counterStatusTextView) {
    this.rootView = rootView;
    this.block = block;
    this.counterIconImageView = counterIconImageView;
    this.counterNameTextView = counterNameTextView;
    this.counterNumberTextView = counterNumberTextView;
    this.counterStatusTextView = counterStatusTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout root, narrowed from ViewBinding's View.
    return rootView;
  }

  @NonNull
  public static ItemMeterReadingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no LayoutParams from a parent, and the root is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeterReadingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind gets the new root. Attaching is done separately when
    // requested and then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_meter_readings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeterReadingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Checks run in field-name order; with both block and counter_status_text_view missing, the
      // exception names block.
      id = R.id.block;
      MaterialCardView block = rootView.findViewById(id);
      if (block == null) {
        break missingId;
      }

      id = R.id.counter_icon_image_view;
      ImageView counterIconImageView = rootView.findViewById(id);
      if (counterIconImageView == null) {
        break missingId;
      }

      id = R.id.counter_name_text_view;
      TextView counterNameTextView = rootView.findViewById(id);
      if (counterNameTextView == null) {
        break missingId;
      }

      id = R.id.counter_number_text_view;
      TextView counterNumberTextView = rootView.findViewById(id);
      if (counterNumberTextView == null) {
        break missingId;
      }

      id = R.id.counter_status_text_view;
      TextView counterStatusTextView = rootView.findViewById(id);
      if (counterStatusTextView == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root cast throws ClassCastException if
      // the root is not a FrameLayout.
      return new ItemMeterReadingsBinding((FrameLayout) rootView, block, counterIconImageView,
          counterNameTextView, counterNumberTextView, counterStatusTextView);
    }
    // Converts the integer id to its resource name, so the message reads with a name ending in
    // id/counter_status_text_view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
