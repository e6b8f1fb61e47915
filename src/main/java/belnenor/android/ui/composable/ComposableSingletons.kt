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
	internal val title: (@Composable () -> Unit) = navigationBarTitle

	internal val backIcon: (@Composable () -> Unit) = navigationBarBackIcon

	/**
	 * backIcon is read only when this lambda runs, so declaration order inside the object does not
	 * matter.
	 */
	internal val backButton: (@Composable () -> Unit) = { IconButton(navigationBarBackClick, content = backIcon) }

	/**
	 * The string is the icon's content description for accessibility services.
	 */
	internal val profileIcon: (@Composable () -> Unit) =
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
	internal val profileAction: @Composable (RowScope.() -> Unit) =
		{ IconButton(onClick = {}, content = profileIcon) }

	internal val navigationBarPreview: (@Composable () -> Unit) =
		{ TopNavigationBar(scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()) }
}

// Report title previews, with the default and the explicit flag
internal object ComposableSingletonsReportTitleKt {
	internal val reportTitlePreview: (@Composable () -> Unit) = { ReportTitle("Example Company") }

	internal val compactReportTitlePreview: (@Composable () -> Unit) = { ReportTitle("Example Company", true) }
}

// Subtitle preview
internal object ComposableSingletonsSubtitleComposableKt {
	internal val subtitlePreview: (@Composable () -> Unit) = { SubtitleComposable("Oikeutettu nimenkirjoittaja") }
}
