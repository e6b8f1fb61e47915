/*
 * Lists people from the activity-scoped MainViewModel and opens ReportActivity for the one tapped.
 * onCreateView inflates the binding, wires SearchPersonAdapter with this fragment as click
 * listener, then observes personsData, pushing each list into the adapter and toggling the
 * empty-state views. Taps return through onPerson; the binding lives only between onCreateView and
 * onDestroyView.
 */
package belnenor.android.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import belnenor.android.databinding.FragmentSearchPersonBinding
import belnenor.android.model.Person
import belnenor.android.ui.activity.ReportActivity
import belnenor.android.ui.adapter.SearchPersonAdapter
import belnenor.android.ui.viewmodel.MainViewModel
import belnenor.android.utils.OnItemClick
import timber.log.Timber

class SearchPersonFragment : Fragment(), OnItemClick {

    private var _binding: FragmentSearchPersonBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, when _binding is null.
     */
    private val binding: FragmentSearchPersonBinding get() = _binding!!

    /**
     * Scoped to the host activity, so other fragments of that activity share the same instance.
     */
    private val main: MainViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSearchPersonBinding.inflate(inflater, container, false)

        val adapter = SearchPersonAdapter(this@SearchPersonFragment)
        binding.personList.apply {
            this.adapter = adapter
            layoutManager = LinearLayoutManager(this@SearchPersonFragment.context)
        }

        // Tying the observer to viewLifecycleOwner stops callbacks once the view is destroyed,
        // before binding would throw.
        main.personsData.observe(viewLifecycleOwner) { persons ->
            adapter.update(persons)
            // An empty list shows both noResults and helpText.
            if (persons.isNotEmpty()) {
                binding.noResults.visibility = View.GONE
                binding.helpText.visibility = View.GONE
            } else {
                binding.noResults.visibility = View.VISIBLE
                binding.helpText.visibility = View.VISIBLE
            }
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null // Inflated views should be released
    }

    override fun onPerson(person: Person) {
        Timber.d("Clicked: %s", person.name)
        val intent = Intent(activity, ReportActivity::class.java)
        // This overload requires Person to be Parcelable or Serializable.
        intent.putExtra("person", person)
        startActivity(intent)
    }
}
