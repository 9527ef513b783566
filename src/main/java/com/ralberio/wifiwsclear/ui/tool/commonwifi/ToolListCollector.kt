/*
 * Collector that loads successful tool results into the activity's successCommonAdapter and drops
 * tools marked isPrivacy.
 */
package com.ralberio.wifiwsclear.ui.tool.commonwifi

import com.ralberio.wifiwsclear.data.Result
import com.ralberio.wifiwsclear.data.ToolBean

import kotlinx.coroutines.flow.FlowCollector

class ToolListCollector(private val activity: CommonWifiActivity) : FlowCollector<Result<Any>> {

    override suspend fun emit(value: Result<Any>) {
        // The Success payload is cast to a MutableList of ToolBean. Any other result is ignored.
        when (value) {
            is Result.Success -> activity.successCommonAdapter.setNewData(
                (value.t as MutableList<ToolBean>).filter { !it.isPrivacy } as MutableList<ToolBean>
            )

            else -> {}
        }
    }
}
