package belnenor.android.ui.activity;

public interface MainActivityNew_GeneratedInjector {
  /**
   * The component implementing this injects the members of MainActivityNew.
   */
  void injectMainActivityNew(MainActivityNew mainActivityNew);
}
