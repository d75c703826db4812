/*
 * Robolectric tests of the launch path: the consent screen opens PreSplashActivity, whose start
 * button shows the disclaimer on a first launch. That leads to IntroScreenActivity, the
 * AppPurchaseActivity paywall and then MainActivity. Other tests cover declined consent with a
 * throwing ad load, a paid user, and ad settings read from the database into LoadAdsLocator. The
 * last covers the app-open ad shown when the process returns to the foreground. Static ad state on
 * three holder types outlives a test, so it is reset before each; the helpers open a screen, drain
 * the looper, assert which screen it started and pass that intent on.
 */
package com.rentalin.phonelocator.locationfinder.splash

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.rentalin.phonelocator.locationfinder.MainActivity
import com.rentalin.phonelocator.locationfinder.R
import com.rentalin.phonelocator.locationfinder.ads.AppOpenAdManagerNoLocator
import com.rentalin.phonelocator.locationfinder.ads.AppOpenSplashHighAdManagerNoLocator
import com.rentalin.phonelocator.locationfinder.ads.LoadAdsLocator
import com.rentalin.phonelocator.locationfinder.ads.MyApplicationNoLocator
import com.rentalin.phonelocator.locationfinder.introScreen.IntroScreenActivity
import com.rentalin.phonelocator.locationfinder.mainscreen.AppPurchaseActivity
import com.rentalin.phonelocator.locationfinder.util.DisclaimerDialogBox
import com.rentalin.phonelocator.locationfinder.util.LocatorConstants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartFlowTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so the shadow of the main looper is looked up at each use.
     */
    private val looper get() = shadowOf(Looper.getMainLooper())

    @Before
    fun reset() {
        // No held splash ad, none showing, app-open ads allowed and the interstitial request count
        // back at zero, whatever an earlier test left.
        AppOpenSplashHighAdManagerNoLocator.startOpenAd = null
        AppOpenSplashHighAdManagerNoLocator.isDisplayingAd = false
        LoadAdsLocator.canShowAppOpen = true
        LocatorConstants.requestInterstitial = 0
    }

    /**
     * A null intent lets Robolectric build a plain one for the class; idle runs only tasks already
     * due, without moving the clock.
     */
    private fun <T : Activity> open(type: Class<T>, intent: Intent? = null): T {
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        looper.idle()
        return activity
    }

    /**
     * Pops the next started intent and checks its target; if nothing was started the intent is
     * null and the class-name check fails.
     */
    private fun started(from: Activity, screen: Class<*>): Intent {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(screen.name, intent?.component?.className)
        return intent
    }

    /**
     * For launches without a disclaimer, where the click alone moves on.
     */
    private fun tapStart(splash: PreSplashActivity) {
        splash.binding.tvLetsStart.performClick()
        looper.idle()
    }

    /**
     * One tap per intro slide; the first two only turn the page and the third leaves the intro.
     */
    private fun finishIntro(intro: IntroScreenActivity) = repeat(3) {
        intro.binding.btnSlide1next.performClick()
        looper.idle()
    }

    @Test
    fun firstLaunchRunsConsentSplashIntroAndPaywall_secondLaunchSkipsIntro() {
        // The package's launch intent is expected to open the consent screen, which starts the
        // splash and finishes.
        val consent = open(UserMessagingActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName))
        val toSplash = started(consent, PreSplashActivity::class.java)
        assertTrue(consent.isFinishing)

        val splash = open(PreSplashActivity::class.java, toSplash)
        assertEquals(View.VISIBLE, splash.binding.tvLetsStart.visibility)
        // An unpaid user's splash ad is expected to be loaded while the splash is set up.
        assertNotNull(AppOpenSplashHighAdManagerNoLocator.startOpenAd)
        splash.binding.tvLetsStart.performClick()
        val disclaimer = ShadowDialog.getLatestDialog() as DisclaimerDialogBox
        assertTrue(disclaimer.isShowing)
        // The open disclaimer holds canShowAppOpen off.
        assertFalse(LoadAdsLocator.canShowAppOpen)
        disclaimer.findViewById<View>(R.id.btnAccept).performClick()
        // The next screen waits for the splash ad to close.
        assertNull(shadowOf(splash).nextStartedActivity)
        // Only after idle is the held splash ad expected to be used up, canShowAppOpen restored
        // and the intro started.
        looper.idle()
        assertNull(AppOpenSplashHighAdManagerNoLocator.startOpenAd)
        assertTrue(LoadAdsLocator.canShowAppOpen)
        val intro = open(IntroScreenActivity::class.java, started(splash, IntroScreenActivity::class.java))
        assertTrue(splash.isFinishing)

        // Three slides, with the native ad visible for an unpaid user.
        assertEquals(3, intro.binding.introViewPager.adapter!!.itemCount)
        assertEquals(View.VISIBLE, intro.binding.nativeAds.adViewUnified.visibility)
        // Two taps reach index 2, the last slide, which shows the third slide's text.
        repeat(2) { intro.binding.btnSlide1next.performClick() }
        assertEquals(2, intro.binding.introViewPager.currentItem)
        assertEquals(app.getString(R.string.slide_3_text), intro.binding.slide1Text.text.toString())
        assertNull(shadowOf(intro).nextStartedActivity)
        intro.binding.btnSlide1next.performClick()
        val paywall = open(AppPurchaseActivity::class.java, started(intro, AppPurchaseActivity::class.java))
        // The flag stored after the intro is what lets the second launch skip it.
        assertTrue(app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE).getBoolean("ShowIntro", false))
        paywall.binding.ivCrossSplash.performClick()
        started(paywall, MainActivity::class.java)
        assertTrue(paywall.isFinishing)

        // Second launch: no disclaimer, no intro; the splash ad is shown again.
        val dialogs = ShadowDialog.getShownDialogs().size
        // No intent is passed, so this is a fresh splash.
        val splash2 = open(PreSplashActivity::class.java)
        assertNotNull(AppOpenSplashHighAdManagerNoLocator.startOpenAd)
        tapStart(splash2)
        // The shown-dialog count is unchanged, so no disclaimer appeared this time.
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size)
        assertNull(AppOpenSplashHighAdManagerNoLocator.startOpenAd)
        // With the intro done, the splash goes straight to the paywall.
        started(splash2, AppPurchaseActivity::class.java)
    }

    @Test
    @Config(
        shadows = [NoConsentNoAdShadows.DeclinedConsent::class, NoConsentNoAdShadows.FailingAppOpenLoad::class],
        instrumentedPackages = ["com.google.android.ump", "com.google.android.gms.ads.appopen"]
    )
    /**
     * canRequestAds gives false and AppOpenAd.load throws, yet the start button must still appear
     * and the path must reach the intro.
     */
    fun declinedConsentAndAFailingAdLoadStillReachTheIntro() {
        val consent = open(UserMessagingActivity::class.java)
        val splash = open(PreSplashActivity::class.java, started(consent, PreSplashActivity::class.java))
        assertEquals(View.VISIBLE, splash.binding.tvLetsStart.visibility)
        splash.binding.tvLetsStart.performClick()
        (ShadowDialog.getLatestDialog() as DisclaimerDialogBox).findViewById<View>(R.id.btnAccept).performClick()
        started(splash, IntroScreenActivity::class.java)
    }

    @Test
    fun paidUserGetsNoSplashAdNoIntroAdAndNoPaywall() {
        // commit writes at once, so the splash created next already sees the paid flag.
        app.getSharedPreferences("PurchasePrefs", Context.MODE_PRIVATE).edit().putBoolean("ads_purchase", true).commit()
        val splash = open(PreSplashActivity::class.java)
        assertEquals(View.VISIBLE, splash.binding.tvLetsStart.visibility)
        // No splash ad is loaded for a paid user.
        assertNull(AppOpenSplashHighAdManagerNoLocator.startOpenAd)
        splash.binding.tvLetsStart.performClick()
        (ShadowDialog.getLatestDialog() as DisclaimerDialogBox).findViewById<View>(R.id.btnAccept).performClick()
        val intro = open(IntroScreenActivity::class.java, started(splash, IntroScreenActivity::class.java))
        assertEquals(View.GONE, intro.binding.nativeAds.adViewUnified.visibility)
        finishIntro(intro)
        // After the intro, a paid user goes to MainActivity with no paywall.
        started(intro, MainActivity::class.java)

        val splash2 = open(PreSplashActivity::class.java)
        tapStart(splash2)
        started(splash2, MainActivity::class.java)
    }

    @Test
    fun adsIdsReachLoadAdsLocatorAndTheIntroWritesTheCounterBack() {
        // The stand-in's tree lives as long as the JVM: start from a known counter.
        val ids = FirebaseDatabase.getInstance().getReference("LocatorDatabase").child("ADS_IDS")
        // Sets the counter to 7 before the listener delivers.
        ids.child("current_counter").setValue(7)
        // Clears the fields so the asserts below prove the snapshot wrote them.
        LoadAdsLocator.interstitial_admob_inApp = ""
        LoadAdsLocator.app_open_splash_high_ad_id_admob = ""
        LoadAdsLocator.adShowAfter = 0
        LoadAdsLocator.should_show_app_open = false
        LoadAdsLocator.haveGotSnapshot = false
        // Delivers the database callbacks queued on the main looper.
        looper.idle()
        assertEquals("ca-app-pub-3940256099942544/1033173712", LoadAdsLocator.interstitial_admob_inApp)
        assertEquals("ca-app-pub-3940256099942544/6300978111", LoadAdsLocator.banner_admob_inApp)
        assertEquals("ca-app-pub-3940256099942544/2247696110", LoadAdsLocator.native_admob_inApp)
        assertEquals("ca-app-pub-3940256099942544/9257395921", LoadAdsLocator.app_open_ad_id_admob)
        assertEquals("ca-app-pub-3940256099942544/9257395921", LoadAdsLocator.app_open_splash_high_ad_id_admob)
        assertEquals(3, LoadAdsLocator.adShowAfter)
        assertEquals(3L, LoadAdsLocator.next_ads_time)
        assertTrue(LoadAdsLocator.should_show_app_open)
        // The 7 written above comes back as a Double.
        assertEquals(7.0, LoadAdsLocator.current_counter, 0.0)
        assertTrue(LoadAdsLocator.haveGotSnapshot)

        val intro = open(IntroScreenActivity::class.java)
        finishIntro(intro)
        val prefs = app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE)
        // The stored key carries the counter value 7 read from the database.
        assertEquals("YOUR_MAPBOX_TOKEN_7", prefs.getString("MAPBOX_KEY_USING_NEW", null))
        var stored: Double? = null
        // Keeps listening, so later writes to the counter also update stored.
        ids.child("current_counter").addValueEventListener(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                stored = snapshot.getValue(Double::class.java)
            }

            override fun onCancelled(error: DatabaseError) {}
        })
        looper.idle()
        // Finishing the intro advanced the counter from 7 to 8.
        assertEquals(8.0, stored!!, 0.0)

        // 15 wraps to 1, and one snapshot allows one advance only.
        LoadAdsLocator.current_counter = 15.0
        assertTrue(LoadAdsLocator.haveGotSnapshot)
        // Two calls after one snapshot: 15 wraps to 1 on the first, and the second must not
        // advance it to 2.
        intro.updateCounter()
        intro.updateCounter()
        looper.idle()
        assertEquals(1.0, stored!!, 0.0)
    }

    /**
     * Loads an app-open ad, backgrounds and returns the app, and checks when the held ad is shown.
     */
    @Test
    fun appOpenAdShowsWhenTheAppReturnsToTheForeground() {
        // A phone creates the manifest's ProcessLifecycleOwnerInitializer at start-up; Robolectric
        // creates a manifest provider only once its authority is used, so without this no process
        // ON_START/ON_STOP ever arrives.
        app.contentResolver.acquireContentProviderClient("${app.packageName}.lifecycle-process")!!.close()
        looper.idle()
        // MainActivity's start moves the process lifecycle to STARTED.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        looper.idle()
        // appOpenAd is private on the manager held by MyApplicationNoLocator, so reflection reads
        // it.
        val field = AppOpenAdManagerNoLocator::class.java.getDeclaredField("appOpenAd").apply { isAccessible = true }
        // The cast to a non-null AppOpenAd fails if no ad is held.
        val held = { field.get(MyApplicationNoLocator.appOpenAdManagerLocator) as AppOpenAd }
        // The test treats a set fullScreenContentCallback as the sign that the ad was shown.
        val shown = { ad: AppOpenAd -> ad.fullScreenContentCallback != null }
        // ProcessLifecycleOwner sends its stop only after a short delay (700 ms), so the clock is
        // moved one second before the process is expected back at CREATED.
        val leave = { screen: ActivityController<*> ->
            screen.pause().stop()
            looper.idleFor(Duration.ofSeconds(1))
            assertEquals(Lifecycle.State.CREATED, ProcessLifecycleOwner.get().lifecycle.currentState)
        }
        // Backgrounds the process, then restarts MainActivity so a new process ON_START arrives.
        val returnToMain = {
            leave(main)
            main.restart().resume()
            looper.idle()
        }
        try {
            // Loaded on the first start, shown on the return, then the next one loaded.
            val first = held()
            returnToMain()
            assertTrue(shown(first))
            val second = held()
            // Showing an ad leads to a different instance being loaded and held.
            assertNotSame(first, second)

            // Not while an interstitial or a dialog holds canShowAppOpen, nor over the splash screen.
            LoadAdsLocator.canShowAppOpen = false
            returnToMain()
            // With canShowAppOpen off, the return leaves the second ad unshown.
            assertFalse(shown(second))
            LoadAdsLocator.canShowAppOpen = true
            leave(main)
            val splash = Robolectric.buildActivity(PreSplashActivity::class.java).setup()
            looper.idle()
            // Coming back on the splash screen does not show it either.
            assertFalse(shown(second))
            leave(splash)
            main.restart().resume()
            looper.idle()
            // The same ad is shown on the next return to MainActivity.
            assertTrue(shown(second))

            // Nor for a paid user.
            app.getSharedPreferences("PurchasePrefs", Context.MODE_PRIVATE).edit().putBoolean("ads_purchase", true).commit()
            val third = held()
            returnToMain()
            // The paid flag blocks the show on return.
            assertFalse(shown(third))
        } finally {
            // ProcessLifecycleOwner is a JVM-wide singleton: leave it stopped for later tests.
            leave(main)
        }
    }
}
