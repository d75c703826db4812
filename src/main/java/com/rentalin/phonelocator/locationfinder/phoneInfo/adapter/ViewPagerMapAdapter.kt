/*
 * A fixed two-page ViewPager2 adapter tied to the given fragment manager and lifecycle.
 */
package com.rentalin.phonelocator.locationfinder.phoneInfo.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.rentalin.phonelocator.locationfinder.phoneInfo.deviceInfo.HardwareInfoFragment
import com.rentalin.phonelocator.locationfinder.phoneInfo.deviceInfo.SoftwareInfoFragment

/**
 * The two pages of DeviceInfoActivity: software info at 0, hardware info at 1.
 */
class ViewPagerMapAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * This must stay in step with createFragment, where every position other than 0 gives the
     * hardware page.
     */
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        // Gives a new fragment on each call, and FragmentStateAdapter saves and restores the page
        // state.
        return if (position == 0) SoftwareInfoFragment() else HardwareInfoFragment()
    }
}
