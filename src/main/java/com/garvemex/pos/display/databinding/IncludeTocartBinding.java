/*
 * Gives typed access to the FrameLayout root of the include_tocart layout and seventeen of its
 * children: ten TextViews, two plain Views, two LinearLayouts and three RelativeLayouts. Each
 * inflate overload inflates the layout, attaches it only on request and passes the root to bind.
 * bind searches for every child by id in a fixed order and stops at the first one that is absent,
 * reporting it by its resource name. Only when all seventeen are found does it build the binding.
 * The binding's fields are final, so they keep these references for its whole life.
 */
package com.garvemex.pos.display.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvemex.pos.display.R;

public final class IncludeTocartBinding implements ViewBinding {
  /**
   * This holds the root as it was inflated. bind casts it to FrameLayout only after every child
   * lookup has passed, so a root of another type fails late, with ClassCastException rather than
   * the missing-view message.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView positionBackmoney;

  @NonNull
  public final TextView positionBackmoneyPrice;

  @NonNull
  public final TextView positionGiven;

  @NonNull
  public final TextView positionGivenCard;

  @NonNull
  public final TextView positionGivenCardTitle;

  @NonNull
  public final TextView positionGivenCash;

  @NonNull
  public final TextView positionGivenCashTitle;

  @NonNull
  public final TextView positionGivenPrice;

  @NonNull
  public final TextView positionPrice;

  @NonNull
  public final TextView positionSum;

  /**
   * Bound as a plain View, like positionVerticalLine2, so any view class under this id satisfies
   * bind and callers get only the View methods.
   */
  @NonNull
  public final View positionVerticalLine1;

  @NonNull
  public final View positionVerticalLine2;

  @NonNull
  public final LinearLayout positionWrapperGivenCard;

  @NonNull
  public final LinearLayout positionWrapperGivenCash;

  @NonNull
  public final RelativeLayout positionWrapperSum;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final RelativeLayout relativeLayout3;

