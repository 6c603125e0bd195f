/*
 * Inflates the activity_advertising layout and collects its required child views into one holder
 * object with final fields. The inflate overloads create the view tree and pass it to bind. bind
 * checks each required ID in a fixed order, wraps the included footer in its own
 * LibIncludeFooterBinding, and calls the private constructor only when every view was found. The
 * root view doubles as advertisingContainer. If a view is missing, bind throws a
 * NullPointerException naming the resource of the first ID that failed.
 */
package com.garvemex.pos.display.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvemex.pos.display.R;

public final class ActivityAdvertisingBinding implements ViewBinding {
    /**
     * Returned by getRoot. It holds the same object as advertisingContainer, because bind passes
     * the root for both.
     */
    private final ConstraintLayout rootView;

    public final ConstraintLayout advertisingContainer;

    public final ImageView defaultImages;

    /**
     * Nested binding for the included footer, built from the view found under
     * default_include_footer rather than kept as the raw view.
     */
    public final LibIncludeFooterBinding defaultIncludeFooter;

    public final WebView defaultVideo;

    public final FrameLayout defaultVideoWrapper;

    public final ConstraintLayout settingsCustomerdisplayClAdvertisingPreview;

    public final TextView settingsCustomerdisplayTvAdvertisingPreviewHeadline;

    public final TextView settingsCustomerdisplayTvAdvertisingPreviewSubline;

    /**
     * Private, so instances come only from bind, which makes sure every argument is non-null.
     */
    private ActivityAdvertisingBinding(ConstraintLayout rootView, ConstraintLayout advertisingContainer,
            ImageView defaultImages, LibIncludeFooterBinding defaultIncludeFooter, WebView defaultVideo,
            FrameLayout defaultVideoWrapper, ConstraintLayout settingsCustomerdisplayClAdvertisingPreview,
            TextView settingsCustomerdisplayTvAdvertisingPreviewHeadline,
            TextView settingsCustomerdisplayTvAdvertisingPreviewSubline) {
        this.rootView = rootView;
        this.advertisingContainer = advertisingContainer;
        this.defaultImages = defaultImages;
        this.defaultIncludeFooter = defaultIncludeFooter;
        this.defaultVideo = defaultVideo;
        this.defaultVideoWrapper = defaultVideoWrapper;
        this.settingsCustomerdisplayClAdvertisingPreview = settingsCustomerdisplayClAdvertisingPreview;
        this.settingsCustomerdisplayTvAdvertisingPreviewHeadline = settingsCustomerdisplayTvAdvertisingPreviewHeadline;
        this.settingsCustomerdisplayTvAdvertisingPreviewSubline = settingsCustomerdisplayTvAdvertisingPreviewSubline;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAdvertisingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAdvertisingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the parent can still supply layout parameters; attaching
        // happens explicitly below. If attachToParent is true and the parent is null, addView
        // throws a NullPointerException.
        View root = inflater.inflate(R.layout.activity_advertising, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAdvertisingBinding bind(@NonNull View rootView) {
        // The root itself is taken as the container. This cast throws a ClassCastException before
        // any lookup if the layout's root is not a ConstraintLayout.
        ConstraintLayout advertisingContainer = (ConstraintLayout) rootView;
        // id is overwritten just before each lookup, so when the nested checks fall through it
        // still holds the ID that was not found. For example, a layout without default_video
        // leaves id equal to R.id.default_video.
        int id = R.id.default_images;
        ImageView defaultImages = ViewBindings.findChildViewById(rootView, id);
        if (defaultImages != null) {
            id = R.id.default_include_footer;
            View defaultIncludeFooter = ViewBindings.findChildViewById(rootView, id);
            if (defaultIncludeFooter != null) {
                // The footer's own bind runs before the remaining lookups and may throw for views
                // missing inside the footer.
                LibIncludeFooterBinding binding_defaultIncludeFooter = LibIncludeFooterBinding.bind(defaultIncludeFooter);
                id = R.id.default_video;
                WebView defaultVideo = ViewBindings.findChildViewById(rootView, id);
                if (defaultVideo != null) {
                    id = R.id.default_video_wrapper;
                    FrameLayout defaultVideoWrapper = ViewBindings.findChildViewById(rootView, id);
                    if (defaultVideoWrapper != null) {
                        id = R.id.settings_customerdisplay_cl_advertising_preview;
                        ConstraintLayout settingsCustomerdisplayClAdvertisingPreview = ViewBindings.findChildViewById(rootView, id);
                        if (settingsCustomerdisplayClAdvertisingPreview != null) {
                            id = R.id.settings_customerdisplay_tv_advertising_preview_headline;
                            TextView settingsCustomerdisplayTvAdvertisingPreviewHeadline = ViewBindings.findChildViewById(rootView, id);
                            if (settingsCustomerdisplayTvAdvertisingPreviewHeadline != null) {
                                id = R.id.settings_customerdisplay_tv_advertising_preview_subline;
                                TextView settingsCustomerdisplayTvAdvertisingPreviewSubline = ViewBindings.findChildViewById(rootView, id);
                                if (settingsCustomerdisplayTvAdvertisingPreviewSubline != null) {
                                    return new ActivityAdvertisingBinding((ConstraintLayout) rootView, advertisingContainer, defaultImages, binding_defaultIncludeFooter, defaultVideo, defaultVideoWrapper, settingsCustomerdisplayClAdvertisingPreview, settingsCustomerdisplayTvAdvertisingPreviewHeadline, settingsCustomerdisplayTvAdvertisingPreviewSubline);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Converts the remembered numeric ID into its package:type/entry resource name so the
        // message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        // Because it throws here, bind never returns null or a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
