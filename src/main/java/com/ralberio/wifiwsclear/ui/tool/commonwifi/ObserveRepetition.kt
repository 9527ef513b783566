/*
 * Gets the repetition flow from a new RepetitionDataSource and collects it in the calling
 * coroutine.
 */
package com.ralberio.wifiwsclear.ui.tool.commonwifi

import com.ralberio.wifiwsclear.ui.tool.repetition.RepetitionDataSource

import kotlinx.coroutines.flow.collect

suspend fun CommonWifiActivity.observeRepetition() {
    val result = RepetitionDataSource().getRepetition()
    result.collect { value ->  }
}
