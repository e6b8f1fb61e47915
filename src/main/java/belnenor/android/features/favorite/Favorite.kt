/*
 * Holds a favorite's display name and business ID with data-class value equality.
 */
package belnenor.android.features.favorite

data class Favorite(val name: String, val businessId: String)
