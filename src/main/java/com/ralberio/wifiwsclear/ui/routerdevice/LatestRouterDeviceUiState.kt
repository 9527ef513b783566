/*
 * Result of a device scan: the hosts found, or the failure that stopped it.
 */
package com.ralberio.wifiwsclear.ui.routerdevice

sealed class LatestRouterDeviceUiState {
    data class Success(val devices: List<RouterDevice>) : LatestRouterDeviceUiState()
    data class Error(val exception: Throwable) : LatestRouterDeviceUiState()
}
