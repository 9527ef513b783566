/*
 * Takes the average from ping summary output and emits it to pingState, rounded to whole
 * milliseconds. Output without "avg" is ignored.
 */
package com.ralberio.wifiwsclear.ui.tool.commonwifi

class PingOutputHandler(private val activity: CommonWifiActivity) : (String) -> Unit {
    override fun invoke(output: String) {
        //NetworkPing的返回字符串，包含min/avg/max/mdev统计行时取出平均响应时间
        if (output.contains("avg")) {
            val values = output.substring(output.indexOf("min/avg/max/mdev") + 20).split("/")
            val ms = values[1].toFloat()
            activity.pingState.tryEmit("${Math.round(ms)}")
        }
    }

}
