/*
 * Binds the activity_sign_document_other_participant layout, whose RelativeLayout root must
 * contain a LinearLayout with id list_participants and a Toolbar with id toolbar. Both inflate
 * overloads end in bind, which checks the two ids in that order and throws on the first one
 * missing, so both fields of a built binding are non-null.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class ActivitySignDocumentOtherParticipantBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout listParticipants;

  @NonNull
  public final Toolbar toolbar;

  private ActivitySignDocumentOtherParticipantBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout listParticipants, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.listParticipants = listParticipants;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignDocumentOtherParticipantBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignDocumentOtherParticipantBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params. Attaching is left to the
    // following lines, where a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sign_document_other_participant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignDocumentOtherParticipantBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break means the lookup whose id is held in id returned null.
    missingId: {
      id = R.id.list_participants;
      LinearLayout listParticipants = rootView.findViewById(id);
      if (listParticipants == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the top view is not a RelativeLayout.
      return new ActivitySignDocumentOtherParticipantBinding((RelativeLayout) rootView,
          listParticipants, toolbar);
    }
    // If list_participants is missing, toolbar is never looked up, so the message names only
    // list_participants.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
