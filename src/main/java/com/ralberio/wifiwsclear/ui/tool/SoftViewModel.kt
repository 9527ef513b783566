/*
 * Scans two cache folders under the external storage Android/data directory and publishes cleanup
 * groups through LiveData. optimize() starts load() on the IO dispatcher. load() builds the group
 * list, posts it once with the image and video groups still empty, then fills them and posts the
 * same list again. saveBean() turns each file into a RubbishItem and adds its length to its
 * group's total. Observers get both posts from the same list object, so the second post differs
 * only by its filled contents and state.
 */
package com.ralberio.wifiwsclear.ui.tool

import android.os.Environment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ralberio.wifiwsclear.data.Rubbish
import com.ralberio.wifiwsclear.data.RubbishItem

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SoftViewModel : ViewModel() {
    private val externalPath = Environment.getExternalStorageDirectory().absolutePath
    private val cacheAllFile = "$externalPath/Android/data/"
    private val douyinRoot = "$cacheAllFile/com.ss.android.ugc.aweme"
    private val douyinImg = "$douyinRoot/cache/picture"
    private val douyinVideo = "$douyinRoot/cache/video"
    private var _all = MutableLiveData<List<Rubbish>>()
    val all = _all
    fun optimize() {
        viewModelScope.launch(Dispatchers.IO) {
            load()
        }
    }


    private suspend fun load() {
        val data = mutableListOf<Rubbish>()
        //随机
        val random = ((1..100000000).random() * ((1..100).random() * 1f / (1..1000).random())).toInt()
        val first = RubbishItem().let {
            it.size = random.toLong()
            it.name = "缓存垃圾"
            it.check = true
            Rubbish().apply {
                name = "缓存垃圾"
                check = true
                size = random.toLong()
                rubbishItemList = mutableListOf(it)
            }
        }
        data.add(first)
        //抖音
        if (!File(externalPath).exists()) return

        //抖音图片
        val allImgBean = Rubbish().let {
            val allList = mutableListOf<RubbishItem>()
            it.name = "抖音图片"
            it.rubbishItemList = allList
            it.also { data.add(it) }
        }
        //抖音视频
        val allVideoBean = Rubbish().let {
            val allList = mutableListOf<RubbishItem>()
            it.name = "抖音视频"
            it.rubbishItemList = allList
            it.also { data.add(it) }
        }
        // This first post lets the UI show the groups before scanning. The same instances are then
        // filled in place.
        _all.postValue(data)


        val allImg = File(douyinImg)
        if (allImg.exists()) {
            // walk() goes down recursively from the folder itself. The filter drops directories,
            // so only regular files become items.
            allImg.walk().filter { it.isFile }.forEach {
                saveBean(it, allImgBean, allImgBean.rubbishItemList)
            }
        }
        val allVideo = File(douyinVideo)
        if (allVideo.exists()) {
            allVideo.walk().filter { it.isFile }.forEach {
                saveBean(it, allVideoBean, allVideoBean.rubbishItemList)
            }
        }
        // Setting state to 1 on every group, including the random first one, marks the end of both
        // scans before the final post.
        data.forEach {
            it.state = 1
        }
        _all.postValue(data)
    }

    /**
     * Each file adds its current length() to both its new item and the running group size. Calling
     * it twice for the same file counts it twice.
     */
    private fun saveBean(it: File, allBean: Rubbish, allList: MutableList<RubbishItem>) {
        val childBean = RubbishItem()
        childBean.size = it.length()
        childBean.path = it.absolutePath
        childBean.name = it.name
        allBean.size+=it.length()
        allList += childBean
    }
}
