package com.ralberio.wifiwsclear.base.ext

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.StrictMode
import android.webkit.MimeTypeMap
import java.io.File

/**
 * The last segment of a path, e.g. "a.jpg" for "/sdcard/DCIM/a.jpg"; "" for null.
 */
fun String?.getNameFromFilepath(): String = this?.substringAfterLast('/') ?: ""

/**
 * Opens the file at this path in an app that views its type. Nothing happens for null.
 */
fun String?.openFile(context: Context) {
    val file = File(this ?: return)
    val type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase()) ?: "*/*"
    // There is no FileProvider, so a plain file Uri is sent; the default VM policy (without the
    // file Uri exposure check that Android 7+ turns on) lets it leave the app.
    StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())
    val intent = Intent(Intent.ACTION_VIEW)
        .setDataAndType(Uri.fromFile(file), type)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    try {
        context.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        "没有可以打开该文件的应用".showToast()
    }
}

/**
 * The same as path.openFile(context); named apart on the JVM, where both forms take (String, Context).
 */
@JvmName("openFileAt")
fun openFile(path: String?, context: Context) = path.openFile(context)
