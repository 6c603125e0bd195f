/*
 * Binds the older receipt layout: a FrameLayout root holding a RecyclerView, price and sum text
 * views, three plain View fields, a FrameLayout, a RelativeLayout, a LinearLayout and two included
 * sub-layouts. inflate loads R.layout.activity_receipt_old and forwards to bind. bind finds the
 * eleven children in a fixed order, wraps the two included ones in their own binding types, and
 * builds the instance only when all are present. Callers then reach every view through the public
 * final fields, which never change after construction.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvemex.pos.display.R;

public final class ActivityReceiptOldBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the binding object returned for the included footer view, not the raw View.
   */
  @NonNull
  public final LibIncludeFooterBinding includePositionFooter;

  @NonNull
  public final RecyclerView mainRecyclerView;

  @NonNull
  public final TextView positionPrice;

  @NonNull
  public final AppCompatTextView positionSum;

  /**
   * Like the footer, this is the binding object created from the included view, not the view
   * itself.
   */
  @NonNull
  public final IncludeTocartSimpleBinding positionSumHighlight;

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View positionSumLine1;

  @NonNull
  public final View positionSumLine2;

  @NonNull
  public final View positionSumLine3;

  @NonNull
  public final FrameLayout positionTouchBlocker;

  @NonNull
  public final RelativeLayout positionWrapperSum;

  @NonNull
  public final LinearLayout wrapperForSum;

  private ActivityReceiptOldBinding(@NonNull FrameLayout rootView,
      @NonNull LibIncludeFooterBinding includePositionFooter,
      @NonNull RecyclerView mainRecyclerView, @NonNull TextView positionPrice,
      @NonNull AppCompatTextView positionSum,
      @NonNull IncludeTocartSimpleBinding positionSumHighlight, @NonNull View positionSumLine1,
      @NonNull View positionSumLine2, @NonNull View positionSumLine3,
      @NonNull FrameLayout positionTouchBlocker, @NonNull RelativeLayout positionWrapperSum,
      @NonNull LinearLayout wrapperForSum) {
    this.rootView = rootView;
    this.includePositionFooter = includePositionFooter;
    this.mainRecyclerView = mainRecyclerView;
    this.positionPrice = positionPrice;
    this.positionSum = positionSum;
    this.positionSumHighlight = positionSumHighlight;
    this.positionSumLine1 = positionSumLine1;
    this.positionSumLine2 = positionSumLine2;
    this.positionSumLine3 = positionSumLine3;
    this.positionTouchBlocker = positionTouchBlocker;
    this.positionWrapperSum = positionWrapperSum;
    this.wrapperForSum = wrapperForSum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReceiptOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceiptOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only provides layout params. Attaching happens in the
    // addView call below, and that call requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_receipt_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceiptOldBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the exception below, with id still
    // set to the id that failed. For example, if position_sum is absent, lookups stop there and
    // the message names position_sum, even if later ids are also missing.
    missingId: {
      id = R.id.include_position_footer;
      View includePositionFooter = ViewBindings.findChildViewById(rootView, id);
      if (includePositionFooter == null) {
        break missingId;
      }
      // The nested bind runs only after the include view is found, and its result, not the raw
      // view, is what gets passed to the constructor.
      LibIncludeFooterBinding binding_includePositionFooter = LibIncludeFooterBinding.bind(includePositionFooter);

      id = R.id.main_recyclerView;
      RecyclerView mainRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mainRecyclerView == null) {
        break missingId;
      }

      id = R.id.position_price;
      TextView positionPrice = ViewBindings.findChildViewById(rootView, id);
      if (positionPrice == null) {
        break missingId;
      }

      id = R.id.position_sum;
      AppCompatTextView positionSum = ViewBindings.findChildViewById(rootView, id);
      if (positionSum == null) {
        break missingId;
      }

      id = R.id.position_sum_highlight;
      View positionSumHighlight = ViewBindings.findChildViewById(rootView, id);
      if (positionSumHighlight == null) {
        break missingId;
      }
      // The same pattern as the footer: the included view is found, then wrapped, and the wrapper
      // is what the instance keeps.
      IncludeTocartSimpleBinding binding_positionSumHighlight = IncludeTocartSimpleBinding.bind(positionSumHighlight);

      id = R.id.position_sum_line1;
      View positionSumLine1 = ViewBindings.findChildViewById(rootView, id);
      if (positionSumLine1 == null) {
        break missingId;
      }

      id = R.id.position_sum_line2;
      View positionSumLine2 = ViewBindings.findChildViewById(rootView, id);
      if (positionSumLine2 == null) {
        break missingId;
      }

      id = R.id.position_sum_line3;
      View positionSumLine3 = ViewBindings.findChildViewById(rootView, id);
      if (positionSumLine3 == null) {
        break missingId;
      }

      id = R.id.position_touch_blocker;
      FrameLayout positionTouchBlocker = ViewBindings.findChildViewById(rootView, id);
      if (positionTouchBlocker == null) {
        break missingId;
      }

      id = R.id.position_wrapper_sum;
      RelativeLayout positionWrapperSum = ViewBindings.findChildViewById(rootView, id);
      if (positionWrapperSum == null) {
        break missingId;
      }

      id = R.id.wrapper_for_sum;
      LinearLayout wrapperForSum = ViewBindings.findChildViewById(rootView, id);
      if (wrapperForSum == null) {
        break missingId;
      }

      // This is reached only when all eleven lookups succeed. The cast then throws
      // ClassCastException if the root is not a FrameLayout.
      return new ActivityReceiptOldBinding((FrameLayout) rootView, binding_includePositionFooter,
          mainRecyclerView, positionPrice, positionSum, binding_positionSumHighlight,
          positionSumLine1, positionSumLine2, positionSumLine3, positionTouchBlocker,
          positionWrapperSum, wrapperForSum);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
