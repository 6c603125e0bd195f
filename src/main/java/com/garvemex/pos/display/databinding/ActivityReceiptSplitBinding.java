/*
 * Wraps the root LinearLayout of R.layout.activity_receipt_split and exposes no child views. The
 * binding only gives typed access to the root after inflate or bind.
 */
package com.garvemex.pos.display.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.pos.display.R;

public final class ActivityReceiptSplitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityReceiptSplitBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReceiptSplitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceiptSplitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_receipt_split, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceiptSplitBinding bind(@NonNull View rootView) {
    // The explicit null check makes a null root fail with a NullPointerException whose message is
    // rootView, before the cast below can run.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the root is not a LinearLayout, this cast throws ClassCastException.
    return new ActivityReceiptSplitBinding((LinearLayout) rootView);
  }
}
