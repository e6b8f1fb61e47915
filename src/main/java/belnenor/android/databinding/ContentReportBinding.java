package belnenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import belnenor.android.R;

import com.google.android.material.tabs.TabLayout;

/**
 * View binding for {@code content_report.xml}.
 */
public final class ContentReportBinding implements ViewBinding {
    /**
     * Same object getRoot returns. bind casts the supplied root to ConstraintLayout only after
     * both lookups succeed.
     */
    @NonNull
    private final ConstraintLayout rootView;

    // Tab row.
    @NonNull
    public final TabLayout tabs;

    // Page pager.
    @NonNull
    public final ViewPager2 viewPager;

    private ContentReportBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TabLayout tabs,
            @NonNull ViewPager2 viewPager
    ) {
        // Keep references to all views bound from the XML.
        this.rootView = rootView;
        this.tabs = tabs;
        this.viewPager = viewPager;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // Expose the root view.
        return rootView;
    }

    @NonNull
    public static ContentReportBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload without a parent view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentReportBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflate the XML layout and bind views in a single step.
        View root = inflater.inflate(R.layout.content_report, parent, false);
        // parent is dereferenced only when attaching, so attachToParent true with a null parent
        // throws NullPointerException. Inflation never attaches by itself.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentReportBinding bind(@NonNull View rootView) {
        int id;
        // Tabs are looked up before the pager. If both are absent, the message names tabs, because
        // id is updated before each search.
        missingId:
        {
            id = R.id.tabs;
            TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
            if (tabs == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            return new ContentReportBinding((ConstraintLayout) rootView, tabs, viewPager);
        }

        // Report the first required view that was missing from the supplied root hierarchy.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
