/*
 * Binds the fragment_receipt layout, whose root is a FrameLayout, to typed fields for the same
 * twelve children as FragmentReceiptAltBinding. The inflate overloads build the tree and call
 * bind. bind finds each child in a fixed order, wraps the two included layout roots in their own
 * binding objects, and passes everything to the private constructor. Here all three sum lines are
 * plain View, so any view type placed at those IDs is accepted.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvemex.pos.display.R;
import com.garvemex.pos.display.control.EmptyRecyclerView;

public final class FragmentReceiptBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Built by LibIncludeFooterBinding.bind from the footer's included root, so its inner views are
   * reached through this object.
   */
  @NonNull
  public final LibIncludeFooterBinding includePositionFooter;

  @NonNull
  public final EmptyRecyclerView mainRecyclerView;

  @NonNull
  public final TextView mainTextviewEmptystate;

  @NonNull
  public final TextView positionPrice;

  @NonNull
  public final AppCompatTextView positionSum;

  /**
   * Built by IncludeTocartSimpleBinding.bind from the root found at position_sum_highlight.
   */
  @NonNull
  public final IncludeTocartSimpleBinding positionSumHighlight;

  @NonNull
  public final View positionSumLine1;

  @NonNull
  public final View positionSumLine2;

  /**
   * Typed as plain View, unlike the MaterialDivider in the alternative receipt binding, so the
   * layout may use any view here.
   */
  @NonNull
  public final View positionSumLine3;

  @NonNull
  public final FrameLayout positionTouchBlocker;

  @NonNull
  public final RelativeLayout positionWrapperSum;

  @NonNull
  public final LinearLayout wrapperForSum;

  /**
   * Private, so bind is the only way to create an instance. That guarantees every field holds a
   * view that was actually found.
   */
  private FragmentReceiptBinding(@NonNull FrameLayout rootView,
      @NonNull LibIncludeFooterBinding includePositionFooter,
      @NonNull EmptyRecyclerView mainRecyclerView, @NonNull TextView mainTextviewEmptystate,
      @NonNull TextView positionPrice, @NonNull AppCompatTextView positionSum,
      @NonNull IncludeTocartSimpleBinding positionSumHighlight, @NonNull View positionSumLine1,
      @NonNull View positionSumLine2, @NonNull View positionSumLine3,
      @NonNull FrameLayout positionTouchBlocker, @NonNull RelativeLayout positionWrapperSum,
      @NonNull LinearLayout wrapperForSum) {
    this.rootView = rootView;
    this.includePositionFooter = includePositionFooter;
    this.mainRecyclerView = mainRecyclerView;
    this.mainTextviewEmptystate = mainTextviewEmptystate;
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
  public static FragmentReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params, and the root remains detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater. The parent only shapes layout params, and
    // attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReceiptBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // The lookups stop at the first null, with id holding that child's ID. For example, if
    // everything through position_sum_line2 is found but position_sum_line3 is not, the last three
    // lookups are skipped and the message names position_sum_line3.
    missingId: {
      id = R.id.include_position_footer;
      View includePositionFooter = ViewBindings.findChildViewById(rootView, id);
      if (includePositionFooter == null) {
        break missingId;
      }
      // The footer binding is created right after its root is found, so anything it throws comes
      // before the remaining lookups here run.
      LibIncludeFooterBinding binding_includePositionFooter = LibIncludeFooterBinding.bind(includePositionFooter);

      id = R.id.main_recyclerView;
      EmptyRecyclerView mainRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mainRecyclerView == null) {
        break missingId;
      }

      id = R.id.main_textview_emptystate;
      TextView mainTextviewEmptystate = ViewBindings.findChildViewById(rootView, id);
      if (mainTextviewEmptystate == null) {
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
      // The nested binding replaces the raw view. Only the binding is passed to the constructor.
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

      // Casting the root to FrameLayout means a tree with another root type throws
      // ClassCastException even after every lookup succeeded.
      return new FragmentReceiptBinding((FrameLayout) rootView, binding_includePositionFooter,
          mainRecyclerView, mainTextviewEmptystate, positionPrice, positionSum,
          binding_positionSumHighlight, positionSumLine1, positionSumLine2, positionSumLine3,
          positionTouchBlocker, positionWrapperSum, wrapperForSum);
    }
    // The resource name of id makes the exception message identify which required view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
