/*
 * Binds the fragment_report_risk layout to typed fields. Under a NestedScrollView root it holds
 * loading, payment-defaults, risk and title views, plus two nested binding objects for included
 * templates. inflate produces the hierarchy and calls bind, which looks up thirteen children by id
 * in declaration order and throws on the first one missing. For each included layout, bind first
 * finds the include's root as a plain View and then hands it to that template's own binding class.
 * The outer binding therefore exposes the inner views through riskDistributionTemplate and
 * riskFactorTemplate. The root is cast, not looked up, and fills both rootView and
 * reportRiskScroll.
 */
package belnenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belnenor.android.R;

/**
 * View binding for {@code fragment_report_risk.xml}.
 */
public final class FragmentReportRiskBinding implements ViewBinding {
    /**
     * Same object as reportRiskScroll; both come from one cast in bind.
     */
    @NonNull
    private final NestedScrollView rootView;

    // Loading indicator.
    @NonNull
    public final ProgressBar loading;

    // Payment default template layout.
    @NonNull
    public final ConstraintLayout paymentDefaultTemplate;

    // Payment defaults text.
    @NonNull
    public final TextView paymentDefaults;

    // Payment defaults icon.
    @NonNull
    public final ImageView paymentDefaultsIcon;

    // List of payment defaults.
    @NonNull
    public final RecyclerView paymentDefaultsList;

    // Title for the payment defaults section.
    @NonNull
    public final TextView paymentDefaultsTitle;

    // Total of payment defaults.
    @NonNull
    public final TextView paymentDefaultsTotal;

    // Root scroll container.
    @NonNull
    public final NestedScrollView reportRiskScroll;

    // Compose host for the report title.
    @NonNull
    public final ComposeView reportTitle;

    // Binding of the included risk distribution template.
    @NonNull
    public final TemplateRiskDistributionBinding riskDistributionTemplate;

    // Title for the risk distribution section.
    @NonNull
    public final TextView riskDistributionTitle;

    // Binding of the included risk factor template.
    @NonNull
    public final TemplateRiskFactorBinding riskFactorTemplate;

    // Title for the risk factor section.
    @NonNull
    public final TextView riskFactorTitle;

    // Button that toggles the payment defaults list.
    @NonNull
    public final Button togglePaymentDefaultsList;

    /**
     * Receives template bindings, not raw views, for the two includes. bind builds both before
     * calling this.
     */
    private FragmentReportRiskBinding(
            @NonNull NestedScrollView rootView,
            @NonNull ProgressBar loading,
            @NonNull ConstraintLayout paymentDefaultTemplate,
            @NonNull TextView paymentDefaults,
            @NonNull ImageView paymentDefaultsIcon,
            @NonNull RecyclerView paymentDefaultsList,
            @NonNull TextView paymentDefaultsTitle,
            @NonNull TextView paymentDefaultsTotal,
            @NonNull NestedScrollView reportRiskScroll,
            @NonNull ComposeView reportTitle,
            @NonNull TemplateRiskDistributionBinding riskDistributionTemplate,
            @NonNull TextView riskDistributionTitle,
            @NonNull TemplateRiskFactorBinding riskFactorTemplate,
            @NonNull TextView riskFactorTitle,
            @NonNull Button togglePaymentDefaultsList
    ) {
        // Keep references to all views bound from the XML.
        this.rootView = rootView;
        this.loading = loading;
        this.paymentDefaultTemplate = paymentDefaultTemplate;
        this.paymentDefaults = paymentDefaults;
        this.paymentDefaultsIcon = paymentDefaultsIcon;
        this.paymentDefaultsList = paymentDefaultsList;
        this.paymentDefaultsTitle = paymentDefaultsTitle;
        this.paymentDefaultsTotal = paymentDefaultsTotal;
        this.reportRiskScroll = reportRiskScroll;
        this.reportTitle = reportTitle;
        this.riskDistributionTemplate = riskDistributionTemplate;
        this.riskDistributionTitle = riskDistributionTitle;
        this.riskFactorTemplate = riskFactorTemplate;
        this.riskFactorTitle = riskFactorTitle;
        this.togglePaymentDefaultsList = togglePaymentDefaultsList;
    }

    @NonNull
    @Override
    public NestedScrollView getRoot() {
        // Expose the root view.
        return rootView;
    }

