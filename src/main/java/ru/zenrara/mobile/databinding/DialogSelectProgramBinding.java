/*
 * Binds the dialog_select_program layout: a RelativeLayout top view with an Apply button, a
 * RecyclerView, a title TextView and an androidx Toolbar. Either inflate overload funnels into
 * bind. bind resolves the four ids in order and builds the binding only when all are present.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class DialogSelectProgramBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button Apply;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView title;

  /**
   * This is the androidx.appcompat Toolbar class, so a framework android.widget.Toolbar under this
   * id would fail the typed assignment in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  private DialogSelectProgramBinding(@NonNull RelativeLayout rootView, @NonNull Button Apply,
      @NonNull RecyclerView recycler, @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.Apply = Apply;
    this.recycler = recycler;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters; attaching is done by hand below so the
    // returned view stays the layout's top view.
    View root = inflater.inflate(R.layout.dialog_select_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectProgramBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id tracks the lookup in progress, so the break reports the first missing view of Apply,
    // recycler, title and toolbar, checked in that order.
    missingId: {
      id = R.id.Apply;
      Button Apply = rootView.findViewById(R.id.Apply);
      if (Apply == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(R.id.recycler);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      return new DialogSelectProgramBinding((RelativeLayout) rootView, Apply, recycler, title,
          toolbar);
    }
    // Reached only via break; turns id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
