/*
 * Wraps the navigation page layout, whose root is a DrawerLayout, and exposes nine of its views as
 * final non-null fields. Both inflate methods create the tree and hand it to bind. bind looks up
 * each view by id in a fixed order and builds the binding when all exist; otherwise it throws a
 * NullPointerException naming the first missing id. drawerLayout is the root itself, not a
 * separate child.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;

import ru.zenrara.mobile.R;

public final class ActivityNavPageBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final TextView Region;

  @NonNull
  public final ViewPager ViewPagerFin;

  /**
   * Same object as rootView and getRoot; bind fills it by casting the root.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final GridView gridViewImTx;

  @NonNull
  public final GridView gridViewIndicator;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final LinearLayout regionInfo;

  @NonNull
  public final LinearLayout slider;

  @NonNull
  public final LinearLayout textMenu;

  private ActivityNavPageBinding(@NonNull DrawerLayout rootView, @NonNull TextView Region,
      @NonNull ViewPager ViewPagerFin, @NonNull DrawerLayout drawerLayout,
      @NonNull GridView gridViewImTx, @NonNull GridView gridViewIndicator,
      @NonNull NavigationView navView, @NonNull LinearLayout regionInfo,
      @NonNull LinearLayout slider, @NonNull LinearLayout textMenu) {
    this.rootView = rootView;
    this.Region = Region;
    this.ViewPagerFin = ViewPagerFin;
    this.drawerLayout = drawerLayout;
    this.gridViewImTx = gridViewImTx;
    this.gridViewIndicator = gridViewIndicator;
    this.navView = navView;
    this.regionInfo = regionInfo;
    this.slider = slider;
    this.textMenu = textMenu;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNavPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNavPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the call returns the new root. Attaching, if requested,
    // happens on the next lines, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_nav__page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the views in the order Region, ViewPagerFin, gridViewImTx, gridViewIndicator, nav_view,
   * region_info, slider, text_menu. For example, if only slider is absent, every earlier lookup
   * succeeds and the exception names slider's id.
   */
  @NonNull
  public static ActivityNavPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.Region;
      TextView Region = rootView.findViewById(id);
      if (Region == null) {
        break missingId;
      }

      id = R.id.ViewPagerFin;
      ViewPager ViewPagerFin = rootView.findViewById(id);
      if (ViewPagerFin == null) {
        break missingId;
      }

      // The root doubles as the drawer, so there is no lookup or null check; a root of any other
      // type throws ClassCastException here.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.gridViewImTx;
      GridView gridViewImTx = rootView.findViewById(id);
      if (gridViewImTx == null) {
        break missingId;
      }

      id = R.id.gridViewIndicator;
      GridView gridViewIndicator = rootView.findViewById(id);
      if (gridViewIndicator == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = rootView.findViewById(id);
      if (navView == null) {
        break missingId;
      }

      // Several fields use camelCase while their resource ids use underscores, as with region_info
      // here. Renaming a view in the layout means changing the id reference, not the field.
      id = R.id.region_info;
      LinearLayout regionInfo = rootView.findViewById(id);
      if (regionInfo == null) {
        break missingId;
      }

      id = R.id.slider;
      LinearLayout slider = rootView.findViewById(id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.text_menu;
      LinearLayout textMenu = rootView.findViewById(id);
      if (textMenu == null) {
        break missingId;
      }

      return new ActivityNavPageBinding((DrawerLayout) rootView, Region, ViewPagerFin, drawerLayout,
          gridViewImTx, gridViewIndicator, navView, regionInfo, slider, textMenu);
    }
    // Reached only after a break, while id still holds the failed lookup's id; getResourceName
    // turns it into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
