package com.ralberio.wifiwsclear.base.ext

import android.widget.Toast
import com.ralberio.wifiwsclear.base.util.GlobalUtil

/**
 * Shows this text in a short toast, from the application context.
 */
fun String.showToast() {
    Toast.makeText(GlobalUtil.context, this, Toast.LENGTH_SHORT).show()
}
