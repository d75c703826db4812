/*
 * Measures download speed and then upload speed against the nearest speed-test host, and shows the
 * rates on a gauge and two text views. A GetSpeedTestHostsHandler lookup is started in onCreate
 * and again on every onResume. The Start button starts a worker thread that waits for that lookup
 * and picks the closest host not in tempBlackList. The worker then runs HttpDownload followed by
 * HttpUpload and polls their instant rates, sending every view change through runOnUiThread. The
 * button stays disabled from the click until the worker resets it, which happens after a lookup
 * timeout, after a missing host entry or when the measurement ends.
 */
package com.rentalin.phonelocator.locationfinder.internetSpeed

import android.location.Location
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.github.anastr.speedviewlib.SpeedView
import com.github.anastr.speedviewlib.components.Style
import com.rentalin.phonelocator.locationfinder.R
import com.rentalin.phonelocator.locationfinder.ads.LoadAdsLocator
import com.rentalin.phonelocator.locationfinder.ads.ShowAdsNoLocator
import com.rentalin.phonelocator.locationfinder.databinding.ActivityInternetSpeedTestBinding
import java.text.DecimalFormat

class InternetSpeedTestActivity : AppCompatActivity() {
    lateinit var binding: ActivityInternetSpeedTestBinding
    /**
     * Host lookup shared by the lifecycle methods and the worker. Each onResume replaces it, and
     * the worker sets it to null after a lookup timeout so that the next click starts a fresh one.
     */
    var getSpeedTestHostsHandler: GetSpeedTestHostsHandler? = null
    /**
     * position holds the gauge value that getPositionByRate gives for the latest sample, and
     * lastPosition copies it after each sample. Both are written from the worker thread, not the
     * main thread.
     */
    var position: Double = 0.0
    var lastPosition: Double = 0.0
    lateinit var speedMeter: SpeedView
    /**
     * Gate checked by the Start handler. The worker sets it back to true in its final reset block.
     */
    var flag = true
    /**
     * A host is skipped during server selection when its entry's element at index 5 is in this
     * set. onCreate creates it empty before any click can read it with !!.
     */
    var tempBlackList: HashSet<String>? = null
    var TAG = "InternetSpeedTest"

