/*
 * Shows the consent step at startup and then hands off to PreSplashActivity. onCreate inflates the
 * splash layout and asks the user messaging platform to refresh consent information. On success it
 * loads and shows the consent form if one is required. Both the form callback and the failure
 * listener end in moveToSplash, so the app leaves this screen whatever the outcome.
 */
package com.rentalin.phonelocator.locationfinder.splash

import android.content.Intent
import android.os.Bundle
import android.util.Log

import androidx.appcompat.app.AppCompatActivity

import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.rentalin.phonelocator.locationfinder.databinding.ActivitySplashBinding

class UserMessagingActivity : AppCompatActivity() {
    lateinit var binding: ActivitySplashBinding
    lateinit var consentInformation: ConsentInformation
    val TAG = "SplashActivity"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        consentInformation = UserMessagingPlatform.getConsentInformation(this)
        // Requests are marked as not aimed at users under the age of consent.
        val params = ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).build()
        consentInformation.requestConsentInfoUpdate(
            this,
            params,
            ConsentInformation.OnConsentInfoUpdateSuccessListener {
                // Runs only after the update succeeds, and its callback fires once the form is
                // dismissed, or at once if no form is needed.
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(this) { loadAndShowError ->
                    if (loadAndShowError != null) {
                        Log.d("UMP_TAG", "loadAndShowError: " + loadAndShowError.message)
                    }
                    // The app goes on whether or not ads may be requested, as after a failed
                    // update below.
                    if (consentInformation.canRequestAds()) {
                        Log.d("UMP_TAG", "canRequestAds: " + consentInformation.canRequestAds())
                    }
                    moveToSplash()
                }
            },
            ConsentInformation.OnConsentInfoUpdateFailureListener { requestConsentError ->
                Log.d("UMP_TAG", "failure: " + requestConsentError.message)
                moveToSplash()
            })
    }

    /**
     * Finishing removes this screen from the back stack, so Back from the next screen does not
     * return here.
     */
    private fun moveToSplash() {
        startActivity(Intent(this, PreSplashActivity::class.java))
        finish()
    }
}
