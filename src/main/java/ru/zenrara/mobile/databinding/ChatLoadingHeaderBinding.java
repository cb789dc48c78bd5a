/*
 * Wraps the chat_loading_header layout, whose LinearLayout root holds three
 * RoundKornerRelativeLayout children with the ids point1, point2 and point3. bind finds all three
 * before it builds the object, so a binding never exists with one of them absent. The inflate
 * overloads only create the view tree and hand it to bind.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout;

import ru.zenrara.mobile.R;

public final class ChatLoadingHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundKornerRelativeLayout point1;

  @NonNull
  public final RoundKornerRelativeLayout point2;

  @NonNull
  public final RoundKornerRelativeLayout point3;

  private ChatLoadingHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull RoundKornerRelativeLayout point1, @NonNull RoundKornerRelativeLayout point2,
      @NonNull RoundKornerRelativeLayout point3) {
    this.rootView = rootView;
    this.point1 = point1;
    this.point2 = point2;
    this.point3 = point3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatLoadingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back unattached, and the inflater applies none of the
    // root's own layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatLoadingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_loading_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatLoadingHeaderBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // The ids are checked as point1, point2, then point3. If point2 and point3 are both absent, id
    // holds point2's value when the block is left, so only point2 is named.
    missingId: {
      id = R.id.point1;
      RoundKornerRelativeLayout point1 = rootView.findViewById(id);
      if (point1 == null) {
        break missingId;
      }

      id = R.id.point2;
      RoundKornerRelativeLayout point2 = rootView.findViewById(id);
      if (point2 == null) {
        break missingId;
      }

      id = R.id.point3;
      RoundKornerRelativeLayout point3 = rootView.findViewById(id);
      if (point3 == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded.
      return new ChatLoadingHeaderBinding((LinearLayout) rootView, point1, point2, point3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
