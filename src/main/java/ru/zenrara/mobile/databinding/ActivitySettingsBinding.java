/*
 * Binds the activity_settings layout to typed references for its six required views under a
 * LinearLayout root. Both inflate overloads end in bind, which looks the ids up in a fixed order
 * and throws on the first one not found. Otherwise it builds the binding through the private
 * constructor, so every public field of an instance is non-null.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names match the layout ids exactly, including capitalisation and spelling, because bind
   * reads the R.id constants of the same names.
   */
  @NonNull
  public final LinearLayout SettingsList;

  @NonNull
  public final TextView TextSlideHome;

  @NonNull
  public final TextView TollbarText;

  @NonNull
  public final FrameLayout headHouse;

  @NonNull
  public final SwitchCompat switch1;

  @NonNull
  public final Toolbar toolbarMyObject;

  private ActivitySettingsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout SettingsList, @NonNull TextView TextSlideHome,
      @NonNull TextView TollbarText, @NonNull FrameLayout headHouse, @NonNull SwitchCompat switch1,
      @NonNull Toolbar toolbarMyObject) {
    this.rootView = rootView;
    this.SettingsList = SettingsList;
    this.TextSlideHome = TextSlideHome;
    this.TollbarText = TollbarText;
    this.headHouse = headHouse;
    this.switch1 = switch1;
    this.toolbarMyObject = toolbarMyObject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the root itself is what reaches bind. Attaching, when
    // requested, happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the missing view's id, which
    // the code after the block turns into the exception message.
    missingId: {
      id = R.id.SettingsList;
      LinearLayout SettingsList = rootView.findViewById(id);
      if (SettingsList == null) {
        break missingId;
      }

      id = R.id.TextSlideHome;
      TextView TextSlideHome = rootView.findViewById(id);
      if (TextSlideHome == null) {
        break missingId;
      }

      id = R.id.TollbarText;
      TextView TollbarText = rootView.findViewById(id);
      if (TollbarText == null) {
        break missingId;
      }

      id = R.id.headHouse;
      FrameLayout headHouse = rootView.findViewById(id);
      if (headHouse == null) {
        break missingId;
      }

      id = R.id.switch1;
      SwitchCompat switch1 = rootView.findViewById(id);
      if (switch1 == null) {
        break missingId;
      }

      id = R.id.toolbarMyObject;
      Toolbar toolbarMyObject = rootView.findViewById(id);
      if (toolbarMyObject == null) {
        break missingId;
      }

      // The cast requires the tree's top view to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivitySettingsBinding((LinearLayout) rootView, SettingsList, TextSlideHome,
          TollbarText, headHouse, switch1, toolbarMyObject);
    }
    // Only the first missing id in lookup order is named. For example, an absent switch1 is
    // reported only after SettingsList, TextSlideHome, TollbarText and headHouse have all been
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
