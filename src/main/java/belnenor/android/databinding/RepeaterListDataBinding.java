/*
 * Binds a repeater_list_data row: two images, a Flow helper and four text views, held in final
 * public fields next to the ConstraintLayout root. inflate creates the tree and passes it to bind.
 * bind finds the seven children in the order discontinued, flow, forward, subtitle,
 * subtitle_extra, title, title_extra. A binding is built only after all seven are found; the first
 * absent one ends the search and is reported by resource name in a NullPointerException.
 */
package belnenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belnenor.android.R;

public final class RepeaterListDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView discontinued;

  /**
   * A ConstraintLayout Flow helper. It is found by id like the other children and is required like
   * them.
   */
  @NonNull
  public final Flow flow;

  @NonNull
  public final ImageView forward;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView subtitleExtra;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleExtra;

  private RepeaterListDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView discontinued, @NonNull Flow flow, @NonNull ImageView forward,
      @NonNull TextView subtitle, @NonNull TextView subtitleExtra, @NonNull TextView title,
      @NonNull TextView titleExtra) {
    this.rootView = rootView;
    this.discontinued = discontinued;
    this.flow = flow;
    this.forward = forward;
    this.subtitle = subtitle;
    this.subtitleExtra = subtitleExtra;
    this.title = title;
    this.titleExtra = titleExtra;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RepeaterListDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RepeaterListDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view the row's own root, which bind casts to
    // ConstraintLayout; the row joins the parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.repeater_list_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RepeaterListDataBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id set for the error message.
    int id;
    missingId: {
      // The order of lookups only decides which id is reported when more than one is missing. It
      // has no other effect on the result.
      id = R.id.discontinued;
      ImageView discontinued = ViewBindings.findChildViewById(rootView, id);
      if (discontinued == null) {
        break missingId;
      }

      id = R.id.flow;
      // findChildViewById takes its return type from the variable. A view with this id but of
      // another type therefore fails with ClassCastException rather than at the null check.
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.forward;
      ImageView forward = ViewBindings.findChildViewById(rootView, id);
      if (forward == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.subtitle_extra;
      TextView subtitleExtra = ViewBindings.findChildViewById(rootView, id);
      if (subtitleExtra == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_extra;
      TextView titleExtra = ViewBindings.findChildViewById(rootView, id);
      if (titleExtra == null) {
        break missingId;
      }

      return new RepeaterListDataBinding((ConstraintLayout) rootView, discontinued, flow, forward,
          subtitle, subtitleExtra, title, titleExtra);
    }
    // Example: if discontinued and flow exist but forward does not, id is R.id.forward and the
    // exception names that id; the four text views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
