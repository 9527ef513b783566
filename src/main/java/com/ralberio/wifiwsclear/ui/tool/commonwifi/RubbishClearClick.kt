package com.ralberio.wifiwsclear.ui.tool.commonwifi

import android.view.View

/**
 * Ignores the view and position. Every click opens rubbish clear.
 */
class RubbishClearClick(private val activity: CommonWifiActivity) : (View, Int) -> Unit {
    override fun invoke(view: View, pos: Int) {
        //垃圾清理
        activity.displayRubbishClear()
    }
}
