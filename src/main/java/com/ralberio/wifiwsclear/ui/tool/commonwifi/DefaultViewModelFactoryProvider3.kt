/*
 * Exposes the held activity's default ViewModel factory as a no-argument function.
 */
package com.ralberio.wifiwsclear.ui.tool.commonwifi

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProvider3(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    /**
     * The factory is looked up on the activity at each call.
     */
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
