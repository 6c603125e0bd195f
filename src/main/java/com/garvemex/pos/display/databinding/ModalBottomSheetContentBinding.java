/*
 * Wraps an inflated bottom-sheet layout and gives typed access to its content LinearLayout and two
 * nested included bindings. The inflate overloads turn the layout resource into a view tree, then
 * hand it to bind, which looks up each child by id and either builds the binding or throws, naming
 * the first id it could not find. The root is exposed through getRoot and must be a
 * CoordinatorLayout.
 */
package com.garvemex.pos.display.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvemex.pos.display.R;

public final class ModalBottomSheetContentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout bottomSheetLayoutContent;

  @NonNull
  public final LibIncludeFooterBinding includePositionFooter;

  @NonNull
  public final IncludeTocartSimpleBinding positionSumHighlight;

  private ModalBottomSheetContentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout bottomSheetLayoutContent,
      @NonNull LibIncludeFooterBinding includePositionFooter,
      @NonNull IncludeTocartSimpleBinding positionSumHighlight) {
    this.rootView = rootView;
    this.bottomSheetLayoutContent = bottomSheetLayoutContent;
    this.includePositionFooter = includePositionFooter;
    this.positionSumHighlight = positionSumHighlight;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalBottomSheetContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and its layout attributes get no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalBottomSheetContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches by hand below, so the returned root is the
    // inflated view itself; when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.modal_bottom_sheet_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalBottomSheetContentBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the missing view, checked
    // in the order content, footer, sum highlight.
    missingId: {
      id = R.id.bottom_sheet_layout_content;
      LinearLayout bottomSheetLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetLayoutContent == null) {
        break missingId;
      }

      id = R.id.include_position_footer;
      View includePositionFooter = ViewBindings.findChildViewById(rootView, id);
      if (includePositionFooter == null) {
        break missingId;
      }
      LibIncludeFooterBinding binding_includePositionFooter = LibIncludeFooterBinding.bind(includePositionFooter);

      id = R.id.position_sum_highlight;
      View positionSumHighlight = ViewBindings.findChildViewById(rootView, id);
      if (positionSumHighlight == null) {
        break missingId;
      }
      IncludeTocartSimpleBinding binding_positionSumHighlight = IncludeTocartSimpleBinding.bind(positionSumHighlight);

      // The cast throws ClassCastException if the layout root is not a CoordinatorLayout.
      return new ModalBottomSheetContentBinding((CoordinatorLayout) rootView,
          bottomSheetLayoutContent, binding_includePositionFooter, binding_positionSumHighlight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
