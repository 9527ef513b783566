/*
 * Runnable that passes the given Repetition list to the repetition adapter's submitList when run.
 */
package com.ralberio.wifiwsclear.ui.tool.commonwifi

import com.ralberio.wifiwsclear.data.Repetition

class SubmitRepetitionListTask(
    private val activity: CommonWifiActivity,
    private val lists: List<Repetition>
) : Runnable {
    override fun run() {
        activity.repetitionAdapter.submitList(lists)
    }
}
