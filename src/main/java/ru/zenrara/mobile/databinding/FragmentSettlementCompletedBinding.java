/*
 * Binds the settlement-completed layout, a ConstraintLayout root, to typed fields for twenty-one
 * children found by id, plus the root itself exposed a second time as the public field root. The
 * children include layout helpers such as Guidelines, a Barrier and a Space, alongside cards,
 * buttons, texts, two RecyclerViews and a progress indicator with its background. bind must find
 * every one of them, so removing a helper from the XML breaks binding just as removing a visible
 * view would. inflate builds the tree and hands it to bind, which either returns a complete
 * instance or throws, naming the first missing id.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import ru.zenrara.mobile.R;
import ru.zenrara.mobile.components.PikProgressBar;

public final class FragmentSettlementCompletedBinding implements ViewBinding {
  /**
   * Holds the same object as the public field root; this one is private and reached through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Space addRemarksAdditionalSpace;

  @NonNull
  public final Barrier addRemarksBarrier;

  @NonNull
  public final MaterialButton addRemarksButton;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Guideline endScrollGuideline;

  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final RecyclerView manageDocumentsRecycler;

  @NonNull
  public final MaterialButton next;

  @NonNull
  public final TextView noRemarksTextView;

  @NonNull
  public final TextView programsHeaderTextView;

  @NonNull
  public final PikProgressBar progress;

  @NonNull
  public final View progressBackground;

  @NonNull
  public final MaterialCardView ratingCard;

  @NonNull
  public final MaterialCardView remarksCard;

  @NonNull
  public final TextView remarksDescription;

  /**
   * Not looked up by id: bind fills it by casting the root, so it always refers to the same
   * instance as rootView and getRoot.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView servicesRecyclerView;

  @NonNull
  public final MaterialButton showAllProgramsButton;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline startScrollGuideline;

  /**
   * Private, so bind is the only way in. Arguments follow the field order, and root and rootView
   * are passed the same object.
   */
  private FragmentSettlementCompletedBinding(@NonNull ConstraintLayout rootView,
      @NonNull Space addRemarksAdditionalSpace, @NonNull Barrier addRemarksBarrier,
      @NonNull MaterialButton addRemarksButton, @NonNull Guideline bottomGuideline,
      @NonNull TextView descriptionTextView, @NonNull Guideline endGuideline,
      @NonNull Guideline endScrollGuideline, @NonNull TextView headerTextView,
      @NonNull RecyclerView manageDocumentsRecycler, @NonNull MaterialButton next,
      @NonNull TextView noRemarksTextView, @NonNull TextView programsHeaderTextView,
      @NonNull PikProgressBar progress, @NonNull View progressBackground,
      @NonNull MaterialCardView ratingCard, @NonNull MaterialCardView remarksCard,
      @NonNull TextView remarksDescription, @NonNull ConstraintLayout root,
      @NonNull RecyclerView servicesRecyclerView, @NonNull MaterialButton showAllProgramsButton,
      @NonNull Guideline startGuideline, @NonNull Guideline startScrollGuideline) {
    this.rootView = rootView;
    this.addRemarksAdditionalSpace = addRemarksAdditionalSpace;
    this.addRemarksBarrier = addRemarksBarrier;
    this.addRemarksButton = addRemarksButton;
    this.bottomGuideline = bottomGuideline;
    this.descriptionTextView = descriptionTextView;
    this.endGuideline = endGuideline;
    this.endScrollGuideline = endScrollGuideline;
    this.headerTextView = headerTextView;
    this.manageDocumentsRecycler = manageDocumentsRecycler;
    this.next = next;
    this.noRemarksTextView = noRemarksTextView;
    this.programsHeaderTextView = programsHeaderTextView;
    this.progress = progress;
    this.progressBackground = progressBackground;
    this.ratingCard = ratingCard;
    this.remarksCard = remarksCard;
    this.remarksDescription = remarksDescription;
    this.root = root;
    this.servicesRecyclerView = servicesRecyclerView;
    this.showAllProgramsButton = showAllProgramsButton;
    this.startGuideline = startGuideline;
    this.startScrollGuideline = startScrollGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettlementCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettlementCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root itself while still using a
    // non-null parent for layout params.
    View root = inflater.inflate(R.layout.fragment_settlement_completed, parent, false);
    // parent must not be null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettlementCompletedBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Lookups run in the order written, and the first failure leaves its id in id. For example, if
    // every view up to headerTextView is present but manageDocumentsRecycler is missing, the
    // exception names manageDocumentsRecycler, and next and the remaining ids are never searched.
    missingId: {
      // The XML id is snake_case while the field is camelCase. Renaming the id in the layout
      // changes the R.id constant this line refers to, not the field name.
      id = R.id.add_remarks_additional_space;
      Space addRemarksAdditionalSpace = (Space) rootView.findViewById(id);
      if (addRemarksAdditionalSpace == null) {
        break missingId;
      }

      id = R.id.add_remarks_barrier;
      Barrier addRemarksBarrier = (Barrier) rootView.findViewById(id);
      if (addRemarksBarrier == null) {
        break missingId;
      }

      id = R.id.addRemarksButton;
      MaterialButton addRemarksButton = (MaterialButton) rootView.findViewById(id);
      if (addRemarksButton == null) {
        break missingId;
      }

      id = R.id.bottom_guideline;
      Guideline bottomGuideline = (Guideline) rootView.findViewById(id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = (TextView) rootView.findViewById(id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.end_guideline;
      Guideline endGuideline = (Guideline) rootView.findViewById(id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.end_scroll_guideline;
      Guideline endScrollGuideline = (Guideline) rootView.findViewById(id);
      if (endScrollGuideline == null) {
        break missingId;
      }

      id = R.id.headerTextView;
      TextView headerTextView = (TextView) rootView.findViewById(id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.manageDocumentsRecycler;
      RecyclerView manageDocumentsRecycler = (RecyclerView) rootView.findViewById(id);
      if (manageDocumentsRecycler == null) {
        break missingId;
      }

      id = R.id.next;
      MaterialButton next = (MaterialButton) rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      id = R.id.no_remarks_text_view;
      TextView noRemarksTextView = (TextView) rootView.findViewById(id);
      if (noRemarksTextView == null) {
        break missingId;
      }

      id = R.id.programs_header_text_view;
      TextView programsHeaderTextView = (TextView) rootView.findViewById(id);
      if (programsHeaderTextView == null) {
        break missingId;
      }

      // R.id.progress and R.id.progressBackground are the same constants FragmentServicesBinding
      // uses. They do not clash, because findViewById searches only below the rootView passed in.
      id = R.id.progress;
      PikProgressBar progress = (PikProgressBar) rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progressBackground;
      // Taken as a plain View without a cast, so any view class under this id is accepted.
      View progressBackground = rootView.findViewById(id);
      if (progressBackground == null) {
        break missingId;
      }

      id = R.id.ratingCard;
      MaterialCardView ratingCard = (MaterialCardView) rootView.findViewById(id);
      if (ratingCard == null) {
        break missingId;
      }

      id = R.id.remarksCard;
      MaterialCardView remarksCard = (MaterialCardView) rootView.findViewById(id);
      if (remarksCard == null) {
        break missingId;
      }

      id = R.id.remarksDescription;
      TextView remarksDescription = (TextView) rootView.findViewById(id);
      if (remarksDescription == null) {
        break missingId;
      }

      // This cast happens partway through the lookups. If the root is not a ConstraintLayout,
      // ClassCastException is thrown here, and servicesRecyclerView and the later ids are never
      // searched.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.servicesRecyclerView;
      RecyclerView servicesRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (servicesRecyclerView == null) {
        break missingId;
      }

      id = R.id.showAllProgramsButton;
      MaterialButton showAllProgramsButton = (MaterialButton) rootView.findViewById(id);
      if (showAllProgramsButton == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = (Guideline) rootView.findViewById(id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.start_scroll_guideline;
      Guideline startScrollGuideline = (Guideline) rootView.findViewById(id);
      if (startScrollGuideline == null) {
        break missingId;
      }

      // The same root is cast again for rootView, so rootView and root end up as one instance.
      return new FragmentSettlementCompletedBinding((ConstraintLayout) rootView,
          addRemarksAdditionalSpace, addRemarksBarrier, addRemarksButton, bottomGuideline,
          descriptionTextView, endGuideline, endScrollGuideline, headerTextView,
          manageDocumentsRecycler, next, noRemarksTextView, programsHeaderTextView, progress,
          progressBackground, ratingCard, remarksCard, remarksDescription, root,
          servicesRecyclerView, showAllProgramsButton, startGuideline, startScrollGuideline);
    }
    // getResourceName gives the full resource name for the failing id and throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a binding with any field left null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
