/*
 * Binds the fragment_receipt_alt layout, whose root is a FrameLayout, to typed fields. The inflate
 * overloads produce the view tree and pass it to bind, which looks up twelve children in a fixed
 * order and builds the binding through the private constructor. Two of those children are roots of
 * included layouts and are stored as their own binding objects, not as plain views. Apart from its
 * layout resource, the class differs from FragmentReceiptBinding only in typing the third sum line
 * as MaterialDivider.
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

import com.google.android.material.divider.MaterialDivider;
import com.garvemex.pos.display.R;
import com.garvemex.pos.display.control.EmptyRecyclerView;

public final class FragmentReceiptAltBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Built by LibIncludeFooterBinding.bind from the included root, so views inside the footer are
   * reached through this object, not through fields of this class.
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
   * Built by IncludeTocartSimpleBinding.bind from the included root view found under
   * position_sum_highlight.
   */
  @NonNull
  public final IncludeTocartSimpleBinding positionSumHighlight;

  @NonNull
  public final View positionSumLine1;

  @NonNull
  public final View positionSumLine2;

  /**
   * The layout must place a MaterialDivider or a subclass at this ID. Otherwise the generic lookup
   * in bind fails with ClassCastException when its result is assigned.
   */
  @NonNull
  public final MaterialDivider positionSumLine3;

  @NonNull
  public final FrameLayout positionTouchBlocker;

  @NonNull
  public final RelativeLayout positionWrapperSum;

  @NonNull
  public final LinearLayout wrapperForSum;

  /**
   * Private, so bind is the only way to create an instance. That guarantees every argument was
   * found before construction.
   */
  private FragmentReceiptAltBinding(@NonNull FrameLayout rootView,
      @NonNull LibIncludeFooterBinding includePositionFooter,
      @NonNull EmptyRecyclerView mainRecyclerView,
      @NonNull TextView mainTextviewEmptystate, @NonNull TextView positionPrice,
      @NonNull AppCompatTextView positionSum,
      @NonNull IncludeTocartSimpleBinding positionSumHighlight, @NonNull View positionSumLine1,
      @NonNull View positionSumLine2, @NonNull MaterialDivider positionSumLine3,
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
  public static FragmentReceiptAltBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReceiptAltBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, and the parent serves only to size layout params.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_receipt_alt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReceiptAltBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // The labelled block stops at the first null lookup, leaving id at that view's ID. For
    // example, if the footer and recycler view are found but main_textview_emptystate is missing,
    // the remaining lookups are skipped and the thrown message names main_textview_emptystate.
    missingId: {
      id = R.id.include_position_footer;
      View includePositionFooter = ViewBindings.findChildViewById(rootView, id);
      if (includePositionFooter == null) {
        break missingId;
      }
      // The nested binding is created as soon as its root is found, before lookups here continue.
      // Anything it throws therefore comes before a missing later child of this layout could be
      // reported.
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
      // The raw include root is kept only as a local. The constructor receives the nested binding
      // in its place.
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
      MaterialDivider positionSumLine3 = ViewBindings.findChildViewById(rootView, id);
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

      // The root is cast to FrameLayout, so a tree with another root type fails here even after
      // all twelve lookups succeed.
      return new FragmentReceiptAltBinding((FrameLayout) rootView, binding_includePositionFooter,
          mainRecyclerView, mainTextviewEmptystate, positionPrice, positionSum,
          binding_positionSumHighlight, positionSumLine1, positionSumLine2, positionSumLine3,
          positionTouchBlocker, positionWrapperSum, wrapperForSum);
    }
    // getResourceName gives the readable resource name for id, so the NullPointerException names
    // the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
