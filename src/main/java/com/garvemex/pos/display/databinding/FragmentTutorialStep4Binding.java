/*
 * Binds the fragment_tutorial_step4 layout, rooted at a ScrollView, to an object with typed,
 * non-null fields for its child views. Its set of views has one more entry than in the step 2 and
 * 3 bindings: tutorialConnectConnect2, which is also the first view looked up. Both inflate
 * overloads create the view tree and pass its root to bind. bind searches for every required child
 * in a fixed order and either throws naming the first absent id or builds the binding through the
 * private constructor.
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
 * Built only by bind through a private constructor, so every field is non-null once an instance
 * exists.
 */
public final class FragmentTutorialStep4Binding implements ViewBinding {
  /**
   * The layout root; callers get it from getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Fields reference the live views inside the tree under the root, not copies of them.
   */
  @NonNull
  public final TextView tutorialConnectConnect2;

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
   * Constructor argument order must match the call at the end of bind; it stores values without
   * checking them again.
   */
  private FragmentTutorialStep4Binding(@NonNull ScrollView rootView,
      @NonNull TextView tutorialConnectConnect2, @NonNull Guideline tutorialConnectGuidelineLeft,
      @NonNull Guideline tutorialConnectGuidelineRight, @NonNull TextView tutorialConnectHeadline,
      @NonNull ImageView tutorialConnectLogo, @NonNull TextView tutorialConnectNext,
      @NonNull TextView tutorialConnectPrev, @NonNull ImageView tutorialConnectQrcode,
      @NonNull TextView tutorialConnectStep, @NonNull TextView tutorialConnectText) {
    this.rootView = rootView;
    this.tutorialConnectConnect2 = tutorialConnectConnect2;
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
   * Covariant override returning ScrollView instead of View.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with no parent and no attaching.
   */
  @NonNull
  public static FragmentTutorialStep4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTutorialStep4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when a parent exists, so the call returns this layout's root
    // while parent still shapes its layout params; passing true would return the parent and break
    // the lookups in bind.
    View root = inflater.inflate(R.layout.fragment_tutorial_step4, parent, false);
    // addView dereferences parent, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The returned binding wraps the layout root whether or not it was attached.
    return bind(root);
  }

  /**
   * Throws instead of returning null; a child whose class does not match its field type throws
   * ClassCastException at the assignment.
   */
  @NonNull
  public static FragmentTutorialStep4Binding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The connect2 view is checked first, so when it is missing together with any other view,
      // its id is the one reported.
      id = R.id.tutorial_connect_connect2;
      TextView tutorialConnectConnect2 = ViewBindings.findChildViewById(rootView, id);
      if (tutorialConnectConnect2 == null) {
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

      // Reached only after all children are found; the ScrollView cast throws ClassCastException
      // if the root has another type.
      return new FragmentTutorialStep4Binding((ScrollView) rootView, tutorialConnectConnect2,
          tutorialConnectGuidelineLeft, tutorialConnectGuidelineRight, tutorialConnectHeadline,
          tutorialConnectLogo, tutorialConnectNext, tutorialConnectPrev, tutorialConnectQrcode,
          tutorialConnectStep, tutorialConnectText);
    }
    // Converts the id to its package:type/entry name, such as one ending in
    // id/tutorial_connect_connect2, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller sees a NullPointerException naming the missing view, not a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
