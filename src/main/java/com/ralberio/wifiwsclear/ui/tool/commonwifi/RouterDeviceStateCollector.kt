/*
 * Collector that writes a device-count text into the activity's wifiDevices when a success state
 * arrives. Error states are ignored, so the earlier text stays.
 */
package com.ralberio.wifiwsclear.ui.tool.commonwifi

import com.ralberio.wifiwsclear.ui.routerdevice.LatestRouterDeviceUiState

import kotlinx.coroutines.flow.FlowCollector

class RouterDeviceStateCollector(private val activity: CommonWifiActivity) :
    FlowCollector<LatestRouterDeviceUiState> {

    override suspend fun emit(value: LatestRouterDeviceUiState) {
        when (value) {
            is LatestRouterDeviceUiState.Success -> {
                // For three devices, the count 3 goes into the text.
                activity.wifiDevices = "   发现${value.devices.size}台设备连接此WIFI"
            }

            is LatestRouterDeviceUiState.Error -> Unit
        }
    }
}
