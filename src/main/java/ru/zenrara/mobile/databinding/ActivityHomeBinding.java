/*
 * Binds the activity_home layout, whose root is a DrawerLayout. Callers go through one of the two
 * inflate methods or pass an existing tree to bind. bind casts the root, then requires ten
 * children by id in a fixed order. It either builds the binding through the private constructor or
 * throws an exception naming the first absent id. Instances hold only final references, so each
 * one belongs to a single inflated tree.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.navigation.NavigationView;

import ru.zenrara.mobile.R;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout filtersAndOnMapLinearLayout;

  @NonNull
  public final Button filtersButton;

  @NonNull
  public final RecyclerView homeRecyclerView;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final Button onMapButton;

  @NonNull
  public final Button phoneButton;

  @NonNull
  public final Button searchButton;

  @NonNull
  public final FrameLayout toolBarFrameLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View viewShadow;

  /**
   * Private; the only caller is bind, which passes the cast root twice, once as rootView and once
   * as drawerLayout.
   */
  private ActivityHomeBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull LinearLayout filtersAndOnMapLinearLayout, @NonNull Button filtersButton,
      @NonNull RecyclerView homeRecyclerView, @NonNull NavigationView navigationView,
      @NonNull Button onMapButton, @NonNull Button phoneButton, @NonNull Button searchButton,
      @NonNull FrameLayout toolBarFrameLayout, @NonNull Toolbar toolbar, @NonNull View viewShadow) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.filtersAndOnMapLinearLayout = filtersAndOnMapLinearLayout;
    this.filtersButton = filtersButton;
    this.homeRecyclerView = homeRecyclerView;
    this.navigationView = navigationView;
    this.onMapButton = onMapButton;
    this.phoneButton = phoneButton;
    this.searchButton = searchButton;
    this.toolBarFrameLayout = toolBarFrameLayout;
    this.toolbar = toolbar;
    this.viewShadow = viewShadow;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to the three-argument inflate with a null parent and no attaching.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done here by addView rather than by LayoutInflater. The parent must be non-null
   * when attachToParent is true, and it receives the root before bind checks it, so a bind failure
   * leaves the view added.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id in "id".
    int id;
    missingId: {
      // The cast happens before any id is stored, so a root that is not a DrawerLayout raises
      // ClassCastException rather than the missing-view message, and no lookup runs.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // From here on, each id is written before its lookup, so a break carries the id of the view
      // that returned null. For example, with searchButton absent, six views were found and
      // toolBarFrameLayout, toolbar and viewShadow are never searched.
      id = R.id.filtersAndOnMapLinearLayout;
      LinearLayout filtersAndOnMapLinearLayout = rootView.findViewById(id);
      if (filtersAndOnMapLinearLayout == null) {
        break missingId;
      }

      id = R.id.filtersButton;
      Button filtersButton = rootView.findViewById(id);
      if (filtersButton == null) {
        break missingId;
      }

      id = R.id.homeRecyclerView;
      RecyclerView homeRecyclerView = rootView.findViewById(id);
      if (homeRecyclerView == null) {
        break missingId;
      }

      id = R.id.navigationView;
      NavigationView navigationView = rootView.findViewById(id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.onMapButton;
      Button onMapButton = rootView.findViewById(id);
      if (onMapButton == null) {
        break missingId;
      }

      id = R.id.phoneButton;
      Button phoneButton = rootView.findViewById(id);
      if (phoneButton == null) {
        break missingId;
      }

      id = R.id.searchButton;
      Button searchButton = rootView.findViewById(id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.toolBarFrameLayout;
      FrameLayout toolBarFrameLayout = rootView.findViewById(id);
      if (toolBarFrameLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewShadow;
      View viewShadow = rootView.findViewById(id);
      if (viewShadow == null) {
        break missingId;
      }

      return new ActivityHomeBinding((DrawerLayout) rootView, drawerLayout,
          filtersAndOnMapLinearLayout, filtersButton, homeRecyclerView, navigationView, onMapButton,
          phoneButton, searchButton, toolBarFrameLayout, toolbar, viewShadow);
    }
    // The resource name makes the message readable; only the first missing view is reported, even
    // if later ones are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
