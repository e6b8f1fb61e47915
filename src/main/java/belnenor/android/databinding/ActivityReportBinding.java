/*
 * Gives typed access to activity_report: back and profile image buttons around a content layout
 * with its own binding, ContentReportBinding. inflate turns R.layout.activity_report into views,
 * adds the root to the parent only when asked, and calls bind. bind looks up back, content and
 * profile in that order and builds the binding only when all three exist.
 */
package belnenor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belnenor.android.R;

/**
 * Holds the views of activity_report.
 */
public final class ActivityReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final ContentReportBinding content;

  @NonNull
  public final ImageButton profile;

  private ActivityReportBinding(@NonNull LinearLayout rootView, @NonNull ImageButton back, @NonNull ContentReportBinding content, @NonNull ImageButton profile) {
    this.rootView = rootView;
    this.back = back;
    this.content = content;
    this.profile = profile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this block with id holding the missing view's id. The code after it turns
    // that id into its resource name for the exception message.
    missingId: {
      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      ContentReportBinding binding_content = ContentReportBinding.bind(content);

      id = R.id.profile;
      ImageButton profile = ViewBindings.findChildViewById(rootView, id);
      if (profile == null) {
        break missingId;
      }

      // The root cast assumes the top-level view of activity_report is a LinearLayout.
      return new ActivityReportBinding((LinearLayout) rootView, back, binding_content, profile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
