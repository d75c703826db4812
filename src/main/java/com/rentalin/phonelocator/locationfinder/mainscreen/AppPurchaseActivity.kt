/*
 * Shows the three Splash plans with their prices, each price picked out in bold and a larger size
 * by priceText. The prices are read from LocatorConstants once, in onCreate, so each label keeps
 * the value held at that moment, which is a dash if the store price has not been set yet. Tapping
 * a card logs its event and hands the purchase to the PurchaseHelperLocator built in onCreate. The
 * cross and Back both end in goToMain, which replaces this screen with MainActivity.
 */
package com.rentalin.phonelocator.locationfinder.mainscreen

import android.content.Intent
import android.graphics.Typeface.BOLD
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import androidx.appcompat.app.AppCompatActivity
import com.rentalin.phonelocator.locationfinder.MainActivity
import com.rentalin.phonelocator.locationfinder.ads.PurchaseHelperLocator
import com.rentalin.phonelocator.locationfinder.ads.ShowAdsNoLocator
import com.rentalin.phonelocator.locationfinder.databinding.ActivityAppPurchaseBinding
import com.rentalin.phonelocator.locationfinder.util.LocatorConstants

/**
 * The paywall shown after the intro: MapPremiumActivity's twin for the Splash products. Each plan
 * card logs a click event and starts its purchase; the cross and Back go on to MainActivity.
 */
class AppPurchaseActivity : AppCompatActivity() {
    lateinit var binding: ActivityAppPurchaseBinding
    lateinit var billingProcess: PurchaseHelperLocator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAppPurchaseBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Built before the card listeners are set, since each of them calls it.
        billingProcess = PurchaseHelperLocator(this)

        ShowAdsNoLocator.logAnalyticsForClicks("AppPurchaseActivityStart", this)

        val monthlyCharge = LocatorConstants.billingMonthlySplash
        binding.tvValueMonthSplash.text = priceText("Charge at $monthlyCharge /month", monthlyCharge)

        val oneTimeCharge = LocatorConstants.billingLifeSplash
        // The view named for a week shows the lifetime price.
        binding.tvValueWeakSplash.text = priceText("Pay Lifetime $oneTimeCharge", oneTimeCharge)

        val yearlyCharge = LocatorConstants.billingYearlySplash
        binding.tvTrySplash.text =
            priceText("$yearlyCharge /year after Free 3-day trial", yearlyCharge)

        binding.ivCrossSplash.setOnClickListener {
            goToMain()
        }

        binding.cVMonthlyMapSplash.setOnClickListener {
            ShowAdsNoLocator.logAnalyticsForClicks("MonthlyCardPurchaseSplash", this)
            billingProcess.purchaseNumberLocatorMonthlyPackageSplash()
        }

        binding.cVWeaklyMapSplash.setOnClickListener {
            ShowAdsNoLocator.logAnalyticsForClicks("OneTimeCardPurchaseSplash", this)
            billingProcess.purchaseNumberLocatorAdsPackageSplash()
        }

        // The card named one-time starts the yearly purchase; the lifetime purchase is on
        // cVWeaklyMapSplash above.
        binding.cVOneTimeSplash.setOnClickListener {
            ShowAdsNoLocator.logAnalyticsForClicks("YearlyCardPurchaseSplash", this)
            billingProcess.purchaseNumberLocatorYearlyPackageSplash()
        }
    }

    // Bold and 1.2x size on the price only; the price is always inside the tag it is put in.
    private fun priceText(priceTag: String, charge: String): SpannableString {
        val spannableText = SpannableString(priceTag)
        // Example: for the tag "Pay Lifetime —" and charge "—", startIndex is 13 and endIndex is
        // 14, so only the dash gets both spans.
        val startIndex = priceTag.indexOf(charge)
        val endIndex = startIndex + charge.length
        spannableText.setSpan(StyleSpan(BOLD), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableText.setSpan(RelativeSizeSpan(1.2f), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableText
    }

    private fun goToMain() {
        startActivity(Intent(this, MainActivity::class.java))
        // Finishing keeps the paywall out of the back stack, so Back on MainActivity does not
        // return here.
        finish()
    }

    /**
     * Back does the same as the cross.
     */
    override fun onBackPressed() {
        goToMain()
    }
}
