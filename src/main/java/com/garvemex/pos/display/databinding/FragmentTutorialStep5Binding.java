/*
 * Binds the fragment_tutorial_step5 layout, whose root is a ScrollView, to an object with typed,
 * non-null fields for its children. Unlike the step 4 binding, it looks up tutorialConnectConnect
 * in place of tutorialConnectConnect2 and has no tutorialConnectNext. The inflate overloads create
 * the tree and pass its root to bind. bind checks every required child in a fixed order, throws
 * for the first one missing, and otherwise builds the instance through the private constructor.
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
 * Obtainable only from bind, so its fields are never null when seen by callers.
 */
public final class FragmentTutorialStep5Binding implements ViewBinding {
  /**
   * Held privately and returned by getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field is the actual view in the inflated tree, so edits to it act on that tree.
   */
  @NonNull
  public final TextView tutorialConnectConnect;

  @NonNull
  public final Guideline tutorialConnectGuidelineLeft;

  @NonNull
  public final Guideline tutorialConnectGuidelineRight;

  @NonNull
  public final TextView tutorialConnectHeadline;

  @NonNull
  public final ImageView tutorialConnectLogo;

  @NonNull
  public final TextView tutorialConnectPrev;

  @NonNull
  public final ImageView tutorialConnectQrcode;

  @NonNull
  public final TextView tutorialConnectStep;

  @NonNull
  public final TextView tutorialConnectText;

  /**
   * Stores the views bind found; argument order has to match the call at the end of bind.
   */
  private FragmentTutorialStep5Binding(@NonNull ScrollView rootView,
      @NonNull TextView tutorialConnectConnect, @NonNull Guideline tutorialConnectGuidelineLeft,
      @NonNull Guideline tutorialConnectGuidelineRight, @NonNull TextView tutorialConnectHeadline,
      @NonNull ImageView tutorialConnectLogo, @NonNull TextView tutorialConnectPrev,
      @NonNull ImageView tutorialConnectQrcode, @NonNull TextView tutorialConnectStep,
      @NonNull TextView tutorialConnectText) {
    this.rootView = rootView;
    this.tutorialConnectConnect = tutorialConnectConnect;
    this.tutorialConnectGuidelineLeft = tutorialConnectGuidelineLeft;
    this.tutorialConnectGuidelineRight = tutorialConnectGuidelineRight;
    this.tutorialConnectHeadline = tutorialConnectHeadline;
    this.tutorialConnectLogo = tutorialConnectLogo;
    this.tutorialConnectPrev = tutorialConnectPrev;
    this.tutorialConnectQrcode = tutorialConnectQrcode;
    this.tutorialConnectStep = tutorialConnectStep;
    this.tutorialConnectText = tutorialConnectText;
  }

  /**
   * Returns the root already typed as ScrollView.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Parentless inflate: no container layout params, nothing attached.
   */
  @NonNull
  public static FragmentTutorialStep5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTutorialStep5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns this layout's root and still uses parent for its
    // layout params; attaching here would hand back the parent, which bind cannot use.
    View root = inflater.inflate(R.layout.fragment_tutorial_step5, parent, false);
    // attachToParent true with a null parent fails on addView, so a parent is required in that
    // case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws on a missing child or a non-ScrollView root; a child of the wrong class throws
   * ClassCastException when assigned.
   */
  @NonNull
  public static FragmentTutorialStep5Binding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.tutorial_connect_connect;
      // The connect view is searched first; if it and the prev view were both missing, only the
      // connect id would be reported.
      TextView tutorialConnectConnect = ViewBindings.findChildViewById(rootView, id);
      if (tutorialConnectConnect == null) {
        break missingId;
      }

      id = R.id.tutorial_connect_guideline_left;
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

      // The cast to ScrollView happens only after all children were found.
      return new FragmentTutorialStep5Binding((ScrollView) rootView, tutorialConnectConnect,
          tutorialConnectGuidelineLeft, tutorialConnectGuidelineRight, tutorialConnectHeadline,
          tutorialConnectLogo, tutorialConnectPrev, tutorialConnectQrcode, tutorialConnectStep,
          tutorialConnectText);
    }
    // Maps the id to a package:type/entry name, for example one ending in
    // id/tutorial_connect_prev, for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views end in this NullPointerException instead of a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
