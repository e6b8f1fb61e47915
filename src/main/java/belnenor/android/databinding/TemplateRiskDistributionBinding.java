/*
 * Binds the template_risk_distribution layout: five numbered image and text pairs, a caption text,
 * a PieChart from the MPAndroidChart library, and the root container. inflate builds the tree and
 * passes it to bind. bind looks up the twelve child views by id in a fixed order and stops at the
 * first absent one with a NullPointerException naming it. The container is not looked up; it is
 * the root view itself, so riskDistributionContainer and getRoot return the same object.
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

import com.github.mikephil.charting.charts.PieChart;

public final class TemplateRiskDistributionBinding implements ViewBinding {
  /**
   * Same object as riskDistributionContainer. Both come from casting the one view given to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Numbered 1 to 5 like riskClassText1 to riskClassText5. Each is required, so a layout with
   * fewer than five such images fails in bind.
   */
  @NonNull
  public final ImageView riskClassImage1;

  @NonNull
  public final ImageView riskClassImage2;

  @NonNull
  public final ImageView riskClassImage3;

  @NonNull
  public final ImageView riskClassImage4;

  @NonNull
  public final ImageView riskClassImage5;

  /**
   * A PieChart view. bind only finds it; no data or styling is applied here.
   */
  @NonNull
  public final PieChart riskClassPiechart;

  /**
   * An unnumbered text, separate from the five numbered ones and looked up by
   * R.id.risk_class_text.
   */
  @NonNull
  public final TextView riskClassText;

  @NonNull
  public final TextView riskClassText1;

  @NonNull
  public final TextView riskClassText2;

  @NonNull
  public final TextView riskClassText3;

  @NonNull
  public final TextView riskClassText4;

  @NonNull
  public final TextView riskClassText5;

  /**
   * Not found by a child lookup: bind assigns the root view itself, so this field and getRoot()
   * always return the same instance.
   */
  @NonNull
  public final ConstraintLayout riskDistributionContainer;

  private TemplateRiskDistributionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView riskClassImage1, @NonNull ImageView riskClassImage2,
      @NonNull ImageView riskClassImage3, @NonNull ImageView riskClassImage4,
      @NonNull ImageView riskClassImage5, @NonNull PieChart riskClassPiechart,
      @NonNull TextView riskClassText, @NonNull TextView riskClassText1,
      @NonNull TextView riskClassText2, @NonNull TextView riskClassText3,
      @NonNull TextView riskClassText4, @NonNull TextView riskClassText5,
      @NonNull ConstraintLayout riskDistributionContainer) {
    this.rootView = rootView;
    this.riskClassImage1 = riskClassImage1;
    this.riskClassImage2 = riskClassImage2;
    this.riskClassImage3 = riskClassImage3;
    this.riskClassImage4 = riskClassImage4;
    this.riskClassImage5 = riskClassImage5;
    this.riskClassPiechart = riskClassPiechart;
    this.riskClassText = riskClassText;
    this.riskClassText1 = riskClassText1;
    this.riskClassText2 = riskClassText2;
    this.riskClassText3 = riskClassText3;
    this.riskClassText4 = riskClassText4;
    this.riskClassText5 = riskClassText5;
    this.riskDistributionContainer = riskDistributionContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateRiskDistributionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the template is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateRiskDistributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the template root, which bind requires as a
    // ConstraintLayout. With attachToParent true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.template_risk_distribution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateRiskDistributionBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id set for the error message.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are missing: images 1 to 5,
      // then the chart, then the caption text, then texts 1 to 5.
      id = R.id.risk_class_image_1;
      ImageView riskClassImage1 = ViewBindings.findChildViewById(rootView, id);
      if (riskClassImage1 == null) {
        break missingId;
      }

      id = R.id.risk_class_image_2;
      ImageView riskClassImage2 = ViewBindings.findChildViewById(rootView, id);
      if (riskClassImage2 == null) {
        break missingId;
      }

      id = R.id.risk_class_image_3;
      ImageView riskClassImage3 = ViewBindings.findChildViewById(rootView, id);
      if (riskClassImage3 == null) {
        break missingId;
      }

      id = R.id.risk_class_image_4;
      ImageView riskClassImage4 = ViewBindings.findChildViewById(rootView, id);
      if (riskClassImage4 == null) {
        break missingId;
      }

      id = R.id.risk_class_image_5;
      ImageView riskClassImage5 = ViewBindings.findChildViewById(rootView, id);
      if (riskClassImage5 == null) {
        break missingId;
      }

      // The PieChart type comes from the variable. A view under this id of another class therefore
      // throws ClassCastException instead of reaching the null check.
      id = R.id.risk_class_piechart;
      PieChart riskClassPiechart = ViewBindings.findChildViewById(rootView, id);
      if (riskClassPiechart == null) {
        break missingId;
      }

      id = R.id.risk_class_text;
      TextView riskClassText = ViewBindings.findChildViewById(rootView, id);
      if (riskClassText == null) {
        break missingId;
      }

      id = R.id.risk_class_text_1;
      TextView riskClassText1 = ViewBindings.findChildViewById(rootView, id);
      if (riskClassText1 == null) {
        break missingId;
      }

      id = R.id.risk_class_text_2;
      TextView riskClassText2 = ViewBindings.findChildViewById(rootView, id);
      if (riskClassText2 == null) {
        break missingId;
      }

      id = R.id.risk_class_text_3;
      TextView riskClassText3 = ViewBindings.findChildViewById(rootView, id);
      if (riskClassText3 == null) {
        break missingId;
      }

      id = R.id.risk_class_text_4;
      TextView riskClassText4 = ViewBindings.findChildViewById(rootView, id);
      if (riskClassText4 == null) {
        break missingId;
      }

      id = R.id.risk_class_text_5;
      TextView riskClassText5 = ViewBindings.findChildViewById(rootView, id);
      if (riskClassText5 == null) {
        break missingId;
      }

      // The root serves as the container, so no id lookup or null check is needed. The cast throws
      // ClassCastException if the root is of another type.
      ConstraintLayout riskDistributionContainer = (ConstraintLayout) rootView;

      // The same cast is repeated for rootView, so both arguments reference one view.
      return new TemplateRiskDistributionBinding((ConstraintLayout) rootView, riskClassImage1,
          riskClassImage2, riskClassImage3, riskClassImage4, riskClassImage5, riskClassPiechart,
          riskClassText, riskClassText1, riskClassText2, riskClassText3, riskClassText4,
          riskClassText5, riskDistributionContainer);
    }
    // Example: a layout with images 1 to 4 but no risk_class_image_5 stops at the fifth lookup.
    // The message names R.id.risk_class_image_5 even if later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
