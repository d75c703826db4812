/*
 * Runs the onboarding pager. It shows three intro slides, with a native ad when
 * LocatorConstants.showIntro is set. On each page change it re-styles one shared caption and one
 * shared next button. The next button moves forward one page at a time. On the last page it saves
 * a map token to SharedPreferences and then advances the shared counter in LoadAdsLocator. getKey
 * must run before updateCounter, because the saved token is picked from the counter's value before
 * the increment. After that it opens either the purchase screen or MainActivity.
 */
package com.rentalin.phonelocator.locationfinder.introScreen

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.database.FirebaseDatabase
import com.rentalin.phonelocator.locationfinder.MainActivity
import com.rentalin.phonelocator.locationfinder.R
import com.rentalin.phonelocator.locationfinder.ads.AppPurchaseHelperLocator
import com.rentalin.phonelocator.locationfinder.ads.LoadAdsLocator
import com.rentalin.phonelocator.locationfinder.ads.NativeAdsNoLocator
import com.rentalin.phonelocator.locationfinder.ads.ShowAdsNoLocator
import com.rentalin.phonelocator.locationfinder.databinding.ActivityIntroScreenBinding
import com.rentalin.phonelocator.locationfinder.mainscreen.AppPurchaseActivity
import com.rentalin.phonelocator.locationfinder.util.LocatorConstants
import kotlin.random.Random

class IntroScreenActivity : AppCompatActivity() {

    lateinit var binding: ActivityIntroScreenBinding
    private lateinit var mViewPager: ViewPager2
    /**
     * Read live from the pager each time, so it always reflects the page now shown, including
     * pages reached by swiping.
     */
    private val item: Int
        get() = mViewPager.currentItem

    /**
     * Token pool used by getKey's fallback; onCreate fills it through fillList, so it is empty
     * until then.
     */
    private val listOfKeys = ArrayList<String>()
    private fun showNativeAd() {
        NativeAdsNoLocator.loadLocatorCTAdmobNativeAds(this, binding.nativeAds.adViewUnified)
    }

    // picks the map token matching the shared counter, or a random one otherwise
    private fun getKey(): String {
        Log.d("MYTOKENNEW: ", " getKey " + LoadAdsLocator.current_counter)
        // Exact Double comparisons map a counter of 1.0 through 15.0 to the token with the same
        // index; for example, 7.0 yields the seventh token. Any other value, such as 0.0 before a
        // snapshot has set it, falls to a random pick. Random.nextInt throws if listOfKeys is
        // empty, so fillList must have run first.
        return when {
            LoadAdsLocator.current_counter == 1.0 -> "YOUR_MAPBOX_TOKEN_1"
            LoadAdsLocator.current_counter == 2.0 -> "YOUR_MAPBOX_TOKEN_2"
            LoadAdsLocator.current_counter == 3.0 -> "YOUR_MAPBOX_TOKEN_3"
            LoadAdsLocator.current_counter == 4.0 -> "YOUR_MAPBOX_TOKEN_4"
            LoadAdsLocator.current_counter == 5.0 -> "YOUR_MAPBOX_TOKEN_5"
            LoadAdsLocator.current_counter == 6.0 -> "YOUR_MAPBOX_TOKEN_6"
            LoadAdsLocator.current_counter == 7.0 -> "YOUR_MAPBOX_TOKEN_7"
            LoadAdsLocator.current_counter == 8.0 -> "YOUR_MAPBOX_TOKEN_8"
            LoadAdsLocator.current_counter == 9.0 -> "YOUR_MAPBOX_TOKEN_9"
            LoadAdsLocator.current_counter == 10.0 -> "YOUR_MAPBOX_TOKEN_10"
            LoadAdsLocator.current_counter == 11.0 -> "YOUR_MAPBOX_TOKEN_11"
            LoadAdsLocator.current_counter == 12.0 -> "YOUR_MAPBOX_TOKEN_12"
            LoadAdsLocator.current_counter == 13.0 -> "YOUR_MAPBOX_TOKEN_13"
            LoadAdsLocator.current_counter == 14.0 -> "YOUR_MAPBOX_TOKEN_14"
            LoadAdsLocator.current_counter == 15.0 -> "YOUR_MAPBOX_TOKEN_15"
            else -> listOfKeys[Random.nextInt(listOfKeys.size)]
        }

    }

