/*
 * On each call, emits the no-response text to pingState and ignores its flag.
 */
package com.ralberio.wifiwsclear.ui.tool.commonwifi

class PingNoResponseHandler(private val activity: CommonWifiActivity) : (Boolean) -> Unit {
    override fun invoke(ignored: Boolean) {
        activity.pingState.tryEmit("  未响应")
    }
}
