/*
 * Gives a ViewPager2 a FragmentStateAdapter over a fixed list of fragments. The host is either an
 * activity, through its support fragment manager, or a parent fragment, through its child fragment
 * manager, and the host's lifecycle is used in both cases. Both public overloads forward to the
 * private one.
 */
package common.views

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

/** Pages the given fragments, in list order, hosted by an activity or by a parent fragment. */
fun ViewPager2.setupFragments(host: FragmentActivity, fragments: List<Fragment>) =
    setupFragments(host.supportFragmentManager, host.lifecycle, fragments)

fun ViewPager2.setupFragments(host: Fragment, fragments: List<Fragment>) =
    setupFragments(host.childFragmentManager, host.lifecycle, fragments)

private fun ViewPager2.setupFragments(fm: FragmentManager, lifecycle: Lifecycle, fragments: List<Fragment>) {
    adapter = object : FragmentStateAdapter(fm, lifecycle) {
        override fun getItemCount() = fragments.size
        // The instance in the list is returned as it is, so each position always hands out the
        // same fragment object.
        override fun createFragment(position: Int) = fragments[position]
    }
}
