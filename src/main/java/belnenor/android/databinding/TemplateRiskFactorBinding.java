/*
 * Binds the views of the template_risk_factor layout to typed fields so callers reach them without
 * repeated lookups. Both inflate methods build the view tree from that layout and hand its root to
 * bind. bind finds each required child by ID, casts the root to ConstraintLayout and builds the
 * holder. The first child that cannot be found stops it with a NullPointerException naming that
 * resource. getRoot and riskFactorContainer both return the same root view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belnenor.android.R;

public final class TemplateRiskFactorBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind also passes it in as
   * riskFactorContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView effectiveFactors;

  @NonNull
  public final ImageView fan;

  @NonNull
  public final ConstraintLayout gauge;

  @NonNull
  public final TextView nr1;

  @NonNull
  public final TextView nr2;

  @NonNull
  public final TextView nr3;

  @NonNull
  public final TextView nr4;

  @NonNull
  public final TextView nr5;

  @NonNull
  public final ImageView pin;

  @NonNull
  public final TextView riskFactorCaption;

  @NonNull
  public final ConstraintLayout riskFactorContainer;

  @NonNull
  public final TextView unavailableText;

  @NonNull
  public final TextView unavailableTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private TemplateRiskFactorBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView effectiveFactors, @NonNull ImageView fan,
      @NonNull ConstraintLayout gauge, @NonNull TextView nr1, @NonNull TextView nr2,
      @NonNull TextView nr3, @NonNull TextView nr4, @NonNull TextView nr5, @NonNull ImageView pin,
      @NonNull TextView riskFactorCaption, @NonNull ConstraintLayout riskFactorContainer,
      @NonNull TextView unavailableText, @NonNull TextView unavailableTitle) {
    this.rootView = rootView;
    this.effectiveFactors = effectiveFactors;
    this.fan = fan;
    this.gauge = gauge;
    this.nr1 = nr1;
    this.nr2 = nr2;
    this.nr3 = nr3;
    this.nr4 = nr4;
    this.nr5 = nr5;
    this.pin = pin;
    this.riskFactorCaption = riskFactorCaption;
    this.riskFactorContainer = riskFactorContainer;
    this.unavailableText = unavailableText;
    this.unavailableTitle = unavailableTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout root gets no layout params from a container and stays
   * detached until the caller adds it.
   */
  @NonNull
  public static TemplateRiskFactorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since parent.addView is then called on it.
   */
  @NonNull
  public static TemplateRiskFactorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take layout params suited to parent without
    // attaching it yet; attaching happens only below, after inflation.
    View root = inflater.inflate(R.layout.template_risk_factor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateRiskFactorBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labelled block past the return, leaving id set to the
    // ID that was not found.
    missingId: {
      id = R.id.effective_factors;
      // ViewBindings.findChildViewById searches the views under rootView, not rootView itself.
      RecyclerView effectiveFactors = ViewBindings.findChildViewById(rootView, id);
      if (effectiveFactors == null) {
        break missingId;
      }

      id = R.id.fan;
      ImageView fan = ViewBindings.findChildViewById(rootView, id);
      if (fan == null) {
        break missingId;
      }

      id = R.id.gauge;
      ConstraintLayout gauge = ViewBindings.findChildViewById(rootView, id);
      if (gauge == null) {
        break missingId;
      }

      id = R.id.nr_1;
      TextView nr1 = ViewBindings.findChildViewById(rootView, id);
      if (nr1 == null) {
        break missingId;
      }

      id = R.id.nr_2;
      TextView nr2 = ViewBindings.findChildViewById(rootView, id);
      if (nr2 == null) {
        break missingId;
      }

      id = R.id.nr_3;
      TextView nr3 = ViewBindings.findChildViewById(rootView, id);
      if (nr3 == null) {
        break missingId;
      }

      id = R.id.nr_4;
      TextView nr4 = ViewBindings.findChildViewById(rootView, id);
      if (nr4 == null) {
        break missingId;
      }

      id = R.id.nr_5;
      TextView nr5 = ViewBindings.findChildViewById(rootView, id);
      if (nr5 == null) {
        break missingId;
      }

      id = R.id.pin;
      ImageView pin = ViewBindings.findChildViewById(rootView, id);
      if (pin == null) {
        break missingId;
      }

      id = R.id.risk_factor_caption;
      TextView riskFactorCaption = ViewBindings.findChildViewById(rootView, id);
      if (riskFactorCaption == null) {
        break missingId;
      }

      // The container is the root itself, so it needs no lookup; the cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout riskFactorContainer = (ConstraintLayout) rootView;

      id = R.id.unavailable_text;
      TextView unavailableText = ViewBindings.findChildViewById(rootView, id);
      if (unavailableText == null) {
        break missingId;
      }

      id = R.id.unavailable_title;
      TextView unavailableTitle = ViewBindings.findChildViewById(rootView, id);
      if (unavailableTitle == null) {
        break missingId;
      }

      return new TemplateRiskFactorBinding((ConstraintLayout) rootView, effectiveFactors, fan,
          gauge, nr1, nr2, nr3, nr4, nr5, pin, riskFactorCaption, riskFactorContainer,
          unavailableText, unavailableTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
