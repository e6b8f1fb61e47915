/*
 * Holds direct references to the views of the fragment_search_company layout so callers need no
 * repeated id lookups. Callers get an instance either from inflate, which builds the layout and
 * then delegates to bind, or from bind on a view tree they already have. bind checks the list, the
 * Compose host and the two text views in a fixed order and fails on the first one absent. An
 * instance is therefore only ever created with all four children present.
 */
package belnenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belnenor.android.R;

public final class FragmentSearchCompanyBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the view it receives to ConstraintLayout, so a root of any
   * other type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView companyList;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final TextView helpText;

  @NonNull
  public final TextView noResults;

  private FragmentSearchCompanyBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView companyList, @NonNull ComposeView composeView,
      @NonNull TextView helpText, @NonNull TextView noResults) {
    this.rootView = rootView;
    this.companyList = companyList;
    this.composeView = composeView;
    this.helpText = helpText;
    this.noResults = noResults;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then adding manually lets the parent supply layout params while this
    // method keeps control of attachment. If attachToParent is true, parent must be non-null, or
    // addView throws.
    View root = inflater.inflate(R.layout.fragment_search_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchCompanyBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.company_list;
      RecyclerView companyList = ViewBindings.findChildViewById(rootView, id);
      if (companyList == null) {
        break missingId;
      }

      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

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

      return new FragmentSearchCompanyBinding((ConstraintLayout) rootView, companyList, composeView,
          helpText, noResults);
    }
    // Example: with composeView absent, id still holds R.id.composeView and the message ends with
    // its full resource name, such as belnenor.android:id/composeView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
