/*
 * Wraps the view tree of the activity_info_my_object layout so callers reach its widgets through
 * typed final fields instead of repeated lookups. A caller gets an instance from inflate, which
 * builds the tree from the layout and hands it to bind, or calls bind directly on a tree it
 * already has. bind looks up each required child by ID in a fixed order. It either passes all of
 * them to the private constructor or throws, so an instance never holds a null field. The root
 * must be a LinearLayout, since bind casts it to one.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import ru.zenrara.mobile.R;

/**
 * Holds one reference per required child view; instances come only from bind, because the
 * constructor is private and every field is final.
 */
public final class ActivityInfoMyObjectBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, which is the single member the ViewBinding interface asks
   * for.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView BTI;

  @NonNull
  public final RelativeLayout BTIR;

  @NonNull
  public final TextView Floor;

  @NonNull
  public final RelativeLayout FloorR;

  @NonNull
  public final TextView Komplex;

  @NonNull
  public final TextView Korpus;

  @NonNull
  public final RelativeLayout KorpusR;

  @NonNull
  public final TextView Number;

  @NonNull
  public final TextView NumberFloor;

  @NonNull
  public final RelativeLayout NumberFloorR;

  @NonNull
  public final RelativeLayout NumberR;

  @NonNull
  public final TextView Plan;

  @NonNull
  public final RelativeLayout PlanR;

  @NonNull
  public final TextView Rooms;

  @NonNull
  public final RelativeLayout RoomsR;

  @NonNull
  public final TextView Section;

  @NonNull
  public final RelativeLayout SectionR;

  @NonNull
  public final TextView TollbarText;

  @NonNull
  public final TextView area;

  @NonNull
  public final TextView areaProject;

  @NonNull
  public final RelativeLayout areaProjectR;

  @NonNull
  public final RelativeLayout areaR;

  /**
   * Looked up under R.id.cadastral_layout, so the field name and the layout ID differ in spelling;
   * search the layout by the snake-case form.
   */
  @NonNull
  public final RelativeLayout cadastralLayout;

  @NonNull
  public final TextView cadastralNumber;

  @NonNull
  public final FrameLayout headHouse;

  @NonNull
  public final Toolbar toolbarMyObject;

  /**
   * Only assigns references and performs no checks of its own; it relies on bind having rejected
   * every null before the call.
   */
  private ActivityInfoMyObjectBinding(@NonNull LinearLayout rootView, @NonNull TextView BTI,
      @NonNull RelativeLayout BTIR, @NonNull TextView Floor, @NonNull RelativeLayout FloorR,
      @NonNull TextView Komplex, @NonNull TextView Korpus, @NonNull RelativeLayout KorpusR,
      @NonNull TextView Number, @NonNull TextView NumberFloor,
      @NonNull RelativeLayout NumberFloorR, @NonNull RelativeLayout NumberR, @NonNull TextView Plan,
      @NonNull RelativeLayout PlanR, @NonNull TextView Rooms, @NonNull RelativeLayout RoomsR,
      @NonNull TextView Section, @NonNull RelativeLayout SectionR, @NonNull TextView TollbarText,
      @NonNull TextView area, @NonNull TextView areaProject, @NonNull RelativeLayout areaProjectR,
      @NonNull RelativeLayout areaR, @NonNull RelativeLayout cadastralLayout,
      @NonNull TextView cadastralNumber, @NonNull FrameLayout headHouse,
      @NonNull Toolbar toolbarMyObject) {
    this.rootView = rootView;
    this.BTI = BTI;
    this.BTIR = BTIR;
    this.Floor = Floor;
    this.FloorR = FloorR;
    this.Komplex = Komplex;
    this.Korpus = Korpus;
    this.KorpusR = KorpusR;
    this.Number = Number;
    this.NumberFloor = NumberFloor;
    this.NumberFloorR = NumberFloorR;
    this.NumberR = NumberR;
    this.Plan = Plan;
    this.PlanR = PlanR;
    this.Rooms = Rooms;
    this.RoomsR = RoomsR;
    this.Section = Section;
    this.SectionR = SectionR;
    this.TollbarText = TollbarText;
    this.area = area;
    this.areaProject = areaProject;
    this.areaProjectR = areaProjectR;
    this.areaR = areaR;
    this.cadastralLayout = cadastralLayout;
    this.cadastralNumber = cadastralNumber;
    this.headHouse = headHouse;
    this.toolbarMyObject = toolbarMyObject;
  }

  /**
   * Returns the tree's root typed as LinearLayout, narrowing the plain View that ViewBinding
   * declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static ActivityInfoMyObjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfoMyObjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when a parent is given: the parent then only supplies
    // layout params, and the attach is done by addView below, so bind always receives the layout's
    // own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_info_my_object, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves 26 children under the given root and fails on the first one absent. findViewById
   * searches the root and its descendants. Each result is cast to the declared local type, so a
   * view present under the right ID but of another class throws ClassCastException instead of
   * being reported as missing.
   */
  @NonNull
  public static ActivityInfoMyObjectBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block so that its ID can be reported.
    int id;
    missingView: {
      // id is overwritten before every lookup, so after a break it holds exactly the ID that
      // failed. For example, if BTI and BTIR resolve but Floor does not, the break leaves id equal
      // to R.id.Floor and the message names that resource.
      id = R.id.BTI;
      TextView BTI = rootView.findViewById(id);
      if (BTI == null) {
        break missingView;
      }

      id = R.id.BTIR;
      RelativeLayout BTIR = rootView.findViewById(id);
      if (BTIR == null) {
        break missingView;
      }

      id = R.id.Floor;
      TextView Floor = rootView.findViewById(id);
      if (Floor == null) {
        break missingView;
      }

      id = R.id.FloorR;
      RelativeLayout FloorR = rootView.findViewById(id);
      if (FloorR == null) {
        break missingView;
      }

      id = R.id.Komplex;
      TextView Komplex = rootView.findViewById(id);
      if (Komplex == null) {
        break missingView;
      }

      id = R.id.Korpus;
      TextView Korpus = rootView.findViewById(id);
      if (Korpus == null) {
        break missingView;
      }

      id = R.id.KorpusR;
      RelativeLayout KorpusR = rootView.findViewById(id);
      if (KorpusR == null) {
        break missingView;
      }

      id = R.id.Number;
      TextView Number = rootView.findViewById(id);
      if (Number == null) {
        break missingView;
      }

      id = R.id.NumberFloor;
      TextView NumberFloor = rootView.findViewById(id);
      if (NumberFloor == null) {
        break missingView;
      }

      id = R.id.NumberFloorR;
      RelativeLayout NumberFloorR = rootView.findViewById(id);
      if (NumberFloorR == null) {
        break missingView;
      }

      id = R.id.NumberR;
      RelativeLayout NumberR = rootView.findViewById(id);
      if (NumberR == null) {
        break missingView;
      }

      id = R.id.Plan;
      TextView Plan = rootView.findViewById(id);
      if (Plan == null) {
        break missingView;
      }

      id = R.id.PlanR;
      RelativeLayout PlanR = rootView.findViewById(id);
      if (PlanR == null) {
        break missingView;
      }

      id = R.id.Rooms;
      TextView Rooms = rootView.findViewById(id);
      if (Rooms == null) {
        break missingView;
      }

      id = R.id.RoomsR;
      RelativeLayout RoomsR = rootView.findViewById(id);
      if (RoomsR == null) {
        break missingView;
      }

      id = R.id.Section;
      TextView Section = rootView.findViewById(id);
      if (Section == null) {
        break missingView;
      }

      id = R.id.SectionR;
      RelativeLayout SectionR = rootView.findViewById(id);
      if (SectionR == null) {
        break missingView;
      }

      id = R.id.TollbarText;
      TextView TollbarText = rootView.findViewById(id);
      if (TollbarText == null) {
        break missingView;
      }

      id = R.id.area;
      TextView area = rootView.findViewById(id);
      if (area == null) {
        break missingView;
      }

      id = R.id.areaProject;
      TextView areaProject = rootView.findViewById(id);
      if (areaProject == null) {
        break missingView;
      }

      id = R.id.areaProjectR;
      RelativeLayout areaProjectR = rootView.findViewById(id);
      if (areaProjectR == null) {
        break missingView;
      }

      id = R.id.areaR;
      RelativeLayout areaR = rootView.findViewById(id);
      if (areaR == null) {
        break missingView;
      }

      id = R.id.cadastral_layout;
      RelativeLayout cadastralLayout = rootView.findViewById(id);
      if (cadastralLayout == null) {
        break missingView;
      }

      id = R.id.cadastral_number;
      TextView cadastralNumber = rootView.findViewById(id);
      if (cadastralNumber == null) {
        break missingView;
      }

      id = R.id.headHouse;
      FrameLayout headHouse = rootView.findViewById(id);
      if (headHouse == null) {
        break missingView;
      }

      id = R.id.toolbarMyObject;
      Toolbar toolbarMyObject = rootView.findViewById(id);
      if (toolbarMyObject == null) {
        break missingView;
      }

      // Reached only when all 26 lookups succeed. The cast throws ClassCastException if bind was
      // given a root of another type. Arguments must follow the constructor's parameter order
      // exactly, since many neighbours share a type (TextView or RelativeLayout) and a swap would
      // still compile.
      return new ActivityInfoMyObjectBinding((LinearLayout) rootView, BTI, BTIR, Floor, FloorR,
          Komplex, Korpus, KorpusR, Number, NumberFloor, NumberFloorR, NumberR, Plan, PlanR, Rooms,
          RoomsR, Section, SectionR, TollbarText, area, areaProject, areaProjectR, areaR,
          cadastralLayout, cadastralNumber, headHouse, toolbarMyObject);
    }
    // getResourceName turns the numeric ID into its full resource name for the message; the
    // exception thrown is a NullPointerException, not a resource-specific type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
