/*
 * Binds the grid_selec_tpertner_program layout: a RelativeLayout root with two TextViews, a
 * LinearLayout and two plain Views, v0 and v1. The inflate overloads create the tree and pass it
 * to bind, which resolves the five children in order. It builds the binding only when all exist
 * and otherwise throws, naming the first missing id.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class GridSelecTpertnerProgramBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView Percent;

  @NonNull
  public final TextView TitleProgram;

  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final View v0;

  @NonNull
  public final View v1;

  private GridSelecTpertnerProgramBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView Percent, @NonNull TextView TitleProgram, @NonNull LinearLayout lin,
      @NonNull View v0, @NonNull View v1) {
    this.rootView = rootView;
    this.Percent = Percent;
    this.TitleProgram = TitleProgram;
    this.lin = lin;
    this.v0 = v0;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridSelecTpertnerProgramBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridSelecTpertnerProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps parent-based layout params. When attachToParent is true, addView
    // attaches the root and parent must not be null.
    View root = inflater.inflate(R.layout.grid_selec_tpertner_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridSelecTpertnerProgramBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Percent is searched first. If it is absent, id still holds R.id.Percent, and TitleProgram,
      // lin, v0 and v1 are not searched.
      id = R.id.Percent;
      TextView Percent = rootView.findViewById(id);
      if (Percent == null) {
        break missingId;
      }

      id = R.id.TitleProgram;
      TextView TitleProgram = rootView.findViewById(id);
      if (TitleProgram == null) {
        break missingId;
      }

      id = R.id.lin;
      LinearLayout lin = rootView.findViewById(id);
      if (lin == null) {
        break missingId;
      }

      id = R.id.v0;
      // Typed as View, so any view class with this id passes the lookup.
      View v0 = rootView.findViewById(id);
      if (v0 == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      // A root of any type other than RelativeLayout fails this cast with ClassCastException.
      return new GridSelecTpertnerProgramBinding((RelativeLayout) rootView, Percent, TitleProgram,
          lin, v0, v1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
