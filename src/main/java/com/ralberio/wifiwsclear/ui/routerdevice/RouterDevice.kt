package com.ralberio.wifiwsclear.ui.routerdevice

/**
 * A host that answered on the WiFi network; type is "网关" (gateway), "本机" (this device) or "设备".
 */
data class RouterDevice(val ip: String, val type: String)
