package com.ralberio.wifiwsclear.ui.tool.commonwifi

import android.view.View

/**
 * Ignores the view and position. Every check change shows the checked size on the delete
 * button again.
 */
class SoftClearClick(private val activity: CommonWifiActivity) : (View, Int) -> Unit {
    override fun invoke(view: View, pos: Int) {
        activity.displaySoftClear()
    }

}
