/*
 * Binds the repeater_person_list layout: a title text, a bottom text and a nested RecyclerView,
 * all under a ConstraintLayout root. inflate builds the tree and delegates to bind. bind looks up
 * bottom_text, info_list and list_title in that order and throws a NullPointerException naming the
 * first one missing, so a returned binding always has all three.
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

public final class RepeaterPersonListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bottomText;

  /**
   * A nested RecyclerView. This binding only holds the reference, and no adapter or layout manager
   * is set here.
   */
  @NonNull
  public final RecyclerView infoList;

  @NonNull
  public final TextView listTitle;

  private RepeaterPersonListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bottomText, @NonNull RecyclerView infoList, @NonNull TextView listTitle) {
    this.rootView = rootView;
    this.bottomText = bottomText;
    this.infoList = infoList;
    this.listTitle = listTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RepeaterPersonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RepeaterPersonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is not attached to during inflation. A later addView
    // attaches the row only on request and requires a non-null parent.
    View root = inflater.inflate(R.layout.repeater_person_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RepeaterPersonListBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.bottom_text;
      TextView bottomText = ViewBindings.findChildViewById(rootView, id);
      if (bottomText == null) {
        break missingId;
      }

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

      // The root cast runs only after all three children were found, so a wrong root type shows up
      // as ClassCastException rather than a missing-id message.
      return new RepeaterPersonListBinding((ConstraintLayout) rootView, bottomText, infoList,
          listTitle);
    }
    // Example: with info_list absent, id holds R.id.info_list when the block is left, and
    // list_title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
