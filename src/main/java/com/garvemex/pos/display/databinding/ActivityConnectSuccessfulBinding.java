/*
 * Inflates the activity_connect_successful layout and gathers its four required child views, two
 * guidelines and two text views, into a holder with final fields. Both inflate overloads hand the
 * new tree to bind. bind looks up each ID in turn and builds the object only when all four exist;
 * otherwise it throws a NullPointerException naming the first missing resource.
 */
package com.garvemex.pos.display.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvemex.pos.display.R;

public final class ActivityConnectSuccessfulBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final Guideline tutorialConnectSuccessfulGuidelineLeft;

    public final Guideline tutorialConnectSuccessfulGuidelineRight;

    public final TextView tutorialConnectSuccessfulHeadline;

    public final TextView tutorialConnectText;

    /**
     * Private, so every instance comes from bind with no null fields.
     */
    private ActivityConnectSuccessfulBinding(ConstraintLayout rootView,
            Guideline tutorialConnectSuccessfulGuidelineLeft,
            Guideline tutorialConnectSuccessfulGuidelineRight,
            TextView tutorialConnectSuccessfulHeadline, TextView tutorialConnectText) {
        this.rootView = rootView;
        this.tutorialConnectSuccessfulGuidelineLeft = tutorialConnectSuccessfulGuidelineLeft;
        this.tutorialConnectSuccessfulGuidelineRight = tutorialConnectSuccessfulGuidelineRight;
        this.tutorialConnectSuccessfulHeadline = tutorialConnectSuccessfulHeadline;
        this.tutorialConnectText = tutorialConnectText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityConnectSuccessfulBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and attaching turned off.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityConnectSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The tree is never attached during inflation. When attachToParent is true it is added
        // below instead, and a null parent then fails at addView.
        View root = inflater.inflate(R.layout.activity_connect_successful, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityConnectSuccessfulBinding bind(@NonNull View rootView) {
        // id tracks the ID under test. If tutorial_connect_successful_headline were absent, the
        // two guideline checks pass and id is left at R.id.tutorial_connect_successful_headline
        // for the error.
        int id = R.id.tutorial_connect_successful_guideline_left;
        Guideline tutorialConnectSuccessfulGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
        if (tutorialConnectSuccessfulGuidelineLeft != null) {
            id = R.id.tutorial_connect_successful_guideline_right;
            Guideline tutorialConnectSuccessfulGuidelineRight = ViewBindings.findChildViewById(rootView, id);
            if (tutorialConnectSuccessfulGuidelineRight != null) {
                id = R.id.tutorial_connect_successful_headline;
                TextView tutorialConnectSuccessfulHeadline = ViewBindings.findChildViewById(rootView, id);
                if (tutorialConnectSuccessfulHeadline != null) {
                    id = R.id.tutorial_connect_text;
                    TextView tutorialConnectText = ViewBindings.findChildViewById(rootView, id);
                    if (tutorialConnectText != null) {
                        // The root is cast, not looked up, so a root of another type throws a
                        // ClassCastException here after all lookups succeed.
                        return new ActivityConnectSuccessfulBinding((ConstraintLayout) rootView, tutorialConnectSuccessfulGuidelineLeft, tutorialConnectSuccessfulGuidelineRight, tutorialConnectSuccessfulHeadline, tutorialConnectText);
                    }
                }
            }
        }
        // Resolves the failing numeric ID into its resource name so the exception says which view
        // is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
