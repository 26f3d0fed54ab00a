/*
 * Feeds a ViewPager2 with one OpeningTimesFragment per service entry. setDailyOpeningTimes
 * replaces the whole list and notifies the pager. Each entry's id serves as the stable item id, so
 * FragmentStateAdapter can keep or drop saved fragments by entry.
 */
package openingtimes

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.renvalio.restaurantinfo.model.DisplayOpeningTimesByService
import com.renvalio.restaurantinfo.ui.OpeningTimesFragment

internal class OpeningTimesAdapter(activity: FragmentActivity) :
    FragmentStateAdapter(activity) {
    private var dailyOpeningTimes: List<DisplayOpeningTimesByService> = emptyList()

    fun setDailyOpeningTimes(dailyOpeningTimesByService: List<DisplayOpeningTimesByService>) {
        dailyOpeningTimes = dailyOpeningTimesByService
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = dailyOpeningTimes.size

    override fun getItemId(position: Int): Long {
        return dailyOpeningTimes[position].id
    }

    /**
     * FragmentStateAdapter requires this to agree with getItemId, or fragments for entries no
     * longer in the list are not discarded after a replacement.
     */
    override fun containsItem(itemId: Long): Boolean {
        return dailyOpeningTimes.any { it.id == itemId }
    }

    override fun createFragment(position: Int): Fragment {
        return OpeningTimesFragment.newInstance(dailyOpeningTimes[position].dailyOpeningInfo)
    }
}
