package belnenor.android.ui.activity;

public interface MainActivity_GeneratedInjector {
  /**
   * The component implementing this injects the members of MainActivity.
   */
  void injectMainActivity(MainActivity mainActivity);
}
