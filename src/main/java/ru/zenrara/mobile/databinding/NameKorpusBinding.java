/*
 * Binds the name_korpus layout, a RelativeLayout root holding one TextView. bind locates that view
 * by id and keeps it in NameKorpus together with the root, and throws a NullPointerException
 * naming the id when it is absent.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class NameKorpusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The view is looked up by R.id.Name_Korpus, so the layout and any error message use that
   * spelling rather than the field name.
   */
  @NonNull
  public final TextView NameKorpus;

  private NameKorpusBinding(@NonNull RelativeLayout rootView, @NonNull TextView NameKorpus) {
    this.rootView = rootView;
    this.NameKorpus = NameKorpus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NameKorpusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NameKorpusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attachment, when requested, is done with addView below and so needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.name_korpus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NameKorpusBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.Name_Korpus;
      TextView NameKorpus = rootView.findViewById(id);
      if (NameKorpus == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new NameKorpusBinding((RelativeLayout) rootView, NameKorpus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
