package com.ralberio.wifiwsclear.ui.tool

import android.os.Environment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ralberio.wifiwsclear.data.Rubbish
import com.ralberio.wifiwsclear.data.RubbishItem

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Junk files on external storage. The rule: group 0 holds the files inside an app's cache folder
 * (Android/data/<app>/cache), group 1 every other file whose name ends in .log or .tmp. Nothing
 * is checked at first.
 */
class RubbishViewModel : ViewModel() {
    private val externalPath = Environment.getExternalStorageDirectory().absolutePath
    private val appCache = Regex("^Android/data/[^/]+/cache/")
    private var _all = MutableLiveData<List<Rubbish>>()
    val all = _all

    /**
     * Sizes of group 0 (app caches) and group 1 (log and temporary files) once the scan is done.
     */
    val optimizeSize = MutableStateFlow(0L)
    val commonSelectSize = MutableStateFlow(0L)

    /**
     * load() runs on the IO dispatcher, so results go out through postValue rather than setValue.
     */
    fun optimize() {
        viewModelScope.launch(Dispatchers.IO) {
            load()
        }
    }

    /**
     * The groups are posted empty first, then once more filled and with state 1. Items are
     * gathered in new lists, so the lists the screen shows don't change under it.
     */
    private fun load() {
        val cache = Rubbish().apply { name = "缓存垃圾" }
        val logs = Rubbish().apply { name = "日志与临时文件" }
        val data = listOf(cache, logs)
        _all.postValue(data)

        val cacheItems = mutableListOf<RubbishItem>()
        val logItems = mutableListOf<RubbishItem>()
        val root = File(externalPath)
        if (root.exists()) {
            root.walk().filter { it.isFile }.forEach {
                val name = it.name.lowercase()
                when {
                    appCache.containsMatchIn(it.relativeTo(root).invariantSeparatorsPath) -> cacheItems += item(it)
                    name.endsWith(".log") || name.endsWith(".tmp") -> logItems += item(it)
                }
            }
        }
        cache.rubbishItemList = cacheItems
        cache.size = cacheItems.sumOf { it.size }
        logs.rubbishItemList = logItems
        logs.size = logItems.sumOf { it.size }
        data.forEach { it.state = 1 }
        optimizeSize.value = cache.size
        commonSelectSize.value = logs.size
        _all.postValue(data)
    }

    private fun item(file: File) = RubbishItem().apply {
        name = file.name
        path = file.absolutePath
        size = file.length()
    }
}
