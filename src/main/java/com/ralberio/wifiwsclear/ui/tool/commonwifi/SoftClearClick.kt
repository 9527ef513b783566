package com.ralberio.wifiwsclear.ui.tool.commonwifi

import android.view.View

/**
 * Ignores the view and position. Every click opens soft clear.
 */
class SoftClearClick(private val activity: CommonWifiActivity) : (View, Int) -> Unit {
    override fun invoke(view: View, pos: Int) {
        activity.displaySoftClear()
    }

}
