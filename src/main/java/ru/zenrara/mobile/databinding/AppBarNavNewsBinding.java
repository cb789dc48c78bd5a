/*
 * Binds the app_bar_nav_news layout, a ConstraintLayout root, to a Toolbar found by the
 * toolbarNews id. inflate creates the tree and hands its root to bind. bind returns the binding,
 * or throws a NullPointerException naming the id when the toolbar is absent.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

public final class AppBarNavNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar toolbarNews;

  private AppBarNavNewsBinding(@NonNull ConstraintLayout rootView, @NonNull Toolbar toolbarNews) {
    this.rootView = rootView;
    this.toolbarNews = toolbarNews;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarNavNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarNavNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and calling addView afterwards keeps the returned root this layout's own.
    // With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.app_bar_nav_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarNavNewsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looks up toolbarNews, not toolbar, so a layout that has only the plain toolbar id fails
      // here.
      id = R.id.toolbarNews;
      Toolbar toolbarNews = rootView.findViewById(id);
      if (toolbarNews == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; another root type throws ClassCastException.
      return new AppBarNavNewsBinding((ConstraintLayout) rootView, toolbarNews);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
