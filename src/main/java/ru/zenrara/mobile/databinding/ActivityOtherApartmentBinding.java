/*
 * Binds the activity_other_apartment layout: a filter image, a MyGridView, a title text, a header
 * frame, a line, a LinearLayout and an appcompat Toolbar, under a RelativeLayout root. inflate
 * creates the tree, and bind resolves each required child in sequence. bind returns a binding only
 * when all seven are found, and otherwise throws with the resource name of the first absent one.
 * The fields are final, so they keep the views found at bind time for the binding's lifetime.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;
import ru.zenrara.mobile.components.MyGridView;

public final class ActivityOtherApartmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView Filtr;

  /**
   * Typed as the app's MyGridView component, so the layout must declare that class at this id or
   * the lookup's cast fails.
   */
  @NonNull
  public final MyGridView OtherApatmentGrid;

  @NonNull
  public final TextView TollbarText;

  @NonNull
  public final FrameLayout headApartment;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout probka;

  /**
   * The androidx appcompat Toolbar, not android.widget.Toolbar; the layout element must be the
   * appcompat class for the cast to pass.
   */
  @NonNull
  public final Toolbar toolbarOtherApartment;

  private ActivityOtherApartmentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView Filtr,
      @NonNull MyGridView OtherApatmentGrid, @NonNull TextView TollbarText,
      @NonNull FrameLayout headApartment, @NonNull View line, @NonNull LinearLayout probka,
      @NonNull Toolbar toolbarOtherApartment) {
    this.rootView = rootView;
    this.Filtr = Filtr;
    this.OtherApatmentGrid = OtherApatmentGrid;
    this.TollbarText = TollbarText;
    this.headApartment = headApartment;
    this.line = line;
    this.probka = probka;
    this.toolbarOtherApartment = toolbarOtherApartment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtherApartmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A convenience overload for activities, which set the root as content view rather than
    // placing it in a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtherApartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation; when attachToParent is true, the non-null parent receives the
    // root through addView next.
    View root = inflater.inflate(R.layout.activity_other_apartment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtherApartmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.Filtr;
      ImageView Filtr = rootView.findViewById(id);
      if (Filtr == null) {
        break missingId;
      }

      id = R.id.OtherApatmentGrid;
      // The variable name must match the id name because bind passes R.id.OtherApatmentGrid
      // directly.
      MyGridView OtherApatmentGrid = rootView.findViewById(id);
      if (OtherApatmentGrid == null) {
        break missingId;
      }

      id = R.id.TollbarText;
      TextView TollbarText = rootView.findViewById(id);
      if (TollbarText == null) {
        break missingId;
      }

      id = R.id.headApartment;
      FrameLayout headApartment = rootView.findViewById(id);
      if (headApartment == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.probka;
      LinearLayout probka = rootView.findViewById(id);
      if (probka == null) {
        break missingId;
      }

      id = R.id.toolbarOtherApartment;
      Toolbar toolbarOtherApartment = rootView.findViewById(id);
      if (toolbarOtherApartment == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null, so every constructor argument
      // satisfies its @NonNull contract.
      return new ActivityOtherApartmentBinding((RelativeLayout) rootView, Filtr, OtherApatmentGrid,
          TollbarText, headApartment, line, probka, toolbarOtherApartment);
    }
    // getResourceName turns the numeric id into package:type/entry form, so the message names the
    // missing view, e.g. package:id/probka, instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
