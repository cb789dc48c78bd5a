/*
 * Gives typed access to the dialog_postamat_key_terms layout, whose ConstraintLayout root holds a
 * title area, terms text, an agree button, a close button and a progress overlay. The overlay
 * parts are a PikProgressBar, a loader TextView, a plain background View and a ConstraintLayout
 * Group. Callers inflate through one of the inflate overloads or pass an existing tree to bind.
 * bind resolves all ten views by ID before constructing, so every field of a built binding is
 * non-null. The first view absent stops binding with a NullPointerException carrying its resource
 * name.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import ru.zenrara.mobile.R;
import ru.zenrara.mobile.components.PikProgressBar;

public final class DialogPostamatKeyTermsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton agreeButton;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final PikProgressBar progress;

  /**
   * Typed as plain View, so any view class with this ID satisfies the lookup.
   */
  @NonNull
  public final View progressBackground;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so the progress
   * overlay can be shown or hidden through this one field.
   */
  @NonNull
  public final Group progressGroup;

  @NonNull
  public final TextView termsHeader;

  @NonNull
  public final TextView termsText;

  @NonNull
  public final TextView textLoader;

  @NonNull
  public final TextView title;

  /**
   * A Barrier's position is derived from the views it references; it is bound like the others and
   * must exist in the layout.
   */
  @NonNull
  public final Barrier titleBarrier;

  private DialogPostamatKeyTermsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton agreeButton, @NonNull ImageButton closeButton,
      @NonNull PikProgressBar progress, @NonNull View progressBackground,
      @NonNull Group progressGroup, @NonNull TextView termsHeader, @NonNull TextView termsText,
      @NonNull TextView textLoader, @NonNull TextView title, @NonNull Barrier titleBarrier) {
    this.rootView = rootView;
    this.agreeButton = agreeButton;
    this.closeButton = closeButton;
    this.progress = progress;
    this.progressBackground = progressBackground;
    this.progressGroup = progressGroup;
    this.termsHeader = termsHeader;
    this.termsText = termsText;
    this.textLoader = textLoader;
    this.title = title;
    this.titleBarrier = titleBarrier;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPostamatKeyTermsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout params from the XML are not resolved against any
    // parent during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPostamatKeyTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the parent must be non-null because the root is added to it after
    // inflation rather than by the inflater.
    View root = inflater.inflate(R.layout.dialog_postamat_key_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPostamatKeyTermsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so the break leaves it pointing at the missing view; lookups
    // run agree, close, progress, progressBackground, progressGroup, terms_header, terms_text,
    // text_loader, title, title_barrier.
    missingId: {
      id = R.id.agree_button;
      MaterialButton agreeButton = rootView.findViewById(id);
      if (agreeButton == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageButton closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.progress;
      // If the view at R.id.progress is not a PikProgressBar, the assignment throws
      // ClassCastException rather than breaking out.
      PikProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progressBackground;
      View progressBackground = rootView.findViewById(id);
      if (progressBackground == null) {
        break missingId;
      }

      id = R.id.progressGroup;
      Group progressGroup = rootView.findViewById(id);
      if (progressGroup == null) {
        break missingId;
      }

      id = R.id.terms_header;
      TextView termsHeader = rootView.findViewById(id);
      if (termsHeader == null) {
        break missingId;
      }

      id = R.id.terms_text;
      TextView termsText = rootView.findViewById(id);
      if (termsText == null) {
        break missingId;
      }

      id = R.id.text_loader;
      TextView textLoader = rootView.findViewById(id);
      if (textLoader == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_barrier;
      Barrier titleBarrier = rootView.findViewById(id);
      if (titleBarrier == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new DialogPostamatKeyTermsBinding((ConstraintLayout) rootView, agreeButton, closeButton,
          progress, progressBackground, progressGroup, termsHeader, termsText, textLoader, title,
          titleBarrier);
    }
    // Resolves the numeric ID to its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
