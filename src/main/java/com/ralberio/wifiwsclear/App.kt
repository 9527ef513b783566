/*
 * Gives GlobalUtil the application context at startup, before any activity is created.
 */
package com.ralberio.wifiwsclear

import android.app.Application
import com.ralberio.wifiwsclear.base.util.GlobalUtil

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        GlobalUtil.context = this
    }
}
