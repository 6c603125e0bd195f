/*
 * Gives typed access to the root of the include_horizontal_line layout. No child views are bound,
 * so the binding holds only that root. Inflation follows the same inflate, optional attach, then
 * bind path as the other bindings.
 */
package com.garvemex.pos.display.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvemex.pos.display.R;

public final class IncludeHorizontalLineBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private IncludeHorizontalLineBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHorizontalLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHorizontalLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_horizontal_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHorizontalLineBinding bind(@NonNull View rootView) {
    // The parameter is annotated non-null, but this explicit check still turns a null argument
    // into a NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new IncludeHorizontalLineBinding(rootView);
  }
}
