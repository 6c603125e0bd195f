/*
 * Gives typed access to the ConstraintLayout root of the lib_include_footer layout, two TextClocks
 * and one TextView. Both inflate overloads end in bind, which casts the root and then checks three
 * required children by id. It either builds the binding or throws, naming the first child that is
 * missing.
 */
package com.garvemex.pos.display.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvemex.pos.display.R;

public final class LibIncludeFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the root itself, stored under a second name, because bind casts rootView instead of
   * searching for a child.
   */
  @NonNull
  public final ConstraintLayout footerContainerMain;

  @NonNull
  public final TextClock footerDate;

  @NonNull
  public final TextClock footerTime;

  @NonNull
  public final TextView footerUsername;

  private LibIncludeFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout footerContainerMain, @NonNull TextClock footerDate,
      @NonNull TextClock footerTime, @NonNull TextView footerUsername) {
    this.rootView = rootView;
    this.footerContainerMain = footerContainerMain;
    this.footerDate = footerDate;
    this.footerTime = footerTime;
    this.footerUsername = footerUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibIncludeFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates without a parent, so the view is detached and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibIncludeFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept off during inflation. The parent is still used to build matching layout
    // params, and the view is added to it only when requested.
    View root = inflater.inflate(R.layout.lib_include_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibIncludeFooterBinding bind(@NonNull View rootView) {
    // Reports the id of the first required child view that is missing.
    int id;
    missingId: {
      // The cast runs before any lookup, unlike the other bindings here, so a root of the wrong
      // type throws ClassCastException before any child is checked.
      ConstraintLayout footerContainerMain = (ConstraintLayout) rootView;

      // The lookups go in the order footer_date, footer_time, footer_username. If both footer_date
      // and footer_username are missing, only footer_date is reported.
      id = R.id.footer_date;
      TextClock footerDate = ViewBindings.findChildViewById(rootView, id);
      if (footerDate == null) {
        break missingId;
      }

      id = R.id.footer_time;
      TextClock footerTime = ViewBindings.findChildViewById(rootView, id);
      if (footerTime == null) {
        break missingId;
      }

      id = R.id.footer_username;
      TextView footerUsername = ViewBindings.findChildViewById(rootView, id);
      if (footerUsername == null) {
        break missingId;
      }

      return new LibIncludeFooterBinding((ConstraintLayout) rootView, footerContainerMain,
          footerDate, footerTime, footerUsername);
    }
    // Reached only after a break. id still holds the absent view, and getResourceName gives it in
    // package:id/footer_time form when footer_time was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
