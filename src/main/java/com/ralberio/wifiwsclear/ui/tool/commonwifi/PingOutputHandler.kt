package com.ralberio.wifiwsclear.ui.tool.commonwifi

class PingOutputHandler(private val activity: CommonWifiActivity) : (String) -> Unit {
    override fun invoke(p1: String) {
        //NetworkPing的返回字符串，包含min/avg/max/mdev统计行时取出平均响应时间
        if (p1.contains("avg")) {
            // The offset lands inside the min value. Only field 1, the average, is read, so 3.4
            // rounds to 3.
            val datas = p1.substring(p1.indexOf("min/avg/max/mdev") + 20).split("/")
            val ms = datas[1].toFloat()
            val ms2 = Math.round(ms)
            activity.pingState.tryEmit("$ms2")
        }
    }

}
