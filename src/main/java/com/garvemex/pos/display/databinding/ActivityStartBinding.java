/*
 * Binds the start screen: a ConstraintLayout root with two text views, left and right guidelines,
 * two image views, and an included footer wrapped in its own binding. inflate loads
 * R.layout.activity_start and calls bind. bind resolves seven children in a fixed order and
 * constructs the instance only when all exist; otherwise it throws a NullPointerException naming
 * the first missing id. After that, callers use the public final fields directly, and none of them
 * can be reassigned.
 */
package com.garvemex.pos.display.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvemex.pos.display.R;

public final class ActivityStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the binding object created from the included footer view, not the raw include view.
   */
  @NonNull
  public final IncludeFooterCopyrightVersionBinding includeFooterCopyrightVersion;

  @NonNull
  public final TextView tutorialConnectButtonConnect;

  @NonNull
  public final TextView tutorialConnectButtonTutorial;

  /**
   * Guidelines are ConstraintLayout helpers that position other views and are not drawn
   * themselves. bind still requires both to be present.
   */
  @NonNull
  public final Guideline tutorialConnectGuidelineLeft;

  @NonNull
  public final Guideline tutorialConnectGuidelineRight;

  /**
   * Both image views are required lookups; the layout's own attributes decide what they show, and
   * nothing here sets an image.
   */
  @NonNull
  public final ImageView tutorialConnectLogo;

  @NonNull
  public final ImageView tutorialConnectQrcode;

  private ActivityStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeFooterCopyrightVersionBinding includeFooterCopyrightVersion,
      @NonNull TextView tutorialConnectButtonConnect,
      @NonNull TextView tutorialConnectButtonTutorial,
      @NonNull Guideline tutorialConnectGuidelineLeft,
      @NonNull Guideline tutorialConnectGuidelineRight, @NonNull ImageView tutorialConnectLogo,
      @NonNull ImageView tutorialConnectQrcode) {
    this.rootView = rootView;
    this.includeFooterCopyrightVersion = includeFooterCopyrightVersion;
    this.tutorialConnectButtonConnect = tutorialConnectButtonConnect;
    this.tutorialConnectButtonTutorial = tutorialConnectButtonTutorial;
    this.tutorialConnectGuidelineLeft = tutorialConnectGuidelineLeft;
    this.tutorialConnectGuidelineRight = tutorialConnectGuidelineRight;
    this.tutorialConnectLogo = tutorialConnectLogo;
    this.tutorialConnectQrcode = tutorialConnectQrcode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only supplies layout params. The addView below needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The include is looked up first. If it is missing, nothing else is checked and the error
      // names include_footer_copyright_version.
      id = R.id.include_footer_copyright_version;
      View includeFooterCopyrightVersion = ViewBindings.findChildViewById(rootView, id);
      if (includeFooterCopyrightVersion == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. Anything it throws therefore surfaces
      // before this bind checks its own other ids.
      IncludeFooterCopyrightVersionBinding binding_includeFooterCopyrightVersion = IncludeFooterCopyrightVersionBinding.bind(includeFooterCopyrightVersion);

      id = R.id.tutorial_connect_button_connect;
      TextView tutorialConnectButtonConnect = ViewBindings.findChildViewById(rootView, id);
      if (tutorialConnectButtonConnect == null) {
        break missingId;
      }

      id = R.id.tutorial_connect_button_tutorial;
      TextView tutorialConnectButtonTutorial = ViewBindings.findChildViewById(rootView, id);
      if (tutorialConnectButtonTutorial == null) {
        break missingId;
      }

      // For example, if the left guideline is missing, id equals
      // R.id.tutorial_connect_guideline_left when the break fires, and the right guideline, logo
      // and QR code are never looked up.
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

      id = R.id.tutorial_connect_logo;
      ImageView tutorialConnectLogo = ViewBindings.findChildViewById(rootView, id);
      if (tutorialConnectLogo == null) {
        break missingId;
      }

      id = R.id.tutorial_connect_qrcode;
      ImageView tutorialConnectQrcode = ViewBindings.findChildViewById(rootView, id);
      if (tutorialConnectQrcode == null) {
        break missingId;
      }

      // Reached only when all seven lookups pass. The ConstraintLayout cast throws
      // ClassCastException for any other root type.
      return new ActivityStartBinding((ConstraintLayout) rootView, binding_includeFooterCopyrightVersion,
          tutorialConnectButtonConnect, tutorialConnectButtonTutorial, tutorialConnectGuidelineLeft,
          tutorialConnectGuidelineRight, tutorialConnectLogo, tutorialConnectQrcode);
    }
    // getResourceName maps the failing id to its full resource name, which is appended to the
    // fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
