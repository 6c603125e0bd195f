/*
 * Wraps the view tree of the fragment_tutorial_step2 layout, whose root is a ScrollView, in an
 * object holding typed, non-null references to its child views. Both inflate overloads build the
 * tree and pass its root to bind. bind looks up every required child by id, stops at the first one
 * it cannot find, and otherwise hands all the views to the private constructor. bind can also be
 * called directly on a tree that was inflated elsewhere.
 */
package com.garvemex.pos.display.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvemex.pos.display.R;

/**
 * Instances come only from bind, because the constructor is private, so a binding never exists
 * with one of its views missing.
 */
public final class FragmentTutorialStep2Binding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed through getRoot rather than as a public field.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * These fields refer to the same view objects that sit in the tree under the root, so changing
   * one changes the view in that tree.
   */
  @NonNull
  public final Guideline tutorialConnectGuidelineLeft;

  @NonNull
  public final Guideline tutorialConnectGuidelineRight;

  @NonNull
  public final TextView tutorialConnectHeadline;

  @NonNull
  public final ImageView tutorialConnectLogo;

  @NonNull
  public final TextView tutorialConnectNext;

  @NonNull
  public final TextView tutorialConnectPrev;

  @NonNull
  public final ImageView tutorialConnectQrcode;

  @NonNull
  public final TextView tutorialConnectStep;

  @NonNull
  public final TextView tutorialConnectText;

  /**
   * Receives views that bind has already checked for null; it does no lookups of its own.
   */
  private FragmentTutorialStep2Binding(@NonNull ScrollView rootView,
      @NonNull Guideline tutorialConnectGuidelineLeft,
      @NonNull Guideline tutorialConnectGuidelineRight, @NonNull TextView tutorialConnectHeadline,
      @NonNull ImageView tutorialConnectLogo, @NonNull TextView tutorialConnectNext,
      @NonNull TextView tutorialConnectPrev, @NonNull ImageView tutorialConnectQrcode,
      @NonNull TextView tutorialConnectStep, @NonNull TextView tutorialConnectText) {
    this.rootView = rootView;
    this.tutorialConnectGuidelineLeft = tutorialConnectGuidelineLeft;
    this.tutorialConnectGuidelineRight = tutorialConnectGuidelineRight;
    this.tutorialConnectHeadline = tutorialConnectHeadline;
    this.tutorialConnectLogo = tutorialConnectLogo;
    this.tutorialConnectNext = tutorialConnectNext;
    this.tutorialConnectPrev = tutorialConnectPrev;
    this.tutorialConnectQrcode = tutorialConnectQrcode;
    this.tutorialConnectStep = tutorialConnectStep;
    this.tutorialConnectText = tutorialConnectText;
  }

  /**
   * Returns the ScrollView root, narrowing the plain View type that ViewBinding declares.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached to anything.
   */
  @NonNull
  public static FragmentTutorialStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTutorialStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching is false lets the inflater build layout params for parent and
    // still return the layout's own root; with true it would return parent, and bind would then
    // search the wrong view.
    View root = inflater.inflate(R.layout.fragment_tutorial_step2, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws if a required child is missing or the root is not a ScrollView; a child found with the
   * wrong type fails at its assignment with a ClassCastException.
   */
  @NonNull
  public static FragmentTutorialStep2Binding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.tutorial_connect_guideline_left;
      // Lookups run in a fixed order and the first missing id ends the search, so if both the logo
      // and qrcode views are absent, only the logo's id is reported.
      Guideline tutorialConnectGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (tutorialConnectGuidelineLeft == null) {
        break missingId;
      }

      id = R.id.tutorial_connect_guideline_right;
      Guideline tutorialConnectGuidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (tutorialConnectGuidelineRight == null) {
        break missingId;
      }

      id = R.id.tutorial_connect_headline;
      TextView tutorialConnectHeadline = ViewBindings.findChildViewById(rootView, id);
      if (tutorialConnectHeadline == null) {
        break missingId;
      }

      id = R.id.tutorial_connect_logo;
      ImageView tutorialConnectLogo = ViewBindings.findChildViewById(rootView, id);
      if (tutorialConnectLogo == null) {
        break missingId;
      }

      id = R.id.tutorial_connect_next;
      TextView tutorialConnectNext = ViewBindings.findChildViewById(rootView, id);
      if (tutorialConnectNext == null) {
        break missingId;
      }

      id = R.id.tutorial_connect_prev;
      TextView tutorialConnectPrev = ViewBindings.findChildViewById(rootView, id);
      if (tutorialConnectPrev == null) {
        break missingId;
      }

      id = R.id.tutorial_connect_qrcode;
      ImageView tutorialConnectQrcode = ViewBindings.findChildViewById(rootView, id);
      if (tutorialConnectQrcode == null) {
        break missingId;
      }

      id = R.id.tutorial_connect_step;
      TextView tutorialConnectStep = ViewBindings.findChildViewById(rootView, id);
      if (tutorialConnectStep == null) {
        break missingId;
      }

      id = R.id.tutorial_connect_text;
      TextView tutorialConnectText = ViewBindings.findChildViewById(rootView, id);
      if (tutorialConnectText == null) {
        break missingId;
      }

      // The ScrollView cast is reached only after every child was found; a root of another type
      // throws ClassCastException here.
      return new FragmentTutorialStep2Binding((ScrollView) rootView, tutorialConnectGuidelineLeft,
          tutorialConnectGuidelineRight, tutorialConnectHeadline, tutorialConnectLogo,
          tutorialConnectNext, tutorialConnectPrev, tutorialConnectQrcode, tutorialConnectStep,
          tutorialConnectText);
    }
    // Turns the numeric id into its package:type/entry name, such as one ending in
    // id/tutorial_connect_guideline_left, so the message points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as this exception and are never returned as null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
