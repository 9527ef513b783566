/*
 * Function object that builds a new PagingAdapter, passing 1, on each invocation.
 */
package com.ralberio.wifiwsclear.ui.tool.commonwifi

import com.ralberio.wifiwsclear.ui.tool.PagingAdapter

object BigFileAdapterProvider : () -> PagingAdapter {
    override fun invoke(): PagingAdapter {
        return PagingAdapter(1)
    }
}