    override fun onResume() {
        super.onResume()
        // A fresh lookup is started on every resume and swapped into the field. On first launch
        // this replaces the one onCreate just started, and a click uses whichever instance is
        // current at that moment.
        getSpeedTestHostsHandler = GetSpeedTestHostsHandler()
        getSpeedTestHostsHandler!!.start()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInternetSpeedTestBinding.inflate(layoutInflater)
        setContentView(binding.root)
        showBannerLocator()
        // With trembling turned off, the needle rests exactly at the value passed to speedTo.
        speedMeter = findViewById<SpeedView>(R.id.ivSpeedMeter).also { it.setWithTremble(false) }

        ShowAdsNoLocator.logAnalyticsForClicks("InternetSpeedTestActivityOnCreate", this@InternetSpeedTestActivity)

        speedMeter.run {
            // Five sections are created first, so indexes 0 and 4 exist. Only the outer two are
            // then recolored dark.
            makeSections(5, resources.getColor(R.color.bright_blue), Style.BUTT)
            sections[0].setColor(resources.getColor(R.color.blueDark))
            sections[4].setColor(resources.getColor(R.color.blueDark))
        }
        binding.tbInternetSpeed.tvHeading.text = resources.getString(R.string.internet_speed)
        binding.tbInternetSpeed.ivBackArrow.setOnClickListener { v: View? -> onBackPressed() }

        // Both rate texts stay hidden until the worker shows its first download or upload sample.
        binding.tvDownloadSpeed.visibility = View.GONE
        binding.tvUploadSpeedUp.visibility = View.GONE
        // Every use of df sits inside a runOnUiThread block, so it is only touched from the main
        // thread.
        val df = DecimalFormat("#.##")

        tempBlackList = HashSet()
        getSpeedTestHostsHandler = GetSpeedTestHostsHandler()
        getSpeedTestHostsHandler!!.start()

        binding.run {
            btnStart.setOnClickListener { v: View? ->
                if (flag) {
                    binding.tvDownloadSpeed.text = "0 Mbps"
                    binding.tvUploadSpeedUp.text = "0 Mbps"
                    Toast.makeText(this@InternetSpeedTestActivity, "start calculating internet speed", Toast.LENGTH_SHORT).show()
                    // Keeping the button disabled stops a second worker from starting while one
                    // runs. Each exit path of the worker enables it again.
                    binding.btnStart.isEnabled = false
                    if (getSpeedTestHostsHandler == null) {
                        getSpeedTestHostsHandler = GetSpeedTestHostsHandler()
                        getSpeedTestHostsHandler!!.start()
                    }
                    // Waiting and measuring happen off the main thread. Every view change goes
                    // through runOnUiThread.
                    // The worker keeps the lookup it was started with, even if a resume replaces
                    // the field meanwhile.
                    val hostsHandler = getSpeedTestHostsHandler!!
                    Thread(Runnable {
                        runOnUiThread { btnStart.setText("Calculating Speed.....") }
                        // 600 ticks of 100 ms give the host lookup about 60 seconds to finish
                        // before the worker gives up.
                        var timeCount = 600
                        while (!hostsHandler.isFinished) {
                            timeCount--
                            try {
                                Thread.sleep(100)
                            } catch (ignored: InterruptedException) {
                            }
                            if (timeCount <= 0) {
                                runOnUiThread {
                                    Toast.makeText(applicationContext, "No Connection...", Toast.LENGTH_LONG).show()
                                    binding.btnStart.isEnabled = true
                                    binding.btnStart.textSize = 16F
                                    binding.btnStart.setText("Restart Test")

                                }
                                // With the field cleared, the next click creates and starts a new
                                // lookup instead of waiting on this stalled one.
                                getSpeedTestHostsHandler = null
                                return@Runnable
                            }
                        }
                        val mapKey = hostsHandler.mapKey
                        val mapValue = hostsHandler.mapValue
                        val selfLat = hostsHandler.selfLat
                        val selfLon = hostsHandler.selfLon
                        // Starting distance in metres, and any host nearer than it wins. If no
                        // host qualifies, for example because every host is blacklisted,
                        // findServerIndex stays 0 and key 0 is used.
                        var tempDist = 19349458.0
                        var findServerIndex = 0

                        // pick the nearest host that is not blacklisted
                        for (index in mapKey.keys) {
                            // Each mapValue entry is read by position: index 0 is latitude, 1 is
                            // longitude, and 5 is the value matched against the blacklist.
                            if (!tempBlackList!!.contains(mapValue[index]!![5])) {

                                val source = Location("Source")
                                source.latitude = selfLat
                                source.longitude = selfLon
                                val ls = mapValue[index]!!
                                Log.d(TAG, "mapValueTop " + mapValue[index])
                                val dest = Location("Dest")
                                dest.latitude = ls[0].toDouble()
                                dest.longitude = ls[1].toDouble()
                                // Location.distanceTo gives metres as a Float, widened here so it
                                // can be compared with tempDist.
                                val distance = source.distanceTo(dest).toDouble()
                                Log.d(TAG, "distance $distance")
                                // The comparison is strict, so on equal distances the first key
                                // met in mapKey's iteration order is kept.
                                if (tempDist > distance) {
                                    tempDist = distance
                                    findServerIndex = index
                                    Log.d(TAG, "findServerIndex $findServerIndex")
                                }
                            }
                        }
                        // Both measurements use the https form of the chosen host address. If
                        // mapKey has no entry for the index, testAddr is null and the worker skips
                        // straight to the final reset.
                        val testAddr = mapKey[findServerIndex]?.replace("http://", "https://")
                        Log.d(TAG, "mapKey[findServerIndex]!! " + mapKey[findServerIndex])
                        val serverValue = mapValue[findServerIndex]
                        Log.d(TAG, " mapValue!![findServerIndex] " + mapValue[findServerIndex])
                        // This path returns before the final block, so it re-enables btnStart
                        // itself.
                        if (serverValue == null) {
                            runOnUiThread {
                                binding.btnStart.isEnabled = true
                                binding.btnStart.textSize = 12F
                                binding.btnStart.setText("There was a problem in getting Host Location. Try again later.")
                            }
                            return@Runnable
                        }
                        val instantDownloadRateList = ArrayList<Double>()
                        val instantUploadRateList = ArrayList<Double>()
                        if (testAddr != null) {
                            val uploadAddr = testAddr.split("/").last()
                            val dlThread = HttpDownload(testAddr.replace(uploadAddr, ""))
                            val ulThread = HttpUpload(testAddr)
                            // dlstart and uploadflag make each start() run only once. dl and ul
                            // copy the threads' isFinished at the end of each pass, so a phase
                            // change only takes effect on the next pass.
                            var dl = false
                            var dlstart = false
                            var uploadflag = false
                            var ul = false
                            var dlShown = false
                            while (true) {
                                if (!dlstart) {
                                    dlThread.start()
                                    dlstart = true
                                }
                                if (dl) {
                                    if (!uploadflag) {
                                        ulThread.start()
                                        uploadflag = true
                                    }
                                }
                                if (dl) {
                                    // A final download rate of 0.0 is treated as a failed
                                    // download, and the message is printed again on every
                                    // upload-phase pass.
                                    if (dlThread.finalDownloadRate == 0.0) {
                                        println("Download error...")
                                    } else if (!dlShown) { // update UI once after calculating download speed
                                        dlShown = true
                                        runOnUiThread {
                                            // The gauge drops to 0 before upload sampling begins.
                                            // The download text keeps the last instant rate that
                                            // was shown.
                                            speedMeter.speedTo(0f)
                                            Log.d(
                                                "TAG",
                                                "run: final " + dlThread.finalDownloadRate
                                            )
                                            binding.tvDownloadSpeed.visibility = View.VISIBLE
                                        }
                                    }
                                } else {
                                    val instantDownloadRate = dlThread.instantDownloadRate
                                    instantDownloadRateList.add(instantDownloadRate)
                                    // The sample is also mapped onto the gauge scale, for example
                                    // 5 Mbps gives 5*6+30 = 60.
                                    position = getPositionByRate(instantDownloadRate).toDouble()
                                    runOnUiThread {
                                        Log.d(
                                            TAG, "run: " + dlThread.instantDownloadRate
                                        )
                                        try {
                                            // df keeps at most two decimals, e.g. 12.3456 →
                                            // "12.35" ("12,35" where the locale writes a decimal
                                            // comma, which df.parse reads back). Any exception
                                            // from parsing or updating the view is swallowed, so
                                            // one bad sample does not stop later updates.
                                            speedMeter.speedTo(df.parse(df.format(dlThread.instantDownloadRate))!!.toFloat(), 1000)
                                            binding.tvDownloadSpeed.visibility = View.VISIBLE
                                            binding.tvDownloadSpeed.setText(
                                                df.format(dlThread.instantDownloadRate) + "Mbps"
                                            )
                                            binding.tvUploadSpeed.setText("0")
                                        } catch (ignored: Exception) {
                                        }
                                    }
                                    lastPosition = position
                                }
                                // Upload phase: it only runs once dl is true, which means ulThread
                                // has already been started above.
                                if (dl) {
                                    if (ul) {
                                        // A final upload rate of 0.0 is reported as an upload
                                        // error, and no upload text is set in that case.
                                        if (ulThread.finalUploadRate == 0.0) {
                                            println("Upload error...")
                                        } else { // update UI after calculating upload speed
                                            runOnUiThread {
                                                speedMeter.speedTo(0f)
                                                Log.d(
                                                    "TAG",
                                                    "run final: " + ulThread.finalUploadRate
                                                )
                                                binding.tvUploadSpeedUp.visibility =
                                                    View.VISIBLE
                                                binding.tvUploadSpeedUp.setText(
                                                    df.format(ulThread.finalUploadRate) + "Mbps"
                                                )
                                            }
                                        }
                                    } else {
                                        val instantUploadRate=   ulThread.instantUploadRate
                                        instantUploadRateList.add(instantUploadRate)
                                        position =   getPositionByRate(instantUploadRate).toDouble()
                                        runOnUiThread {
                                            try {
                                                speedMeter.speedTo(df.parse(df.format(ulThread.instantUploadRate))!!.toFloat(), 1000)
                                                Log.d("TAG", "run: " + ulThread.instantUploadRate)
                                                binding.tvUploadSpeedUp.visibility = View.VISIBLE
                                                binding.tvUploadSpeedUp.setText(
                                                    df.format(ulThread.instantUploadRate) + "Mbps"
                                                )
                                            } catch (ignored: Exception) {
                                            }
                                        }
                                        lastPosition = position
                                    }
                                }
                                if (dl) {
                                    // The exit check reads ulThread.isFinished directly, before dl
                                    // and ul are refreshed. The final upload text is written only
                                    // if ul was already true when this pass began.
                                    if (ulThread.isFinished) break
                                }
                                if (dlThread.isFinished) dl = true
                                if (ulThread.isFinished) ul = true
                                // Download is sampled every 300 ms and upload every 100 ms.
                                if (dl) {
                                    try {
                                        Thread.sleep(100)
                                    } catch (ignored: InterruptedException) {
                                    }
                                } else {
                                    try {
                                        Thread.sleep(300)
                                    } catch (ignored: InterruptedException) {
                                    }
                                }
                            }
                        }
                        // Reached after the measuring loop breaks, or at once when testAddr is
                        // null. It re-arms the button and flag for another run.
                        runOnUiThread {
                            binding.btnStart.isEnabled = true
                            speedMeter.speedTo(0f)
                            binding.btnStart.textSize = 16F
                            binding.btnStart.setText("Restart Test")
                            flag = true

                        }
                    }).start()
                }
            }

        }
    }

