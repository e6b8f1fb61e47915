/*
 * Holds two composable lambdas, created once, that render the consent dialog's skip and accept
 * button text from string resources.
 */
package belnenor.android.features.consent

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import belnenor.android.R

/**
 * Button labels used by the consent dialog.
 */
internal object ComposableSingletonsConsentDialogKt {
    /**
     * The RowScope receiver lets this lambda serve directly as button content.
     */
    internal val skipLabel: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.notification_dialog_skip))
    }

    /**
     * The text is looked up when composed, not when the object is created.
     */
    internal val acceptLabel: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.notification_dialog_accept))
    }
}
