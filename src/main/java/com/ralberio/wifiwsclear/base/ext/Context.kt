package com.ralberio.wifiwsclear.base.ext

import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.net.wifi.WifiManager

/**
 * True when the GPS location provider is switched on.
 */
fun Context.isGPSOpen(): Boolean {
    val manager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
    return manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
}

/**
 * True when WiFi is switched on (connected or not).
 */
fun Context.isWifiOpen(): Boolean {
    val manager = applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
    return manager.isWifiEnabled
}

/**
 * Starts the activity cls.
 */
fun Context.launch(cls: Class<*>) {
    startActivity(Intent(this, cls))
}

/**
 * The same as context.launch(cls); named apart on the JVM, where both forms take (Context, Class).
 */
@JvmName("launchWith")
fun launch(context: Context, cls: Class<*>) = context.launch(cls)
