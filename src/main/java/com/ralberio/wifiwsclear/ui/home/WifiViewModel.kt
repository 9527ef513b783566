package com.ralberio.wifiwsclear.ui.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralberio.wifiwsclear.base.util.GlobalUtil
import com.ralberio.wifiwsclear.data.WifiSpeedBean
import com.ralberio.wifiwsclear.util.WifiSupport
import java.io.IOException
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.InetSocketAddress
import java.net.Socket
import java.net.URL
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The WiFi name, the delay and the speed test. Settings (system properties):
 * "wifiwsclear.delay.host" is the host whose delay is measured, "wifiwsclear.speed.url" the base
 * URL of the speed-test server (GET <url>/__down?bytes=N, POST <url>/__up, the default's paths).
 */
class WifiViewModel : ViewModel() {
    /**
     * One bean carries every value, so each post keeps the others.
     */
    private val bean = WifiSpeedBean()
    val wifiLiveData = MutableLiveData(bean)
    private var downloadJob: Job? = null
    private var speedJob: Job? = null

    /**
     * WifiInfo quotes the SSID and reads "<unknown ssid>" without location permission or network.
     */
    private fun readSsid(): String {
        val ssid = WifiSupport.getConnectedWifiInfo(GlobalUtil.context).ssid?.replace("\"", "")
        return if (ssid.isNullOrEmpty() || ssid == "<unknown ssid>") "没权限" else ssid
    }

    fun initSsid() {
        bean.ssid = readSsid()
        wifiLiveData.postValue(bean)
    }

    /**
     * Times a TCP connect to port 80 of the host; a refused connection is an answer too. Nothing is
     * posted when the host can't be resolved or doesn't answer.
     */
    suspend fun initDelay() = withContext(Dispatchers.IO) {
        val address = InetSocketAddress(System.getProperty(DELAY_HOST, "www.baidu.com"), 80)
        if (address.isUnresolved) return@withContext
        val start = System.nanoTime()
        try {
            Socket().use { it.connect(address, 3000) }
        } catch (e: ConnectException) {
            if (e.message?.contains("refused") != true) return@withContext
        } catch (e: IOException) {
            return@withContext
        }
        bean.delay = (System.nanoTime() - start) / 1_000_000
        wifiLiveData.postValue(bean)
    }

    /**
     * Downloads, then uploads, posting bytes per second with isSpeed false while running. During
     * the upload speedDown reads 0 so the dial follows the upload; at the end both results and
     * isSpeed true are posted, also when cancelled.
     */
    fun netSpeed() {
        speedJob?.cancel()
        speedJob = viewModelScope.launch(Dispatchers.IO) {
            val url = System.getProperty(SPEED_URL, "https://speed.cloudflare.com")
            bean.ssid = readSsid()
            bean.speedDown = 0L
            bean.speedUp = 0L
            bean.isSpeed = false
            wifiLiveData.postValue(bean)
            var down = 0L
            try {
                downloadJob = launch { transfer("$url/__down?bytes=$DOWNLOAD_BYTES", false) }
                downloadJob?.join()
                down = bean.speedDown
                bean.speedDown = 0L
                transfer("$url/__up", true)
            } finally {
                if (down > 0L) bean.speedDown = down
                bean.isSpeed = true
                wifiLiveData.postValue(bean)
            }
        }
    }

    /**
     * Reads the response of a GET, or sends UPLOAD_BYTES in a POST, posting the rate every 200 ms
     * and at the end. A failed transfer leaves its speed at what was measured so far.
     */
    private suspend fun transfer(url: String, upload: Boolean) {
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.connectTimeout = 5000
        connection.readTimeout = 5000
        val buffer = ByteArray(64 * 1024)
        val start = System.nanoTime()
        var bytes = 0L
        var last = start
        fun post() {
            val rate = bytes * 1_000_000_000 / (System.nanoTime() - start).coerceAtLeast(1)
            if (upload) bean.speedUp = rate else bean.speedDown = rate
            wifiLiveData.postValue(bean)
        }
        try {
            if (upload) {
                connection.requestMethod = "POST"
                connection.doOutput = true
                connection.setFixedLengthStreamingMode(UPLOAD_BYTES)
                connection.outputStream.use { out ->
                    while (bytes < UPLOAD_BYTES) {
                        coroutineContext.ensureActive()
                        val n = minOf(buffer.size.toLong(), UPLOAD_BYTES - bytes).toInt()
                        out.write(buffer, 0, n)
                        bytes += n
                        if (System.nanoTime() - last > 200_000_000) { post(); last = System.nanoTime() }
                    }
                }
                connection.responseCode
            } else {
                connection.inputStream.use { input ->
                    while (true) {
                        coroutineContext.ensureActive()
                        val n = input.read(buffer)
                        if (n < 0) break
                        bytes += n
                        if (System.nanoTime() - last > 200_000_000) { post(); last = System.nanoTime() }
                    }
                }
            }
            post()
        } catch (e: IOException) {
        } finally {
            connection.disconnect()
        }
    }

    fun cancelDownload() {
        downloadJob?.cancel()
    }

    fun cancelSpeed() {
        speedJob?.cancel()
    }

    companion object {
        const val DELAY_HOST = "wifiwsclear.delay.host"
        const val SPEED_URL = "wifiwsclear.speed.url"
        const val UPLOAD_BYTES = 4L * 1024 * 1024
        const val DOWNLOAD_BYTES = 16L * 1024 * 1024
    }
}
