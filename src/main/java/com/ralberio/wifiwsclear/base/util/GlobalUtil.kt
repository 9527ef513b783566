package com.ralberio.wifiwsclear.base.util

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.ralberio.wifiwsclear.R
import com.ralberio.wifiwsclear.databinding.DialogPrivacyPolicyBinding

object GlobalUtil {
    /**
     * The application context, set by App.onCreate.
     */
    lateinit var context: Context

    private const val PREFS = "global"
    private const val KEY_PRIVACY_AGREED = "privacy_policy_agreed"

    /**
     * Runs block once the privacy policy is agreed. The first time, the policy dialog is shown:
     * agreeing is remembered and runs block; declining closes the activity without running it.
     */
    fun isPrivacyPolicy(activity: Activity, block: () -> Unit) {
        val prefs = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        if (prefs.getBoolean(KEY_PRIVACY_AGREED, false)) {
            block()
            return
        }
        val binding = DialogPrivacyPolicyBinding.inflate(activity.layoutInflater)
        binding.tvContent.text = activity.getString(R.string.privacy_policy)
        val dialog = AlertDialog.Builder(activity).setView(binding.root).setCancelable(false).show()
        binding.tvAgree.setOnClickListener {
            prefs.edit().putBoolean(KEY_PRIVACY_AGREED, true).apply()
            dialog.dismiss()
            block()
        }
        binding.tvCancel.setOnClickListener {
            dialog.dismiss()
            activity.finish()
        }
    }
}
