/*
 * Holds one composable lambda that renders an empty TextFieldComposable with a fixed label. Its
 * change handler ignores input, so typing never changes the shown value.
 */
package belnenor.android.features.login

import androidx.compose.runtime.Composable

internal object ComposableSingletonsTextFieldComposableKt {
    internal val usernameFieldPreview: @Composable () -> Unit = {
        TextFieldComposable(value = "", onValueChange = { }, label = "Käyttäjänimi")
    }
}