    // adding project keys to a list to pick from at random
    private fun fillList() {
        listOfKeys.add("YOUR_MAPBOX_TOKEN_1")
        listOfKeys.add("YOUR_MAPBOX_TOKEN_2")
        listOfKeys.add("YOUR_MAPBOX_TOKEN_3")
        listOfKeys.add("YOUR_MAPBOX_TOKEN_4")
        listOfKeys.add("YOUR_MAPBOX_TOKEN_5")
        listOfKeys.add("YOUR_MAPBOX_TOKEN_6")
        listOfKeys.add("YOUR_MAPBOX_TOKEN_7")
        listOfKeys.add("YOUR_MAPBOX_TOKEN_8")
        listOfKeys.add("YOUR_MAPBOX_TOKEN_9")
        listOfKeys.add("YOUR_MAPBOX_TOKEN_10")
        listOfKeys.add("YOUR_MAPBOX_TOKEN_11")
        listOfKeys.add("YOUR_MAPBOX_TOKEN_12")
        listOfKeys.add("YOUR_MAPBOX_TOKEN_13")
        listOfKeys.add("YOUR_MAPBOX_TOKEN_14")
        listOfKeys.add("YOUR_MAPBOX_TOKEN_15")

    }

    /**
     * Advances the shared counter only when LoadAdsLocator.haveGotSnapshot is true. The value
     * wraps only at exactly 15.0, back to 1.0; otherwise it adds one, so 7.0 becomes 8.0.
     */
    fun updateCounter() {
        val locatorRef =
            FirebaseDatabase.getInstance().getReference("LocatorDatabase")
        if (LoadAdsLocator.haveGotSnapshot) {
            if (LoadAdsLocator.current_counter == 15.0) {
                LoadAdsLocator.current_counter = 1.0
            } else {
                LoadAdsLocator.current_counter += 1.0
            }
            Log.d("MYTOKENNEW: ", " Counter Updated " + LoadAdsLocator.current_counter)
            // Clearing the flag makes a second call before the next snapshot a no-op, so one
            // snapshot advances the counter at most once.
            LoadAdsLocator.haveGotSnapshot = false
            // Persists the new value under LocatorDatabase/ADS_IDS/current_counter so the counter
            // is shared beyond this device.
            locatorRef.child("ADS_IDS").child("current_counter")
                .setValue(LoadAdsLocator.current_counter)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIntroScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must run before the next button can reach the last page, since getKey's fallback draws
        // from this list.
        fillList()
        if (LocatorConstants.showIntro) {
            showNativeAd()
        } else {
            binding.nativeAds.root.visibility = View.GONE
        }
        val context = this@IntroScreenActivity
        ShowAdsNoLocator.logAnalyticsForClicks("IntroScreenActivity", context)
        // Preferences file named after the package; the click handler writes the intro flag and
        // chosen token here.
        val spfs = getSharedPreferences(packageName, MODE_PRIVATE)
        mViewPager = binding.introViewPager
        mViewPager.adapter = IntroScreenViewPagerAdapter(this, context)
        // Keeps one page on each side of the current page attached.
        mViewPager.offscreenPageLimit = 1
        val pageIndicator = binding.pageIndicator
        // The empty tab configuration leaves tabs unlabeled, so the TabLayout acts as a dot
        // indicator. attach needs the adapter already set on the pager, hence this ordering.
        TabLayoutMediator(pageIndicator, mViewPager) { _: TabLayout.Tab, _: Int -> }.attach()

        mViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

            override fun onPageScrollStateChanged(state: Int) {
            }

            // Every page reuses the same caption view and next button outside the pager, so each
            // case re-sets text, visibility and icon rather than relying on earlier state.
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        binding.slide1Text.visibility = View.VISIBLE
                        binding.btnSlide1next.visibility = View.VISIBLE
                        binding.btnSlide1next.setImageResource(R.drawable.slide_next_1_blue)
                        val text = resources.getString(R.string.slide_1_text)
                        val spannableString = SpannableString(text)
                        val keyWord = "Phone Number"
                        // The keyword must appear in the string resource. indexOf returns -1 when
                        // it is absent, which gives setSpan an invalid range. For a match at index
                        // 10, "Phone Number" (12 chars) is coloured over 10 to 22.
                        val start = text.indexOf(keyWord)
                        val end = start + keyWord.length
                        val colour = resources.getColor(R.color.blue_orchid)
                        spannableString.setSpan(
                            ForegroundColorSpan(colour),
                            start, end,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        binding.slide1Text.text = spannableString

                    }

                    1 -> {
                        binding.slide1Text.visibility = View.VISIBLE
                        binding.btnSlide1next.visibility = View.VISIBLE
                        binding.btnSlide1next.setImageResource(R.drawable.slide_next_1_blue)
                        val text = resources.getString(R.string.slide_2_text)
                        val spannableString = SpannableString(text)
                        val keyWord = "Just single Whistle"
                        // Same highlighting as page 0. "Just single Whistle" is 19 characters
                        // long, so end is start + 19.
                        val start = text.indexOf(keyWord)
                        val end = start + keyWord.length
                        val colour = resources.getColor(R.color.blue_orchid)
                        spannableString.setSpan(
                            ForegroundColorSpan(colour),
                            start, end,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        binding.slide1Text.text = spannableString

                    }

                    2 -> {
                        binding.slide1Text.visibility = View.VISIBLE
                        // The last page uses a different button image from the first two.
                        binding.btnSlide1next.setImageResource(R.drawable.slide_next_3_blue)
                        binding.btnSlide1next.visibility = View.VISIBLE
                        val text = resources.getString(R.string.slide_3_text)
                        val spannableString = SpannableString(text)
                        val keyWord = "Your Need is Here"
                        // "Your Need is Here" is 17 characters long, so a match at 0 colours 0 to
                        // 17.
                        val start = text.indexOf(keyWord)
                        val end = start + keyWord.length
                        val colour = resources.getColor(R.color.blue_orchid)
                        spannableString.setSpan(
                            ForegroundColorSpan(colour),
                            start, end,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        binding.slide1Text.text = spannableString

                    }
                }
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }
        })


