/*
 * Binds the activity_favorite layout, rooted at a DrawerLayout, to typed fields for its list,
 * navigation drawer, progress views and empty-list placeholder. The inflate methods build the tree
 * and hand the root to bind. bind resolves six child views by id in a fixed order and fails on the
 * first one that is absent. The root doubles as the drawerLayout field, so that field is never
 * looked up and cannot trigger the missing-view error.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.navigation.NavigationView;

import ru.zenrara.mobile.R;

public final class ActivityFavoriteBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ProgressBar ProgressLoadProgramm;

  /**
   * Typed as TextView, so any TextView subclass, including Button, passes the cast for
   * btn_go_to_projects.
   */
  @NonNull
  public final TextView btnGoToProjects;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final NavigationView navView;

  /**
   * A RelativeLayout container, separate from ProgressLoadProgramm, which is the ProgressBar
   * widget itself.
   */
  @NonNull
  public final RelativeLayout progressbar;

  @NonNull
  public final LinearLayout vEmptyList;

  private ActivityFavoriteBinding(@NonNull DrawerLayout rootView,
      @NonNull ProgressBar ProgressLoadProgramm, @NonNull TextView btnGoToProjects,
      @NonNull DrawerLayout drawerLayout, @NonNull RecyclerView listView,
      @NonNull NavigationView navView, @NonNull RelativeLayout progressbar,
      @NonNull LinearLayout vEmptyList) {
    this.rootView = rootView;
    this.ProgressLoadProgramm = ProgressLoadProgramm;
    this.btnGoToProjects = btnGoToProjects;
    this.drawerLayout = drawerLayout;
    this.listView = listView;
    this.navView = navView;
    this.progressbar = progressbar;
    this.vEmptyList = vEmptyList;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached; if attachToParent is true the root is added afterwards,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFavoriteBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.ProgressLoadProgramm;
      ProgressBar ProgressLoadProgramm = (ProgressBar) rootView.findViewById(id);
      if (ProgressLoadProgramm == null) {
        break missingId;
      }

      id = R.id.btn_go_to_projects;
      TextView btnGoToProjects = (TextView) rootView.findViewById(id);
      if (btnGoToProjects == null) {
        break missingId;
      }

      // There is no lookup or null check here because drawerLayout is the root. The cast throws
      // ClassCastException if the layout root is not a DrawerLayout. id still holds
      // R.id.btn_go_to_projects, but no break can occur before it is reassigned.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.listView;
      RecyclerView listView = (RecyclerView) rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = (NavigationView) rootView.findViewById(id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.progressbar;
      RelativeLayout progressbar = (RelativeLayout) rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.v_empty_list;
      LinearLayout vEmptyList = (LinearLayout) rootView.findViewById(id);
      if (vEmptyList == null) {
        break missingId;
      }

      // The root is passed twice, so getRoot and drawerLayout return the same view.
      return new ActivityFavoriteBinding((DrawerLayout) rootView, ProgressLoadProgramm,
          btnGoToProjects, drawerLayout, listView, navView, progressbar, vEmptyList);
    }
    // For instance, if nav_view were absent, id would be R.id.nav_view when the break fires and
    // the message would name it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
