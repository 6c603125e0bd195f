/*
 * Gives typed access to the ConstraintLayout root of R.layout.activity_socket_server and nothing
 * else, since the layout's children get no fields here.
 */
package com.garvemex.pos.display.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garvemex.pos.display.R;

public final class ActivitySocketServerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivitySocketServerBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySocketServerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySocketServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_socket_server, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySocketServerBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException whose message is rootView. This check is
    // the only validation bind performs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the root is of another type, this cast fails with ClassCastException.
    return new ActivitySocketServerBinding((ConstraintLayout) rootView);
  }
}
