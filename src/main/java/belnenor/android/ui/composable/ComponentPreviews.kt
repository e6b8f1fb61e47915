package belnenor.android.ui.composable

import androidx.compose.ui.tooling.preview.Preview

/**
 * Previews a component on a background.
 */
@Preview(showBackground = true)
annotation class ComponentPreviews
