/*
 * Suspends while collecting router device states, passing each one to RouterDeviceStateCollector.
 */
package com.ralberio.wifiwsclear.ui.tool.commonwifi

suspend fun CommonWifiActivity.collectRouterDeviceState() {
    vmRouterDevice.uiState.collect(RouterDeviceStateCollector(this))
}
