/*
 * Gives ViewPager2 the three report pages, with the page count taken from TAB_TITLES. Position 0
 * builds ReportBasicFragment, 1 builds ReportRiskFragment, and any other position builds
 * ReportPersonFragment. The order of TAB_TITLES must therefore match these branches.
 */
package belnenor.android.ui.adapter

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import belnenor.android.R
import belnenor.android.features.basicinfo.ReportBasicFragment
import belnenor.android.features.persons.ReportPersonFragment
import belnenor.android.ui.fragment.ReportRiskFragment

class ReportTabAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle)
    : FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun getItemCount(): Int = TAB_TITLES.size

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> ReportBasicFragment()
            1 -> ReportRiskFragment()
            else -> ReportPersonFragment()
        }
    }

    companion object {
        /**
         * Label resource ids in page order; the title at index 2 pairs with the else branch.
         */
        @StringRes
        val TAB_TITLES = intArrayOf(
                R.string.basic_data,
                R.string.risk_analysis,
                R.string.persons_in_charge)
    }
}
