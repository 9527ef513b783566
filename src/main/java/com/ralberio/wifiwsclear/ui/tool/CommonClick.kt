/*
 * Maps a tool list position to the screen it opens, then closes the calling activity unless it is
 * a fragment's host.
 */
package com.ralberio.wifiwsclear.ui.tool

import android.app.Activity
import com.ralberio.wifiwsclear.base.ext.launch
import com.ralberio.wifiwsclear.ui.privacy.PrivacyPolicyActivity
import com.ralberio.wifiwsclear.ui.tool.commonwifi.CommonWifiActivity

object CommonClick {
    fun click(position: Int, context: Activity,isFragment:Boolean=false) {
        // Positions 0 to 7 pass a ToolSelect ordinal to CommonWifiActivity (for example, 3 passes
        // PING.ordinal); 8 opens the privacy policy. Any other position opens nothing.
        when (position) {
            0 -> CommonWifiActivity.launch(context, ToolSelect.ROCKET.ordinal)
            1 -> CommonWifiActivity.launch(context, ToolSelect.WIFI_OPTIMIZE.ordinal)
            2 -> CommonWifiActivity.launch(context, ToolSelect.WIFI_SAFE.ordinal)
            3 -> CommonWifiActivity.launch(context, ToolSelect.PING.ordinal)
            4 -> CommonWifiActivity.launch(context, ToolSelect.RUBBISH.ordinal)
            5 -> CommonWifiActivity.launch(context, ToolSelect.REPETITION.ordinal)
            6 -> CommonWifiActivity.launch(context, ToolSelect.BIG_FILE.ordinal)
            7 -> CommonWifiActivity.launch(context, ToolSelect.SOFT.ordinal)
            8 -> launch(context,PrivacyPolicyActivity::class.java)
        }
        // This check runs for every position, including unmatched ones.
        if (!isFragment) {
            context.finish()
        }
    }
}
