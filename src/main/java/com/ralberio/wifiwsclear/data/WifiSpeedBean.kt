package com.ralberio.wifiwsclear.data

import androidx.databinding.BaseObservable

/**
 * The WiFi state and the measured speeds in bytes per second; isSpeed is true when no test runs.
 */
class WifiSpeedBean(
    var ssid: String = "",
    var speedUp: Long = 0L,
    var speedDown: Long = 0L,
    var isSpeed: Boolean = true,
    var delay: Long = 0L
) : BaseObservable()
