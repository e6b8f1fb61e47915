/*
 * Wraps one repeater_effective_factor layout and gives typed access to its minus and plus images
 * and its text. inflate builds the tree and calls bind. bind looks up image_minus, image_plus and
 * text in turn and constructs the binding only when all three are found; otherwise it throws,
 * naming the first missing id.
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

public final class RepeaterEffectiveFactorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by R.id.image_minus. It is never null once a binding exists, because bind throws
   * before construction if the view is absent.
   */
  @NonNull
  public final ImageView imageMinus;

  @NonNull
  public final ImageView imagePlus;

  @NonNull
  public final TextView text;

  private RepeaterEffectiveFactorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageMinus, @NonNull ImageView imagePlus, @NonNull TextView text) {
    this.rootView = rootView;
    this.imageMinus = imageMinus;
    this.imagePlus = imagePlus;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RepeaterEffectiveFactorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RepeaterEffectiveFactorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, LayoutInflater returns the inflated layout itself rather than the
    // parent, and bind needs that root to cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.repeater_effective_factor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RepeaterEffectiveFactorBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.image_minus;
      ImageView imageMinus = ViewBindings.findChildViewById(rootView, id);
      if (imageMinus == null) {
        break missingId;
      }

      id = R.id.image_plus;
      ImageView imagePlus = ViewBindings.findChildViewById(rootView, id);
      if (imagePlus == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root type throws
      // ClassCastException here, after all three child lookups have passed.
      return new RepeaterEffectiveFactorBinding((ConstraintLayout) rootView, imageMinus, imagePlus,
          text);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
