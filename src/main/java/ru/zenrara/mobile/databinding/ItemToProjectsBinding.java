/*
 * Keeps typed references to the projectsButton button and title text of the item_to_projects
 * layout and to its RelativeLayout root. Both inflate methods route through bind, which looks up
 * the two views by id and throws if either is missing, so the public fields are never null.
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
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class ItemToProjectsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button projectsButton;

  @NonNull
  public final TextView title;

  private ItemToProjectsBinding(@NonNull RelativeLayout rootView, @NonNull Button projectsButton,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.projectsButton = projectsButton;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemToProjectsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemToProjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below rather than to the inflater, and parent is used only for
    // layout params. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_to_projects, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemToProjectsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.projectsButton;
      // findViewById also matches the root itself. The result must be a Button, or the assignment
      // throws ClassCastException.
      Button projectsButton = rootView.findViewById(id);
      if (projectsButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ItemToProjectsBinding((RelativeLayout) rootView, projectsButton, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
