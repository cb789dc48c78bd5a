/*
 * Wraps the comments_pikpoint layout: a LinearLayout root holding an EditText found by Comm, a
 * RelativeLayout found by btn_go, and a title TextView. bind resolves the first two through
 * ru.zenrara.mobile.R and the title through coil.svg.R, checks each in that order, and only then
 * calls the private constructor. The inflate overloads create the tree and delegate to bind.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class CommentsPikpointBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public and final, so callers read or set the entered text through this reference; the binding
   * stores no text itself.
   */
  @NonNull
  public final EditText Comm;

  @NonNull
  public final RelativeLayout btnGo;

  @NonNull
  public final TextView title;

  private CommentsPikpointBinding(@NonNull LinearLayout rootView, @NonNull EditText Comm,
      @NonNull RelativeLayout btnGo, @NonNull TextView title) {
    this.rootView = rootView;
    this.Comm = Comm;
    this.btnGo = btnGo;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentsPikpointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentsPikpointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout params only. It receives the root only through the
    // explicit addView below.
    View root = inflater.inflate(R.layout.comments_pikpoint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentsPikpointBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.Comm;
      EditText Comm = rootView.findViewById(id);
      if (Comm == null) {
        break missingId;
      }

      id = R.id.btn_go;
      RelativeLayout btnGo = rootView.findViewById(id);
      if (btnGo == null) {
        break missingId;
      }

      // The title id is the constant from coil.svg.R, not ru.zenrara.mobile.R. The layout's title view
      // must carry that resource id, or bind throws.
      id = coil.svg.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new CommentsPikpointBinding((LinearLayout) rootView, Comm, btnGo, title);
    }
    // id holds whichever of the three constants was tried last, so the message names Comm, btn_go
    // or title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
