/*
 * Binds the exception screen: a ScrollView root holding a close button and five text views named
 * for a title, a message, a stack trace, a cause message and a cause stack trace. inflate loads
 * R.layout.activity_show_exception and hands the view to bind. bind checks the six ids in order
 * and either returns a fully populated instance or throws naming the first missing id. The fields
 * are public and final, so the text views and the button are reached through them directly.
 */
package com.garvemex.pos.display.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvemex.pos.display.R;

public final class ActivityShowExceptionBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * No listener is set on this button here; any click handling is attached by whoever holds the
   * binding.
   */
  @NonNull
  public final Button buttonCloseApp;

  @NonNull
  public final TextView textViewCauseMessage;

  @NonNull
  public final TextView textViewCauseStackTrace;

  @NonNull
  public final TextView textViewMessage;

  @NonNull
  public final TextView textViewStackTrace;

  @NonNull
  public final TextView textViewTitle;

  private ActivityShowExceptionBinding(@NonNull ScrollView rootView, @NonNull Button buttonCloseApp,
      @NonNull TextView textViewCauseMessage, @NonNull TextView textViewCauseStackTrace,
      @NonNull TextView textViewMessage, @NonNull TextView textViewStackTrace,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonCloseApp = buttonCloseApp;
    this.textViewCauseMessage = textViewCauseMessage;
    this.textViewCauseStackTrace = textViewCauseStackTrace;
    this.textViewMessage = textViewMessage;
    this.textViewStackTrace = textViewStackTrace;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowExceptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowExceptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it only supplies layout params because attachToRoot is false.
    // Attachment happens in the addView call below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_show_exception, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowExceptionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom and stop at the first miss, and id keeps that miss. So if
    // textViewMessage is absent, the thrown message names textViewMessage, and textViewStackTrace
    // and textViewTitle are never looked up.
    missingId: {
      id = R.id.buttonCloseApp;
      Button buttonCloseApp = ViewBindings.findChildViewById(rootView, id);
      if (buttonCloseApp == null) {
        break missingId;
      }

      id = R.id.textViewCauseMessage;
      TextView textViewCauseMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewCauseMessage == null) {
        break missingId;
      }

      id = R.id.textViewCauseStackTrace;
      TextView textViewCauseStackTrace = ViewBindings.findChildViewById(rootView, id);
      if (textViewCauseStackTrace == null) {
        break missingId;
      }

      id = R.id.textViewMessage;
      TextView textViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewMessage == null) {
        break missingId;
      }

      id = R.id.textViewStackTrace;
      TextView textViewStackTrace = ViewBindings.findChildViewById(rootView, id);
      if (textViewStackTrace == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The instance is built only after all six lookups succeed. The ScrollView cast fails with
      // ClassCastException for any other root type.
      return new ActivityShowExceptionBinding((ScrollView) rootView, buttonCloseApp,
          textViewCauseMessage, textViewCauseStackTrace, textViewMessage, textViewStackTrace,
          textViewTitle);
    }
    // id holds whichever lookup broke out, and getResourceName turns it into the readable name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
