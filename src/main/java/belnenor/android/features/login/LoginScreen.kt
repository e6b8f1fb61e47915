/*
 * Builds the sign-in screen as a single Compose function that lays out a title, three text
 * paragraphs, username and password fields, a sign-in button and contact details in a top-aligned
 * column. The two field values live in saveable state owned by the screen, and each field's change
 * callback writes back into that state. Pressing the button hands the current values to the caller
 * through onSignIn, so any authentication happens outside this screen. A private preview renders
 * the screen inside AppTheme with the default callback.
 */
package belnenor.android.features.login

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import belnenor.android.R
import belnenor.android.ui.theme.AppTheme
import belnenor.android.ui.theme.Typography

/**
 * LoginScreen
 * Main function to start Login screen
 */
@Composable
fun LoginScreen(onSignIn: (username: String, password: String) -> Unit = { _, _ -> }) {
    // rememberSaveable keeps the typed text across configuration changes such as rotation, and
    // both fields start as empty strings.
    var username by rememberSaveable { mutableStateOf("") }
    var password by rememberSaveable { mutableStateOf("") }
    var isButtonActive by rememberSaveable { mutableStateOf(false) }

    // Order matters here: paint comes before padding, so the background is drawn over the full
    // screen area while only the column content is inset by the margins.
    val modifier = Modifier
        .fillMaxSize()
        .paint(
            painterResource(id = R.drawable.ic_belnenor_background),
            contentScale = ContentScale.Fit,
        )
        .padding(
            horizontal = dimensionResource(id = R.dimen.activity_horizontal_margin),
            vertical = dimensionResource(id = R.dimen.activity_vertical_margin)
        )

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title reuses the same string resource as the button label further down.
        Text(
            text = stringResource(id = R.string.action_sign_in),
            modifier = Modifier.padding(top = dimensionResource(id = R.dimen.double_spacing)),
            style = Typography.title
        )

        Text(
            text = stringResource(id = R.string.login_paragraph_1),
            modifier = Modifier.padding(top = dimensionResource(id = R.dimen.spacing)),
            style = Typography.text
        )

        Text(
            text = stringResource(id = R.string.login_paragraph_2),
            modifier = Modifier.padding(top = dimensionResource(id = R.dimen.spacing)),
            style = Typography.text
        )

        Text(
            text = stringResource(id = R.string.login_paragraph_3),
            modifier = Modifier.padding(top = dimensionResource(id = R.dimen.spacing)),
            style = Typography.text
        )

        // The field is controlled: without writing the new value back into username, recomposition
        // would keep showing the old text.
        TextFieldComposable(
            modifier = Modifier.padding(top = dimensionResource(id = R.dimen.double_spacing)),
            value = username,
            onValueChange = { username = it },
            label = stringResource(id = R.string.prompt_username)
        )

        // PasswordVisualTransformation only masks what is displayed, while the password state
        // still holds the plain text that is passed to onSignIn.
        TextFieldComposable(
            modifier = Modifier.padding(top = dimensionResource(id = R.dimen.double_spacing)),
            value = password,
            onValueChange = { password = it },
            label = stringResource(id = R.string.prompt_password),
            visualTransformation = PasswordVisualTransformation()
        )

        // The lambda reads both values at click time, and empty strings are passed through
        // unchanged.
        Button(
            onClick = { onSignIn(username, password) },
            modifier = Modifier.padding(vertical = dimensionResource(id = R.dimen.double_spacing))
        ) {
            Text(text = stringResource(id = R.string.action_sign_in))
        }

        ContactInfoComposable(modifier = Modifier.padding(top = dimensionResource(id = R.dimen.double_spacing)))
    }
}



/**
 * The default onSignIn ignores both arguments, so pressing the button in the preview does nothing.
 */
@Preview
@Composable
private fun LoginScreenPreview() {
    AppTheme {
        LoginScreen()
    }
}
