/*
 * Builds the premium purchase screen. It formats three price lines from LocatorConstants, with
 * each amount bold and enlarged, and sets three cards so that each click logs an analytics event
 * and then starts one purchase through PurchaseHelperLocator. The helper is created in onCreate
 * before any listener is set, so every click finds it initialised. The close icon and the back
 * button both just finish the activity.
 */
package com.rentalin.phonelocator.locationfinder.mainscreen

import android.graphics.Typeface.BOLD
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import androidx.appcompat.app.AppCompatActivity
import com.rentalin.phonelocator.locationfinder.ads.PurchaseHelperLocator
import com.rentalin.phonelocator.locationfinder.ads.ShowAdsNoLocator
import com.rentalin.phonelocator.locationfinder.databinding.ActivityMapPremiumBinding
import com.rentalin.phonelocator.locationfinder.mainscreen.mapPremium.model.MapPremiumModel
import com.rentalin.phonelocator.locationfinder.util.LocatorConstants

class MapPremiumActivity : AppCompatActivity() {
    private var sampleList: List<MapPremiumModel> = arrayListOf()
    lateinit var binding: ActivityMapPremiumBinding
    lateinit var billingProcess: PurchaseHelperLocator
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMapPremiumBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Created before the click listeners below, which call it.
        billingProcess = PurchaseHelperLocator(this)

        ShowAdsNoLocator.logAnalyticsForClicks("MainPremiumActivityStart", this)

        val monthlyCharge = LocatorConstants.billingMonthly
        val priceTag = "Charge at $monthlyCharge /month"

        val spannableText = SpannableString(priceTag)

        // The span covers only the amount. For a monthly charge of "4.99" the text is "Charge at
        // 4.99 /month", so the range runs from 10 to 14.
        val monthlyStartIndex = priceTag.indexOf(monthlyCharge)
        val monthlyEndIndex = monthlyStartIndex + monthlyCharge.length

        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the range from taking on the
        // bold style.
        spannableText.setSpan(
            StyleSpan(BOLD),
            monthlyStartIndex,
            monthlyEndIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // A second span on the same range draws the amount at 1.2 times the size of the text
        // around it.
        spannableText.setSpan(
            RelativeSizeSpan(1.2f),
            monthlyStartIndex,
            monthlyEndIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.tvValueMonth.text = spannableText

        val oneTimeCharge = LocatorConstants.billingLife

        val oneTimePriceTag = "Pay Lifetime $oneTimeCharge"

        val spannableTextOneTime = SpannableString(oneTimePriceTag)

        val oneTimeStartIndex = oneTimePriceTag.indexOf(oneTimeCharge)
        val oneTimeEndIndex = oneTimeStartIndex + oneTimeCharge.length

        spannableTextOneTime.setSpan(
            StyleSpan(BOLD),
            oneTimeStartIndex,
            oneTimeEndIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannableTextOneTime.setSpan(
            RelativeSizeSpan(1.2f),
            oneTimeStartIndex,
            oneTimeEndIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.tvValueWeak.text = spannableTextOneTime

        val yearlyCharge = LocatorConstants.billingYearly

        val yearlyPriceTag = "$yearlyCharge /year after Free 3-day trial"

        val spannableTextYear = SpannableString(yearlyPriceTag)

        // Here the amount leads the text, so indexOf gives 0 and the styled range runs from 0 to
        // the amount's length.
        val yearlyStartIndex = yearlyPriceTag.indexOf(yearlyCharge)
        val yearlyEndIndex = yearlyStartIndex + yearlyCharge.length

        spannableTextYear.setSpan(
            StyleSpan(BOLD),
            yearlyStartIndex,
            yearlyEndIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannableTextYear.setSpan(
            RelativeSizeSpan(1.2f),
            yearlyStartIndex,
            yearlyEndIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.tvTry.text = spannableTextYear

        binding.ivCross.setOnClickListener {
            finish()
        }


        // Each card logs its event before the purchase call, so the click is recorded before the
        // billing flow is requested.
        binding.cVMonthlyMap.setOnClickListener {
            ShowAdsNoLocator.logAnalyticsForClicks("MonthlyCardPurchase", this)
            billingProcess.purchaseNumberLocatorMonthlyPackage()
        }

        // This card shows the lifetime price set in tvValueWeak and calls
        // purchaseNumberLocatorAdsPackage.
        binding.cVWeaklyMap.setOnClickListener {
            ShowAdsNoLocator.logAnalyticsForClicks("OneTimeCardPurchase", this)
            billingProcess.purchaseNumberLocatorAdsPackage()
        }

        // This card calls the yearly purchase and logs it under "YearlyCardPurchase".
        binding.cVOneTime.setOnClickListener {
            ShowAdsNoLocator.logAnalyticsForClicks("YearlyCardPurchase", this)
            billingProcess.purchaseNumberLocatorYearlyPackage()
        }

    }

    /**
     * Closes the screen with finish() and skips the default back handling.
     */
    override fun onBackPressed() {
        finish()
    }
}
