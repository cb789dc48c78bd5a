/*
 * Gives typed access to the views of the activity_result_b_t_i layout. The inflate overloads build
 * the view tree with LayoutInflater and hand its root to bind. bind looks up 39 views by id in a
 * fixed order, stops at the first that is absent, and reports that id in a NullPointerException.
 * Only when every lookup succeeds does bind call the private constructor, which stores the root
 * and each view in final fields; the root is read back through getRoot. The object keeps no other
 * state and does not change after construction.
 */
package ru.zenrara.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.jcminarro.roundkornerlayout.RoundKornerRelativeLayout;

import ru.zenrara.mobile.R;

/**
 * Implements ViewBinding, whose contract is getRoot; every other member belongs to this class.
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 */
public final class ActivityResultBTIBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and returned by getRoot; it is the same object bind
   * received, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is final and assigned once in the constructor, and bind throws before
   * constructing if any lookup returned null, so no field of a built binding is null.
   */
  @NonNull
  public final TextView account;

  /**
   * RoundKornerRelativeLayout comes from the roundkornerlayout library; the view carrying this id,
   * and each other field of this type, must be that class in the layout, or the assignment in bind
   * fails with ClassCastException.
   */
  @NonNull
  public final RoundKornerRelativeLayout accountContainer;

  @NonNull
  public final LinearLayout bankInfo;

  @NonNull
  public final RoundKornerRelativeLayout bankNameContainer;

  @NonNull
  public final TextView bic;

  @NonNull
  public final RoundKornerRelativeLayout bikContainer;

  @NonNull
  public final LinearLayout blockBtnPay;

  @NonNull
  public final TextView blockText;

  @NonNull
  public final TextView checking;

  @NonNull
  public final RoundKornerRelativeLayout checkingContainer;

  @NonNull
  public final RelativeLayout closeInfoBlock;

  @NonNull
  public final RoundKornerRelativeLayout infoBlock;

  @NonNull
  public final TextView lc;

  @NonNull
  public final RoundKornerRelativeLayout lcContainer;

  @NonNull
  public final RelativeLayout loaderDialog;

  @NonNull
  public final TextView nameBank;

  @NonNull
  public final Button nextResultBTI;

  @NonNull
  public final ImageView openList;

  @NonNull
  public final Button payBtn;

  @NonNull
  public final RelativeLayout payLaterBtn;

  @NonNull
  public final RoundKornerRelativeLayout point1;

  @NonNull
  public final RoundKornerRelativeLayout point2;

  @NonNull
  public final RoundKornerRelativeLayout point3;

  @NonNull
  public final TextView recipient;

  @NonNull
  public final RoundKornerRelativeLayout recipientContainer;

  @NonNull
  public final TextView resultBTIheader;

  @NonNull
  public final TextView resultBTIprice;

  @NonNull
  public final TextView resultBTItitle;

  @NonNull
  public final ScrollView scrollBankInfo;

  @NonNull
  public final TextView textForBankInfo;

  @NonNull
  public final TextView textLoader1;

  @NonNull
  public final TextView titleAccount;

  @NonNull
  public final TextView titleBik;

  @NonNull
  public final TextView titleChecking;

  @NonNull
  public final TextView titleLc;

  @NonNull
  public final TextView titleNameBank;

  @NonNull
  public final TextView titleRecipient;

  /**
   * This is the appcompat Toolbar, not android.widget.Toolbar; a platform Toolbar under this id
   * would make the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webFormPay;

  /**
   * Only bind calls this, after all 39 lookups succeed. The parameters follow the same order as
   * the lookups and the argument list in bind, so adding a view means keeping these three in step.
   */
  private ActivityResultBTIBinding(@NonNull RelativeLayout rootView, @NonNull TextView account,
      @NonNull RoundKornerRelativeLayout accountContainer, @NonNull LinearLayout bankInfo,
      @NonNull RoundKornerRelativeLayout bankNameContainer, @NonNull TextView bic,
      @NonNull RoundKornerRelativeLayout bikContainer, @NonNull LinearLayout blockBtnPay,
      @NonNull TextView blockText, @NonNull TextView checking,
      @NonNull RoundKornerRelativeLayout checkingContainer,
      @NonNull RelativeLayout closeInfoBlock, @NonNull RoundKornerRelativeLayout infoBlock,
      @NonNull TextView lc, @NonNull RoundKornerRelativeLayout lcContainer,
      @NonNull RelativeLayout loaderDialog, @NonNull TextView nameBank,
      @NonNull Button nextResultBTI, @NonNull ImageView openList, @NonNull Button payBtn,
      @NonNull RelativeLayout payLaterBtn, @NonNull RoundKornerRelativeLayout point1,
      @NonNull RoundKornerRelativeLayout point2, @NonNull RoundKornerRelativeLayout point3,
      @NonNull TextView recipient, @NonNull RoundKornerRelativeLayout recipientContainer,
      @NonNull TextView resultBTIheader, @NonNull TextView resultBTIprice,
      @NonNull TextView resultBTItitle, @NonNull ScrollView scrollBankInfo,
      @NonNull TextView textForBankInfo, @NonNull TextView textLoader1,
      @NonNull TextView titleAccount, @NonNull TextView titleBik, @NonNull TextView titleChecking,
      @NonNull TextView titleLc, @NonNull TextView titleNameBank, @NonNull TextView titleRecipient,
      @NonNull Toolbar toolbar, @NonNull WebView webFormPay) {
    this.rootView = rootView;
    this.account = account;
    this.accountContainer = accountContainer;
    this.bankInfo = bankInfo;
    this.bankNameContainer = bankNameContainer;
    this.bic = bic;
    this.bikContainer = bikContainer;
    this.blockBtnPay = blockBtnPay;
    this.blockText = blockText;
    this.checking = checking;
    this.checkingContainer = checkingContainer;
    this.closeInfoBlock = closeInfoBlock;
    this.infoBlock = infoBlock;
    this.lc = lc;
    this.lcContainer = lcContainer;
    this.loaderDialog = loaderDialog;
    this.nameBank = nameBank;
    this.nextResultBTI = nextResultBTI;
    this.openList = openList;
    this.payBtn = payBtn;
    this.payLaterBtn = payLaterBtn;
    this.point1 = point1;
    this.point2 = point2;
    this.point3 = point3;
    this.recipient = recipient;
    this.recipientContainer = recipientContainer;
    this.resultBTIheader = resultBTIheader;
    this.resultBTIprice = resultBTIprice;
    this.resultBTItitle = resultBTItitle;
    this.scrollBankInfo = scrollBankInfo;
    this.textForBankInfo = textForBankInfo;
    this.textLoader1 = textLoader1;
    this.titleAccount = titleAccount;
    this.titleBik = titleBik;
    this.titleChecking = titleChecking;
    this.titleLc = titleLc;
    this.titleNameBank = titleNameBank;
    this.titleRecipient = titleRecipient;
    this.toolbar = toolbar;
    this.webFormPay = webFormPay;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, which holds because bind cast the
   * root to that class before constructing.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no LayoutParams from a parent and
   * the layout_* attributes on the layout's top-level element are dropped, as LayoutInflater does
   * for a null root.
   */
  @NonNull
  public static ActivityResultBTIBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it; a missing view surfaces here as the NullPointerException
   * from bind, after the tree is built and, when attachToParent is true, already added to parent.
   */
  @NonNull
  public static ActivityResultBTIBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call returns the layout's own root rather than parent;
    // parent, when given, still supplies LayoutParams built from the root's layout_* attributes.
    View root = inflater.inflate(R.layout.activity_result_b_t_i, parent, false);
    // parent is dereferenced only on this branch, so it may be null only when attachToParent is
    // false; the view is added before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a tree inflated elsewhere; findViewById searches rootView and its descendants, so each
   * id may sit on the root or on any view below it. rootView must be a RelativeLayout or the final
   * cast fails.
   */
  @NonNull
  public static ActivityResultBTIBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    // Each lookup first stores its id in id, so on break the variable names exactly the view that
    // was missing; the labeled block lets every failure share the one throw below.
    missingId: {
      // Lookups run in the constructor's parameter order; when several views are absent only the
      // first in this order is reported, e.g. with bic and toolbar both absent the message names
      // bic.
      id = R.id.account;
      TextView account = rootView.findViewById(id);
      if (account == null) {
        break missingId;
      }

      id = R.id.accountContainer;
      RoundKornerRelativeLayout accountContainer = rootView.findViewById(id);
      if (accountContainer == null) {
        break missingId;
      }

      // Example: if the layout lacks bankInfo, account and accountContainer are found, id becomes
      // R.id.bankInfo, findViewById returns null, and control jumps past the return to the throw
      // with that id.
      id = R.id.bankInfo;
      LinearLayout bankInfo = rootView.findViewById(id);
      if (bankInfo == null) {
        break missingId;
      }

      id = R.id.bankNameContainer;
      RoundKornerRelativeLayout bankNameContainer = rootView.findViewById(id);
      if (bankNameContainer == null) {
        break missingId;
      }

      id = R.id.bic;
      TextView bic = rootView.findViewById(id);
      if (bic == null) {
        break missingId;
      }

      id = R.id.bikContainer;
      RoundKornerRelativeLayout bikContainer = rootView.findViewById(id);
      if (bikContainer == null) {
        break missingId;
      }

      id = R.id.blockBtnPay;
      LinearLayout blockBtnPay = rootView.findViewById(id);
      if (blockBtnPay == null) {
        break missingId;
      }

      id = R.id.blockText;
      TextView blockText = rootView.findViewById(id);
      if (blockText == null) {
        break missingId;
      }

      id = R.id.checking;
      TextView checking = rootView.findViewById(id);
      if (checking == null) {
        break missingId;
      }

      id = R.id.checkingContainer;
      RoundKornerRelativeLayout checkingContainer = rootView.findViewById(id);
      if (checkingContainer == null) {
        break missingId;
      }

      id = R.id.closeInfoBlock;
      RelativeLayout closeInfoBlock = rootView.findViewById(id);
      if (closeInfoBlock == null) {
        break missingId;
      }

      id = R.id.infoBlock;
      RoundKornerRelativeLayout infoBlock = rootView.findViewById(id);
      if (infoBlock == null) {
        break missingId;
      }

      id = R.id.lc;
      TextView lc = rootView.findViewById(id);
      if (lc == null) {
        break missingId;
      }

      id = R.id.lcContainer;
      RoundKornerRelativeLayout lcContainer = rootView.findViewById(id);
      if (lcContainer == null) {
        break missingId;
      }

      id = R.id.loaderDialog;
      RelativeLayout loaderDialog = rootView.findViewById(id);
      if (loaderDialog == null) {
        break missingId;
      }

      id = R.id.nameBank;
      TextView nameBank = rootView.findViewById(id);
      if (nameBank == null) {
        break missingId;
      }

      id = R.id.nextResultBTI;
      Button nextResultBTI = rootView.findViewById(id);
      if (nextResultBTI == null) {
        break missingId;
      }

      id = R.id.openList;
      ImageView openList = rootView.findViewById(id);
      if (openList == null) {
        break missingId;
      }

      id = R.id.payBtn;
      Button payBtn = rootView.findViewById(id);
      if (payBtn == null) {
        break missingId;
      }

      id = R.id.payLaterBtn;
      RelativeLayout payLaterBtn = rootView.findViewById(id);
      if (payLaterBtn == null) {
        break missingId;
      }

      id = R.id.point1;
      RoundKornerRelativeLayout point1 = rootView.findViewById(id);
      if (point1 == null) {
        break missingId;
      }

      id = R.id.point2;
      RoundKornerRelativeLayout point2 = rootView.findViewById(id);
      if (point2 == null) {
        break missingId;
      }

      id = R.id.point3;
      RoundKornerRelativeLayout point3 = rootView.findViewById(id);
      if (point3 == null) {
        break missingId;
      }

      id = R.id.recipient;
      TextView recipient = rootView.findViewById(id);
      if (recipient == null) {
        break missingId;
      }

      id = R.id.recipientContainer;
      RoundKornerRelativeLayout recipientContainer = rootView.findViewById(id);
      if (recipientContainer == null) {
        break missingId;
      }

      id = R.id.resultBTIheader;
      TextView resultBTIheader = rootView.findViewById(id);
      if (resultBTIheader == null) {
        break missingId;
      }

      id = R.id.resultBTIprice;
      TextView resultBTIprice = rootView.findViewById(id);
      if (resultBTIprice == null) {
        break missingId;
      }

      id = R.id.resultBTItitle;
      TextView resultBTItitle = rootView.findViewById(id);
      if (resultBTItitle == null) {
        break missingId;
      }

      id = R.id.scrollBankInfo;
      ScrollView scrollBankInfo = rootView.findViewById(id);
      if (scrollBankInfo == null) {
        break missingId;
      }

      id = R.id.textForBankInfo;
      TextView textForBankInfo = rootView.findViewById(id);
      if (textForBankInfo == null) {
        break missingId;
      }

      id = R.id.textLoader1;
      TextView textLoader1 = rootView.findViewById(id);
      if (textLoader1 == null) {
        break missingId;
      }

      id = R.id.titleAccount;
      TextView titleAccount = rootView.findViewById(id);
      if (titleAccount == null) {
        break missingId;
      }

      id = R.id.titleBik;
      TextView titleBik = rootView.findViewById(id);
      if (titleBik == null) {
        break missingId;
      }

      id = R.id.titleChecking;
      TextView titleChecking = rootView.findViewById(id);
      if (titleChecking == null) {
        break missingId;
      }

      id = R.id.titleLc;
      TextView titleLc = rootView.findViewById(id);
      if (titleLc == null) {
        break missingId;
      }

      id = R.id.titleNameBank;
      TextView titleNameBank = rootView.findViewById(id);
      if (titleNameBank == null) {
        break missingId;
      }

      id = R.id.titleRecipient;
      TextView titleRecipient = rootView.findViewById(id);
      if (titleRecipient == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webFormPay;
      WebView webFormPay = rootView.findViewById(id);
      if (webFormPay == null) {
        break missingId;
      }

      // Reached only when all 39 views were found; the cast to RelativeLayout happens last, so a
      // root of another type still passes every lookup and then fails here with
      // ClassCastException.
      return new ActivityResultBTIBinding((RelativeLayout) rootView, account, accountContainer,
          bankInfo, bankNameContainer, bic, bikContainer, blockBtnPay, blockText, checking,
          checkingContainer, closeInfoBlock, infoBlock, lc, lcContainer, loaderDialog, nameBank,
          nextResultBTI, openList, payBtn, payLaterBtn, point1, point2, point3, recipient,
          recipientContainer, resultBTIheader, resultBTIprice, resultBTItitle, scrollBankInfo,
          textForBankInfo, textLoader1, titleAccount, titleBik, titleChecking, titleLc,
          titleNameBank, titleRecipient, toolbar, webFormPay);
    }
    // getResourceName turns the int id into its full name of the form package:id/entry, so a
    // missing webFormPay yields a message ending in id/webFormPay.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException rather than an inflation exception, and it propagates
    // out of inflate as well.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
