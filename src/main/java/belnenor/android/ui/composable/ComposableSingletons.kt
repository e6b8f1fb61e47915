package belnenor.android.ui.composable

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import belnenor.android.R

// Shared composable lambdas of the navigation bar and its preview
internal object ComposableSingletonsNavigationBarKt {
	internal val lambda_1: (@Composable () -> Unit) = navigationBarContent1

	internal val lambda_2: (@Composable () -> Unit) = navigationBarContent2

	/**
	 * lambda_2 is read only when this lambda runs, so declaration order inside the object does not
	 * matter.
	 */
	internal val lambda_3: (@Composable () -> Unit) = { IconButton(navigationBarClick3, content = lambda_2) }

	/**
	 * The string is the icon's content description for accessibility services.
	 */
	internal val lambda_4: (@Composable () -> Unit) =
		{
			Icon(
				painterResource(R.drawable.ic_account_circle),
				stringResource(R.string.profile)
			)
		}

	/**
	 * The RowScope receiver matches the actions slot of a Material 3 top app bar, so this can be
	 * passed there directly.
	 */
	internal val lambda_5: @Composable (RowScope.() -> Unit) =
		{ IconButton(onClick = {}, content = lambda_4) }

	internal val lambda_6: (@Composable () -> Unit) =
		{ TopNavigationBar(scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()) }
}

// Report title previews, with the default and the explicit flag
internal object ComposableSingletonsReportTitleKt {
	internal val lambda_1: (@Composable () -> Unit) = { ReportTitle("Example Company") }

	internal val lambda_2: (@Composable () -> Unit) = { ReportTitle("Example Company", true) }
}

// Subtitle preview
internal object ComposableSingletonsSubtitleComposableKt {
	internal val lambda_1: (@Composable () -> Unit) = { SubtitleComposable("Oikeutettu nimenkirjoittaja") }
}
