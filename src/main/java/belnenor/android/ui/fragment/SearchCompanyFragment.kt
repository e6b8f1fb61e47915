/*
 * Shows company search results in a RecyclerView and the user's favorites in an embedded Compose
 * view, and opens ReportActivity when either a result or a favorite is tapped. Search results come
 * from the activity-scoped MainViewModel's companiesData LiveData, and favorites from
 * FavoriteViewModel's state flow, collected for as long as the view lifecycle lasts. Both sources
 * decide whether the no-results and help texts show. The view binding exists only between
 * onCreateView and onDestroyView, so every binding access must fall inside that window.
 */
package belnenor.android.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import belnenor.android.databinding.FragmentSearchCompanyBinding
import belnenor.android.features.favorite.FavoriteListComposable
import belnenor.android.features.favorite.FavoriteViewModel
import belnenor.android.model.Company
import belnenor.android.ui.activity.ReportActivity
import belnenor.android.ui.adapter.SearchCompanyAdapter
import belnenor.android.ui.theme.AppTheme
import belnenor.android.ui.viewmodel.MainViewModel
import belnenor.android.utils.OnItemClick
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Result-row taps reach this fragment through OnItemClick, since the adapter is built with this.
 */
class SearchCompanyFragment: Fragment(), OnItemClick {

    /**
     * Being activity-scoped, search results outlive this fragment's view and can be shared with
     * other fragments of the same activity.
     */
    private val main: MainViewModel by activityViewModels()
    private val favoriteViewModel: FavoriteViewModel by activityViewModels()

    private var _binding: FragmentSearchCompanyBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        _binding = FragmentSearchCompanyBinding.inflate(inflater, container, false)

        val adapter = SearchCompanyAdapter(this)
        binding.companyList.adapter = adapter
        binding.companyList.layoutManager = LinearLayoutManager(context)

        // Both this observer and the favorites collector set the same two views; once a search has
        // set results, its results decide their visibility, before that the favorites do.
        main.companiesData.observe(viewLifecycleOwner) {
            // LiveData hands the current value to a newly observing owner, so a recreated view
            // shows the last results at once.
            adapter.update(it)
            if (it.isNotEmpty()) {
                binding.noResults.visibility = View.GONE
                binding.helpText.visibility = View.GONE
            } else {
                binding.noResults.visibility = View.VISIBLE
                binding.helpText.visibility = View.VISIBLE
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            favoriteViewModel.state.collect { state ->
                if ((main.companiesData.value ?: state.favorites).isNotEmpty()) {
                    binding.noResults.visibility = View.GONE
                    binding.helpText.visibility = View.GONE
                } else {
                    binding.noResults.visibility = View.VISIBLE
                    binding.helpText.visibility = View.VISIBLE
                }
                // Each emitted state replaces the Compose content with the new favorites list.
                setContent(state)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Drops the destroyed view hierarchy; the collector launched in viewLifecycleOwner's scope
        // is cancelled with that lifecycle.
        _binding = null
    }

    private fun setContent(state: FavoriteViewModel.FavoriteState) {
        binding.composeView.apply {
            // Disposes the composition when the view tree's lifecycle owner is destroyed, matching
            // the fragment view rather than the fragment.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                AppTheme {
                    // Favorites pass only a business id under "businessId", whereas onCompany
                    // passes the whole Company under "company".
                    FavoriteListComposable(
                        favorites = state.favorites,
                        toggleFavorite = favoriteViewModel::toggleFavorite,
                        navigate = { ytunnus ->
                            Timber.d("Favorite navigation to company $ytunnus")
                            val intent = Intent(activity, ReportActivity::class.java)
                            intent.putExtra("businessId", ytunnus)
                            startActivity(intent)
                        }
                    )
                }
            }
        }
    }

    override fun onCompany(company: Company) {
        Timber.d("Clicked: %s", company.name)
        val intent = Intent(activity, ReportActivity::class.java)
        // This putExtra compiles only because Company is Parcelable or Serializable.
        intent.putExtra("company", company)
        startActivity(intent)
    }
}
