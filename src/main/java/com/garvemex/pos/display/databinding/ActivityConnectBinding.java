/*
 * Inflates the activity_connect layout and collects its eleven required child views, including an
 * included footer, into one holder with final fields. Both inflate overloads end in bind. bind
 * looks up each ID in a fixed order, wraps the footer in its own
 * IncludeFooterCopyrightVersionBinding, and calls the private constructor only when every lookup
 * succeeded. The root is not searched for like the children are; bind casts the view it is given
 * to ConstraintLayout. A missing view makes bind throw a NullPointerException naming the first
 * absent ID.
 */
package com.garvemex.pos.display.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvemex.pos.display.R;

public final class ActivityConnectBinding implements ViewBinding {
    /**
     * Root layout returned by getRoot. Unlike the child views, it is reachable only through that
     * method.
     */
    private final ConstraintLayout rootView;

    /**
     * Nested binding for the included footer, so its inner views are reached through this object
     * rather than through a raw view.
     */
    public final IncludeFooterCopyrightVersionBinding includeFooterCopyrightVersion;

    public final TextView tutorialConnectButton;

    /**
     * The guideline fields refer to ConstraintLayout guidelines, which take part in layout but
     * draw nothing.
     */
    public final Guideline tutorialConnectGuidelineLeft;

    public final Guideline tutorialConnectGuidelineRight;

    public final TextView tutorialConnectHeadline;

    public final TextView tutorialConnectIp;

    public final ImageView tutorialConnectLogo;

    public final ImageView tutorialConnectQrcode;

    public final CardView tutorialConnectQrcodeWrapper;

    public final TextView tutorialConnectText;

    public final TextView tutorialConnectTopline;

    /**
     * Private. bind is the only caller, and it passes the views in the same order it looks them
     * up.
     */
    private ActivityConnectBinding(ConstraintLayout rootView,
            IncludeFooterCopyrightVersionBinding includeFooterCopyrightVersion,
            TextView tutorialConnectButton, Guideline tutorialConnectGuidelineLeft,
            Guideline tutorialConnectGuidelineRight, TextView tutorialConnectHeadline,
            TextView tutorialConnectIp, ImageView tutorialConnectLogo,
            ImageView tutorialConnectQrcode, CardView tutorialConnectQrcodeWrapper,
            TextView tutorialConnectText, TextView tutorialConnectTopline) {
        this.rootView = rootView;
        this.includeFooterCopyrightVersion = includeFooterCopyrightVersion;
        this.tutorialConnectButton = tutorialConnectButton;
        this.tutorialConnectGuidelineLeft = tutorialConnectGuidelineLeft;
        this.tutorialConnectGuidelineRight = tutorialConnectGuidelineRight;
        this.tutorialConnectHeadline = tutorialConnectHeadline;
        this.tutorialConnectIp = tutorialConnectIp;
        this.tutorialConnectLogo = tutorialConnectLogo;
        this.tutorialConnectQrcode = tutorialConnectQrcode;
        this.tutorialConnectQrcodeWrapper = tutorialConnectQrcodeWrapper;
        this.tutorialConnectText = tutorialConnectText;
        this.tutorialConnectTopline = tutorialConnectTopline;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityConnectBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload with no parent, so the new tree is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityConnectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed as false here, so the parent only supplies layout parameters.
        // The explicit addView below does the attaching, and it throws a NullPointerException if
        // asked to attach with a null parent.
        View root = inflater.inflate(R.layout.activity_connect, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityConnectBinding bind(@NonNull View rootView) {
        // Each step stores the ID in id before searching, so after a failed check id names the
        // view that was absent. For instance, with tutorial_connect_ip missing, the first five
        // lookups pass and id ends as R.id.tutorial_connect_ip.
        int id = R.id.include_footer_copyright_version;
        View includeFooterCopyrightVersion = ViewBindings.findChildViewById(rootView, id);
        if (includeFooterCopyrightVersion != null) {
            // The footer binding is built before any other lookup, so a view missing inside the
            // footer is reported by that bind instead of this one.
            IncludeFooterCopyrightVersionBinding binding_includeFooterCopyrightVersion = IncludeFooterCopyrightVersionBinding.bind(includeFooterCopyrightVersion);
            id = R.id.tutorial_connect_button;
            TextView tutorialConnectButton = ViewBindings.findChildViewById(rootView, id);
            if (tutorialConnectButton != null) {
                id = R.id.tutorial_connect_guideline_left;
                Guideline tutorialConnectGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
                if (tutorialConnectGuidelineLeft != null) {
                    id = R.id.tutorial_connect_guideline_right;
                    Guideline tutorialConnectGuidelineRight = ViewBindings.findChildViewById(rootView, id);
                    if (tutorialConnectGuidelineRight != null) {
                        id = R.id.tutorial_connect_headline;
                        TextView tutorialConnectHeadline = ViewBindings.findChildViewById(rootView, id);
                        if (tutorialConnectHeadline != null) {
                            id = R.id.tutorial_connect_ip;
                            TextView tutorialConnectIp = ViewBindings.findChildViewById(rootView, id);
                            if (tutorialConnectIp != null) {
                                id = R.id.tutorial_connect_logo;
                                ImageView tutorialConnectLogo = ViewBindings.findChildViewById(rootView, id);
                                if (tutorialConnectLogo != null) {
                                    id = R.id.tutorial_connect_qrcode;
                                    ImageView tutorialConnectQrcode = ViewBindings.findChildViewById(rootView, id);
                                    if (tutorialConnectQrcode != null) {
                                        id = R.id.tutorial_connect_qrcode_wrapper;
                                        // The QR code wrapper is looked up as a CardView. If the
                                        // view under this ID has another type, the assignment
                                        // fails with a ClassCastException rather than the
                                        // missing-view error.
                                        CardView tutorialConnectQrcodeWrapper = ViewBindings.findChildViewById(rootView, id);
                                        if (tutorialConnectQrcodeWrapper != null) {
                                            id = R.id.tutorial_connect_text;
                                            TextView tutorialConnectText = ViewBindings.findChildViewById(rootView, id);
                                            if (tutorialConnectText != null) {
                                                id = R.id.tutorial_connect_topline;
                                                TextView tutorialConnectTopline = ViewBindings.findChildViewById(rootView, id);
                                                if (tutorialConnectTopline != null) {
                                                    // Reached only when all eleven views were found. The
                                                    // root cast here throws a ClassCastException if the
                                                    // layout root is not a ConstraintLayout.
                                                    return new ActivityConnectBinding((ConstraintLayout) rootView, binding_includeFooterCopyrightVersion, tutorialConnectButton, tutorialConnectGuidelineLeft, tutorialConnectGuidelineRight, tutorialConnectHeadline, tutorialConnectIp, tutorialConnectLogo, tutorialConnectQrcode, tutorialConnectQrcodeWrapper, tutorialConnectText, tutorialConnectTopline);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Maps the last attempted numeric ID to its full resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
