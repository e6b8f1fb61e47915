/*
 * Supplies FavoriteViewModel instances to Dagger. get pulls a FavoriteRepository from the stored
 * provider and passes it to newInstance, which calls the constructor. newInstance can also build
 * the view model from a repository the caller already holds.
 */
package belnenor.android.features.favorite;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FavoriteViewModel_Factory implements Factory<FavoriteViewModel> {
  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  public FavoriteViewModel_Factory(Provider<FavoriteRepository> favoriteRepositoryProvider) {
    this.favoriteRepositoryProvider = favoriteRepositoryProvider;
  }

  @Override
  public FavoriteViewModel get() {
    // The provider is asked again on each call; every call returns a new view model.
    return newInstance(favoriteRepositoryProvider.get());
  }

  public static FavoriteViewModel_Factory create(
      Provider<FavoriteRepository> favoriteRepositoryProvider) {
    return new FavoriteViewModel_Factory(favoriteRepositoryProvider);
  }

  public static FavoriteViewModel newInstance(FavoriteRepository favoriteRepository) {
    return new FavoriteViewModel(favoriteRepository);
  }
}
