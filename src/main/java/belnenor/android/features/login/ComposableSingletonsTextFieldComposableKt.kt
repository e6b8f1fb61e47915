package belnenor.android.features.login

import androidx.compose.runtime.Composable

internal object ComposableSingletonsTextFieldComposableKt {
    /**
     * Renders the field with an empty value and an ignored change handler.
     */
    internal val lambda_1: @Composable () -> Unit = {
        TextFieldComposable(value = "", onValueChange = { }, label = "Käyttäjänimi")
    }
}
