/*
 * Inflates the activity_lockscreen layout and binds its required views: a frame container, a text
 * view and an image view. It also binds the root, which is exposed again as lockscreenContainer.
 * The inflate overloads pass the new tree to bind. bind checks the IDs in order and builds the
 * holder only if all are present; otherwise it throws a NullPointerException naming the first
 * missing one.
 */
package com.garvemex.pos.display.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvemex.pos.display.R;

public final class ActivityLockscreenBinding implements ViewBinding {
    /**
     * Same object as lockscreenContainer; both come from the root passed to bind.
     */
    private final ConstraintLayout rootView;

    public final FrameLayout defaultFlContainerClosedcashregister;

    public final TextView defaultTvClosedcashregisterText;

    public final ConstraintLayout lockscreenContainer;

    public final ImageView lockscreenIvDefaultimage;

    private ActivityLockscreenBinding(ConstraintLayout rootView,
            FrameLayout defaultFlContainerClosedcashregister,
            TextView defaultTvClosedcashregisterText, ConstraintLayout lockscreenContainer,
            ImageView lockscreenIvDefaultimage) {
        this.rootView = rootView;
        this.defaultFlContainerClosedcashregister = defaultFlContainerClosedcashregister;
        this.defaultTvClosedcashregisterText = defaultTvClosedcashregisterText;
        this.lockscreenContainer = lockscreenContainer;
        this.lockscreenIvDefaultimage = lockscreenIvDefaultimage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLockscreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLockscreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation. Attaching, when asked, is done by the addView call
        // below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_lockscreen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLockscreenBinding bind(@NonNull View rootView) {
        // id always holds the ID being checked, so a fall-through reports exactly the view that
        // was missing.
        int id = R.id.default_fl_container_closedcashregister;
        FrameLayout defaultFlContainerClosedcashregister = ViewBindings.findChildViewById(rootView, id);
        if (defaultFlContainerClosedcashregister != null) {
            id = R.id.default_tv_closedcashregister_text;
            TextView defaultTvClosedcashregisterText = ViewBindings.findChildViewById(rootView, id);
            if (defaultTvClosedcashregisterText != null) {
                // The root becomes the container only after the first two lookups pass, so a
                // missing view is reported before a root of the wrong type raises a
                // ClassCastException.
                ConstraintLayout lockscreenContainer = (ConstraintLayout) rootView;
                id = R.id.lockscreen_iv_defaultimage;
                ImageView lockscreenIvDefaultimage = ViewBindings.findChildViewById(rootView, id);
                if (lockscreenIvDefaultimage != null) {
                    return new ActivityLockscreenBinding((ConstraintLayout) rootView, defaultFlContainerClosedcashregister, defaultTvClosedcashregisterText, lockscreenContainer, lockscreenIvDefaultimage);
                }
            }
        }
        // Looks up the resource name of the failed ID to put in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
