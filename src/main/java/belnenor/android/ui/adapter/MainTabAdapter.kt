/*
 * Gives ViewPager2 one fragment per tab, with the page count taken from TAB_TITLES. Position 0
 * builds SearchCompanyFragment, and every other position builds SearchPersonFragment.
 */
package belnenor.android.ui.adapter

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import belnenor.android.R
import belnenor.android.ui.fragment.SearchCompanyFragment
import belnenor.android.ui.fragment.SearchPersonFragment

class MainTabAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle)
    : FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun getItemCount(): Int = TAB_TITLES.size

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> SearchCompanyFragment()
            else -> SearchPersonFragment()
        }
    }

    companion object {
        /**
         * String resource ids for the tab labels, in page order. The size of this array sets the
         * page count, so a title added without its own branch in createFragment gets another
         * SearchPersonFragment.
         */
        @StringRes
        val TAB_TITLES = intArrayOf(
                R.string.companies,
                R.string.persons)
    }
}
