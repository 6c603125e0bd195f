/*
 * Holds typed references to the receipt screen's root LinearLayout and its two FrameLayout slots.
 * It is built either by inflating R.layout.activity_receipt or by binding a view that is already
 * inflated. Both inflate overloads end in bind, which looks up each required child by id and
 * throws before any object exists if one is missing. So every field of a constructed instance
 * refers to a real view.
 */
package com.garvemex.pos.display.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvemex.pos.display.R;

public final class ActivityReceiptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root itself instead of looking up
   * a child.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FrameLayout fragmentLeftTop;

  @NonNull
  public final FrameLayout fragmentRightBottom;

  private ActivityReceiptBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull FrameLayout fragmentLeftTop, @NonNull FrameLayout fragmentRightBottom) {
    this.rootView = rootView;
    this.container = container;
    this.fragmentLeftTop = fragmentLeftTop;
    this.fragmentRightBottom = fragmentRightBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means parent only supplies layout params. The explicit
    // addView below is the only attach step, and it needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceiptBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.fragment_left_top;
      FrameLayout fragmentLeftTop = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLeftTop == null) {
        break missingId;
      }

      id = R.id.fragment_right_bottom;
      FrameLayout fragmentRightBottom = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRightBottom == null) {
        break missingId;
      }

      return new ActivityReceiptBinding((LinearLayout) rootView, container, fragmentLeftTop,
          fragmentRightBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
