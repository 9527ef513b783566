package com.ralberio.wifiwsclear.ui.routerdevice

import android.content.Context
import android.net.wifi.WifiManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralberio.wifiwsclear.base.util.GlobalUtil
import java.net.InetAddress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Finds the hosts of the WiFi's subnet: every address of the network that the WiFi address and the
 * DHCP netmask give (a missing or wider netmask counts as /24) is tried with a 300 ms reachability
 * check, all in parallel. No WiFi address ends in Error.
 */
class RouterDeviceViewModel : ViewModel() {
    private val _routerDeviceList = MutableStateFlow<List<RouterDevice>>(emptyList())
    val routerDeviceList: StateFlow<List<RouterDevice>> = _routerDeviceList
    private val _uiState = MutableStateFlow<LatestRouterDeviceUiState>(LatestRouterDeviceUiState.Success(emptyList()))
    val uiState: StateFlow<LatestRouterDeviceUiState> = _uiState

    init {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val devices = scan()
                _routerDeviceList.value = devices
                _uiState.value = LatestRouterDeviceUiState.Success(devices)
            } catch (e: Exception) {
                _uiState.value = LatestRouterDeviceUiState.Error(e)
            }
        }
    }

    /**
     * WifiManager reports addresses as little-endian ints (127.0.0.1 is 0x0100007F); they are
     * turned around to compute the network.
     */
    private suspend fun scan(): List<RouterDevice> {
        val wifiManager = GlobalUtil.context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val ip = Integer.reverseBytes(wifiManager.connectionInfo.ipAddress)
        if (ip == 0) throw IllegalStateException("WiFi has no address")
        val dhcp = wifiManager.dhcpInfo
        val gateway = Integer.reverseBytes(dhcp?.gateway ?: 0)
        val netmask = Integer.reverseBytes(dhcp?.netmask ?: 0)
        val mask = if ((netmask.inv() and 0xffffff00.toInt()) != 0) 0xffffff00.toInt() else netmask
        val network = ip and mask
        val hosts = (network + 1 until (network or mask.inv())).toList()
        return coroutineScope {
            hosts.map { host ->
                async(Dispatchers.IO) {
                    val address = InetAddress.getByAddress(
                        byteArrayOf((host ushr 24).toByte(), (host ushr 16).toByte(), (host ushr 8).toByte(), host.toByte())
                    )
                    if (address.isReachable(300)) {
                        val type = when (host) {
                            gateway -> "网关"
                            ip -> "本机"
                            else -> "设备"
                        }
                        RouterDevice(address.hostAddress!!, type)
                    } else null
                }
            }.awaitAll().filterNotNull()
        }
    }
}
