/*
 * Gives typed, non-null access to the child views of the fragment_tutorial_step3 layout, whose
 * root is a ScrollView. Inflation goes through one of the inflate overloads, which create the tree
 * and then delegate to bind. bind finds each required child by id in a fixed order and throws on
 * the first one absent; only when all are found does it call the private constructor. Code that
 * already holds an inflated tree can call bind on its own.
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
 * bind is the only way to obtain an instance, so every public field is guaranteed set when a
 * caller sees the binding.
 */
public final class FragmentTutorialStep3Binding implements ViewBinding {
  /**
   * Kept private; callers reach the root through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Public final references into the inflated tree; they are the tree's own views rather than
   * copies.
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
   * Only stores what bind located, after bind has rejected any null.
   */
  private FragmentTutorialStep3Binding(@NonNull ScrollView rootView,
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
   * Narrows the return type to ScrollView so callers need no cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the root is neither given container layout params nor
   * attached.
   */
  @NonNull
  public static FragmentTutorialStep3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTutorialStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns this layout's root even when a parent is given,
    // and the parent is still used to create suitable layout params; attaching here would return
    // the parent instead.
    View root = inflater.inflate(R.layout.fragment_tutorial_step3, parent, false);
    // With attachToParent true, a null parent throws on addView, so callers must supply one.
    if (attachToParent) {
      parent.addView(root);
    }
    // Even when attached, the binding wraps the layout root, not the parent.
    return bind(root);
  }

  /**
   * Fails with an exception instead of returning a partial binding; a view whose type differs from
   * its field throws ClassCastException when assigned.
   */
  @NonNull
  public static FragmentTutorialStep3Binding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.tutorial_connect_guideline_left;
      // Only the first missing id in this order is reported; if headline and text were both
      // absent, the message would name the headline.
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

      // The root is cast only after all children are found, so a wrongly typed root is detected
      // last.
      return new FragmentTutorialStep3Binding((ScrollView) rootView, tutorialConnectGuidelineLeft,
          tutorialConnectGuidelineRight, tutorialConnectHeadline, tutorialConnectLogo,
          tutorialConnectNext, tutorialConnectPrev, tutorialConnectQrcode, tutorialConnectStep,
          tutorialConnectText);
    }
    // getResourceName yields a package:type/entry string, for example one ending in
    // id/tutorial_connect_step, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException carrying that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
