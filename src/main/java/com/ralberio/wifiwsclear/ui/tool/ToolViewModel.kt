/*
 * Exposes the repository's latest tools as a read-only StateFlow that starts as loading and wraps
 * each repository emission in Result.Success.
 */
package com.ralberio.wifiwsclear.ui.tool

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralberio.wifiwsclear.data.Result
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class ToolViewModel(private val toolDataRepository: ToolDataRepository) : ViewModel() {
    val _tools = MutableStateFlow<Result<Any>>(Result.loading)
    val tools: StateFlow<Result<Any>> = _tools

    init {
        // Collection runs in viewModelScope, so it stops when the view model is cleared.
        viewModelScope.launch {
            toolDataRepository.lastTools.collect { res ->
                _tools.value = Result.Success(res)
            }
        }
    }
}
