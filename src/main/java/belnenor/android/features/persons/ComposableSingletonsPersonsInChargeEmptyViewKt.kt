/*
 * Holds a stored composable lambda that renders the empty persons-in-charge view.
 */
package belnenor.android.features.persons

import androidx.compose.runtime.Composable

object ComposableSingletonsPersonsInChargeEmptyViewKt {
	internal val emptyViewPreview: @Composable () -> Unit = {
		PersonsInChargeEmptyComposable()
	}
}