  /**
   * The constructor is private, so instances come only from bind, which passes in only views it
   * has found. A binding therefore holds no null fields.
   */
  private IncludeTocartBinding(@NonNull FrameLayout rootView, @NonNull TextView positionBackmoney,
      @NonNull TextView positionBackmoneyPrice, @NonNull TextView positionGiven,
      @NonNull TextView positionGivenCard, @NonNull TextView positionGivenCardTitle,
      @NonNull TextView positionGivenCash, @NonNull TextView positionGivenCashTitle,
      @NonNull TextView positionGivenPrice, @NonNull TextView positionPrice,
      @NonNull TextView positionSum, @NonNull View positionVerticalLine1,
      @NonNull View positionVerticalLine2, @NonNull LinearLayout positionWrapperGivenCard,
      @NonNull LinearLayout positionWrapperGivenCash, @NonNull RelativeLayout positionWrapperSum,
      @NonNull RelativeLayout relativeLayout2, @NonNull RelativeLayout relativeLayout3) {
    this.rootView = rootView;
    this.positionBackmoney = positionBackmoney;
    this.positionBackmoneyPrice = positionBackmoneyPrice;
    this.positionGiven = positionGiven;
    this.positionGivenCard = positionGivenCard;
    this.positionGivenCardTitle = positionGivenCardTitle;
    this.positionGivenCash = positionGivenCash;
    this.positionGivenCashTitle = positionGivenCashTitle;
    this.positionGivenPrice = positionGivenPrice;
    this.positionPrice = positionPrice;
    this.positionSum = positionSum;
    this.positionVerticalLine1 = positionVerticalLine1;
    this.positionVerticalLine2 = positionVerticalLine2;
    this.positionWrapperGivenCard = positionWrapperGivenCard;
    this.positionWrapperGivenCash = positionWrapperGivenCash;
    this.positionWrapperSum = positionWrapperSum;
    this.relativeLayout2 = relativeLayout2;
    this.relativeLayout3 = relativeLayout3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no parent to derive layout params from, and the new view is
   * left detached.
   */
  @NonNull
  public static IncludeTocartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTocartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the layout params here. Adding the view to the parent happens on the
    // next lines, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.include_tocart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTocartBinding bind(@NonNull View rootView) {
    // Reports the id of the first required child view that is missing.
    int id;
    // Every failed lookup breaks out of this labeled block, skipping the return, and falls through
    // to the error path with id still set to the view that was not found.
    missingId: {
      // The lookups run in declaration order, so order decides which view is reported when several
      // are absent. For example, with both position_given and position_sum missing, the message
      // names position_given because it is checked first, and position_sum is never searched for.
      id = R.id.position_backmoney;
      TextView positionBackmoney = ViewBindings.findChildViewById(rootView, id);
      if (positionBackmoney == null) {
        break missingId;
      }

      id = R.id.position_backmoney_price;
      TextView positionBackmoneyPrice = ViewBindings.findChildViewById(rootView, id);
      if (positionBackmoneyPrice == null) {
        break missingId;
      }

      id = R.id.position_given;
      TextView positionGiven = ViewBindings.findChildViewById(rootView, id);
      if (positionGiven == null) {
        break missingId;
      }

      id = R.id.position_given_card;
      TextView positionGivenCard = ViewBindings.findChildViewById(rootView, id);
      if (positionGivenCard == null) {
        break missingId;
      }

      id = R.id.position_given_card_title;
      TextView positionGivenCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (positionGivenCardTitle == null) {
        break missingId;
      }

      id = R.id.position_given_cash;
      TextView positionGivenCash = ViewBindings.findChildViewById(rootView, id);
      if (positionGivenCash == null) {
        break missingId;
      }

      id = R.id.position_given_cash_title;
      TextView positionGivenCashTitle = ViewBindings.findChildViewById(rootView, id);
      if (positionGivenCashTitle == null) {
        break missingId;
      }

      id = R.id.position_given_price;
      TextView positionGivenPrice = ViewBindings.findChildViewById(rootView, id);
      if (positionGivenPrice == null) {
        break missingId;
      }

      id = R.id.position_price;
      TextView positionPrice = ViewBindings.findChildViewById(rootView, id);
      if (positionPrice == null) {
        break missingId;
      }

      id = R.id.position_sum;
      TextView positionSum = ViewBindings.findChildViewById(rootView, id);
      if (positionSum == null) {
        break missingId;
      }

      id = R.id.position_vertical_line_1;
      View positionVerticalLine1 = ViewBindings.findChildViewById(rootView, id);
      if (positionVerticalLine1 == null) {
        break missingId;
      }

      id = R.id.position_vertical_line_2;
      View positionVerticalLine2 = ViewBindings.findChildViewById(rootView, id);
      if (positionVerticalLine2 == null) {
        break missingId;
      }

      // The generic result is cast to the variable's type when it is assigned. A view of another
      // class under this id therefore throws ClassCastException here instead of being reported as
      // missing.
      id = R.id.position_wrapper_given_card;
      LinearLayout positionWrapperGivenCard = ViewBindings.findChildViewById(rootView, id);
      if (positionWrapperGivenCard == null) {
        break missingId;
      }

      id = R.id.position_wrapper_given_cash;
      LinearLayout positionWrapperGivenCash = ViewBindings.findChildViewById(rootView, id);
      if (positionWrapperGivenCash == null) {
        break missingId;
      }

      id = R.id.position_wrapper_sum;
      RelativeLayout positionWrapperSum = ViewBindings.findChildViewById(rootView, id);
      if (positionWrapperSum == null) {
        break missingId;
      }

      id = R.id.relativeLayout_2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.relativeLayout_3;
      RelativeLayout relativeLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout3 == null) {
        break missingId;
      }

      // Control reaches this return only after all seventeen lookups succeed.
      return new IncludeTocartBinding((FrameLayout) rootView, positionBackmoney,
          positionBackmoneyPrice, positionGiven, positionGivenCard, positionGivenCardTitle,
          positionGivenCash, positionGivenCashTitle, positionGivenPrice, positionPrice,
          positionSum, positionVerticalLine1, positionVerticalLine2, positionWrapperGivenCard,
          positionWrapperGivenCash, positionWrapperSum, relativeLayout2, relativeLayout3);
    }
    // This line is reached only through a break. getResourceName turns the numeric id into its
    // full name, so if relativeLayout_3 alone is absent the message ends with a name in the
    // package:id/relativeLayout_3 form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
