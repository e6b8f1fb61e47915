/*
 * Holds composable lambdas with a LazyItemScope receiver, so a lazy list can pass them as item
 * content. Two render the persons-in-charge empty content, and one adds vertical space.
 */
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
	 * This and noPersonsInChargeItem render the same empty-state content as separate instances.
	 */
	internal val noDataItem: @Composable LazyItemScope.() -> Unit = {
		PersonsInChargeEmptyComposable()
	}

	internal val noPersonsInChargeItem: @Composable LazyItemScope.() -> Unit = {
		PersonsInChargeEmptyComposable()
	}

	/**
	 * The Spacer has no size of its own, so vertical padding alone sets its height: the
	 * activity_vertical_margin dimension above plus the same below.
	 */
	internal val spacerItem: @Composable LazyItemScope.() -> Unit = {
		Spacer(Modifier.padding(vertical = dimensionResource(R.dimen.activity_vertical_margin)))
	}
}
