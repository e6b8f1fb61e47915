/*
 * Binds the fragment_search_person layout's root, its two text views and its person list into
 * final fields that are checked once at construction. inflate creates the view tree and hands it
 * to bind. bind resolves help_text, no_results and person_list in that order and throws on the
 * first that is missing.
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

public final class FragmentSearchPersonBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is set from the view passed to bind after a cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView helpText;

  @NonNull
  public final TextView noResults;

  @NonNull
  public final RecyclerView personList;

  private FragmentSearchPersonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView helpText, @NonNull TextView noResults, @NonNull RecyclerView personList) {
    this.rootView = rootView;
    this.helpText = helpText;
    this.noResults = noResults;
    this.personList = personList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. The root is added afterwards only when
    // attachToParent is set, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_search_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchPersonBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.help_text;
      TextView helpText = ViewBindings.findChildViewById(rootView, id);
      if (helpText == null) {
        break missingId;
      }

      id = R.id.no_results;
      TextView noResults = ViewBindings.findChildViewById(rootView, id);
      if (noResults == null) {
        break missingId;
      }

      id = R.id.person_list;
      RecyclerView personList = ViewBindings.findChildViewById(rootView, id);
      if (personList == null) {
        break missingId;
      }

      return new FragmentSearchPersonBinding((ConstraintLayout) rootView, helpText, noResults,
          personList);
    }
    // Reached only after a break, so id names the first missing view. For example, it is
    // person_list when both text views were found but the list was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
