package belnenor.android.features.persons

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import belnenor.android.R

object ComposableSingletonsReportPersonFragmentKt {
	/**
	 * This and lambda-2 render the same empty-state content as separate instances.
	 */
	internal val `lambda-1`: @Composable LazyItemScope.() -> Unit = {
		PersonsInChargeEmptyComposable()
	}

	internal val `lambda-2`: @Composable LazyItemScope.() -> Unit = {
		PersonsInChargeEmptyComposable()
	}

	/**
	 * An empty Spacer whose vertical padding leaves a margin of blank space.
	 */
	internal val `lambda-3`: @Composable LazyItemScope.() -> Unit = {
		Spacer(Modifier.padding(vertical = dimensionResource(R.dimen.activity_vertical_margin)))
	}
}
