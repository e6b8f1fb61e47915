/*
 * Binds the fragment_report_person layout to typed fields: two RecyclerViews, three TextViews, a
 * ProgressBar and a ComposeView under a NestedScrollView root. inflate builds the hierarchy and
 * passes it to bind. bind walks the seven child ids in order, throws with the resource name of the
 * first one absent, and otherwise constructs the binding. The root scroll view is obtained by
 * casting the root, not by lookup, and it fills both the private root field and
 * reportPersonScroll.
 */
package belnenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belnenor.android.R;

/**
 * View binding for {@code fragment_report_person.xml}.
 */
public final class FragmentReportPersonBinding implements ViewBinding {
    /**
     * Identical to reportPersonScroll; getRoot returns this reference.
     */
    @NonNull
    private final NestedScrollView rootView;

    // Additional lists.
    @NonNull
    public final RecyclerView additionalLists;

    // Text at the bottom.
    @NonNull
    public final TextView bottomText;

    // Empty-state text.
    @NonNull
    public final TextView emptyText;

    // Info list.
    @NonNull
    public final RecyclerView infoList;

    // Title for the info list.
    @NonNull
    public final TextView listTitle;

    // Loading indicator.
    @NonNull
    public final ProgressBar loading;

    // Root scroll container.
    @NonNull
    public final NestedScrollView reportPersonScroll;

    // Compose host for the report title.
    @NonNull
    public final ComposeView reportTitle;

    /**
     * bind is the only caller, and by then it has checked each view argument, so all fields are
     * non-null once constructed.
     */
    private FragmentReportPersonBinding(
            @NonNull NestedScrollView rootView,
            @NonNull RecyclerView additionalLists,
            @NonNull TextView bottomText,
            @NonNull TextView emptyText,
            @NonNull RecyclerView infoList,
            @NonNull TextView listTitle,
            @NonNull ProgressBar loading,
            @NonNull NestedScrollView reportPersonScroll,
            @NonNull ComposeView reportTitle
    ) {
        // Keep references to all views bound from the XML.
        this.rootView = rootView;
        this.additionalLists = additionalLists;
        this.bottomText = bottomText;
        this.emptyText = emptyText;
        this.infoList = infoList;
        this.listTitle = listTitle;
        this.loading = loading;
        this.reportPersonScroll = reportPersonScroll;
        this.reportTitle = reportTitle;
    }

    @NonNull
    @Override
    public NestedScrollView getRoot() {
        // Expose the root view.
        return rootView;
    }

    @NonNull
    public static FragmentReportPersonBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload without a parent view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentReportPersonBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflate the XML layout and bind views in a single step.
        View root = inflater.inflate(R.layout.fragment_report_person, parent, false);
        // Attaching is left to this branch because the inflater was passed false. parent must be
        // non-null here.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so if a view is missing, the exception is thrown with the root
        // already attached to parent.
        return bind(root);
    }

    @NonNull
    public static FragmentReportPersonBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so the message after the block names the failing id. For
        // example, if additional_lists and bottom_text are found and empty_text returns null, id
        // ends as R.id.empty_text.
        int id;
        missingId:
        {
            id = R.id.additional_lists;
            RecyclerView additionalLists = ViewBindings.findChildViewById(rootView, id);
            if (additionalLists == null) {
                break missingId;
            }

            id = R.id.bottom_text;
            TextView bottomText = ViewBindings.findChildViewById(rootView, id);
            if (bottomText == null) {
                break missingId;
            }

            id = R.id.empty_text;
            TextView emptyText = ViewBindings.findChildViewById(rootView, id);
            if (emptyText == null) {
                break missingId;
            }

            // info_list and list_title are looked up under the root, like the other ids, no matter
            // how deeply they are nested.
            id = R.id.info_list;
            RecyclerView infoList = ViewBindings.findChildViewById(rootView, id);
            if (infoList == null) {
                break missingId;
            }

            id = R.id.list_title;
            TextView listTitle = ViewBindings.findChildViewById(rootView, id);
            if (listTitle == null) {
                break missingId;
            }

            id = R.id.loading;
            ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            // The root is the scroll view itself, so it is taken by cast, because the id lookup
            // searches only its descendants. The cast runs before report_title is checked. A root
            // that is not a NestedScrollView therefore throws ClassCastException even if
            // report_title is also missing.
            NestedScrollView reportPersonScroll = (NestedScrollView) rootView;

            // Checked last, so its absence is reported only when all six earlier children exist.
            id = R.id.report_title;
            ComposeView reportTitle = ViewBindings.findChildViewById(rootView, id);
            if (reportTitle == null) {
                break missingId;
            }

            // The cast root is passed twice: as the value getRoot returns and as the public
            // reportPersonScroll field.
            return new FragmentReportPersonBinding(reportPersonScroll, additionalLists, bottomText,
                    emptyText, infoList, listTitle, loading, reportPersonScroll, reportTitle);
        }

        // Report the first required view that was missing from the supplied root hierarchy.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
