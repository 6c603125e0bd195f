/*
 * Binds the fragment_tutorial_step1 layout, whose root is a ScrollView, to typed fields for nine
 * children, including two ConstraintLayout Guidelines. Both inflate overloads build the tree and
 * delegate to bind, which looks up each child by ID in a fixed order. It then either constructs
 * the binding or throws a NullPointerException naming the first ID it could not find. The object
 * keeps only final references, so it reflects the tree as it was when bound.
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

public final class FragmentTutorialStep1Binding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView tutorialConnectButtonSettings;

  /**
   * Guideline is a View subclass, so findChildViewById can locate it like any other child, and the
   * layout must include it at this ID.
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
  public final ImageView tutorialConnectQrcode;

  @NonNull
  public final TextView tutorialConnectStep;

  @NonNull
  public final TextView tutorialConnectText;

  /**
   * Private, so bind is the only way to create an instance. That guarantees all nine fields are
   * non-null.
   */
  private FragmentTutorialStep1Binding(@NonNull ScrollView rootView,
      @NonNull TextView tutorialConnectButtonSettings,
      @NonNull Guideline tutorialConnectGuidelineLeft,
      @NonNull Guideline tutorialConnectGuidelineRight, @NonNull TextView tutorialConnectHeadline,
      @NonNull ImageView tutorialConnectLogo, @NonNull TextView tutorialConnectNext,
      @NonNull ImageView tutorialConnectQrcode, @NonNull TextView tutorialConnectStep,
      @NonNull TextView tutorialConnectText) {
    this.rootView = rootView;
    this.tutorialConnectButtonSettings = tutorialConnectButtonSettings;
    this.tutorialConnectGuidelineLeft = tutorialConnectGuidelineLeft;
    this.tutorialConnectGuidelineRight = tutorialConnectGuidelineRight;
    this.tutorialConnectHeadline = tutorialConnectHeadline;
    this.tutorialConnectLogo = tutorialConnectLogo;
    this.tutorialConnectNext = tutorialConnectNext;
    this.tutorialConnectQrcode = tutorialConnectQrcode;
    this.tutorialConnectStep = tutorialConnectStep;
    this.tutorialConnectText = tutorialConnectText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTutorialStep1Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTutorialStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The parent only lets it build matching layout params, and
    // passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_tutorial_step1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutorialStep1Binding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Each lookup sets id before searching, so a break leaves id at the first missing child. For
    // example, if the settings button and both guidelines are found but tutorial_connect_headline
    // is not, the last six lookups are skipped and the message names tutorial_connect_headline.
    missingId: {
      id = R.id.tutorial_connect_button_settings;
      TextView tutorialConnectButtonSettings = ViewBindings.findChildViewById(rootView, id);
      if (tutorialConnectButtonSettings == null) {
        break missingId;
      }

      id = R.id.tutorial_connect_guideline_left;
      // If a view other than a Guideline sits at this ID, the assignment throws ClassCastException
      // instead of taking the missing-view path.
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

      // Casting to ScrollView means bind rejects, with ClassCastException, any tree whose root is
      // a different type.
      return new FragmentTutorialStep1Binding((ScrollView) rootView, tutorialConnectButtonSettings,
          tutorialConnectGuidelineLeft, tutorialConnectGuidelineRight, tutorialConnectHeadline,
          tutorialConnectLogo, tutorialConnectNext, tutorialConnectQrcode, tutorialConnectStep,
          tutorialConnectText);
    }
    // This is reached only through a break. getResourceName converts the numeric ID into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
