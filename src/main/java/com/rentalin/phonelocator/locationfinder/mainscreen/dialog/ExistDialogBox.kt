/*
 * Shows a yes/no dialog that turns off app-open ads through LoadAdsLocator.canShowAppOpen while it
 * is open. Either button turns them back on and dismisses the dialog, and only Yes also calls the
 * callback's getRatingSave.
 */
package com.rentalin.phonelocator.locationfinder.mainscreen.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import com.rentalin.phonelocator.locationfinder.ads.LoadAdsLocator
import com.rentalin.phonelocator.locationfinder.databinding.DialogBoxExistAppBinding
import com.rentalin.phonelocator.locationfinder.mainscreen.ExistingAppCallBack

class ExistDialogBox(
    mContext: Context,
    private val callBck: ExistingAppCallBack,

    ) : Dialog(mContext) {

    private lateinit var binding : DialogBoxExistAppBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The dialog can't be cancelled, so back presses and outside taps can't close it while
        // canShowAppOpen is still false.
        setCancelable(false)
        // requestFeature must run before setContentView, so the window is set up first.
        window!!.requestFeature(Window.FEATURE_NO_TITLE)
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = DialogBoxExistAppBinding.inflate(layoutInflater)
        setContentView(binding.root)

        LoadAdsLocator.canShowAppOpen = false

        binding.btnNo.setOnClickListener {
            LoadAdsLocator.canShowAppOpen = true
            dismiss()
        }

        binding.btnYes.setOnClickListener {
            LoadAdsLocator.canShowAppOpen = true
            callBck.getRatingSave()
            dismiss()
        }


    }
}
