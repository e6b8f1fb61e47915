/*
 * Binds the views of the content_profile layout to typed final fields: account, price, service and
 * version text, a phone icon, a service card and a Flow helper, all under a LinearLayoutCompat
 * root. The two inflate overloads inflate the layout and hand its root to bind, and callers that
 * already hold an inflated root can call bind directly. bind checks thirteen required children in
 * declaration order. It stops at the first absent one and throws a NullPointerException carrying
 * that view's resource name. So a layout edit that drops or renames any of these ids shows up when
 * bind runs, not later as a null field. The constructor captures the references and nothing
 * changes afterwards.
 */
package belnenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belnenor.android.R;

/**
 * View binding for {@code content_profile.xml}.
 */
public final class ContentProfileBinding implements ViewBinding {
    /**
     * Top-level view of the layout: the object bind was given, cast to LinearLayoutCompat, and
     * what getRoot returns.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    // Account identifier.
    @NonNull
    public final TextView accountId;

    // Logout action label.
    @NonNull
    public final TextView accountLogout;

    // Title for the account section.
    @NonNull
    public final TextView accountTitle;

    // Flow helper.
    @NonNull
    public final Flow flow;

    // Phone icon.
    @NonNull
    public final FrameLayout phoneIcon;

    // Price text.
    @NonNull
    public final TextView priceText;

    // Title for the price section.
    @NonNull
    public final TextView priceTitle;

    // Service card layout.
    @NonNull
    public final ConstraintLayout service;

    // Service number.
    @NonNull
    public final TextView serviceNumber;

    // Service body text.
    @NonNull
    public final TextView serviceText;

    // Service title.
    @NonNull
    public final TextView serviceTitle;

    // Application version text.
    @NonNull
    public final TextView versionText;

    // Title for the application version section.
    @NonNull
    public final TextView versionTitle;

    /**
     * Only bind calls this constructor, and only after confirming that each of the thirteen
     * children exists, so none of the public fields is null.
     */
    private ContentProfileBinding(
            @NonNull LinearLayoutCompat rootView,
            @NonNull TextView accountId,
            @NonNull TextView accountLogout,
            @NonNull TextView accountTitle,
            @NonNull Flow flow,
            @NonNull FrameLayout phoneIcon,
            @NonNull TextView priceText,
            @NonNull TextView priceTitle,
            @NonNull ConstraintLayout service,
            @NonNull TextView serviceNumber,
            @NonNull TextView serviceText,
            @NonNull TextView serviceTitle,
            @NonNull TextView versionText,
            @NonNull TextView versionTitle
    ) {
        // Keep references to all views bound from the XML.
        this.rootView = rootView;
        this.accountId = accountId;
        this.accountLogout = accountLogout;
        this.accountTitle = accountTitle;
        this.flow = flow;
        this.phoneIcon = phoneIcon;
        this.priceText = priceText;
        this.priceTitle = priceTitle;
        this.service = service;
        this.serviceNumber = serviceNumber;
        this.serviceText = serviceText;
        this.serviceTitle = serviceTitle;
        this.versionText = versionText;
        this.versionTitle = versionTitle;
    }

    @NonNull
    @Override
    public LinearLayoutCompat getRoot() {
        // Expose the root view.
        return rootView;
    }

    @NonNull
    public static ContentProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload without a parent view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentProfileBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflate the XML layout and bind views in a single step.
        View root = inflater.inflate(R.layout.content_profile, parent, false);
        // The inflater is always passed false, which leaves attaching to this branch. With
        // attachToParent true and a null parent, this call fails.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attaching, so if a required view is missing, the exception is thrown
        // with the root already added to parent.
        return bind(root);
    }

    @NonNull
    public static ContentProfileBinding bind(@NonNull View rootView) {
        // Tracks the id of the lookup in progress. A break out of the labeled block leaves it
        // pointing at the failing view, for the message below.
        int id;
        missingId:
        {
            id = R.id.account_id;
            TextView accountId = ViewBindings.findChildViewById(rootView, id);
            if (accountId == null) {
                break missingId;
            }

            id = R.id.account_logout;
            TextView accountLogout = ViewBindings.findChildViewById(rootView, id);
            if (accountLogout == null) {
                break missingId;
            }

            id = R.id.account_title;
            TextView accountTitle = ViewBindings.findChildViewById(rootView, id);
            if (accountTitle == null) {
                break missingId;
            }

            // Flow, a ConstraintLayout helper, is required just like the visible views. Removing
            // it from the layout makes bind throw with its id.
            id = R.id.flow;
            Flow flow = ViewBindings.findChildViewById(rootView, id);
            if (flow == null) {
                break missingId;
            }

            id = R.id.phone_icon;
            FrameLayout phoneIcon = ViewBindings.findChildViewById(rootView, id);
            if (phoneIcon == null) {
                break missingId;
            }

            id = R.id.price_text;
            TextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            id = R.id.price_title;
            TextView priceTitle = ViewBindings.findChildViewById(rootView, id);
            if (priceTitle == null) {
                break missingId;
            }

            // service is itself a ConstraintLayout. Every lookup searches the whole tree under the
            // root, so service_number and the other service views are found whether or not they
            // sit inside this card.
            id = R.id.service;
            ConstraintLayout service = ViewBindings.findChildViewById(rootView, id);
            if (service == null) {
                break missingId;
            }

            id = R.id.service_number;
            TextView serviceNumber = ViewBindings.findChildViewById(rootView, id);
            if (serviceNumber == null) {
                break missingId;
            }

            id = R.id.service_text;
            TextView serviceText = ViewBindings.findChildViewById(rootView, id);
            if (serviceText == null) {
                break missingId;
            }

            id = R.id.service_title;
            TextView serviceTitle = ViewBindings.findChildViewById(rootView, id);
            if (serviceTitle == null) {
                break missingId;
            }

            id = R.id.version_text;
            TextView versionText = ViewBindings.findChildViewById(rootView, id);
            if (versionText == null) {
                break missingId;
            }

            id = R.id.version_title;
            TextView versionTitle = ViewBindings.findChildViewById(rootView, id);
            if (versionTitle == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups returned non-null. The root is cast to
            // LinearLayoutCompat, and a root of a different type raises ClassCastException instead
            // of producing a binding.
            return new ContentProfileBinding((LinearLayoutCompat) rootView, accountId, accountLogout,
                    accountTitle, flow, phoneIcon, priceText, priceTitle, service, serviceNumber,
                    serviceText, serviceTitle, versionText, versionTitle);
        }

        // Report the first required view that was missing from the supplied root hierarchy.
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName returns the package:type/entry form. If the Flow lookup failed, for
        // instance, the message ends with the package name followed by ":id/flow".
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
