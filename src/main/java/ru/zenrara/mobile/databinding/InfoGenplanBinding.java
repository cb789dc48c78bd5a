/*
 * Binds info_genplan, a RelativeLayout root holding a ViewPager, two PageIndicator widgets, layout
 * containers, a back ImageView and a plain View. inflate creates the tree unattached, adds it to
 * the parent if requested, and calls bind. bind resolves all nine children by id in field order
 * and stops at the first missing one. In that case it throws NullPointerException with that id's
 * resource name, so a partly bound instance is never returned.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.chahinem.pageindicator.PageIndicator;

import ru.zenrara.mobile.R;

public final class InfoGenplanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under the id Frame_GenPlan; the underscore form of the id becomes this camel-case field
   * name.
   */
  @NonNull
  public final RelativeLayout FrameGenPlan;

  @NonNull
  public final ViewPager GenPlanHome;

  @NonNull
  public final LinearLayout LinPage;

  @NonNull
  public final LinearLayout RelPage;

  /**
   * Typed as a plain View, so any widget with this id satisfies the lookup and no cast is needed
   * to read it.
   */
  @NonNull
  public final View V1;

  @NonNull
  public final ImageView btnBackGenPlan;

  /**
   * Paired with indicatorPremium; both are PageIndicator instances, found under distinct ids.
   */
  @NonNull
  public final PageIndicator indicator;

  @NonNull
  public final RelativeLayout indicatorContainer;

  @NonNull
  public final PageIndicator indicatorPremium;

  private InfoGenplanBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout FrameGenPlan, @NonNull ViewPager GenPlanHome,
      @NonNull LinearLayout LinPage, @NonNull LinearLayout RelPage, @NonNull View V1,
      @NonNull ImageView btnBackGenPlan, @NonNull PageIndicator indicator,
      @NonNull RelativeLayout indicatorContainer, @NonNull PageIndicator indicatorPremium) {
    this.rootView = rootView;
    this.FrameGenPlan = FrameGenPlan;
    this.GenPlanHome = GenPlanHome;
    this.LinPage = LinPage;
    this.RelPage = RelPage;
    this.V1 = V1;
    this.btnBackGenPlan = btnBackGenPlan;
    this.indicator = indicator;
    this.indicatorContainer = indicatorContainer;
    this.indicatorPremium = indicatorPremium;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoGenplanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoGenplanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because inflation never attaches, bind always sees the layout root; a true attachToParent
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.info_genplan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoGenplanBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out to the error below with the missing id.
    int id;
    missingId: {
      // Snake-case ids such as Frame_GenPlan, btn_back_gen_plan and indicator_container map to
      // camel-case fields, so a search by field name will not find the id in XML.
      id = R.id.Frame_GenPlan;
      RelativeLayout FrameGenPlan = rootView.findViewById(id);
      if (FrameGenPlan == null) {
        break missingId;
      }

      id = R.id.GenPlanHome;
      ViewPager GenPlanHome = rootView.findViewById(id);
      if (GenPlanHome == null) {
        break missingId;
      }

      id = R.id.LinPage;
      LinearLayout LinPage = rootView.findViewById(id);
      if (LinPage == null) {
        break missingId;
      }

      id = R.id.RelPage;
      LinearLayout RelPage = rootView.findViewById(id);
      if (RelPage == null) {
        break missingId;
      }

      // Since the variable is a plain View, a wrong widget type under this id is not detected
      // here.
      id = R.id.V1;
      View V1 = rootView.findViewById(id);
      if (V1 == null) {
        break missingId;
      }

      id = R.id.btn_back_gen_plan;
      ImageView btnBackGenPlan = rootView.findViewById(id);
      if (btnBackGenPlan == null) {
        break missingId;
      }

      id = R.id.indicator;
      PageIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.indicator_container;
      RelativeLayout indicatorContainer = rootView.findViewById(id);
      if (indicatorContainer == null) {
        break missingId;
      }

      id = R.id.indicator_premium;
      PageIndicator indicatorPremium = rootView.findViewById(id);
      if (indicatorPremium == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a RelativeLayout; every child has
      // already been checked non-null by then.
      return new InfoGenplanBinding((RelativeLayout) rootView, FrameGenPlan, GenPlanHome, LinPage,
          RelPage, V1, btnBackGenPlan, indicator, indicatorContainer, indicatorPremium);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, and
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
