/*
 * Binds each Wi-Fi scan result to a list row, showing its name with double quotes removed. The row
 * whose name equals curSsid is marked as current, with its status and select views shown and the
 * open icon; every other row hides them and shows the closed icon.
 */
package com.ralberio.wifiwsclear.ui.home

import android.content.Context
import android.net.wifi.ScanResult
import android.util.Log
import android.view.View
import com.ralberio.wifiwsclear.base.adapter.CommonAdapter
import com.ralberio.wifiwsclear.base.ext.gone
import com.ralberio.wifiwsclear.base.ext.visible
import com.ralberio.wifiwsclear.databinding.ItemWifiBinding
import com.ralberio.wifiwsclear.R

class WifiListAdapter(
    override var context: Context,
    override val layoutId: Int,
    override val brId: Int,
    override var onItemClick: ((View, Int) -> Unit)? = null
) : CommonAdapter<ScanResult>(context, layoutId, brId, onItemClick) {

    /**
     * Compared against each row's quote-stripped SSID, so it must be set without quotes to match.
     * While it is empty, no row with a non-empty name is marked.
     */
    var curSsid = ""

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val itemBinding = holder.binding as ItemWifiBinding
        val mData = getItem(position)
        val ssid = mData.SSID.replace("\"", "")
        itemBinding.name.text = ssid

        Log.i("zhangsan", "item.SSID:${mData.SSID}   curSsid:$curSsid   ${mData.SSID == curSsid}")
        if (ssid == curSsid) {
            itemBinding.status.visible()
            itemBinding.select.visible()
            itemBinding.img.setImageResource(R.mipmap.item_wifi_open)
        } else {
            itemBinding.status.gone()
            itemBinding.select.gone()
            itemBinding.img.setImageResource(R.mipmap.item_wifi_close)
        }
    }
}
