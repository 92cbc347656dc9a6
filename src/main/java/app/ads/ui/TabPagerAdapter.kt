/*
 * Keeps pages and their tab titles in two parallel lists, filled in order by addFragment, and
 * serves them by position to the pager. Only the visible page reaches the resumed state.
 */
package app.ads.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class TabPagerAdapter(fragmentManager: FragmentManager) :
    FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private val fragments = ArrayList<Fragment>()
    private val titles = ArrayList<String>()
    override fun getItem(position: Int): Fragment {
        return fragments[position]

    }

    override fun getCount(): Int {
        return fragments.size

    }

    /**
     * If the adapter is already attached, call notifyDataSetChanged afterwards, because getCount
     * reads the list size directly.
     */
    fun addFragment(fragment: Fragment, title: String) {
        fragments.add(fragment)
        titles.add(title)

    }

    /**
     * Positions match those of getItem because both lists grow together.
     */
    override fun getPageTitle(position: Int): CharSequence? = titles[position]
}
