/*
 * Inflates the fragment_postamat_key layout, or wraps a view that is already inflated, and exposes
 * its children as typed fields: two text views, a header, the next-step button, and the progress
 * bar with its background, grouping helper and loader text. Both inflate overloads end in bind.
 * bind looks up each child by id in a fixed order, then either builds the instance or throws with
 * the resource name of the first id it could not find. The root also fills parentLayout, so
 * parentLayout and rootView are the same object.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import ru.zenrara.mobile.R;
import ru.zenrara.mobile.components.PikProgressBar;

public final class FragmentPostamatKeyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionPostamat;

  @NonNull
  public final TextView header;

  @NonNull
  public final MaterialButton nextStep;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final PikProgressBar progress;

  @NonNull
  public final View progressBackground;

  @NonNull
  public final Group progressGroup;

  @NonNull
  public final TextView textLoader;

  /**
   * Private, so the only way to get an instance is bind, and bind has already checked every
   * argument for null.
   */
  private FragmentPostamatKeyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionPostamat, @NonNull TextView header,
      @NonNull MaterialButton nextStep, @NonNull ConstraintLayout parentLayout,
      @NonNull PikProgressBar progress, @NonNull View progressBackground,
      @NonNull Group progressGroup, @NonNull TextView textLoader) {
    this.rootView = rootView;
    this.descriptionPostamat = descriptionPostamat;
    this.header = header;
    this.nextStep = nextStep;
    this.parentLayout = parentLayout;
    this.progress = progress;
    this.progressBackground = progressBackground;
    this.progressGroup = progressGroup;
    this.textLoader = textLoader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostamatKeyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without a container's layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostamatKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the parent only supplies layout params. Attaching
    // happens in the if below, so attachToParent=true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_postamat_key, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostamatKeyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is set before each lookup, so after a break it still holds the id that failed. For
    // example, if header and progress are both absent, the block exits at header and only
    // R.id.header is reported.
    missingId: {
      id = R.id.description_postamat;
      TextView descriptionPostamat = rootView.findViewById(id);
      if (descriptionPostamat == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.next_step;
      MaterialButton nextStep = rootView.findViewById(id);
      if (nextStep == null) {
        break missingId;
      }

      // parentLayout is not looked up; the root itself is cast. If the layout's root is not a
      // ConstraintLayout, this throws ClassCastException.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      id = R.id.progress;
      PikProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_background;
      View progressBackground = rootView.findViewById(id);
      if (progressBackground == null) {
        break missingId;
      }

      id = R.id.progress_group;
      Group progressGroup = rootView.findViewById(id);
      if (progressGroup == null) {
        break missingId;
      }

      id = R.id.text_loader;
      TextView textLoader = rootView.findViewById(id);
      if (textLoader == null) {
        break missingId;
      }

      return new FragmentPostamatKeyBinding((ConstraintLayout) rootView, descriptionPostamat,
          header, nextStep, parentLayout, progress, progressBackground, progressGroup, textLoader);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
