/*
 * Singleton function object that builds a new PingAdapter on each call.
 */
package com.ralberio.wifiwsclear.ui.tool.commonwifi

object PingAdapterFactory : () -> PingAdapter {
    override fun invoke(): PingAdapter {
        return PingAdapter()
    }
}
