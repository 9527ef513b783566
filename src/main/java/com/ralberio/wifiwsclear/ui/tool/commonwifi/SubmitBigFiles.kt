/*
 * Passes the page stream to bigFileAdapter and suspends while submitData runs.
 */
package com.ralberio.wifiwsclear.ui.tool.commonwifi

import androidx.paging.PagingData

import com.ralberio.wifiwsclear.data.FileBean

suspend fun CommonWifiActivity.submitBigFiles(it: PagingData<FileBean>) {
    bigFileAdapter.submitData(it)
}
