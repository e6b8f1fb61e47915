/*
 * Renders a pill-shaped customer service strip: a round badge holding a phone icon, then a label
 * and the service number, both read from string resources. The caller's modifier reaches only the
 * outer Box, while the inner Row draws its own background and padding.
 */
package belnenor.android.features.login

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import belnenor.android.R
import belnenor.android.ui.theme.AppTheme
import belnenor.android.ui.theme.Typography

@Composable
fun ContactInfoComposable(modifier: Modifier = Modifier) {
    // Placement and sizing come from the caller; TopStart keeps the Row in the top-left corner if
    // the Box is larger.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // Background comes before padding, so the rounded fill also covers the padded area and a
        // wide row gets fully rounded ends.
        Row(
            modifier = Modifier
                .background(
                    color = MaterialTheme.colorScheme.background,
                    shape = CircleShape
                )
                .padding(
                    horizontal = dimensionResource(R.dimen.spacing),
                    vertical = dimensionResource(R.dimen.spacing)
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A 32 dp badge around a 24 dp icon leaves a 4 dp ring on each side.
            Box(
                modifier = Modifier
                    .size(32.dp)
                    .background(
                        color = MaterialTheme.colorScheme.secondary,
                        shape = CircleShape
                    ),
                contentAlignment = Alignment.Center
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_call_24),
                    contentDescription = "Phone icon",
                    modifier = Modifier.height(24.dp).width(24.dp)
                )
            }
            // The Row has no spacing between its children, so this padding separates the label
            // from both the badge and the number.
            Text(
                text = stringResource(R.string.customer_service),
                modifier = Modifier.padding(
                    horizontal = dimensionResource(R.dimen.spacing)
                )
            )
            Text(
                text = stringResource(R.string.customer_service_number),
                color = MaterialTheme.colorScheme.primary,
                style = Typography.highlight
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun ContactPreview() {
    // AppTheme is needed so MaterialTheme colors resolve as they do in the app.
    AppTheme { ContactInfoComposable(modifier = Modifier) }
}
