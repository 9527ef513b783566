package com.ralberio.wifiwsclear.util

import android.content.Context
import android.net.wifi.ScanResult
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import com.ralberio.wifiwsclear.base.util.GlobalUtil

/**
 * Scan list, connected network and (below API 29) adding a network, through the WifiManager.
 */
object WifiSupport {

    enum class WifiCipherType { WEP, WPA, NO_PASS }

    private fun wifiManager(context: Context?): WifiManager =
        (context ?: GlobalUtil.context).applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager

    fun getWifiScanResult(context: Context?): List<ScanResult> = wifiManager(context).scanResults ?: emptyList()

    /**
     * Drops hidden (empty) SSIDs and keeps the first result of each name.
     */
    fun noSameName(list: List<ScanResult>): MutableList<ScanResult> =
        list.filter { !it.SSID.isNullOrEmpty() }.distinctBy { it.SSID }.toMutableList()

    fun getConnectedWifiInfo(context: Context?): WifiInfo = wifiManager(context).connectionInfo

    /**
     * The saved configuration of ssid, or null. Saved configurations store the SSID in quotes.
     */
    fun isExsits(ssid: String, context: Context?): WifiConfiguration? =
        wifiManager(context).configuredNetworks?.firstOrNull { it.SSID == "\"$ssid\"" }

    fun createWifiConfig(ssid: String, pwd: String, cipher: WifiCipherType): WifiConfiguration {
        val config = WifiConfiguration()
        config.SSID = "\"$ssid\""
        when (cipher) {
            WifiCipherType.NO_PASS -> config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)
            WifiCipherType.WEP -> {
                config.wepKeys[0] = "\"$pwd\""
                config.wepTxKeyIndex = 0
                config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)
                config.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN)
                config.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.SHARED)
            }
            WifiCipherType.WPA -> {
                config.preSharedKey = "\"$pwd\""
                config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK)
            }
        }
        return config
    }

    /**
     * Reads a scan result's capabilities ("[WPA2-PSK-CCMP][ESS]") or a QR code's T value
     * ("WPA", "WEP", "nopass").
     */
    fun getWifiCipher(capabilities: String): WifiCipherType = when {
        capabilities.contains("WEP", true) -> WifiCipherType.WEP
        capabilities.contains("WPA", true) || capabilities.contains("PSK", true) ||
            capabilities.contains("SAE", true) -> WifiCipherType.WPA
        else -> WifiCipherType.NO_PASS
    }

    /**
     * A saved configuration keeps its network id; a new one is added first. Only works below API 29.
     */
    fun addNetWork(config: WifiConfiguration, context: Context?): Boolean {
        val manager = wifiManager(context)
        val id = if (config.networkId != -1) config.networkId else manager.addNetwork(config)
        return id != -1 && manager.enableNetwork(id, true)
    }

    fun isOpenWifi(): Boolean = wifiManager(GlobalUtil.context).isWifiEnabled

    /**
     * Switches WiFi on; apps may do so only below API 29.
     */
    fun openWifi(context: Context?) {
        val manager = wifiManager(context)
        if (!manager.isWifiEnabled) manager.isWifiEnabled = true
    }
}
