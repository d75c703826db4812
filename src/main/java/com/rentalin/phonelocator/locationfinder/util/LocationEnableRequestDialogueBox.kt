/*
 * Asks the user to turn on location through a cancelable dialog. OK dismisses the dialog and opens
 * the system location settings screen, and any failure to start that screen is ignored.
 */
package com.rentalin.phonelocator.locationfinder.util

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.provider.Settings
import android.view.Window

import com.rentalin.phonelocator.locationfinder.MainActivity
import com.rentalin.phonelocator.locationfinder.databinding.DialogLocationPermissionBinding

class LocationEnableRequestDialogueBox(private val mContext: Context) : Dialog(mContext) {
    private lateinit var binding: DialogLocationPermissionBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Unlike the other dialogs, this one can be closed with Back, which dismisses it without
        // starting anything.
        setCancelable(true)
        window!!.requestFeature(Window.FEATURE_NO_TITLE)
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = DialogLocationPermissionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The dialog is dismissed before the settings screen opens, so it is no longer showing
        // when the user returns.
        binding.tvOk.setOnClickListener {
            dismiss()
            try {
                val intent1 = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                mContext.startActivity(intent1)
            } catch (e: Exception) {

            }
        }
        binding.tvCancel.setOnClickListener {
            // Cancel dismisses this dialog and starts MainActivity.
            dismiss()
            val intent = Intent(context,MainActivity::class.java)
            context.startActivity(intent)
        }
    }
}
