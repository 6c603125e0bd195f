/*
 * Connects the views of the fragment_dialog_vouchers layout to typed fields, so callers need no ID
 * lookups of their own. Both inflate overloads build the view tree and hand it to bind. bind can
 * also be called directly on a tree inflated elsewhere. It finds the eight child views in a fixed
 * order and passes them to the private constructor. The resulting object holds only final
 * references and never changes after construction.
 */
package com.garvemex.pos.display.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.garvemex.pos.display.R;

public final class FragmentDialogVouchersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView headline;

  @NonNull
  public final TextView restvalue;

  @NonNull
  public final TextView restvalueValue;

  @NonNull
  public final TextView serialnumber;

  @NonNull
  public final TextView serialnumberValue;

  @NonNull
  public final ShapeableImageView shapeableImageView;

  @NonNull
  public final TextView validuntil;

  @NonNull
  public final TextView validuntilValue;

  /**
   * Only bind calls this, and only after every lookup succeeded, so no field is ever null.
   */
  private FragmentDialogVouchersBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView headline, @NonNull TextView restvalue, @NonNull TextView restvalueValue,
      @NonNull TextView serialnumber, @NonNull TextView serialnumberValue,
      @NonNull ShapeableImageView shapeableImageView, @NonNull TextView validuntil,
      @NonNull TextView validuntilValue) {
    this.rootView = rootView;
    this.headline = headline;
    this.restvalue = restvalue;
    this.restvalueValue = restvalueValue;
    this.serialnumber = serialnumber;
    this.serialnumberValue = serialnumberValue;
    this.shapeableImageView = shapeableImageView;
    this.validuntil = validuntil;
    this.validuntilValue = validuntilValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogVouchersBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, and the root
    // is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogVouchersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches. The parent is passed only so the root gets layout params
    // for it, and any attaching is done by addView below. A true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_dialog_vouchers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogVouchersBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // The lookups run top to bottom, and any null breaks out with id still holding that view's ID,
    // which skips the return. For example, if headline and restvalue are found but restvalue_value
    // is not, id stays at R.id.restvalue_value and the exception names that ID.
    missingId: {
      id = R.id.headline;
      TextView headline = ViewBindings.findChildViewById(rootView, id);
      if (headline == null) {
        break missingId;
      }

      id = R.id.restvalue;
      TextView restvalue = ViewBindings.findChildViewById(rootView, id);
      if (restvalue == null) {
        break missingId;
      }

      id = R.id.restvalue_value;
      TextView restvalueValue = ViewBindings.findChildViewById(rootView, id);
      if (restvalueValue == null) {
        break missingId;
      }

      id = R.id.serialnumber;
      TextView serialnumber = ViewBindings.findChildViewById(rootView, id);
      if (serialnumber == null) {
        break missingId;
      }

      id = R.id.serialnumber_value;
      TextView serialnumberValue = ViewBindings.findChildViewById(rootView, id);
      if (serialnumberValue == null) {
        break missingId;
      }

      id = R.id.shapeableImageView;
      ShapeableImageView shapeableImageView = ViewBindings.findChildViewById(rootView, id);
      if (shapeableImageView == null) {
        break missingId;
      }

      id = R.id.validuntil;
      TextView validuntil = ViewBindings.findChildViewById(rootView, id);
      if (validuntil == null) {
        break missingId;
      }

      id = R.id.validuntil_value;
      TextView validuntilValue = ViewBindings.findChildViewById(rootView, id);
      if (validuntilValue == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type throws ClassCastException
      // even when every child was found.
      return new FragmentDialogVouchersBinding((ConstraintLayout) rootView, headline, restvalue,
          restvalueValue, serialnumber, serialnumberValue, shapeableImageView, validuntil,
          validuntilValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
