/*
 * Drives the Level 1 screen with a real login. openLevelOne reuses MyNetworkTest's helper and taps
 * the first level row. page takes a tab's fragment view from the pager's adapter, and rows waits
 * until every item has a laid-out row before reading each one's name and mobile. The first test
 * checks both tabs and the three row actions, reading each started intent in click order. The
 * second logs in as a user with no inactive referral to show the empty-list picture.
 */
package com.syvotor.network

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.ads.ui.TabPagerAdapter
import app.network.levelone.LevelOneReferralAdapter.LevelOneViewHolder
import com.google.android.material.tabs.TabLayout
import com.syvotor.AppRun
import com.syvotor.R
import com.syvotor.ui.main.network.levelone.LevelOneActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Level one: the Active and Inactive tabs list the direct referrals from the server; a row texts or calls its referral. */
@RunWith(RobolectricTestRunner::class)
class LevelOneTest {

    @Before
    fun setUp() = AppRun.reset()

    @Test
    fun levelOneTabsListDirectReferralsAndTextOrCallThem() {
        val screen = openLevelOne()
        val tabs = screen.findViewById<TabLayout>(R.id.tabs)
        // Tab titles are read by position, so the expected order is Active then Inactive.
        assertEquals(listOf("Active", "Inactive"), (0..1).map { tabs.getTabAt(it)!!.text.toString() })
        assertEquals(listOf("Anita Sharma 9000000002", "Name not updated 9000000003"), rows(page(screen, 0)))
        tabs.getTabAt(1)!!.select()
        val inactive = page(screen, 1)
        assertEquals(listOf("Vikram Singh 9000000004"), rows(inactive))

        val row = inactive.findViewById<RecyclerView>(R.id.recycler_view).getChildAt(0)
        // This click must start an intent carrying the row's mobile as address and the sharing
        // message filled with SY1001, the logged-in user's code.
        row.findViewById<View>(R.id.img_phone_call).performClick()
        val sms = shadowOf(screen).nextStartedActivity
        assertEquals("9000000004", sms.getStringExtra("address"))
        assertEquals(screen.getString(R.string.sharing_message, "SY1001"), sms.getStringExtra("sms_body"))

        row.findViewById<View>(R.id.img_text_msg).performClick()
        val text = shadowOf(screen).nextStartedActivity
        // A false hasExtra("sms_body") shows this action opens the messaging app with the address
        // only and no prepared text.
        assertEquals(listOf(Intent.ACTION_VIEW, "vnd.android-dir/mms-sms", "9000000004", false),
            listOf(text.action, text.type, text.getStringExtra("address"), text.hasExtra("sms_body")))
        row.findViewById<View>(R.id.imageUserProfile).performClick()
        val dial = shadowOf(screen).nextStartedActivity
        // ACTION_DIAL with a tel: URI opens the dialer on the row's number.
        assertEquals(listOf(Intent.ACTION_DIAL, "tel:9000000004"), listOf(dial.action, dial.dataString))
    }

    @Test
    fun emptyTabShowsTheNoDataPicture() {
        // SY1002's one direct referral is active, so its Inactive tab is empty.
        val screen = openLevelOne("9000000002", "secret1")
        val inactive = page(screen, 1)
        // The Inactive list is empty both before and after the server answers, so the test waits
        // for the picture itself.
        AppRun.idleUntil { inactive.findViewById<View>(R.id.imageNoData).visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, inactive.findViewById<View>(R.id.imageNoData).visibility)
        assertEquals(listOf("Meena Patel 9000000005"), rows(page(screen, 0)))
    }

    private fun page(screen: LevelOneActivity, tab: Int): View =
        (screen.findViewById<ViewPager>(R.id.viewPager).adapter as TabPagerAdapter).getItem(tab).requireView()

    /** The rows of a tab's list as "name mobile", once the server's answer is shown. */
    private fun rows(page: View): List<String> {
        val list = page.findViewById<RecyclerView>(R.id.recycler_view)
        // Rows can be read only once every item has a child view; a list longer than the laid-out
        // height would never meet this.
        AppRun.idleUntil { list.adapter != null && list.childCount == list.adapter!!.itemCount }
        return (0 until list.childCount).map {
            // The cast ties this helper to LevelOneReferralAdapter's view holder and its item
            // binding.
            val row = (list.getChildViewHolder(list.getChildAt(it)) as LevelOneViewHolder).itemReferralBinding
            "${row.nameText.text} ${row.mobileText.text}"
        }
    }

    companion object {
        /** Opens My Network, then its first level row: the Level 1 screen. */
        fun openLevelOne(mobile: String = "9876543210", password: String = "demo123"): LevelOneActivity {
            val network = MyNetworkTest.openMyNetwork(mobile, password)
            val levels = network.binding.recyclerView
            // check throws IllegalStateException with "no level rows" if position 0 never binds,
            // before the !! on the next line.
            check(AppRun.idleUntil { levels.findViewHolderForAdapterPosition(0) != null }) { "no level rows" }
            levels.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            // The cast fails if the tap starts any screen other than LevelOneActivity.
            return AppRun.next(network) as LevelOneActivity
        }
    }
}
