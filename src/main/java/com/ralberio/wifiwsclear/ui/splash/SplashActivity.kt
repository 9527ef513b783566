/*
 * Shows a full-screen splash, runs a permission request from inside the callback given to
 * GlobalUtil.isPrivacyPolicy, and then opens MainActivity. The permission outcome decides what
 * happens next: a grant, or a denial that can still be asked again, goes through toMain, while a
 * permanent denial opens the library's permission settings page and leaves the splash open. toMain
 * is the only path out, and it finishes this activity after the hand-off.
 */
package com.ralberio.wifiwsclear.ui.splash

import android.os.Handler
import android.os.Looper
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.ralberio.wifiwsclear.base.ext.launch
import com.ralberio.wifiwsclear.base.util.GlobalUtil
import com.ralberio.wifiwsclear.base.view.activity.BaseBindingActivity
import com.ralberio.wifiwsclear.databinding.ActivitySplashBinding
import com.ralberio.wifiwsclear.ui.main.MainActivity
import kotlinx.coroutines.launch

class SplashActivity : BaseBindingActivity<ActivitySplashBinding>() {
    override fun initData() {
//修改启动界面的时候全屏显示
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        lifecycleScope.launch {
            // The permission request is not started here directly; it runs only when
            // GlobalUtil.isPrivacyPolicy invokes this lambda.
            GlobalUtil.isPrivacyPolicy(this@SplashActivity, {
                XXPermissions.with(this@SplashActivity)
                    .permission(
                        Permission.READ_PHONE_STATE,
                        Permission.WRITE_EXTERNAL_STORAGE,
                        Permission.ACCESS_FINE_LOCATION,
                        Permission.ACCESS_COARSE_LOCATION,
                        Permission.CAMERA,
                    )
                    .request(object : OnPermissionCallback {

                        // The all flag is ignored, so the app moves on even when only some
                        // permissions were granted.
                        override fun onGranted(permissions: List<String>, all: Boolean) {
                            toMain()
                        }

                        override fun onDenied(permissions: List<String>, never: Boolean) {
                            // never is true for a permanent denial; that branch does not call
                            // toMain, so the splash stays open.
                            if (never) {
                                XXPermissions.startPermissionActivity(
                                    this@SplashActivity,
                                    permissions
                                )
                            } else {
                                toMain()
                            }
                        }
                    })
            })
        }
    }


    private fun toMain() {
        // The main-thread handler delays the switch by 100 ms, then finishes the splash so Back
        // does not return to it.
        Handler(Looper.getMainLooper()).postDelayed(
            {
                launch(this, MainActivity::class.java)
                finish()
            },
            100
        )
    }


}
