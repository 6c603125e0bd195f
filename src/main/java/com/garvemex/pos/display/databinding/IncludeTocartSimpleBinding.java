/*
 * Gives typed access to the ConstraintLayout root of the include_tocart_simple layout and fourteen
 * of its children. Those are eight TextViews, three RelativeLayouts, a FrameLayout, an ImageView
 * and a CardView. Several ids, such as position_sum and relativeLayout_2, are the same names that
 * IncludeTocartBinding uses. Each binding searches only under the root it is given, so the two do
 * not interfere. As in the other bindings, inflate feeds bind, and bind either returns a fully
 * populated instance or throws on the first absent child.
 */
package com.garvemex.pos.display.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvemex.pos.display.R;

public final class IncludeTocartSimpleBinding implements ViewBinding {
  /**
   * This is cast to ConstraintLayout only after all fourteen lookups pass. A root of another type
   * therefore fails with ClassCastException rather than the missing-view message.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView inPositionPrice;

  /**
   * This binds only the FrameLayout found under include_position_payment_wrapper; none of that
   * frame's own children get fields here.
   */
  @NonNull
  public final FrameLayout includePositionPaymentWrapper;

  @NonNull
  public final TextView positionBackmoney;

  @NonNull
  public final TextView positionBackmoneyPrice;

  @NonNull
  public final TextView positionGiven;

  @NonNull
  public final TextView positionGivenPrice;

  @NonNull
  public final TextView positionSum;

  @NonNull
  public final RelativeLayout positionWrapperSum;

  @NonNull
  public final ImageView presentationDigitalReceiptQrcode;

  @NonNull
  public final CardView presentationSummaryWrapperDigitalReceipt;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final TextView summaryAdditionalinfoHeadline;

  @NonNull
  public final TextView summaryAdditionalinfoSubline;

  /**
   * All fourteen child arguments come from bind, which passes them in only after checking each one
   * against null.
   */
  private IncludeTocartSimpleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView inPositionPrice, @NonNull FrameLayout includePositionPaymentWrapper,
      @NonNull TextView positionBackmoney, @NonNull TextView positionBackmoneyPrice,
      @NonNull TextView positionGiven, @NonNull TextView positionGivenPrice,
      @NonNull TextView positionSum, @NonNull RelativeLayout positionWrapperSum,
      @NonNull ImageView presentationDigitalReceiptQrcode,
      @NonNull CardView presentationSummaryWrapperDigitalReceipt,
      @NonNull RelativeLayout relativeLayout2, @NonNull RelativeLayout relativeLayout3,
      @NonNull TextView summaryAdditionalinfoHeadline,
      @NonNull TextView summaryAdditionalinfoSubline) {
    this.rootView = rootView;
    this.inPositionPrice = inPositionPrice;
    this.includePositionPaymentWrapper = includePositionPaymentWrapper;
    this.positionBackmoney = positionBackmoney;
    this.positionBackmoneyPrice = positionBackmoneyPrice;
    this.positionGiven = positionGiven;
    this.positionGivenPrice = positionGivenPrice;
    this.positionSum = positionSum;
    this.positionWrapperSum = positionWrapperSum;
    this.presentationDigitalReceiptQrcode = presentationDigitalReceiptQrcode;
    this.presentationSummaryWrapperDigitalReceipt = presentationSummaryWrapperDigitalReceipt;
    this.relativeLayout2 = relativeLayout2;
    this.relativeLayout3 = relativeLayout3;
    this.summaryAdditionalinfoHeadline = summaryAdditionalinfoHeadline;
    this.summaryAdditionalinfoSubline = summaryAdditionalinfoSubline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTocartSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null as the parent yields a detached view with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTocartSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off so that adding the view stays under this method's control. The parent
    // still shapes the layout params.
    View root = inflater.inflate(R.layout.include_tocart_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTocartSimpleBinding bind(@NonNull View rootView) {
    // Reports the id of the first required child view that is missing.
    int id;
    // A missing view breaks out of this block to the code after it. The id variable then holds the
    // resource that was being searched for at that moment.
    missingId: {
      // Order matters for the error only: if both in_position_price and
      // summary_additionalinfo_subline are absent, only in_position_price is reported, since
      // checking stops at the first failure.
      id = R.id.in_position_price;
      TextView inPositionPrice = ViewBindings.findChildViewById(rootView, id);
      if (inPositionPrice == null) {
        break missingId;
      }

      id = R.id.include_position_payment_wrapper;
      FrameLayout includePositionPaymentWrapper = ViewBindings.findChildViewById(rootView, id);
      if (includePositionPaymentWrapper == null) {
        break missingId;
      }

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

      id = R.id.position_given_price;
      TextView positionGivenPrice = ViewBindings.findChildViewById(rootView, id);
      if (positionGivenPrice == null) {
        break missingId;
      }

      id = R.id.position_sum;
      TextView positionSum = ViewBindings.findChildViewById(rootView, id);
      if (positionSum == null) {
        break missingId;
      }

      id = R.id.position_wrapper_sum;
      RelativeLayout positionWrapperSum = ViewBindings.findChildViewById(rootView, id);
      if (positionWrapperSum == null) {
        break missingId;
      }

      // A view of another class under this id passes the null test but throws ClassCastException
      // when the result is assigned to ImageView.
      id = R.id.presentation_digital_receipt_qrcode;
      ImageView presentationDigitalReceiptQrcode = ViewBindings.findChildViewById(rootView, id);
      if (presentationDigitalReceiptQrcode == null) {
        break missingId;
      }

      // The same cast rule applies here: only a CardView, or a subclass of it, satisfies this
      // lookup.
      id = R.id.presentation_summary_wrapper_digital_receipt;
      CardView presentationSummaryWrapperDigitalReceipt = ViewBindings.findChildViewById(rootView, id);
      if (presentationSummaryWrapperDigitalReceipt == null) {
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

      id = R.id.summary_additionalinfo_headline;
      TextView summaryAdditionalinfoHeadline = ViewBindings.findChildViewById(rootView, id);
      if (summaryAdditionalinfoHeadline == null) {
        break missingId;
      }

      id = R.id.summary_additionalinfo_subline;
      TextView summaryAdditionalinfoSubline = ViewBindings.findChildViewById(rootView, id);
      if (summaryAdditionalinfoSubline == null) {
        break missingId;
      }

      // This return runs only when every lookup above returned a view.
      return new IncludeTocartSimpleBinding((ConstraintLayout) rootView, inPositionPrice,
          includePositionPaymentWrapper, positionBackmoney, positionBackmoneyPrice, positionGiven,
          positionGivenPrice, positionSum, positionWrapperSum, presentationDigitalReceiptQrcode,
          presentationSummaryWrapperDigitalReceipt, relativeLayout2, relativeLayout3,
          summaryAdditionalinfoHeadline, summaryAdditionalinfoSubline);
    }
    // For example, with only summary_additionalinfo_headline absent, the message ends with its
    // full name in the package:id/summary_additionalinfo_headline form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
