/*
 * Robolectric tests of the phone-info screens. The first fakes the host's build fields, active
 * network, camera features and two cameras. It then launches DeviceInfoActivity and checks that
 * both tab fragments show those values. The second clicks the PhoneInfoActivity cards and reads
 * back each started intent; data usage only toasts until some activity answers the data-usage
 * settings action. The third checks that SystemInfoActivity and DataUsageActivity hand on to
 * Settings while being set up, and toast when nothing can answer.
 */
package com.rentalin.phonelocator.locationfinder.phoneInfo

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build
import android.os.Looper
import android.provider.Settings
import android.util.Size
import com.rentalin.phonelocator.locationfinder.ads.LoadAdsLocator
import com.rentalin.phonelocator.locationfinder.phoneInfo.deviceInfo.HardwareInfoFragment
import com.rentalin.phonelocator.locationfinder.phoneInfo.deviceInfo.SoftwareInfoFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.StreamConfigurationMapBuilder
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class PhoneInfoTest {
    /**
     * Robolectric builds a fresh application for each test, so services and package entries faked
     * through it start clean every time.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // LoadAdsLocator is reached through its type, not an instance, so its ad and click counter
        // would otherwise carry over from an earlier test in the same JVM.
        LoadAdsLocator.admobInterstitialAd = null
        LoadAdsLocator.adClickCounter = 0
    }

    /**
     * Runs every task already posted to the main looper; Robolectric's paused looper holds posted
     * work until asked.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Builds a camera with one lens direction and one output size. The hardware tab is expected to
     * turn that size into megapixels: 4000 x 3000 = 12,000,000 pixels gives 12.00 MP, and 1920 x
     * 1080 = 2,073,600 gives 2.07 MP.
     */
    private fun camera(facing: Int, size: Size) = ShadowCameraCharacteristics.newCameraCharacteristics().also {
        shadowOf(it).set(CameraCharacteristics.LENS_FACING, facing)
        shadowOf(it).set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP,
            StreamConfigurationMapBuilder.newBuilder().addOutputSize(size).build())
    }

    /**
     * The qualifiers fix the screen: xhdpi is 320 dpi, a scale of 2, so 360 x 640 dp becomes the
     * 720 x 1280 pixels and the density of 320 asserted below.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun deviceInfoTabsShowHostValues() {
        // The software tab should show these build fields verbatim; the API level is not faked and
        // is compared with whatever SDK the runner uses.
        ShadowBuild.setDevice("husky")
        ShadowBuild.setModel("Pixel 8 Pro")
        ShadowBuild.setBrand("google")
        ShadowBuild.setVersionRelease("15")
        // Robolectric's NetworkInfo leaves the type name unset; the host's Wi-Fi names it.
        val wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0,
            true, NetworkInfo.State.CONNECTED).also { ReflectionHelpers.setField(it, "mTypeName", "WIFI") }
        // Makes the Wi-Fi info the active network; its type name is what the network row should
        // show.
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(wifi)
        // Both camera features are declared, so the device reports a back and a front camera as
        // well as their characteristics.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA, true)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_FRONT, true)
        val cameras = shadowOf(app.getSystemService(Context.CAMERA_SERVICE) as CameraManager)
        // Camera ids 0 and 1 carry the back and front sizes built by camera().
        cameras.addCamera("0", camera(CameraCharacteristics.LENS_FACING_BACK, Size(4000, 3000)))
        cameras.addCamera("1", camera(CameraCharacteristics.LENS_FACING_FRONT, Size(1920, 1080)))

        // setup() takes the activity through create, start and resume; idle then lets any work it
        // posted run before the tabs are read.
        val activity = Robolectric.buildActivity(DeviceInfoActivity::class.java,
            Intent(app, DeviceInfoActivity::class.java)).setup().get()
        idle()
        assertEquals("Software Info", activity.binding.tabLayout.getTabAt(0)!!.text)
        assertEquals("Hardware Info", activity.binding.tabLayout.getTabAt(1)!!.text)

        // single() fails if either fragment is missing or doubled, so both tabs must be attached
        // at once.
        val fragments = activity.supportFragmentManager.fragments
        val sw = fragments.filterIsInstance<SoftwareInfoFragment>().single().binding
        assertEquals("husky", sw.tvDeviceNameValue.text)
        assertEquals("Pixel 8 Pro", sw.tvModelNameValue.text)
        assertEquals("google", sw.tvBreandNameValue.text)
        assertEquals("15", sw.tvAndroidVerValue.text)
        assertEquals(Build.VERSION.SDK_INT.toString(), sw.tvApiLevelValue.text)
        assertEquals("WIFI", sw.tvNetworkTypeValue.text)

        val hw = fragments.filterIsInstance<HardwareInfoFragment>().single().binding
        // The expected core count comes from the JVM running the test.
        assertEquals(Runtime.getRuntime().availableProcessors().toString(), hw.tvCpuCoreValue.text)
        assertEquals("720 x 1280", hw.tvResolutionValue.text)
        assertEquals("320", hw.tvScreenDensityValue.text)
        assertEquals("12.00 MP", hw.tvtvBackCameraValue.text)
        assertEquals("2.07 MP", hw.tvFrontCameraValue.text)
    }

    @Test
    fun phoneInfoCardsOpenDeviceInfoSystemInfoAndDataUsage() {
        val activity = Robolectric.buildActivity(PhoneInfoActivity::class.java,
            Intent(app, PhoneInfoActivity::class.java)).setup().get()
        val b = activity.binding
        b.DeviceInfo.performClick()
        // nextStartedActivity removes the intent it returns, so each click is checked against its
        // own start.
        assertEquals(ComponentName(app, DeviceInfoActivity::class.java), shadowOf(activity).nextStartedActivity.component)
        b.systemInfo.performClick()
        assertEquals(ComponentName(app, SystemInfoActivity::class.java), shadowOf(activity).nextStartedActivity.component)

        // No settings screen answers data usage yet.
        b.DataUsage.performClick()
        // Nothing resolves the data-usage action yet, so the click is expected to start nothing
        // and toast instead.
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals("This Version Cannot Data Usage Setting", ShadowToast.getTextOfLatestToast())

        // Registers a settings activity for the action; the filter needs CATEGORY_DEFAULT because
        // an implicit startActivity intent resolves only to filters that carry it.
        val settings = ComponentName("com.android.settings", "com.android.settings.DataUsageSummary")
        shadowOf(app.packageManager).addActivityIfNotPresent(settings)
        shadowOf(app.packageManager).addIntentFilterForActivity(settings,
            IntentFilter(Settings.ACTION_DATA_USAGE_SETTINGS).apply { addCategory(Intent.CATEGORY_DEFAULT) })
        b.DataUsage.performClick()
        // Once resolvable, the same click starts the data-usage settings intent.
        assertEquals(Settings.ACTION_DATA_USAGE_SETTINGS, shadowOf(activity).nextStartedActivity.action)
    }

    @Test
    fun systemInfoAndDataUsageScreensHandOnToSettings() {
        // Each screen is expected to start its Settings intent while being set up; by default
        // Robolectric records the intent without needing an activity to answer it.
        val system = Robolectric.buildActivity(SystemInfoActivity::class.java).setup().get()
        assertEquals("System Info", system.binding.tbFakeCall.tvHeading.text)
        assertEquals(Settings.ACTION_DEVICE_INFO_SETTINGS, shadowOf(system).nextStartedActivity.action)

        val data = Robolectric.buildActivity(DataUsageActivity::class.java).setup().get()
        assertEquals("Data Usage", data.binding.tbFakeCall.tvHeading.text)
        assertEquals(Settings.ACTION_DATA_USAGE_SETTINGS, shadowOf(data).nextStartedActivity.action)

        // A device with no data usage screen gets a toast instead of a crash.
        shadowOf(app).checkActivities(true)
        // checkActivities makes an unresolvable start throw ActivityNotFoundException; the
        // activity is expected to catch it and show this toast. The filter registered in the other
        // test is gone, since each test has its own application.
        Robolectric.buildActivity(DataUsageActivity::class.java).setup()
        assertEquals("Error: Data Usage Settings not available on this device", ShadowToast.getTextOfLatestToast())
    }
}
