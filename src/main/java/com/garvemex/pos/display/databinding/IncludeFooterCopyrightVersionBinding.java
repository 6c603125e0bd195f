/*
 * Gives typed access to the root FrameLayout and two text views of the
 * include_footer_copyright_version layout. Both inflate overloads inflate the layout and pass its
 * root to bind. bind checks the required children and either builds the binding or throws. bind
 * also works on a view that was inflated somewhere else.
 */
package com.garvemex.pos.display.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvemex.pos.display.R;

public final class IncludeFooterCopyrightVersionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root itself instead of searching
   * the children for it. The root must therefore be a FrameLayout, or that cast throws
   * ClassCastException.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView tutorialConnectCopyright;

  @NonNull
  public final TextView tutorialConnectVersion;

  private IncludeFooterCopyrightVersionBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull TextView tutorialConnectCopyright,
      @NonNull TextView tutorialConnectVersion) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.tutorialConnectCopyright = tutorialConnectCopyright;
    this.tutorialConnectVersion = tutorialConnectVersion;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeFooterCopyrightVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeFooterCopyrightVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed while attach is forced off, so the inflater still builds layout params
    // that suit that parent. The view is then attached by hand, and only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.include_footer_copyright_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeFooterCopyrightVersionBinding bind(@NonNull View rootView) {
    // Reports the id of the first required child view that is missing.
    FrameLayout frameLayout = (FrameLayout) rootView;

    int id;
    // Each lookup sets id before it searches, so a break leaves id holding the first absent view.
    // For example, if tutorial_connect_version is missing, the NullPointerException message ends
    // with its full resource name, in the package:id/tutorial_connect_version form.
    missingId: {
      id = R.id.tutorial_connect_copyright;
      TextView tutorialConnectCopyright = ViewBindings.findChildViewById(rootView, id);
      if (tutorialConnectCopyright == null) {
        break missingId;
      }

      id = R.id.tutorial_connect_version;
      TextView tutorialConnectVersion = ViewBindings.findChildViewById(rootView, id);
      if (tutorialConnectVersion == null) {
        break missingId;
      }

      return new IncludeFooterCopyrightVersionBinding((FrameLayout) rootView, frameLayout,
          tutorialConnectCopyright, tutorialConnectVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
