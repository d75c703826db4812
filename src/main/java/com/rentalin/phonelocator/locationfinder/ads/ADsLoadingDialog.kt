package com.rentalin.phonelocator.locationfinder.ads

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Window

import com.rentalin.phonelocator.locationfinder.R

/**
 * The short "loading ad" notice that ShowAdsNoLocator shows for adDialogTime before an
 * interstitial.
 */
class ADsLoadingDialog(activity: Activity) : Dialog(activity) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(false)
        window!!.requestFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_ads_loading)
    }
}
