/*
 * Binds the dialog_question_inspect_end layout: a RelativeLayout root with two RelativeLayout
 * areas and a title TextView. inflate inflates without attaching, optionally adds the root to the
 * parent, then calls bind. bind checks endInspect, resume_inspect and title in that order. It
 * either builds the binding or throws naming the first ID it did not find.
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

public final class DialogQuestionInspectEndBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Its ID is written R.id.endInspect, while the next field comes from R.id.resume_inspect, so the
   * layout's ID styles differ even though both field names are camel case.
   */
  @NonNull
  public final RelativeLayout endInspect;

  @NonNull
  public final RelativeLayout resumeInspect;

  @NonNull
  public final TextView title;

  private DialogQuestionInspectEndBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout endInspect, @NonNull RelativeLayout resumeInspect,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.endInspect = endInspect;
    this.resumeInspect = resumeInspect;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuestionInspectEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuestionInspectEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the root manually means the root is attached at most once;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_question_inspect_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuestionInspectEndBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because each ID is stored in id before its lookup, the throw after this block always reports
    // the view whose check failed.
    missingId: {
      id = R.id.endInspect;
      RelativeLayout endInspect = rootView.findViewById(R.id.endInspect);
      if (endInspect == null) {
        break missingId;
      }

      id = R.id.resume_inspect;
      RelativeLayout resumeInspect = rootView.findViewById(R.id.resume_inspect);
      if (resumeInspect == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // Requires rootView to be a RelativeLayout; binding any other root type fails here with
      // ClassCastException.
      return new DialogQuestionInspectEndBinding((RelativeLayout) rootView, endInspect,
          resumeInspect, title);
    }
    // E.g. "ru.zenrara.mobile:id/resume_inspect" when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
