/*
 * Builds SearchViewModel instances for Dagger from a CompanyRepository and a PersonRepository. The
 * factory holds one provider for each dependency, and get asks each provider for its repository.
 * newInstance calls the constructor with the company repository first and the person repository
 * second. Callers that already hold both repositories can use newInstance directly without a
 * factory.
 */
package belnenor.android.features.search;

import belnenor.android.repository.CompanyRepository;
import belnenor.android.repository.PersonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  private final Provider<CompanyRepository> companyRepositoryProvider;

  private final Provider<PersonRepository> personRepositoryProvider;

  public SearchViewModel_Factory(Provider<CompanyRepository> companyRepositoryProvider,
      Provider<PersonRepository> personRepositoryProvider) {
    this.companyRepositoryProvider = companyRepositoryProvider;
    this.personRepositoryProvider = personRepositoryProvider;
  }

  @Override
  public SearchViewModel get() {
    // Company provider is asked before person provider; every call builds a new view model, while
    // repository instances are whatever the providers return.
    return newInstance(companyRepositoryProvider.get(), personRepositoryProvider.get());
  }

  public static SearchViewModel_Factory create(
      Provider<CompanyRepository> companyRepositoryProvider,
      Provider<PersonRepository> personRepositoryProvider) {
    return new SearchViewModel_Factory(companyRepositoryProvider, personRepositoryProvider);
  }

  public static SearchViewModel newInstance(CompanyRepository companyRepository,
      PersonRepository personRepository) {
    return new SearchViewModel(companyRepository, personRepository);
  }
}
