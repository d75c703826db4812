package com.rentalin.phonelocator.locationfinder.introScreen

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.rentalin.phonelocator.locationfinder.R

/**
 * The three intro pages, one slide image each; IntroScreenActivity shows the text of the page.
 */
class IntroScreenViewPagerAdapter(activity: FragmentActivity, val context: Context) :
    FragmentStateAdapter(activity) {

    // In the order of slide_1_text, slide_2_text and slide_3_text.
    private val slides = intArrayOf(R.drawable.icon_number_locator, R.drawable.whistle, R.drawable.gps_main)

    override fun getItemCount(): Int = slides.size

    override fun createFragment(position: Int): Fragment = IntroPageFragment.newInstance(slides[position])
}
