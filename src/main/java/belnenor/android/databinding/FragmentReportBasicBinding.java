/*
 * Binds the fragment_report_basic layout to typed fields: a NestedScrollView root holding a
 * ComposeView, a ProgressBar and a FragmentContainerView. Either inflate overload inflates the
 * layout and then calls bind. bind looks up the three children in order and throws, naming the
 * first missing id, if any of them is absent. The root itself is not looked up. bind casts it and
 * stores it twice: once as the private root behind getRoot and once as the public
 * reportBasicScroll field.
 */
package belnenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belnenor.android.R;

/**
 * View binding for {@code fragment_report_basic.xml}.
 */
public final class FragmentReportBasicBinding implements ViewBinding {
    /**
     * Same object as reportBasicScroll; both are set from the single cast in bind.
     */
    @NonNull
    private final NestedScrollView rootView;

    // Compose content host.
    @NonNull
    public final ComposeView content;

    // Loading indicator.
    @NonNull
    public final ProgressBar loading;

    // Map container.
    @NonNull
    public final FragmentContainerView map;

    // Root scroll container.
    @NonNull
    public final NestedScrollView reportBasicScroll;

    /**
     * Reachable only through bind, which guarantees content, loading and map were all found.
     */
    private FragmentReportBasicBinding(
            @NonNull NestedScrollView rootView,
            @NonNull ComposeView content,
            @NonNull ProgressBar loading,
            @NonNull FragmentContainerView map,
            @NonNull NestedScrollView reportBasicScroll
    ) {
        // Keep references to all views bound from the XML.
        this.rootView = rootView;
        this.content = content;
        this.loading = loading;
        this.map = map;
        this.reportBasicScroll = reportBasicScroll;
    }

    @NonNull
    @Override
    public NestedScrollView getRoot() {
        // Expose the root view.
        return rootView;
    }

    @NonNull
    public static FragmentReportBasicBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload without a parent view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentReportBasicBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflate the XML layout and bind views in a single step.
        View root = inflater.inflate(R.layout.fragment_report_basic, parent, false);
        // The inflater is passed false, so attaching happens here. A null parent with
        // attachToParent true fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentReportBasicBinding bind(@NonNull View rootView) {
        // Last id tried; it names the missing view when a break leaves the block, for example
        // R.id.map if content and loading were found.
        int id;
        missingId:
        {
            id = R.id.content;
            ComposeView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.loading;
            ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            // The map container is required too. Without it, bind throws rather than returning a
            // binding with some views present and some missing.
            id = R.id.map;
            FragmentContainerView map = ViewBindings.findChildViewById(rootView, id);
            if (map == null) {
                break missingId;
            }

            // reportBasicScroll gets no id lookup, because the lookup searches only the views
            // below the root, and the root is the scroll view itself. A root of any other type
            // fails this cast.
            return new FragmentReportBasicBinding((NestedScrollView) rootView, content, loading, map,
                    (NestedScrollView) rootView);
        }

        // Report the first required view that was missing from the supplied root hierarchy.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
