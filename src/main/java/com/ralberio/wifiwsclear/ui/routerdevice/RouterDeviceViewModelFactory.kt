/*
 * Builds a new RouterDeviceViewModel for every request through an unchecked cast, whatever class
 * is asked for.
 */
package com.ralberio.wifiwsclear.ui.routerdevice

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class RouterDeviceViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = RouterDeviceViewModel() as T
}