    @NonNull
    public static FragmentReportRiskBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload without a parent view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentReportRiskBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflate the XML layout and bind views in a single step.
        View root = inflater.inflate(R.layout.fragment_report_risk, parent, false);
        // The inflater never attaches, so this branch does. A null parent with attachToParent true
        // fails at addView, before any binding happens.
        if (attachToParent) {
            parent.addView(root);
        }
        // Any exception from bind comes after the root was attached, so parent keeps the partly
        // used view.
        return bind(root);
    }

    @NonNull
    public static FragmentReportRiskBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. It is a local variable, so the nested template
        // bind calls cannot change it.
        int id;
        missingId:
        {
            id = R.id.loading;
            ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            // The payment template's card, its text, icon, list, title and total are all required.
            // Each has its own null check, so the first missing one decides the message.
            id = R.id.payment_default_template;
            ConstraintLayout paymentDefaultTemplate = ViewBindings.findChildViewById(rootView, id);
            if (paymentDefaultTemplate == null) {
                break missingId;
            }

            id = R.id.payment_defaults;
            TextView paymentDefaults = ViewBindings.findChildViewById(rootView, id);
            if (paymentDefaults == null) {
                break missingId;
            }

            id = R.id.payment_defaults_icon;
            ImageView paymentDefaultsIcon = ViewBindings.findChildViewById(rootView, id);
            if (paymentDefaultsIcon == null) {
                break missingId;
            }

            id = R.id.payment_defaults_list;
            RecyclerView paymentDefaultsList = ViewBindings.findChildViewById(rootView, id);
            if (paymentDefaultsList == null) {
                break missingId;
            }

            id = R.id.payment_defaults_title;
            TextView paymentDefaultsTitle = ViewBindings.findChildViewById(rootView, id);
            if (paymentDefaultsTitle == null) {
                break missingId;
            }

            id = R.id.payment_defaults_total;
            TextView paymentDefaultsTotal = ViewBindings.findChildViewById(rootView, id);
            if (paymentDefaultsTotal == null) {
                break missingId;
            }

            // Obtained by cast, not lookup, because the root is this scroll view and the id lookup
            // searches only beneath it. A different root type throws ClassCastException here,
            // before the remaining six lookups run.
            NestedScrollView reportRiskScroll = (NestedScrollView) rootView;

            id = R.id.report_title;
            ComposeView reportTitle = ViewBindings.findChildViewById(rootView, id);
            if (reportTitle == null) {
                break missingId;
            }

            id = R.id.risk_distribution_template;
            // Typed as a plain View, since only the include's id is known here; its concrete type
            // and children are handled by the template binding.
            View riskDistributionTemplate = ViewBindings.findChildViewById(rootView, id);
            if (riskDistributionTemplate == null) {
                break missingId;
            }
            // Runs right away, before risk_distribution_title is looked up. Any exception raised
            // by the template's bind therefore comes ahead of checks on the later ids.
            TemplateRiskDistributionBinding binding_riskDistributionTemplate = TemplateRiskDistributionBinding.bind(riskDistributionTemplate);

            id = R.id.risk_distribution_title;
            TextView riskDistributionTitle = ViewBindings.findChildViewById(rootView, id);
            if (riskDistributionTitle == null) {
                break missingId;
            }

            id = R.id.risk_factor_template;
            View riskFactorTemplate = ViewBindings.findChildViewById(rootView, id);
            if (riskFactorTemplate == null) {
                break missingId;
            }
            // Same two-step pattern as the distribution template: find the include's root by id,
            // then let TemplateRiskFactorBinding bind the views inside it.
            TemplateRiskFactorBinding binding_riskFactorTemplate = TemplateRiskFactorBinding.bind(riskFactorTemplate);

            id = R.id.risk_factor_title;
            TextView riskFactorTitle = ViewBindings.findChildViewById(rootView, id);
            if (riskFactorTitle == null) {
                break missingId;
            }

            // Last lookup. If only this button is missing, every earlier view and both template
            // bindings were already resolved, and the work is discarded by the throw.
            id = R.id.toggle_payment_defaults_list;
            Button togglePaymentDefaultsList = ViewBindings.findChildViewById(rootView, id);
            if (togglePaymentDefaultsList == null) {
                break missingId;
            }

            // The cast root appears twice, as rootView and as reportRiskScroll. The two nested
            // bindings stand in for the include views found above.
            return new FragmentReportRiskBinding(reportRiskScroll, loading, paymentDefaultTemplate,
                    paymentDefaults, paymentDefaultsIcon, paymentDefaultsList, paymentDefaultsTitle,
                    paymentDefaultsTotal, reportRiskScroll, reportTitle, binding_riskDistributionTemplate,
                    riskDistributionTitle, binding_riskFactorTemplate, riskFactorTitle,
                    togglePaymentDefaultsList);
        }

        // Report the first required view that was missing from the supplied root hierarchy.
        String missingId = rootView.getResources().getResourceName(id);
        // If, say, the payment_defaults_icon lookup returned null, id equals
        // R.id.payment_defaults_icon, and the message ends with ":id/payment_defaults_icon" after
        // the package name.
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
