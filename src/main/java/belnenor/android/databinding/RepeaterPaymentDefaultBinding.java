/*
 * Gives typed access to a repeater_payment_default layout. It holds text views for amount, bottom
 * text, description, reference description and title, a reference icon, and a ConstraintLayout
 * child with the id ref_description_template. inflate builds the tree and hands it to bind. bind
 * resolves the seven children in a fixed order and creates the binding only when each one is
 * present; otherwise it throws with the resource name of the first missing id.
 */
package belnenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belnenor.android.R;

public final class RepeaterPaymentDefaultBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout. It is a different view from
   * refDescriptionTemplate.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView bottomText;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView refDescription;

  @NonNull
  public final ImageView refDescriptionIcon;

  /**
   * A ConstraintLayout looked up among the children by its own id, unlike rootView, which is the
   * view handed to bind.
   */
  @NonNull
  public final ConstraintLayout refDescriptionTemplate;

  @NonNull
  public final TextView title;

  private RepeaterPaymentDefaultBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amount, @NonNull TextView bottomText, @NonNull TextView description,
      @NonNull TextView refDescription, @NonNull ImageView refDescriptionIcon,
      @NonNull ConstraintLayout refDescriptionTemplate, @NonNull TextView title) {
    this.rootView = rootView;
    this.amount = amount;
    this.bottomText = bottomText;
    this.description = description;
    this.refDescription = refDescription;
    this.refDescriptionIcon = refDescriptionIcon;
    this.refDescriptionTemplate = refDescriptionTemplate;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RepeaterPaymentDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is inflated without parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RepeaterPaymentDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so inflate returns the row root. Attaching happens only
    // through the explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.repeater_payment_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RepeaterPaymentDefaultBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id set for the error message.
    int id;
    missingId: {
      // The lookups run amount, bottom_text, description, ref_description, ref_description_icon,
      // ref_description_template, title. When several are absent, that order decides which id is
      // reported.
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.bottom_text;
      TextView bottomText = ViewBindings.findChildViewById(rootView, id);
      if (bottomText == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.ref_description;
      TextView refDescription = ViewBindings.findChildViewById(rootView, id);
      if (refDescription == null) {
        break missingId;
      }

      id = R.id.ref_description_icon;
      ImageView refDescriptionIcon = ViewBindings.findChildViewById(rootView, id);
      if (refDescriptionIcon == null) {
        break missingId;
      }

      id = R.id.ref_description_template;
      // A nested ConstraintLayout must be present under this id. If it is missing, the binding
      // fails here before title is checked.
      ConstraintLayout refDescriptionTemplate = ViewBindings.findChildViewById(rootView, id);
      if (refDescriptionTemplate == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new RepeaterPaymentDefaultBinding((ConstraintLayout) rootView, amount, bottomText,
          description, refDescription, refDescriptionIcon, refDescriptionTemplate, title);
    }
    // Example: if only title is missing, all six earlier lookups succeed and the message names
    // R.id.title by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
