/*
 * Renders a full-screen Compose prompt asking whether push notifications may be allowed, split
 * vertically into an icon band, a text band and a button row. It holds no state: each button
 * forwards its click to a lambda from the caller, so the caller decides what allowing or denying
 * does and whether the prompt goes away.
 */
package belnenor.android.features.consent

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import belnenor.android.R
import belnenor.android.ui.theme.Colors

/**
 * Displays a dialog where user can grant or deny the use of push notifications
 */
@Composable
fun ConsentDialog(
    allowClick: () -> Unit = {},
    denyClick: () -> Unit = {}
) {
    // These are read once and reused, so the same margin applies to the outer column and again
    // inside the text column and button row, doubling the inset there.
    val horizontalMargin = dimensionResource(id = R.dimen.activity_horizontal_margin)
    val verticalMargin = dimensionResource(id = R.dimen.activity_vertical_margin)

    // Padding comes before background in the chain, so the margin stays outside the white area and
    // the white fill is inset from the screen edges.
    Column(
        modifier = Modifier
            .padding(horizontal = horizontalMargin, vertical = verticalMargin)
            .background(Colors.white)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The three weights sum to 1, so the padded height splits 30/60/10; at 1000 px that gives
        // 300 px for the icon, 600 px for text and 100 px for buttons. Bottom arrangement sets the
        // icon just above the text.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(0.3f),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The tint recolours the drawable with the primary colour, whatever fill the drawable
            // has.
            Image(
                painter = painterResource(id = R.drawable.ic_bell_solid),
                contentDescription = "Notification consent icon",
                modifier = Modifier.size(80.dp),
                colorFilter = ColorFilter.tint(Colors.primary)
            )
        }
        Column(
            modifier = Modifier
                .weight(0.6f)
                .padding(horizontal = horizontalMargin, vertical = verticalMargin),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Each text centres itself, overriding the column's start alignment.
            Text(
                text = stringResource(id = R.string.notification_dialog_title),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(horizontal = 0.dp, vertical = 8.dp),
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold
            )
            Text(
                text = stringResource(id = R.string.notification_dialog_body),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
            )
        }
        // SpaceBetween pushes the two buttons to opposite ends of the row.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = horizontalMargin)
                .weight(0.1f),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // Only this button has horizontal padding, adding 8 dp on each side of it.
            Button(
                onClick = allowClick,
                modifier = Modifier
                    .padding(horizontal = 8.dp),
                colors = ButtonDefaults.buttonColors(containerColor = Colors.grey),
                content = { Text("Yes, allow notifications") }
            )
            Button(
                onClick = denyClick,
                colors = ButtonDefaults.buttonColors(containerColor = Colors.primary),
                content = { Text("No, don’t allow") }
            )
        }
    }
}

@Preview
@Composable
fun ConsentDialogPreview() {
    // The preview works without handlers because both click parameters default to empty lambdas.
    ConsentDialog()
}
