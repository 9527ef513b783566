package com.ralberio.wifiwsclear.util

import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Pings the host of the setting "wifiwsclear.ping.host" with the system ping program, one round
 * after another, until pingCancle() or a failed round.
 */
object NetworkPing {
    private var job: Job? = null
    @Volatile
    private var process: Process? = null

    /**
     * Each round sends count packets and hands "quality-droprate-ms" to onResult, e.g. "97-0-23":
     * droprate is the lost percentage, ms the rounded average time, quality 100 minus droprate
     * minus ms / 10 (at least 0). A round without any reply, or a ping that can't run, goes to
     * onError and ends the pinging. Rounds start interval seconds apart; timeout is the wait for a
     * reply in ms. ping6 is used when isIPv6 and the host is an IPv6 address.
     */
    fun ping(
        scope: CoroutineScope,
        count: Int,
        interval: Int,
        timeout: Long,
        isIPv6: Boolean,
        onResult: (Any) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        pingCancle()
        job = scope.launch(Dispatchers.IO) {
            val host = System.getProperty("wifiwsclear.ping.host", "www.baidu.com")
            val program = if (isIPv6 && host.contains(':')) "ping6" else "ping"
            val wait = ((timeout + 999) / 1000).coerceAtLeast(1)
            try {
                while (isActive) {
                    val p = ProcessBuilder(program, "-c", "$count", "-W", "$wait", host)
                        .redirectErrorStream(true).start()
                    process = p
                    val output = p.inputStream.bufferedReader().readText()
                    p.waitFor()
                    if (!isActive) break
                    val received = Regex("(\\d+) (packets )?received").find(output)
                        ?.groupValues?.get(1)?.toInt() ?: 0
                    val avg = Regex("= [\\d.]+/([\\d.]+)/").find(output)?.groupValues?.get(1)?.toFloat()
                    if (received == 0 || avg == null) throw IOException(output.trim())
                    val dropRate = (count - received) * 100 / count
                    val ms = Math.round(avg)
                    val quality = (100 - dropRate - ms / 10).coerceAtLeast(0)
                    onResult("$quality-$dropRate-$ms")
                    delay(interval * 1000L)
                }
            } catch (e: IOException) {
                // A ping destroyed by pingCancle is not an error.
                if (isActive) onError(e)
            }
        }
    }

    fun pingCancle() {
        job?.cancel()
        job = null
        process?.destroy()
    }
}
