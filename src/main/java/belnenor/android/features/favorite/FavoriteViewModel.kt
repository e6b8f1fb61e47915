/*
 * Exposes the saved favorites to the UI as a StateFlow. The list is loaded once at construction
 * and reloaded after each toggle through FavoriteRepository. isFavorite asks storage directly
 * instead of reading the held state.
 */
package belnenor.android.features.favorite

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class FavoriteViewModel @Inject constructor(
  private val favoriteRepository: FavoriteRepository
) : ViewModel() {
  data class FavoriteState(
    val favorites: List<Favorite> = emptyList(),
    val isLoading: Boolean = false,
    val error: String? = null
  )

  private val _uiState = MutableStateFlow(FavoriteState())
  val state: StateFlow<FavoriteState>
    get() = _uiState

  init {
    _uiState.value = FavoriteState(favorites = favoriteRepository.getFavorites())
  }

  fun isFavorite(businessId: String): Boolean {
    return favoriteRepository.isFavorite(businessId)
  }

  fun toggleFavorite(name: String, businessId: String) {
    favoriteRepository.toggleFavorite(name, businessId)
    // Reloading after the write makes the state match storage. It also resets isLoading and error
    // to their defaults.
    _uiState.value = FavoriteState(favorites = favoriteRepository.getFavorites())
  }
}
