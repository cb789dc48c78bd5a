/*
 * Wraps the fragment_save_filter layout, a ConstraintLayout root, in typed fields. The fields are
 * a close image button, an email input made of a TextInputLayout and its TextInputEditText, a save
 * button, a RecyclerView, a notifications switch with its label, and a title. The inflate
 * overloads inflate the layout and pass the root to bind. bind resolves all eight children in a
 * fixed order and throws with the first missing id's resource name. bind only looks views up and
 * sets no adapter, listener or text, so callers must configure these views.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.zenrara.mobile.R;

public final class FragmentSaveFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextInputEditText emailTextInputEditText;

  @NonNull
  public final TextInputLayout emailTextInputLayout;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final RecyclerView savedFilterRecyclerView;

  @NonNull
  public final SwitchCompat sendNotificationsSwitchCompat;

  @NonNull
  public final TextView sendNotificationsTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private, so an instance exists only after bind has null-checked all eight views.
   */
  private FragmentSaveFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton closeButton, @NonNull TextInputEditText emailTextInputEditText,
      @NonNull TextInputLayout emailTextInputLayout, @NonNull Button saveButton,
      @NonNull RecyclerView savedFilterRecyclerView,
      @NonNull SwitchCompat sendNotificationsSwitchCompat,
      @NonNull TextView sendNotificationsTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.emailTextInputEditText = emailTextInputEditText;
    this.emailTextInputLayout = emailTextInputLayout;
    this.saveButton = saveButton;
    this.savedFilterRecyclerView = savedFilterRecyclerView;
    this.sendNotificationsSwitchCompat = sendNotificationsSwitchCompat;
    this.sendNotificationsTextView = sendNotificationsTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSaveFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no container, so the root has no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSaveFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false and the parent only provides layout params. Attaching is
    // done by the if below, so attachToParent=true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_save_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSaveFilterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups follow the order closeButton, emailTextInputEditText, emailTextInputLayout,
    // saveButton, savedFilterRecyclerView, sendNotificationsSwitchCompat,
    // sendNotificationsTextView, titleTextView. If saveButton and titleTextView are both missing,
    // the break at saveButton means only saveButton is reported.
    missingId: {
      id = R.id.closeButton;
      ImageButton closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.emailTextInputEditText;
      // The edit text is found from the root directly, not through emailTextInputLayout, because
      // findViewById searches the whole subtree below rootView.
      TextInputEditText emailTextInputEditText = rootView.findViewById(id);
      if (emailTextInputEditText == null) {
        break missingId;
      }

      id = R.id.emailTextInputLayout;
      TextInputLayout emailTextInputLayout = rootView.findViewById(id);
      if (emailTextInputLayout == null) {
        break missingId;
      }

      id = R.id.saveButton;
      Button saveButton = rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.savedFilterRecyclerView;
      RecyclerView savedFilterRecyclerView = rootView.findViewById(id);
      if (savedFilterRecyclerView == null) {
        break missingId;
      }

      id = R.id.sendNotificationsSwitchCompat;
      // A view with this id that is not a SwitchCompat throws ClassCastException at this
      // assignment rather than reaching the null check.
      SwitchCompat sendNotificationsSwitchCompat = rootView.findViewById(id);
      if (sendNotificationsSwitchCompat == null) {
        break missingId;
      }

      id = R.id.sendNotificationsTextView;
      TextView sendNotificationsTextView = rootView.findViewById(id);
      if (sendNotificationsTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root is cast here rather than looked up, so a root that is not a ConstraintLayout
      // throws ClassCastException even when all eight children were found.
      return new FragmentSaveFilterBinding((ConstraintLayout) rootView, closeButton,
          emailTextInputEditText, emailTextInputLayout, saveButton, savedFilterRecyclerView,
          sendNotificationsSwitchCompat, sendNotificationsTextView, titleTextView);
    }
    // Only reachable through a break, so id names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
