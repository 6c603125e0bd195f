/*
 * Gives typed access to the fragment_mediaarea layout, whose FrameLayout root must hold one
 * ImageView child. The inflate overloads build the tree and delegate to bind, which looks up that
 * child and constructs the binding, or throws naming the missing ID.
 */
package com.garvemex.pos.display.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvemex.pos.display.R;

public final class FragmentMediaareaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView mediaareaSlideshowImages;

  private FragmentMediaareaBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView mediaareaSlideshowImages) {
    this.rootView = rootView;
    this.mediaareaSlideshowImages = mediaareaSlideshowImages;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMediaareaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMediaareaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater fit layout params to it. Attaching is
    // left to addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mediaarea, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMediaareaBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.mediaarea_slideshow_images;
      ImageView mediaareaSlideshowImages = ViewBindings.findChildViewById(rootView, id);
      if (mediaareaSlideshowImages == null) {
        break missingId;
      }

      // The cast means bind accepts only trees whose root is a FrameLayout.
      return new FragmentMediaareaBinding((FrameLayout) rootView, mediaareaSlideshowImages);
    }
    // This point is reached only through the break. getResourceName turns the numeric ID into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
