package com.rentalin.phonelocator.locationfinder

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The start: runs the app with Robolectric as its host, the way a phone would, from the launcher
 * activity through the app's own navigation to the main screen, tapping what a first-time user taps
 * (the start button, the disclaimer's accept, the intro's next, the paywall's cross). Each screen
 * reached is saved as target/screens/NN-Name.png. Not part of the test run: start it with
 * `mvn -q test -Dtest=AppStart`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w393dp-h851dp-mdpi")
class AppStart {
    private val app = RuntimeEnvironment.getApplication()
    private var shot = 0

    @Test
    fun start() {
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        while (true) {
            val activity = launch(intent)
            save(activity.window.decorView, activity.javaClass.simpleName)
            if (activity is MainActivity) return
            act(activity)
            intent = shadowOf(app).nextStartedActivity
                ?: throw AssertionError("${activity.javaClass.simpleName} opened no next screen")
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun launch(intent: Intent): Activity {
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        idle()
        return activity
    }

    /** What a user taps on each screen before the next one opens. */
    private fun act(activity: Activity) {
        when (activity.javaClass.simpleName) {
            "PreSplashActivity" -> {
                click(activity.findViewById(R.id.tvLetsStart))
                val disclaimer = ShadowDialog.getLatestDialog() as Dialog?
                if (disclaimer != null && disclaimer.isShowing) {
                    save(disclaimer.window!!.decorView, "DisclaimerDialogBox")
                    click(disclaimer.findViewById(R.id.btnAccept))
                }
            }
            "IntroScreenActivity" -> repeat(3) { page ->
                if (page > 0) save(activity.window.decorView, "IntroScreenActivity")
                click(activity.findViewById(R.id.btnSlide1next))
            }
            "AppPurchaseActivity" -> click(activity.findViewById(R.id.ivCrossSplash))
        }
    }

    private fun click(view: View) {
        view.performClick()
        idle()
    }

    /** Runs what the app posted, ads' answers and their delays included. */
    private fun idle() = repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2)) }

    private fun save(view: View, name: String) {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File("target/screens/%02d-%s.png".format(++shot, name))
        file.parentFile!!.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen: $file")
    }
}
