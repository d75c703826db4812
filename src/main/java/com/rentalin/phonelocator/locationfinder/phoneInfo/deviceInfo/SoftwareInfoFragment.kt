/*
 * Shows build identifiers and current network details in the text views of the inflated binding.
 * onAttach stores the context and onCreateView creates the binding before onViewCreated reads
 * either. onViewCreated fills the build fields first, then asks the connectivity and Wi-Fi system
 * services for the network type, IP and MAC. Each network value falls back to fixed text when the
 * service reports nothing.
 */
package com.rentalin.phonelocator.locationfinder.phoneInfo.deviceInfo

import android.content.Context
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.rentalin.phonelocator.locationfinder.databinding.FragmentSoftwareInfoBinding

class SoftwareInfoFragment : Fragment() {

    private val REQUEST_PERMISSION_CODE = 101
    lateinit var binding: FragmentSoftwareInfoBinding
    lateinit var mContext: Context

    override fun onAttach(context: Context){
        super.onAttach(context)
        mContext = context
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSoftwareInfoBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        displayDeviceInfo()

        val connectivityManager = mContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo
        // typeName is the active network's type label; with no active network the text is "Not
        // connected".
        val currentNetworkType = networkInfo?.typeName ?: "Not connected"

        val ipAddress = getIPAddress()

        val macAddress = getMACAddress()

        binding.tvMacAddressValue.text = macAddress

        binding.tvIpAddressValue.text = ipAddress

        binding.tvNetworkTypeValue.text = currentNetworkType
    }


    private fun displayDeviceInfo() {
        val deviceName: String = Build.DEVICE
            val modelName: String = Build.MODEL
        val brandName: String = Build.BRAND
            val productName: String = Build.PRODUCT
        // Build.VERSION.SDK holds the API level as a string, so it can be shown without
        // conversion.
        val apiversion: String = Build.VERSION.SDK
            val androidVer: String = Build.VERSION.RELEASE

        binding.tvDeviceNameValue.text = deviceName
        binding.tvModelNameValue.text = modelName

        binding.tvProductValue.text = productName

        binding.tvBreandNameValue.text = brandName
        binding.tvAndroidVerValue.text = androidVer

        binding.tvApiLevelValue.text = apiversion
    }
    private fun getIPAddress(): String {
        val wifiManager = mContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val wifiInfo = wifiManager.connectionInfo
        val ipAddress = wifiInfo?.ipAddress ?: 0

        return String.format(
            "%d.%d.%d.%d",
            ipAddress and 0xFF,
            ipAddress shr 8 and 0xFF,
            ipAddress shr 16 and 0xFF,
            ipAddress shr 24 and 0xFF
        )
    }
    private fun getMACAddress(): String {
        val wifiManager = mContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val wifiInfo = wifiManager.connectionInfo
        // Null connection info or a null address gives "Unknown".
        return wifiInfo?.macAddress ?: "Unknown"
    }

}
