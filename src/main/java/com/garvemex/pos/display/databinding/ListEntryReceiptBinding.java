/*
 * Gives typed access to the ConstraintLayout root of the list_entry_receipt layout: three
 * TextViews, a ShapeableImageView and the root again as a wrapper. Each inflate overload can
 * attach to a parent, then calls bind. bind also suits a caller that inflates the row itself and
 * binds it later. bind checks the four required children in order, fails on the first absent one,
 * and only then casts the root for both root fields.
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

public final class ListEntryReceiptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView liMainHeadline;

  @NonNull
  public final ShapeableImageView liMainImage;

  @NonNull
  public final TextView liMainPrice;

  @NonNull
  public final TextView liMainSubline;

  /**
   * This holds the same object as rootView, since bind stores the cast root in both fields.
   */
  @NonNull
  public final ConstraintLayout liMainWrapper;

  private ListEntryReceiptBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView liMainHeadline, @NonNull ShapeableImageView liMainImage,
      @NonNull TextView liMainPrice, @NonNull TextView liMainSubline,
      @NonNull ConstraintLayout liMainWrapper) {
    this.rootView = rootView;
    this.liMainHeadline = liMainHeadline;
    this.liMainImage = liMainImage;
    this.liMainPrice = liMainPrice;
    this.liMainSubline = liMainSubline;
    this.liMainWrapper = liMainWrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListEntryReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the row is inflated detached, with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListEntryReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the row's layout params, but attachment is done by hand below, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.list_entry_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListEntryReceiptBinding bind(@NonNull View rootView) {
    // Reports the id of the first required child view that is missing.
    int id;
    // Each failed lookup breaks out of this block to the error path. For example, a missing
    // li_main_price skips the li_main_subline check and the return, leaving id set to
    // li_main_price.
    missingId: {
      id = R.id.li_main_headline;
      TextView liMainHeadline = ViewBindings.findChildViewById(rootView, id);
      if (liMainHeadline == null) {
        break missingId;
      }

      id = R.id.li_main_image;
      // The result is cast to ShapeableImageView when it is assigned. A plain ImageView under this
      // id therefore throws ClassCastException instead of being reported as missing.
      ShapeableImageView liMainImage = ViewBindings.findChildViewById(rootView, id);
      if (liMainImage == null) {
        break missingId;
      }

      id = R.id.li_main_price;
      TextView liMainPrice = ViewBindings.findChildViewById(rootView, id);
      if (liMainPrice == null) {
        break missingId;
      }

      id = R.id.li_main_subline;
      TextView liMainSubline = ViewBindings.findChildViewById(rootView, id);
      if (liMainSubline == null) {
        break missingId;
      }

      // This cast comes after all four lookups, so a root that is not a ConstraintLayout only
      // fails once every child has been found.
      ConstraintLayout liMainWrapper = (ConstraintLayout) rootView;

      return new ListEntryReceiptBinding((ConstraintLayout) rootView, liMainHeadline, liMainImage,
          liMainPrice, liMainSubline, liMainWrapper);
    }
    // getResourceName expands the numeric id, so the message ends with a name in the
    // package:id/li_main_price form when that view was the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
