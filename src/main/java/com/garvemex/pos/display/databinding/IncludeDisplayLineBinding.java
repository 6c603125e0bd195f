/*
 * Wraps the include_display_line layout, whose root is a ConstraintLayout, in an object with
 * typed, non-null references to its child views. The inflate overloads build the tree and pass its
 * root to bind, which finds each required child by id in a fixed order. bind throws naming the
 * first missing id, or builds the binding through the private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvemex.pos.display.R;

/**
 * Only bind creates instances, so none exists with a missing view.
 */
public final class IncludeDisplayLineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView liMainImage;

  @NonNull
  public final TextView liMainPrice2;

  @NonNull
  public final TextView liMainRabatt;

  /**
   * Typed as plain View, so bind accepts any view class under this id.
   */
  @NonNull
  public final View liMainSubitemDivider;

  @NonNull
  public final TextView liMainSubline2;

  /**
   * Stores views bind already checked; argument order must match the call in bind.
   */
  private IncludeDisplayLineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView liMainImage, @NonNull TextView liMainPrice2,
      @NonNull TextView liMainRabatt, @NonNull View liMainSubitemDivider,
      @NonNull TextView liMainSubline2) {
    this.rootView = rootView;
    this.liMainImage = liMainImage;
    this.liMainPrice2 = liMainPrice2;
    this.liMainRabatt = liMainRabatt;
    this.liMainSubitemDivider = liMainSubitemDivider;
    this.liMainSubline2 = liMainSubline2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeDisplayLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeDisplayLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns this layout's own root while parent still supplies layout params; with
    // true the parent would be returned and bind would search it instead.
    View root = inflater.inflate(R.layout.include_display_line, parent, false);
    // A true attachToParent requires a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws if a child is missing or the root is not a ConstraintLayout; a typed child of the wrong
   * class throws ClassCastException when assigned.
   */
  @NonNull
  public static IncludeDisplayLineBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.li_main_image;
      // The first missing id in this order is reported, so an absent image hides any later missing
      // views.
      ImageView liMainImage = ViewBindings.findChildViewById(rootView, id);
      if (liMainImage == null) {
        break missingId;
      }

      id = R.id.li_main_price2;
      TextView liMainPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (liMainPrice2 == null) {
        break missingId;
      }

      id = R.id.li_main_rabatt;
      TextView liMainRabatt = ViewBindings.findChildViewById(rootView, id);
      if (liMainRabatt == null) {
        break missingId;
      }

      id = R.id.li_main_subitem_divider;
      View liMainSubitemDivider = ViewBindings.findChildViewById(rootView, id);
      if (liMainSubitemDivider == null) {
        break missingId;
      }

      id = R.id.li_main_subline2;
      TextView liMainSubline2 = ViewBindings.findChildViewById(rootView, id);
      if (liMainSubline2 == null) {
        break missingId;
      }

      return new IncludeDisplayLineBinding((ConstraintLayout) rootView, liMainImage, liMainPrice2,
          liMainRabatt, liMainSubitemDivider, liMainSubline2);
    }
    // Produces a package:type/entry name, such as one ending in id/li_main_subline2, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
