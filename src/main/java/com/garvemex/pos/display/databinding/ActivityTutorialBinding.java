/*
 * Binds the tutorial screen, a FrameLayout root holding a TabLayout and a ViewPager, either by
 * inflating R.layout.activity_tutorial or by wrapping an existing view. bind requires both
 * children and throws naming the first missing one, so a returned instance always has both fields
 * set. No link between the tabs and the pager is made here.
 */
package com.garvemex.pos.display.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.garvemex.pos.display.R;

public final class ActivityTutorialBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TabLayout tutorialConnectTablayout;

  @NonNull
  public final ViewPager tutorialConnectViewpager;

  private ActivityTutorialBinding(@NonNull FrameLayout rootView,
      @NonNull TabLayout tutorialConnectTablayout, @NonNull ViewPager tutorialConnectViewpager) {
    this.rootView = rootView;
    this.tutorialConnectTablayout = tutorialConnectTablayout;
    this.tutorialConnectViewpager = tutorialConnectViewpager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here. The addView below attaches the view, and it requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTutorialBinding bind(@NonNull View rootView) {
    int id;
    // If tutorial_connect_tablayout is missing, id still holds its value when the break fires. The
    // message then names it, and the pager is never looked up.
    missingId: {
      id = R.id.tutorial_connect_tablayout;
      TabLayout tutorialConnectTablayout = ViewBindings.findChildViewById(rootView, id);
      if (tutorialConnectTablayout == null) {
        break missingId;
      }

      id = R.id.tutorial_connect_viewpager;
      ViewPager tutorialConnectViewpager = ViewBindings.findChildViewById(rootView, id);
      if (tutorialConnectViewpager == null) {
        break missingId;
      }

      // Built only when both lookups succeed. The cast throws ClassCastException if the root is
      // not a FrameLayout.
      return new ActivityTutorialBinding((FrameLayout) rootView, tutorialConnectTablayout,
          tutorialConnectViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
