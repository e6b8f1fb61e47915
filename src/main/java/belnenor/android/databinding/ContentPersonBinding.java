/*
 * Binds the views of the content_person layout to typed fields, so callers reach them without
 * repeated lookups. A caller either inflates the layout through one of the two inflate overloads,
 * both of which end in bind, or passes an already inflated root straight to bind. bind looks up
 * four required children by id in a fixed order and stops at the first one it cannot find,
 * throwing with that id's resource name. Only when all four are present does it build the binding
 * around the root cast to ConstraintLayout. The object keeps nothing beyond these final
 * references.
 */
package belnenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belnenor.android.R;

/**
 * View binding for {@code content_person.xml}.
 */
public final class ContentPersonBinding implements ViewBinding {
    /**
     * Root of the hierarchy: the same object bind received, cast to ConstraintLayout, and what
     * getRoot returns.
     */
    @NonNull
    private final ConstraintLayout rootView;

    // Info list.
    @NonNull
    public final RecyclerView infoList;

    // Title for the list.
    @NonNull
    public final TextView listTitle;

    // Subtitle text.
    @NonNull
    public final TextView subtitle;

    // Title text.
    @NonNull
    public final TextView title;

    /**
     * Private, so instances come only from bind, which has already found every argument in the
     * hierarchy.
     */
    private ContentPersonBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull RecyclerView infoList,
            @NonNull TextView listTitle,
            @NonNull TextView subtitle,
            @NonNull TextView title
    ) {
        // Keep references to all views bound from the XML.
        this.rootView = rootView;
        this.infoList = infoList;
        this.listTitle = listTitle;
        this.subtitle = subtitle;
        this.title = title;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // Expose the root view.
        return rootView;
    }

    @NonNull
    public static ContentPersonBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload without a parent view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentPersonBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflate the XML layout and bind views in a single step.
        View root = inflater.inflate(R.layout.content_person, parent, false);
        // The inflater above is always told not to attach, so attaching happens here. parent must
        // be non-null whenever attachToParent is true, or addView fails.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentPersonBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it still names the view that was missing. For
        // example, if info_list is found but list_title is absent, id equals R.id.list_title when
        // the block exits.
        int id;
        missingId:
        {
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

            id = R.id.subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only after all four lookups succeed. The cast assumes the root is a
            // ConstraintLayout; a root of any other type raises ClassCastException here.
            return new ContentPersonBinding((ConstraintLayout) rootView, infoList, listTitle, subtitle,
                    title);
        }

        // Report the first required view that was missing from the supplied root hierarchy.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
