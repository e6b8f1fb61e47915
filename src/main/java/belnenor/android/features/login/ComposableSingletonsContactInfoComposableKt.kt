/*
 * Holds one reusable composable lambda that renders ContactInfoComposable with no arguments.
 */
package belnenor.android.features.login

import androidx.compose.runtime.Composable

internal object ComposableSingletonsContactInfoComposableKt {
    internal val contactInfoPreview: @Composable () -> Unit = {
        ContactInfoComposable()
    }
}
