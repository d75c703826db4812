/*
 * Shows a disclaimer that can be closed only through its accept button, which invokes call with 0
 * and dismisses the dialog. It sets the app-open flag in LoadAdsLocator to false when created and
 * does not set it back itself.
 */
package com.rentalin.phonelocator.locationfinder.util

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window

import com.rentalin.phonelocator.locationfinder.ads.LoadAdsLocator
import com.rentalin.phonelocator.locationfinder.databinding.DialogDisclaimerBinding

class DisclaimerDialogBox(val mContext: Context, val call: (Int) -> Unit) :
    Dialog(mContext) {
    private lateinit var binding: DialogDisclaimerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(false)
        window!!.requestFeature(Window.FEATURE_NO_TITLE)
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = DialogDisclaimerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        LoadAdsLocator.canShowAppOpen = false
        binding.btnAccept.setOnClickListener {
            call.invoke(0)
            dismiss()
        }

    }
}
