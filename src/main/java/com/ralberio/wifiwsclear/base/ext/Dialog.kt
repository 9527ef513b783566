package com.ralberio.wifiwsclear.base.ext

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.ralberio.wifiwsclear.databinding.DialogConnectWifiBinding
import com.ralberio.wifiwsclear.databinding.DialogGpsBinding
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Asks the user to turn GPS on and suspends until the answer: true when tvAgree is tapped, false
 * for tvCancel. The dialog is closed if the calling coroutine is cancelled.
 */
suspend fun Activity.gpsDialog(): Boolean = suspendCancellableCoroutine { cont ->
    val binding = DialogGpsBinding.inflate(layoutInflater)
    val dialog = AlertDialog.Builder(this).setView(binding.root).setCancelable(false).show()
    val answer = { agree: Boolean ->
        dialog.dismiss()
        if (cont.isActive) cont.resume(agree)
    }
    binding.tvAgree.setOnClickListener { answer(true) }
    binding.tvCancel.setOnClickListener { answer(false) }
    cont.invokeOnCancellation { dialog.dismiss() }
}

/**
 * Asks for the password of ssid; block gets the typed password when success is tapped.
 */
fun Activity.wifiConnectDialog(ssid: String, block: (String) -> Unit) {
    val binding = DialogConnectWifiBinding.inflate(layoutInflater)
    binding.ssid.text = ssid
    val dialog = AlertDialog.Builder(this).setView(binding.root).show()
    binding.success.setOnClickListener {
        dialog.dismiss()
        block(binding.etPwd.text.toString())
    }
    binding.cancel.setOnClickListener { dialog.dismiss() }
}
