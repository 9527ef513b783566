/*
 * Exposes the source's tool list flow, with its upstream work moved onto defaultDispatcher through
 * flowOn.
 */
package com.ralberio.wifiwsclear.ui.tool

import com.ralberio.wifiwsclear.data.ToolBean

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class ToolDataRepository constructor(
    val toolDataSource: ToolDataSource,
    val defaultDispatcher: CoroutineDispatcher
) {
    val lastTools: Flow<List<ToolBean>> = toolDataSource.tools.flowOn(defaultDispatcher)
}
