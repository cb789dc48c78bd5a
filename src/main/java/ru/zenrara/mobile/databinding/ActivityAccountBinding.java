/*
 * Wraps the inflated account layout, whose root is a DrawerLayout, and exposes its child views as
 * final fields. Both inflate overloads build the view tree from R.layout.activity_account and pass
 * it to bind. bind looks up every child by id in a fixed order and either returns a fully
 * populated binding or throws NullPointerException naming the first id it could not find. After a
 * successful bind, no field is null, and each field keeps the same view for the life of the
 * binding.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.navigation.NavigationView;

import ru.zenrara.mobile.R;

public final class ActivityAccountBinding implements ViewBinding {
  /**
   * Root of the inflated layout. The same object is also exposed through the public drawerLayout
   * field.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Each public field is final and is set once in the constructor, from the views bind found.
   */
  @NonNull
  public final TextView Email;

  @NonNull
  public final RelativeLayout Ipoteka;

  @NonNull
  public final RelativeLayout LoadDataInfo;

  @NonNull
  public final TextView NumberPhone;

  @NonNull
  public final ProgressBar ProgressLoadIpoteka;

  @NonNull
  public final ProgressBar ProgressLoadObjs;

  @NonNull
  public final ProgressBar ProgressLoadProgramm;

  @NonNull
  public final ProgressBar ProgressLoadReserved;

  @NonNull
  public final RelativeLayout Purchases;

  @NonNull
  public final RelativeLayout Settings;

  @NonNull
  public final RelativeLayout Signature;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView arrow1;

  @NonNull
  public final ImageView arrow2;

  @NonNull
  public final ImageView arrowReserved;

  @NonNull
  public final CardView cardLayout;

  @NonNull
  public final CardView cardLayout2;

  /**
   * This is the root view itself, not a child found by id, so bind has no missing-view check for
   * it.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView iconMain;

  @NonNull
  public final ImageView iconMain2;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final ImageView ipotekaArrow;

  @NonNull
  public final TextView myDocumentsCountTextView;

  @NonNull
  public final RelativeLayout myDocumentsRelativeLayout;

  @NonNull
  public final RelativeLayout myObjectsRelativeLayout;

  @NonNull
  public final RelativeLayout myReserved;

  @NonNull
  public final TextView myipot;

  @NonNull
  public final TextView myobj;

  @NonNull
  public final TextView myres;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final ImageView objArrow;

  @NonNull
  public final RelativeLayout rateLayout;

  @NonNull
  public final RelativeLayout rateLayout2;

  @NonNull
  public final ImageView rateStar;

  @NonNull
  public final ImageView rateStar2;

  @NonNull
  public final TextView rateTitle;

  @NonNull
  public final TextView rateTitle2;

  @NonNull
  public final LinearLayout scrollContent;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this private constructor, after every lookup has succeeded. It stores each
   * argument unchanged in the field of the same name.
   */
  private ActivityAccountBinding(@NonNull final DrawerLayout rootView, @NonNull final TextView Email,
      @NonNull final RelativeLayout Ipoteka, @NonNull final RelativeLayout LoadDataInfo,
      @NonNull final TextView NumberPhone, @NonNull final ProgressBar ProgressLoadIpoteka,
      @NonNull final ProgressBar ProgressLoadObjs, @NonNull final ProgressBar ProgressLoadProgramm,
      @NonNull final ProgressBar ProgressLoadReserved, @NonNull final RelativeLayout Purchases,
      @NonNull final RelativeLayout Settings, @NonNull final RelativeLayout Signature,
      @NonNull final TextView appVersion, @NonNull final ImageView arrow,
      @NonNull final ImageView arrow1, @NonNull final ImageView arrow2,
      @NonNull final ImageView arrowReserved, @NonNull final CardView cardLayout,
      @NonNull final CardView cardLayout2, @NonNull final DrawerLayout drawerLayout,
      @NonNull final ImageView iconMain, @NonNull final ImageView iconMain2,
      @NonNull final ImageView img4, @NonNull final ImageView ipotekaArrow,
      @NonNull final TextView myDocumentsCountTextView,
      @NonNull final RelativeLayout myDocumentsRelativeLayout,
      @NonNull final RelativeLayout myObjectsRelativeLayout,
      @NonNull final RelativeLayout myReserved, @NonNull final TextView myipot,
      @NonNull final TextView myobj, @NonNull final TextView myres,
      @NonNull final NavigationView navigationView, @NonNull final ImageView objArrow,
      @NonNull final RelativeLayout rateLayout, @NonNull final RelativeLayout rateLayout2,
      @NonNull final ImageView rateStar, @NonNull final ImageView rateStar2,
      @NonNull final TextView rateTitle, @NonNull final TextView rateTitle2,
      @NonNull final LinearLayout scrollContent, @NonNull final ScrollView scrollView,
      @NonNull final TextView title) {
    this.rootView = rootView;
    this.Email = Email;
    this.Ipoteka = Ipoteka;
    this.LoadDataInfo = LoadDataInfo;
    this.NumberPhone = NumberPhone;
    this.ProgressLoadIpoteka = ProgressLoadIpoteka;
    this.ProgressLoadObjs = ProgressLoadObjs;
    this.ProgressLoadProgramm = ProgressLoadProgramm;
    this.ProgressLoadReserved = ProgressLoadReserved;
    this.Purchases = Purchases;
    this.Settings = Settings;
    this.Signature = Signature;
    this.appVersion = appVersion;
    this.arrow = arrow;
    this.arrow1 = arrow1;
    this.arrow2 = arrow2;
    this.arrowReserved = arrowReserved;
    this.cardLayout = cardLayout;
    this.cardLayout2 = cardLayout2;
    this.drawerLayout = drawerLayout;
    this.iconMain = iconMain;
    this.iconMain2 = iconMain2;
    this.img4 = img4;
    this.ipotekaArrow = ipotekaArrow;
    this.myDocumentsCountTextView = myDocumentsCountTextView;
    this.myDocumentsRelativeLayout = myDocumentsRelativeLayout;
    this.myObjectsRelativeLayout = myObjectsRelativeLayout;
    this.myReserved = myReserved;
    this.myipot = myipot;
    this.myobj = myobj;
    this.myres = myres;
    this.navigationView = navigationView;
    this.objArrow = objArrow;
    this.rateLayout = rateLayout;
    this.rateLayout2 = rateLayout2;
    this.rateStar = rateStar;
    this.rateStar2 = rateStar2;
    this.rateTitle = rateTitle;
    this.rateTitle2 = rateTitle2;
    this.scrollContent = scrollContent;
    this.scrollView = scrollView;
    this.title = title;
  }

  /**
   * Narrows ViewBinding's View return type to DrawerLayout, so callers can use drawer methods
   * without a cast.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the view is left detached and the root's layout_ attributes from the XML
   * are not resolved against a parent.
   */
  @NonNull
  public static ActivityAccountBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The false flag stops the inflater from attaching the view; attaching is done explicitly
    // below.
    final View root = inflater.inflate(R.layout.activity_account, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order decides which id the error names when several views are missing; for example,
   * if both Purchases and Settings are absent, the message names Purchases.
   */
  @NonNull
  public static ActivityAccountBinding bind(@NonNull final View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Every path through this labeled block either returns a binding or breaks out. The code after
    // the block therefore runs only after a failed lookup.
    missingId: {
      // id is assigned before each lookup so that after a break it holds the id that failed. For
      // example, if Email is found but Ipoteka is not, id equals R.id.Ipoteka when the throw runs.
      id = R.id.Email;
      // findViewById is generic, so its result is cast to TextView on assignment. A view of
      // another type under this id throws ClassCastException instead of taking the missing-view
      // path.
      final TextView Email = rootView.findViewById(R.id.Email);
      if (Email == null) {
        break missingId;
      }

      id = R.id.Ipoteka;
      final RelativeLayout Ipoteka = rootView.findViewById(R.id.Ipoteka);
      if (Ipoteka == null) {
        break missingId;
      }

      // The field name LoadDataInfo differs from the resource id Load_Data_Info that it is looked
      // up by.
      id = R.id.Load_Data_Info;
      final RelativeLayout LoadDataInfo = rootView.findViewById(R.id.Load_Data_Info);
      if (LoadDataInfo == null) {
        break missingId;
      }

      id = R.id.NumberPhone;
      final TextView NumberPhone = rootView.findViewById(R.id.NumberPhone);
      if (NumberPhone == null) {
        break missingId;
      }

      id = R.id.ProgressLoadIpoteka;
      final ProgressBar ProgressLoadIpoteka = rootView.findViewById(R.id.ProgressLoadIpoteka);
      if (ProgressLoadIpoteka == null) {
        break missingId;
      }

      id = R.id.ProgressLoadObjs;
      final ProgressBar ProgressLoadObjs = rootView.findViewById(R.id.ProgressLoadObjs);
      if (ProgressLoadObjs == null) {
        break missingId;
      }

      id = R.id.ProgressLoadProgramm;
      final ProgressBar ProgressLoadProgramm = rootView.findViewById(R.id.ProgressLoadProgramm);
      if (ProgressLoadProgramm == null) {
        break missingId;
      }

      id = R.id.ProgressLoadReserved;
      final ProgressBar ProgressLoadReserved = rootView.findViewById(R.id.ProgressLoadReserved);
      if (ProgressLoadReserved == null) {
        break missingId;
      }

      id = R.id.Purchases;
      final RelativeLayout Purchases = rootView.findViewById(R.id.Purchases);
      if (Purchases == null) {
        break missingId;
      }

      id = R.id.Settings;
      final RelativeLayout Settings = rootView.findViewById(R.id.Settings);
      if (Settings == null) {
        break missingId;
      }

      id = R.id.Signature;
      final RelativeLayout Signature = rootView.findViewById(R.id.Signature);
      if (Signature == null) {
        break missingId;
      }

      id = R.id.app_version;
      final TextView appVersion = rootView.findViewById(R.id.app_version);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.arrow;
      final ImageView arrow = rootView.findViewById(R.id.arrow);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.arrow;
      final ImageView arrow1 = rootView.findViewById(R.id.arrow);
      if (arrow1 == null) {
        break missingId;
      }

      id = R.id.arrow2;
      final ImageView arrow2 = rootView.findViewById(R.id.arrow2);
      if (arrow2 == null) {
        break missingId;
      }

      id = R.id.arrowReserved;
      final ImageView arrowReserved = rootView.findViewById(R.id.arrowReserved);
      if (arrowReserved == null) {
        break missingId;
      }

      id = R.id.card_layout;
      final CardView cardLayout = rootView.findViewById(R.id.card_layout);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.card_layout2;
      final CardView cardLayout2 = rootView.findViewById(R.id.card_layout2);
      if (cardLayout2 == null) {
        break missingId;
      }

      // No lookup or null check is needed because the root is the drawer. A root of another type
      // throws ClassCastException here, before the remaining lookups run.
      final DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.icon_main;
      final ImageView iconMain = rootView.findViewById(R.id.icon_main);
      if (iconMain == null) {
        break missingId;
      }

      id = R.id.icon_main2;
      final ImageView iconMain2 = rootView.findViewById(R.id.icon_main2);
      if (iconMain2 == null) {
        break missingId;
      }

      id = R.id.img4;
      final ImageView img4 = rootView.findViewById(R.id.img4);
      if (img4 == null) {
        break missingId;
      }

      id = R.id.ipotekaArrow;
      final ImageView ipotekaArrow = rootView.findViewById(R.id.ipotekaArrow);
      if (ipotekaArrow == null) {
        break missingId;
      }

      id = R.id.myDocumentsCountTextView;
      final TextView myDocumentsCountTextView = rootView.findViewById(R.id.myDocumentsCountTextView);
      if (myDocumentsCountTextView == null) {
        break missingId;
      }

      id = R.id.myDocumentsRelativeLayout;
      final RelativeLayout myDocumentsRelativeLayout = rootView.findViewById(R.id.myDocumentsRelativeLayout);
      if (myDocumentsRelativeLayout == null) {
        break missingId;
      }

      id = R.id.myObjectsRelativeLayout;
      final RelativeLayout myObjectsRelativeLayout = rootView.findViewById(R.id.myObjectsRelativeLayout);
      if (myObjectsRelativeLayout == null) {
        break missingId;
      }

      id = R.id.myReserved;
      final RelativeLayout myReserved = rootView.findViewById(R.id.myReserved);
      if (myReserved == null) {
        break missingId;
      }

      id = R.id.myipot;
      final TextView myipot = rootView.findViewById(R.id.myipot);
      if (myipot == null) {
        break missingId;
      }

      id = R.id.myobj;
      final TextView myobj = rootView.findViewById(R.id.myobj);
      if (myobj == null) {
        break missingId;
      }

      id = R.id.myres;
      final TextView myres = rootView.findViewById(R.id.myres);
      if (myres == null) {
        break missingId;
      }

      // The navigation view comes from the Material library, but it is found by id the same way as
      // the platform widgets.
      id = R.id.navigationView;
      final NavigationView navigationView = rootView.findViewById(R.id.navigationView);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.objArrow;
      final ImageView objArrow = rootView.findViewById(R.id.objArrow);
      if (objArrow == null) {
        break missingId;
      }

      id = R.id.rate_layout;
      final RelativeLayout rateLayout = rootView.findViewById(R.id.rate_layout);
      if (rateLayout == null) {
        break missingId;
      }

      id = R.id.rate_layout2;
      final RelativeLayout rateLayout2 = rootView.findViewById(R.id.rate_layout2);
      if (rateLayout2 == null) {
        break missingId;
      }

      id = R.id.rate_star;
      final ImageView rateStar = rootView.findViewById(R.id.rate_star);
      if (rateStar == null) {
        break missingId;
      }

      id = R.id.rate_star2;
      final ImageView rateStar2 = rootView.findViewById(R.id.rate_star2);
      if (rateStar2 == null) {
        break missingId;
      }

      id = R.id.rate_title;
      final TextView rateTitle = rootView.findViewById(R.id.rate_title);
      if (rateTitle == null) {
        break missingId;
      }

      id = R.id.rate_title2;
      final TextView rateTitle2 = rootView.findViewById(R.id.rate_title2);
      if (rateTitle2 == null) {
        break missingId;
      }

      id = R.id.scrollContent;
      final LinearLayout scrollContent = rootView.findViewById(R.id.scrollContent);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.scrollView;
      final ScrollView scrollView = rootView.findViewById(R.id.scrollView);
      if (scrollView == null) {
        break missingId;
      }

      id = coil.svg.R.id.title;
      final TextView title = rootView.findViewById(coil.svg.R.id.title);
      if (title == null) {
        break missingId;
      }

      // Reached only when no lookup broke out. The first and drawerLayout arguments are the same
      // root object.
      return new ActivityAccountBinding((DrawerLayout) rootView, Email, Ipoteka, LoadDataInfo,
          NumberPhone, ProgressLoadIpoteka, ProgressLoadObjs, ProgressLoadProgramm,
          ProgressLoadReserved, Purchases, Settings, Signature, appVersion, arrow, arrow1, arrow2,
          arrowReserved, cardLayout, cardLayout2, drawerLayout, iconMain, iconMain2, img4,
          ipotekaArrow, myDocumentsCountTextView, myDocumentsRelativeLayout, myObjectsRelativeLayout,
          myReserved, myipot, myobj, myres, navigationView, objArrow, rateLayout, rateLayout2,
          rateStar, rateStar2, rateTitle, rateTitle2, scrollContent, scrollView, title);
    }
    // Turns the numeric id left by the break into its full resource name, in the package:id/entry
    // form, for a readable message.
    final String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails fast here, rather than producing a binding with a null field that would
    // fail later at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