        binding.btnSlide1next.setOnClickListener {
            // Index 2 is the last slide; any earlier page just advances instead.
            if (item == 2) {
                val edit = spfs.edit()
                edit.putBoolean("ShowIntro", true)
                // getKey reads the counter before updateCounter advances it. Swapping these calls
                // would save the token for the following counter value.
                edit.putString("MAPBOX_KEY_USING_NEW", getKey()).apply()
                updateCounter()
                edit.apply()
                ShowAdsNoLocator.logAnalyticsForClicks("ClickOnStartIntro", context)
                // With purchases enabled, AppPurchaseHelperLocator.shouldShowAds decides the
                // target. It sends the user to AppPurchaseActivity when true and to MainActivity
                // otherwise. With purchases disabled, the user always goes to MainActivity.
                if (LocatorConstants.inAppPurchase) {
                    if (AppPurchaseHelperLocator(context).shouldShowAds()) {
                        startActivity(Intent(context, AppPurchaseActivity::class.java))
                    } else {
                        startActivity(Intent(context, MainActivity::class.java))
                    }
                } else {
                    startActivity(Intent(context, MainActivity::class.java))
                }
            } else {
                // Smooth-scrolls one page forward; onPageSelected then updates the caption for the
                // new page.
                mViewPager.setCurrentItem(item + 1, true)

            }
        }
    }


}
