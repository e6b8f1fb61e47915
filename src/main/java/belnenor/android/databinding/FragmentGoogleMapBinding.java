/*
 * Binds the fragment_google_map layout, a FrameLayout root with one required FragmentContainerView
 * child, to typed fields. inflate creates the hierarchy and passes it to bind. bind finds the
 * container by id and throws a NullPointerException naming that id if it is absent; otherwise it
 * wraps the root and the container in a new binding.
 */
package belnenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belnenor.android.R;

public final class FragmentGoogleMapBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    public final FragmentContainerView fragmentContainerView;

    private FragmentGoogleMapBinding(
            @NonNull FrameLayout rootView,
            @NonNull FragmentContainerView fragmentContainerView
    ) {
        this.rootView = rootView;
        this.fragmentContainerView = fragmentContainerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGoogleMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGoogleMapBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.fragment_google_map, parent, false);
        // The inflater never attaches, so attaching is done here. parent must be non-null when
        // attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGoogleMapBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The only required child. If it is missing, the id stays set to this value and names
            // it in the exception.
            id = R.id.fragment_container_view;
            FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainerView == null) {
                break missingId;
            }

            // The root must be a FrameLayout, or this cast throws ClassCastException after the
            // container was found.
            return new FragmentGoogleMapBinding((FrameLayout) rootView, fragmentContainerView);
        }

        // Name reported in the event of a missing ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
