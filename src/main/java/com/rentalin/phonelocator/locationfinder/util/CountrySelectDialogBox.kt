/*
 * Shows a non-cancelable country list in a dialog and passes the Int from the adapter's click
 * callback on to call. While the dialog is open, the app-open flag in LoadAdsLocator is false. The
 * click callback sets it back to true, invokes call and dismisses the dialog.
 */
package com.rentalin.phonelocator.locationfinder.util

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window

import androidx.recyclerview.widget.LinearLayoutManager

import com.rentalin.phonelocator.locationfinder.ads.LoadAdsLocator
import com.rentalin.phonelocator.locationfinder.countrycode.model.ModelClassJsonItem
import com.rentalin.phonelocator.locationfinder.databinding.DialogCountryNameBinding
import com.rentalin.phonelocator.locationfinder.numberlocator.spinnerAdapter.CountrySelectAdapter

class CountrySelectDialogBox(val mContext: Context, val list: ArrayList<ModelClassJsonItem>, val call: (Int) -> Unit) :
    Dialog(mContext) {
    private lateinit var binding: DialogCountryNameBinding
    private lateinit var mAdapter: CountrySelectAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(false)
        window!!.requestFeature(Window.FEATURE_NO_TITLE)
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = DialogCountryNameBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // In this class the flag is set back to true only in the click callback below.
        LoadAdsLocator.canShowAppOpen = false

        // The flag is restored before call runs, so code inside call already sees it as true.
        mAdapter = CountrySelectAdapter(mContext,list) {
            LoadAdsLocator.canShowAppOpen = true
            call.invoke(it)
            dismiss()
        }
        binding.rvCountrySelect.apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = mAdapter
        }
    }
}
