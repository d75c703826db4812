/*
 * Exercises MainActivity's tile grid and drawer, the exit screen and the purchase screens under
 * Robolectric. Most checks look at the intents each screen starts, popped one at a time by next,
 * and at dialogs recorded by ShadowDialog. Interstitial behaviour is steered through
 * LoadAdsLocator's static fields, which reset puts back before every test together with the
 * pending interstitial request count. tapTile lays the grid out at a fixed size so view holders
 * exist, then clicks a tile by its id. After taps the looper is advanced 1000 ms to cover the ad
 * notice, the ad callbacks and the tile lock.
 */
package com.rentalin.phonelocator.locationfinder.mainscreen

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.View.MeasureSpec
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.rentalin.phonelocator.locationfinder.BuildConfig
import com.rentalin.phonelocator.locationfinder.DisclaimerActivity
import com.rentalin.phonelocator.locationfinder.MainActivity
import com.rentalin.phonelocator.locationfinder.R
import com.rentalin.phonelocator.locationfinder.ads.ADsLoadingDialog
import com.rentalin.phonelocator.locationfinder.ads.AppPurchaseHelperLocator
import com.rentalin.phonelocator.locationfinder.ads.LoadAdsLocator
import com.rentalin.phonelocator.locationfinder.ads.ShowAdsNoLocator
import com.rentalin.phonelocator.locationfinder.clapToFindPhone.WhistleToFindPhoneActivity
import com.rentalin.phonelocator.locationfinder.contacts.ContactsActivity
import com.rentalin.phonelocator.locationfinder.countrycode.CountryCodeActivity
import com.rentalin.phonelocator.locationfinder.gpsCamera.GpsCameraActivity
import com.rentalin.phonelocator.locationfinder.gpsTracker.GpsTrackerActivity
import com.rentalin.phonelocator.locationfinder.internetSpeed.InternetSpeedTestActivity
import com.rentalin.phonelocator.locationfinder.mainscreen.dialog.ExistDialogBox
import com.rentalin.phonelocator.locationfinder.numberlocator.NumberLocatorActivity
import com.rentalin.phonelocator.locationfinder.phoneInfo.PhoneInfoActivity
import com.rentalin.phonelocator.locationfinder.util.LocatorConstants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** An interstitial that has expired, so showing it fails. */
private class UnshowableInterstitial : InterstitialAd() {
    /**
     * Rather than showing anything, it posts the failure callback through main, so the failure
     * reaches the ad code only when that queue runs, not inside show(). The !! fails if no
     * fullScreenContentCallback was set before show().
     */
    override fun show(activity: Activity) {
        main.post { fullScreenContentCallback!!.onAdFailedToShowFullScreenContent(AdError(0, "expired")) }
    }
}

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each use takes the shadow of the current main looper.
     */
    private val looper get() = shadowOf(Looper.getMainLooper())
    /**
     * Store link expected from Rate Us, More Apps and the tenth tile.
     */
    private val storePage = "market://details?id=" + BuildConfig.APPLICATION_ID

    @Before
    fun reset() {
        // Otherwise MainActivity's notification permission request is the first Intent it starts.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        looper.idle()
        // With adShowAfter 3 and the counter at 0, the first tap is due an ad; no interstitial is
        // held, app-open is allowed and no interstitial request is counted yet.
        LoadAdsLocator.adShowAfter = 3
        LoadAdsLocator.adClickCounter = 0
        LoadAdsLocator.admobInterstitialAd = null
        LoadAdsLocator.canShowAppOpen = true
        LocatorConstants.requestInterstitial = 0
    }

    /**
     * Writes the purchase flag with commit(), so it is stored before the next screen is opened.
     */
    private fun paid() =
        app.getSharedPreferences("PurchasePrefs", Context.MODE_PRIVATE).edit().putBoolean("ads_purchase", true).commit()

    private fun <T : Activity> open(type: Class<T>, intent: Intent? = null): T {
        // setup() runs create through visible; the idle then runs what those steps posted, such as
        // the interstitial load the first test asserts.
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        looper.idle()
        return activity
    }

    /**
     * Pops the next intent the activity started, or null if none is left; each call consumes one.
     */
    private fun next(from: Activity) = shadowOf(from).nextStartedActivity

    /**
     * Compares class names, so a null intent fails with the expected screen name shown in the
     * message.
     */
    private fun assertOpens(screen: Class<*>, intent: Intent?) = assertEquals(screen.name, intent?.component?.className)

    private fun tapTile(main: MainActivity, id: Int) {
        val grid = main.binding.rvNumberLocator
        // Without measure and layout the RecyclerView has no view holders; tapping tiles down to
        // id 10 relies on the 4000 px height.
        grid.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(4000, MeasureSpec.EXACTLY))
        grid.layout(0, 0, 1080, 4000)
        // Tiles are found by their position field, which is the tile id, not by adapter index; an
        // unknown id gives -1, no holder, and a failing cast.
        val index = main.mList.indexOfFirst { it.position == id }
        (grid.findViewHolderForAdapterPosition(index) as MainActivityDesignAdapter.ViewHolder).binding.cvMain.performClick()
    }

    /**
     * Taps the camera tile seven times. An ad notice with no screen opened yet appears on taps 1
     * and 4, and the screen opens after the ad. Every other tap opens the screen at once. Tap 7 is
     * due an ad but none is held.
     */
    @Test
    fun tileTapsShowAnInterstitialOnTheFirstTapThenEveryAdShowAfterTaps() {
        val main = open(MainActivity::class.java)
        assertNotNull(LoadAdsLocator.admobInterstitialAd)
        // Records per tap whether the ad path ran. With adShowAfter 3 the ads fall on taps 1 and
        // 4, and tap 7 would be the next.
        val taps = (1..7).map { tap ->
            // The 7th tap is due an ad but none is held: it goes on at once and asks for one.
            if (tap == 7) LoadAdsLocator.admobInterstitialAd = null
            val dialogs = ShadowDialog.getShownDialogs().size
            tapTile(main, 3)
            val atOnce = next(main)
            // A newly shown dialog marks the ad path; without one the screen must already have
            // been started.
            val adNotice = ShadowDialog.getShownDialogs().size > dialogs
            if (adNotice) {
                assertTrue(ShadowDialog.getLatestDialog() is ADsLoadingDialog)
                assertNull(atOnce) // the screen opens once the ad has closed
            }
            // The notice's 1000 ms, the ad's showed/dismissed, and the tile lock's release.
            looper.idleFor(Duration.ofMillis(1000))
            val afterAd = next(main)
            // The camera screen opens exactly once per tap, either at once or after the ad; the
            // null check below rules out a second start.
            assertOpens(GpsCameraActivity::class.java, atOnce ?: afterAd)
            assertNull(next(main))
            if (adNotice) "ad" else "open"
        }
        assertEquals(listOf("ad", "open", "open", "ad", "open", "open", "open"), taps)
        // App-open is allowed again after the ads, and tap 7's request has left a new interstitial
        // held.
        assertTrue(LoadAdsLocator.canShowAppOpen)
        assertNotNull(LoadAdsLocator.admobInterstitialAd)
    }

    @Test
    fun clicksDueAnAdThatFailsToShowOrIsNotLoadedStillGoOn() {
        val main = open(MainActivity::class.java)
        // Zeroes the counter so the action is due an ad, runs it, advances 1000 ms, then returns
        // the intent the screen started.
        val goOn = { screen: Activity, click: () -> Unit ->
            LoadAdsLocator.adClickCounter = 0
            click()
            looper.idleFor(Duration.ofMillis(1000))
            next(screen)
        }
        // An ad that fails to show: the tile still opens its screen once the failure callback has
        // run.
        LoadAdsLocator.admobInterstitialAd = UnshowableInterstitial()
        assertOpens(GpsCameraActivity::class.java, goOn(main) { tapTile(main, 3) })
        assertOpens(ContactsActivity::class.java, goOn(main) {
            ShowAdsNoLocator.simpleAdsNoLocatorAdmobMaxActivityWithInApp(main, UnshowableInterstitial(), Intent(app, ContactsActivity::class.java))
        })
        val info = open(PhoneInfoActivity::class.java)
        LoadAdsLocator.admobInterstitialAd = UnshowableInterstitial()
        // A back press due an ad still finishes the screen after the ad fails.
        goOn(info) { info.onBackPressed() }
        assertTrue(info.isFinishing)
        val info2 = open(PhoneInfoActivity::class.java)
        goOn(info2) { ShowAdsNoLocator.simpleAdsBackPressNoLocatorActivityWithInApp(info2, UnshowableInterstitial()) }
        assertTrue(info2.isFinishing)

        // A rewarded click with no rewarded ad loaded.
        LoadAdsLocator.rewardedAd = null
        val info3 = open(PhoneInfoActivity::class.java)
        ShowAdsNoLocator.rewardedAdShow(info3, Intent(app, MainActivity::class.java))
        assertOpens(MainActivity::class.java, next(info3))
        assertTrue(info3.isFinishing)
    }

    @Test
    fun everyTileOpensItsScreenAndTheTenthTheStorePage() {
        val main = open(MainActivity::class.java)
        val grid = main.binding.rvNumberLocator
        // Ten tiles: ids 1 to 9 open screens and id 10 opens the store page.
        assertEquals(10, grid.adapter!!.itemCount)
        val screens = mapOf(
            1 to NumberLocatorActivity::class.java, 2 to ContactsActivity::class.java, 3 to GpsCameraActivity::class.java,
            4 to CountryCodeActivity::class.java, 5 to InternetSpeedTestActivity::class.java, 6 to CountryCodeActivity::class.java,
            7 to WhistleToFindPhoneActivity::class.java, 8 to PhoneInfoActivity::class.java, 9 to GpsTrackerActivity::class.java
        )
        for ((id, screen) in screens) {
            LoadAdsLocator.admobInterstitialAd = null // no ad held: each tap opens its screen at once
            tapTile(main, id)
            val intent = next(main)
            assertOpens(screen, intent)
            // Tiles 4 and 6 open the same screen and differ only in this extra.
            if (id == 4) assertEquals("OldData", intent.getStringExtra("IntentCountryCodeActivity"))
            if (id == 6) assertEquals("Data", intent.getStringExtra("IntentCountryCodeActivity"))
            // A second tap within the tile lock's second is dropped.
            tapTile(main, 2)
            // Tile 2 is tapped inside the lock's second, and a null intent shows that tap was
            // dropped. The 1000 ms advance below releases the lock before the next tile.
            assertNull(next(main))
            looper.idleFor(Duration.ofMillis(1000))
        }
        tapTile(main, 10)
        assertEquals(storePage, next(main).dataString)
        // Index 0 is bound by the last tapTile layout; its label is the mobile_number string.
        val first = grid.findViewHolderForAdapterPosition(0) as MainActivityDesignAdapter.ViewHolder
        assertEquals(app.getString(R.string.mobile_number), first.binding.tvCountryCode.text.toString())
    }

    @Test
    fun drawerRowsDoTheirActions() {
        val main = open(MainActivity::class.java)
        val drawer = main.binding.drawer
        // Clicks a drawer row, runs the looper and returns the intent that row started.
        fun tap(row: View): Intent {
            row.performClick()
            looper.idle()
            return next(main)
        }
        val share = tap(drawer.clShare)
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        val text = share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text.contains("play.google.com/store/apps/details?id=" + BuildConfig.APPLICATION_ID))
        assertEquals(app.getString(R.string.privacyLink), tap(drawer.clPrivacyPolicy).dataString)
        assertEquals(storePage, tap(drawer.clMoreApps).dataString)
        val feedback = tap(drawer.clFeedBack)
        assertEquals(Intent.ACTION_SENDTO, feedback.action)
        assertEquals("mailto", feedback.data!!.scheme)
        assertEquals(storePage, tap(drawer.clRateUs).dataString)
        assertOpens(MapPremiumActivity::class.java, tap(drawer.clRemoveAds))
        assertEquals(View.GONE, drawer.clConsentAd.visibility)
        // The disclaimer is opened with exactly the intent the drawer started, once its target has
        // been checked.
        val disclaimer = open(DisclaimerActivity::class.java, tap(drawer.clDisclaimer).also { assertOpens(DisclaimerActivity::class.java, it) })
        disclaimer.binding.btnAccept.performClick()
        assertTrue(disclaimer.isFinishing)

        // Without a store app the web page opens; without any app for a link, a toast says so.
        shadowOf(app).checkActivities(true)
        val web = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + BuildConfig.APPLICATION_ID))
        shadowOf(app.packageManager).addResolveInfoForIntent(web, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" }
        })
        // Rate Us falls back from the market link to the https store page.
        assertEquals(web.dataString, tap(drawer.clRateUs).dataString)
        drawer.clPrivacyPolicy.performClick()
        // The privacy link starts nothing; the toast below reports that no app was found.
        assertNull(next(main))
        assertEquals(app.getString(R.string.drawer_no_app_found), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun cornerBadgeAndRemoveAdsShowForUnpaidUserOnly() {
        val main = open(MainActivity::class.java)
        assertEquals(View.VISIBLE, main.binding.ivCorner.visibility)
        assertEquals(View.VISIBLE, main.binding.drawer.clRemoveAds.visibility)
        main.binding.ivCorner.performClick()
        assertOpens(MapPremiumActivity::class.java, next(main))

        // A paid user: no badge, no interstitial asked for or shown, no banner.
        paid()
        LoadAdsLocator.admobInterstitialAd = null
        // Both cleared, so the null checks below show that the paid MainActivity requested and
        // loaded no interstitial itself.
        LocatorConstants.requestInterstitial = 0
        val paidMain = open(MainActivity::class.java)
        assertEquals(View.INVISIBLE, paidMain.binding.ivCorner.visibility)
        assertEquals(View.INVISIBLE, paidMain.binding.drawer.clRemoveAds.visibility)
        assertNull(LoadAdsLocator.admobInterstitialAd)
        tapTile(paidMain, 1)
        assertOpens(NumberLocatorActivity::class.java, next(paidMain))
        // Idled after the tap, so any interstitial work the tap posted has run before the check.
        looper.idle()
        assertNull(LoadAdsLocator.admobInterstitialAd)
        // The exit screen's banner container is gone for a paid user.
        assertEquals(View.GONE, open(ExitAppActivity::class.java).binding.layoutBanner.root.visibility)
    }

    @Test
    fun backOpensTheExitScreenWhichAsksForARatingUntilTheUserRated() {
        val main = open(MainActivity::class.java)
        main.onBackPressed()
        val toExit = next(main)
        assertOpens(ExitAppActivity::class.java, toExit)
        // Back starts the exit screen instead of finishing MainActivity.
        assertFalse(main.isFinishing)

        val exit = open(ExitAppActivity::class.java, toExit)
        // One child in the banner container: the banner view is added for an unpaid user.
        assertEquals(1, exit.binding.layoutBanner.adBanner.childCount)
        val ask = ShadowDialog.getLatestDialog() as ExistDialogBox
        assertTrue(ask.isShowing)
        // App-open ads are blocked while the rating dialog shows and allowed again once No
        // dismisses it.
        assertFalse(LoadAdsLocator.canShowAppOpen)
        ask.findViewById<View>(R.id.btnNo).performClick()
        assertFalse(ask.isShowing)
        assertTrue(LoadAdsLocator.canShowAppOpen)
        // No closes the dialog without starting any screen.
        assertNull(next(exit))
        exit.binding.cVLocator.performClick()
        assertTrue(exit.isFinishing)

        // A new exit screen asks again, because No did not mark the user as rated.
        val again = open(ExitAppActivity::class.java)
        (ShadowDialog.getLatestDialog() as ExistDialogBox).findViewById<View>(R.id.btnYes).performClick()
        assertEquals(storePage, next(again).dataString)
        assertTrue(LoadAdsLocator.canShowAppOpen)
        again.binding.ivBackArrow.performClick()
        assertTrue(again.isFinishing)

        // Counted before opening: after Yes the user counts as rated, so the next exit screen
        // shows no dialog.
        val dialogs = ShadowDialog.getShownDialogs().size
        val rated = open(ExitAppActivity::class.java)
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size)
        rated.binding.CvExit.performClick()
        assertTrue(rated.isFinishing)
    }

    /**
     * Each plan card is tapped on both paywalls. Neither screen finishes, the monthly price keeps
     * its placeholder, and the helper still reports that ads should show. Only the cross closes
     * the premium screen.
     */
    @Test
    fun purchaseCardsFindTheStoreUnavailableAndTheUserStaysUnpaid() {
        val paywall = open(AppPurchaseActivity::class.java)
        listOf(paywall.binding.cVMonthlyMapSplash, paywall.binding.cVWeaklyMapSplash, paywall.binding.cVOneTimeSplash)
            .forEach { it.performClick(); looper.idle() }
        assertFalse(paywall.isFinishing)
        assertEquals("Charge at — /month", paywall.binding.tvValueMonthSplash.text.toString())

        val premium = open(MapPremiumActivity::class.java)
        listOf(premium.binding.cVMonthlyMap, premium.binding.cVWeaklyMap, premium.binding.cVOneTime)
            .forEach { it.performClick(); looper.idle() }
        assertFalse(premium.isFinishing)
        assertTrue(AppPurchaseHelperLocator(app).shouldShowAds())
        premium.binding.ivCross.performClick()
        assertTrue(premium.isFinishing)
    }
}
