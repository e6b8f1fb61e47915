/*
 * Renders a labeled text input, with an uppercased label above a basic text field and an error
 * line only when the caller flags one.
 */
package belnenor.android.features.login

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import belnenor.android.ui.theme.AppTheme
import belnenor.android.ui.theme.GilroyFont

/**
 * Used by both the label and the error line, so they share the same type metrics.
 */
private val LabelStyle = TextStyle(
    fontSize = 18.sp,
    fontWeight = FontWeight.SemiBold,
    fontFamily = GilroyFont,
    letterSpacing = 0.15.sp,
    lineHeight = 24.sp,
)

/**
 * The field holds no state of its own, so callers must feed each onValueChange result back into
 * value, or typed text will not appear.
 */
@Composable
fun TextFieldComposable(
    modifier: Modifier = Modifier,
    value: String = String(),
    onValueChange: (String) -> Unit = {},
    label: String = String(),
    visualTransformation: VisualTransformation = VisualTransformation.None,
    isError: Boolean = false,
) {
    Column(modifier = modifier) {
        Text(label.uppercase(), style = LabelStyle)
        // The transformation changes only what is displayed, such as masking a password, while
        // onValueChange still receives the raw text.
        BasicTextField(value, onValueChange, visualTransformation = visualTransformation)
        if (isError) Text("Error", style = LabelStyle)
    }
}

@Preview
@Composable
private fun TextFieldPreview() {
    AppTheme {
        TextFieldComposable()
    }
}
