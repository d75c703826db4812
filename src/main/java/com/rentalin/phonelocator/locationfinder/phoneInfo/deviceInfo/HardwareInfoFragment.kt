/*
 * Reads CPU, display and camera details and writes each one, formatted, into a text view of the
 * inflated binding. onAttach stores the context and onCreateView creates the binding; both are
 * lateinit and only read in onViewCreated, which runs after them. onViewCreated builds CameraUtils
 * from that context and fills the views top to bottom. Private helpers turn raw numbers into
 * display strings, falling back to "N/A" or zero where a source is missing.
 */
package com.rentalin.phonelocator.locationfinder.phoneInfo.deviceInfo

import android.annotation.SuppressLint
import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.rentalin.phonelocator.locationfinder.databinding.FragmentHardwareInfoBinding
import com.rentalin.phonelocator.locationfinder.util.CameraUtils
import java.io.BufferedReader
import java.io.FileReader
import kotlin.math.pow
import kotlin.math.sqrt

class HardwareInfoFragment : Fragment() {

    lateinit var binding: FragmentHardwareInfoBinding
    /**
     * Created in onViewCreated from mContext, so reading it earlier throws an
     * uninitialized-property error.
     */
    private lateinit var cameraUtils: CameraUtils
    lateinit var mContext: Context

    override fun onAttach(context: Context){
        super.onAttach(context)
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?){
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?{
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentHardwareInfoBinding.inflate(layoutInflater, container, false)
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        cameraUtils = CameraUtils(mContext)

        val cpuCores: Int = Runtime.getRuntime().availableProcessors()
        binding.tvCpuCoreValue.text = cpuCores.toString()

        val maxFreq: String = getMaxCpuFrequency()
        binding.tvMaxFreqValue.text = maxFreq

        // SUPPORTED_ABIS is ordered by preference, so index 0 is the device's preferred ABI.
        val instructionSet = Build.SUPPORTED_ABIS[0]
        binding.tvInstructionValue.text = instructionSet

        val displayMetrics = DisplayMetrics()
        // If the activity is null, getMetrics is skipped and the metrics keep their default zeros,
        // so the resolution shows "0 x 0".
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)

        // Get display resolution
        val screenResolution = "${displayMetrics.widthPixels} x ${displayMetrics.heightPixels}"
        binding.tvResolutionValue.text = screenResolution

        // Get screen density
        val screenDensity = displayMetrics.densityDpi
        binding.tvScreenDensityValue.text = screenDensity.toString()

        // Get refresh rate
        val refreshRate = getRefreshRate()
        // A missing display gives 0f from getRefreshRate, shown as "0.0 Hz".
        binding.tvRefreshRateValue.text = String.format("%.1f Hz", refreshRate)

        val physicalSize = getPhysicalSize(displayMetrics)
        binding.tvPhysicalSizeValue.text = physicalSize

        // With no back camera this block is skipped and the text view keeps its layout text.
        if (cameraUtils.hasBackCamera()) {
            val backCameraResolution = cameraUtils.getCameraResolution(CameraCharacteristics.LENS_FACING_BACK)
            backCameraResolution?.let {
                val backCameraMp = calculateMegapixels(it)
                binding.tvtvBackCameraValue.text = String.format("%.2f MP", backCameraMp)
            } ?: run {
                binding.tvtvBackCameraValue.text = "N/A"
            }
        }

        if (cameraUtils.hasFrontCamera()) {
            val frontCameraResolution = cameraUtils.getCameraResolution(CameraCharacteristics.LENS_FACING_FRONT)
            frontCameraResolution?.let {
                val frontCameraMp = calculateMegapixels(it)
                binding.tvFrontCameraValue.text = String.format("%.2f MP", frontCameraMp)
            } ?: run {
                binding.tvFrontCameraValue.text = " N/A"
            }
        }

        }

    /**
     * Reads cpu0's maximum frequency in kHz; a missing file, an empty file or non-numeric text all
     * land in the catch and give "N/A".
     */
    private fun getMaxCpuFrequency(): String {
        return try {
            val reader = FileReader("/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq")
            val bufferedReader = BufferedReader(reader)
            val maxFreqKhz = bufferedReader.readLine().trim().toDouble()
            reader.close()
            // kHz to GHz, e.g. 2_400_000 / 1_000_000 = 2.4, formatted as "2.40 GHz".
            val maxFreqGHz = maxFreqKhz / 1_000_000
            String.format("%.2f GHz", maxFreqGHz)
        } catch (e: Exception) {
            e.printStackTrace()
            "N/A"
        }
    }

    private fun getRefreshRate(): Float {
        val display = activity?.windowManager?.defaultDisplay
        return display?.refreshRate ?: 0f
    }

    @SuppressLint("DefaultLocale")
    private fun getPhysicalSize(displayMetrics: DisplayMetrics): String {
        // Calculate physical size in inches using the display metrics
        val widthInches = displayMetrics.widthPixels / displayMetrics.xdpi
        val heightInches = displayMetrics.heightPixels / displayMetrics.ydpi
        val screenSize = sqrt(widthInches.toDouble().pow(2.0) + heightInches.toDouble().pow(2.0))

        return String.format("%.1f inches", screenSize)
    }

    /**
     * The product is taken in Float because height is converted first, e.g. 4000 x 3000 =
     * 12,000,000 / 1_000_000 = 12.00 MP.
     */
    private fun calculateMegapixels(resolution: Pair<Int, Int>): Float {
        val (width, height) = resolution
        return width * height.toFloat() / 1_000_000
    }
}
