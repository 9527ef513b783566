/*
 * Runs a speed test screen. A debounced button starts the test when Wi-Fi is on, and otherwise
 * sends the user to turn Wi-Fi on first. WifiViewModel does the measuring and publishes its state
 * through wifiLiveData; the activity observes it to move the speed dial and to track whether a
 * test is running. Going to the background cancels both the download and the speed test.
 */
package com.ralberio.wifiwsclear.ui.home

import android.content.Intent
import android.os.Build
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.ralberio.wifiwsclear.base.ext.setOnSingleClickListener
import com.ralberio.wifiwsclear.base.ext.showToast
import com.ralberio.wifiwsclear.base.view.activity.BaseBindingActivity
import com.ralberio.wifiwsclear.databinding.ActivityWifiSpeedBinding
import com.ralberio.wifiwsclear.util.WifiSupport

class WifiSpeedActivity : BaseBindingActivity<ActivityWifiSpeedBinding>() {

    /**
     * 懒加载VM
     */
    private val velocityVM by lazy { ViewModelProvider(this)[WifiViewModel::class.java] }
    /**
     * True while no test is running. startSpeed clears it so a second tap starts nothing, and each
     * LiveData update sets it again from the view model.
     */
    private var isSpeed = true

    private lateinit var openWifi: ActivityResultLauncher<Intent>

    override fun initData() {
        openWifi =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (WifiSupport.isOpenWifi()) {
                    startSpeed()
                } else {
                    "请打卡wifi,才能正常使用".showToast()
                }

            }
        binding.vm = velocityVM
        binding.lifecycleOwner = this

        binding.startingSpeed.setOnSingleClickListener(600L) {
            if (WifiSupport.isOpenWifi()) {
                startSpeed()
            } else {
                // Above API 28, apps cannot toggle Wi-Fi themselves, so the user is sent to system
                // settings instead, and openWifi starts the test on return.
                if (Build.VERSION.SDK_INT > 28) {
                    Intent(Settings.ACTION_WIFI_SETTINGS).apply {
                        openWifi.launch(this)
                    }
                } else {
                    WifiSupport.openWifi(this)
                }
            }
        }

        velocityVM.wifiLiveData.observe(this) {
            isSpeed = it.isSpeed
            // While a test runs, the dial shows download speed once it is above zero and upload
            // speed otherwise; for example, speedDown 0 and speedUp 512 shows 512.
            if (!isSpeed) {
                if (it.speedDown > 0L) {
                    binding.speedDialView.currentSpeed = it.speedDown
                } else {
                    binding.speedDialView.currentSpeed = it.speedUp
                }
            } else {
                binding.speedDialView.currentSpeed = 0L
            }
        }
    }

    fun startSpeed() {
        if (isSpeed) {
            isSpeed = false
            try {
                velocityVM.netSpeed()
            } catch (e: Exception) {
                // Restoring the flag when netSpeed throws lets the button start a test again.
                isSpeed = true
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // 停止下载和测速
        velocityVM.cancelDownload()
        velocityVM.cancelSpeed()
    }
}
