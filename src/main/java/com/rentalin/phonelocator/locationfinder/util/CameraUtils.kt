package com.rentalin.phonelocator.locationfinder.util

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.util.Size

class CameraUtils(private val context: Context) {

    private val cameraManager: CameraManager =
        context.getSystemService(Context.CAMERA_SERVICE) as CameraManager

    // Check if the device has a back camera
    fun hasBackCamera(): Boolean {
        // FEATURE_CAMERA covers only a rear-facing camera; a front camera is reported by its own
        // feature.
        return context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA)
    }

    // Check if the device has a front camera
    fun hasFrontCamera(): Boolean {
        return context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT)
    }

    // Get the largest output size of the first camera with the given lens facing (back or front)
    fun getCameraResolution(lensFacing: Int): Pair<Int, Int>? {
        try {
            val cameraIds = cameraManager.cameraIdList

            // A camera with the requested facing but no output sizes is skipped, and the search
            // goes on to the next camera.
            for (cameraId in cameraIds) {
                val characteristics = cameraManager.getCameraCharacteristics(cameraId)
                val facing = characteristics.get(CameraCharacteristics.LENS_FACING)

                // Check if the camera is of the specified facing (back or front)
                if (facing != null && facing == lensFacing) {
                    val streamConfigurationMap = characteristics.get(
                        CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP
                    )

                    val sizes: Array<Size>? = streamConfigurationMap?.getOutputSizes(SurfaceTexture::class.java)
                    sizes?.let {
                        if (it.isNotEmpty()) {
                            // The map need not list the largest size first, so the largest area is
                            // taken.
                            val largest = it.maxBy { size -> size.width.toLong() * size.height }
                            return Pair(largest.width, largest.height)
                        }
                    }
                }
            }
        } catch (e: CameraAccessException) {
            e.printStackTrace()
        }
        // Null when no matching camera has a size, or when camera access fails.
        return null
    }
}
