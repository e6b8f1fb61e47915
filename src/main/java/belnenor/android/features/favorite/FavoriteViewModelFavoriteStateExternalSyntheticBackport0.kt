/*
 * Declares an empty internal object that has no members.
 */
package belnenor.android.features.favorite

internal object FavoriteViewModelFavoriteStateExternalSyntheticBackport0
