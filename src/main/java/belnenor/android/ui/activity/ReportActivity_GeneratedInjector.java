package belnenor.android.ui.activity;

public interface ReportActivity_GeneratedInjector {
  /**
   * The component implementing this injects the members of ReportActivity.
   */
  void injectReportActivity(ReportActivity reportActivity);
}
