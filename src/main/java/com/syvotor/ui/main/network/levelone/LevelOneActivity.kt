/*
 * Builds a two-tab screen. One LevelOneFragment per tab is registered with a pager adapter, and
 * the pager drives the TabLayout. A header back button closes the activity, and an interstitial
 * fragment is added into the cl_main container last.
 */
package com.syvotor.ui.main.network.levelone

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import app.ads.network.banner.InterstitialFragment
import app.ads.ui.TabPagerAdapter
import app.network.levelone.LevelOneFragment
import app.util.addFragment
import com.google.android.material.tabs.TabLayout
import com.syvotor.R

class LevelOneActivity : AppCompatActivity() {

     override  fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_level_one)
        val viewPager = findViewById<ViewPager>(R.id.viewPager)
        val tabs = findViewById<TabLayout>(R.id.tabs)

        val manager:FragmentManager = supportFragmentManager
        val adapter = TabPagerAdapter(manager)

        // Tab order follows insertion order, so the fragment built with 1 is at position 0 under
        // "Active" and the one built with 0 is at position 1 under "Inactive".
        adapter.addFragment(LevelOneFragment.newInstance(1), "Active")
        adapter.addFragment(LevelOneFragment.newInstance(0),"Inactive")
        viewPager.setAdapter(adapter)
        // Links the tab strip to the pager, so selecting a tab changes the page and swiping
        // changes the selected tab.
        tabs.setupWithViewPager(viewPager)
        var headerTextView: TextView?
        var headerBack: AppCompatImageView?
        headerBack = findViewById<View>(R.id.headerBack) as AppCompatImageView

        // Closing the activity returns to whatever screen launched it.
        headerBack.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                finish()

            }
        })
        headerTextView = findViewById<View>(R.id.headerText) as TextView
        headerTextView.setText("Level 1")

        addFragment(this, InterstitialFragment.newInstance(), R.id.cl_main)

    }

}
