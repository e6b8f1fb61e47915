/*
 * Stores the user's favorite companies as one list in Paper under a single key, and answers
 * membership, toggle and read requests against it. Every call reads the whole list from storage
 * again, and add and remove write the full changed list back. Nothing is cached in memory between
 * calls. A toggle looks up the businessId and removes the matching entry if there is one, or
 * appends a new one.
 */
package belnenor.android.features.favorite

import io.paperdb.Paper
import javax.inject.Inject
import timber.log.Timber

class FavoriteRepository @Inject constructor() {
    companion object {
        private const val FAVORITES = "favorites_v1"
    }

    fun isFavorite(businessId: String): Boolean {
        Timber.d("Checking if $businessId is favorite")
        val favorites = getFavorites()
        return favorites.any { it.businessId == businessId }
    }

    fun toggleFavorite(
        name: String,
        businessId: String
    ) {
        Timber.d("Toggling favorite $businessId - $name")
        // Only the first entry with this businessId is found, so a duplicate entry would stay
        // after one toggle.
        val favorite = getFavorites().firstOrNull { it.businessId == businessId }

        if (favorite != null) {
            removeFavorite(favorite)
        } else {
            addFavorite(Favorite(name, businessId))
        }
    }

    fun getFavorites(): MutableList<Favorite> {
        Timber.d("Getting favorites")

        // A missing key yields a fresh empty list, so the first add simply creates the stored
        // list.
        return Paper.book().read(FAVORITES) ?: mutableListOf()
    }

    private fun addFavorite(favorite: Favorite) {
        val favorites = getFavorites()
        favorites.add(favorite)
        saveFavorites(favorites)

        Timber.d("Company with businessId ${favorite.businessId} added to favorites")
    }

    private fun removeFavorite(favorite: Favorite) {
        val favorites = getFavorites()
        favorites.remove(favorite)
        saveFavorites(favorites)

        Timber.d("Company with businessId ${favorite.businessId} removed from favorites")
    }

    private fun saveFavorites(favorites: MutableList<Favorite>) {
        Timber.d("Saving favorites: $favorites")
        Paper.book().write(FAVORITES, favorites)
    }
}
