// Stand-in for androidx.viewbinding (not served by the registry).
package androidx.viewbinding;

import android.view.View;
import androidx.annotation.NonNull;

/** Stand-in for androidx.viewbinding:viewbinding (not served by the registry): the type every binding implements. */
public interface ViewBinding {
    @NonNull
    View getRoot();
}
