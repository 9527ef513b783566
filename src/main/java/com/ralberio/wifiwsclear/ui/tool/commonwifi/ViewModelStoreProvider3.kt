/*
 * Gives access to one activity's ViewModelStore through a no-argument function type.
 */
package com.ralberio.wifiwsclear.ui.tool.commonwifi

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider3(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