    private fun showBannerLocator() {
        LoadAdsLocator.loadNoLocatorBannerAdMob(binding.layoutBanner.adBanner, binding.layoutBanner.root, this)
    }


    /**
     * Maps a rate to a gauge value that is piecewise linear and continuous up to 100. Examples: 1
     * gives 30, 10 gives 90, 20 gives (10*3)+90 = 120, 40 gives 15+150 = 165, and 75 gives 30+180
     * = 210. Any rate above 100 gives 0. toInt truncates, so 0.05 gives 1 and 0.02 gives 0.
     */
    fun getPositionByRate(rate: Double): Int {
        return if (rate <= 1) {
            (rate * 30).toInt()
        } else {
            if (rate <= 10) {
                (rate * 6).toInt() + 30
            } else {
                if (rate <= 30) {
                    ((rate - 10) * 3).toInt() + 90
                } else {
                    if (rate <= 50) {
                        ((rate - 30) * 1.5).toInt() + 150
                    } else {
                        if (rate <= 100) ((rate - 50) * 1.2).toInt() + 180 else 0
                    }
                }
            }
        }
    }

    /**
     * Back handling, including the toolbar arrow that calls this method, is handed to
     * ShowAdsNoLocator along with the interstitial ad. super.onBackPressed is not called here, so
     * this method does not finish the activity itself.
     */
    override fun onBackPressed() {
        ShowAdsNoLocator.logAnalyticsForClicks("InternetSpeedTestActivityOnBackPressed", this@InternetSpeedTestActivity)
        ShowAdsNoLocator.simpleAdsBackPressNoLocatorAdmobMAXClearActivity(this@InternetSpeedTestActivity, LoadAdsLocator.admobInterstitialAd)
    }

}
