/*
 * Binds the item_benefit_banner layout, made of a LinearLayout root, a RoundKornerRelativeLayout
 * container, an icon ImageView and a TextView. Both inflate overloads inflate the layout and pass
 * it to bind. bind checks the three children in order and either returns the holder or throws for
 * the first one that is absent.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout;

import ru.zenrara.mobile.R;

public final class ItemBenefitBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundKornerRelativeLayout bannerContainer;

  @NonNull
  public final ImageView bannerIcon;

  @NonNull
  public final TextView bannerText;

  /**
   * The fields are final and set once here, and the only caller is bind, so a holder always refers
   * to the exact views that its bind call found.
   */
  private ItemBenefitBannerBinding(@NonNull LinearLayout rootView,
      @NonNull RoundKornerRelativeLayout bannerContainer, @NonNull ImageView bannerIcon,
      @NonNull TextView bannerText) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.bannerIcon = bannerIcon;
    this.bannerText = bannerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBenefitBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBenefitBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_benefit_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBenefitBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // bannerContainer and bannerText use camelCase IDs while the icon uses banner_icon. Each
      // constant must match the ID written in the layout; otherwise the lookup returns null and
      // bind throws.
      id = R.id.bannerContainer;
      RoundKornerRelativeLayout bannerContainer = rootView.findViewById(id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.banner_icon;
      ImageView bannerIcon = rootView.findViewById(id);
      if (bannerIcon == null) {
        break missingId;
      }

      id = R.id.bannerText;
      TextView bannerText = rootView.findViewById(id);
      if (bannerText == null) {
        break missingId;
      }

      return new ItemBenefitBannerBinding((LinearLayout) rootView, bannerContainer, bannerIcon,
          bannerText);
    }
    // getResourceName turns the numeric id into its full resource name for the message, for
    // example the bannerText entry when only that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
