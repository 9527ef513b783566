/*
 * Shared function object whose every call constructs a new ToolViewModelFactory instance.
 */
package com.ralberio.wifiwsclear.ui.tool.commonwifi

import androidx.lifecycle.ViewModelProvider

import com.ralberio.wifiwsclear.ui.tool.ToolViewModelFactory

internal object ToolViewModelFactoryProvider : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return ToolViewModelFactory()
    }
}
