/*
 * Binds the product details dialog layout: a LinearLayout root with a close button, two
 * LinearLayouts, a headline, a product image and a short description. Both inflate overloads load
 * R.layout.fragment_dialog_productdetails and pass the view to bind. bind checks six ids in a
 * fixed order and either builds the instance or throws a NullPointerException naming the first id
 * not found. The fields are public and final, so the texts, image and button are reached through
 * them directly.
 */
package com.garvemex.pos.display.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvemex.pos.display.R;

public final class FragmentDialogProductdetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonClose;

  /**
   * buttonsArea and dialogDetailsWrapperButtons are two separate LinearLayout lookups, and bind
   * requires both.
   */
  @NonNull
  public final LinearLayout buttonsArea;

  @NonNull
  public final TextView dialogDetailsHeadline;

  @NonNull
  public final ImageView dialogDetailsProductimage;

  @NonNull
  public final TextView dialogDetailsShortdescription;

  @NonNull
  public final LinearLayout dialogDetailsWrapperButtons;

  private FragmentDialogProductdetailsBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonClose, @NonNull LinearLayout buttonsArea,
      @NonNull TextView dialogDetailsHeadline, @NonNull ImageView dialogDetailsProductimage,
      @NonNull TextView dialogDetailsShortdescription,
      @NonNull LinearLayout dialogDetailsWrapperButtons) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.buttonsArea = buttonsArea;
    this.dialogDetailsHeadline = dialogDetailsHeadline;
    this.dialogDetailsProductimage = dialogDetailsProductimage;
    this.dialogDetailsShortdescription = dialogDetailsShortdescription;
    this.dialogDetailsWrapperButtons = dialogDetailsWrapperButtons;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogProductdetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogProductdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only supplies layout params. The explicit addView below is
    // the one attach step and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dialog_productdetails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogProductdetailsBinding bind(@NonNull View rootView) {
    int id;
    // buttonClose is checked first. If it is absent, the very first lookup breaks out and the
    // message names buttonClose, leaving the other five unchecked.
    missingId: {
      id = R.id.buttonClose;
      Button buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.buttonsArea;
      LinearLayout buttonsArea = ViewBindings.findChildViewById(rootView, id);
      if (buttonsArea == null) {
        break missingId;
      }

      id = R.id.dialog_details_headline;
      TextView dialogDetailsHeadline = ViewBindings.findChildViewById(rootView, id);
      if (dialogDetailsHeadline == null) {
        break missingId;
      }

      // Requires an ImageView under that id; nothing here loads an image into it.
      id = R.id.dialog_details_productimage;
      ImageView dialogDetailsProductimage = ViewBindings.findChildViewById(rootView, id);
      if (dialogDetailsProductimage == null) {
        break missingId;
      }

      id = R.id.dialog_details_shortdescription;
      TextView dialogDetailsShortdescription = ViewBindings.findChildViewById(rootView, id);
      if (dialogDetailsShortdescription == null) {
        break missingId;
      }

      id = R.id.dialog_details_wrapper_buttons;
      LinearLayout dialogDetailsWrapperButtons = ViewBindings.findChildViewById(rootView, id);
      if (dialogDetailsWrapperButtons == null) {
        break missingId;
      }

      // Reached only after all six lookups pass. The LinearLayout cast throws ClassCastException
      // for a root of another type.
      return new FragmentDialogProductdetailsBinding((LinearLayout) rootView, buttonClose,
          buttonsArea, dialogDetailsHeadline, dialogDetailsProductimage,
          dialogDetailsShortdescription, dialogDetailsWrapperButtons);
    }
    // id still holds the lookup that broke out, and getResourceName turns it into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
