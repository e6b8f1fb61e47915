/*
 * Holds two reusable composable lambdas: one draws sign-in text in a row, and one renders
 * LoginScreen with no arguments.
 */
package belnenor.android.features.login

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import belnenor.android.R

internal object ComposableSingletonsLoginScreenKt {
    /**
     * The RowScope receiver lets this lambda serve as row content, such as a button's label.
     */
    internal val signInLabel: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.action_sign_in_short))
    }

    internal val loginScreenPreview: @Composable () -> Unit = {
        LoginScreen()
    }
}
