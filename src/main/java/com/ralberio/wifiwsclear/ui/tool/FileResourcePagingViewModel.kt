package com.ralberio.wifiwsclear.ui.tool

import android.os.Environment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.cachedIn
import com.ralberio.wifiwsclear.data.FileBean
import com.ralberio.wifiwsclear.data.FileType
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

/**
 * Pages through the files on external storage of BIG_FILE_SIZE or more, largest first.
 */
class FileResourcePagingViewModel : ViewModel() {
    /**
     * Files the user checked, by adapter position.
     */
    val selectMap: MutableMap<Int, FileBean> = mutableMapOf()

    fun loadFiles(type: FileType): Flow<PagingData<FileBean>> =
        Pager(PagingConfig(pageSize = PAGE_SIZE)) { BigFilePagingSource() }.flow.cachedIn(viewModelScope)

    /**
     * Keys are offsets into the list of big files, which the first load finds.
     */
    private class BigFilePagingSource : PagingSource<Int, FileBean>() {
        private var files: List<FileBean>? = null

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, FileBean> {
            val all = files ?: withContext(Dispatchers.IO) {
                val root = Environment.getExternalStorageDirectory()
                root.walk().filter { it.isFile && it.length() >= BIG_FILE_SIZE }
                    .map { FileBean(it.name, it.absolutePath, it.length()) }
                    .sortedByDescending { it.size }.toList()
            }.also { files = it }
            val start = params.key ?: 0
            val end = minOf(start + params.loadSize, all.size)
            return LoadResult.Page(
                data = all.subList(start, end),
                prevKey = null,
                nextKey = if (end < all.size) end else null
            )
        }

        override fun getRefreshKey(state: PagingState<Int, FileBean>): Int? = null
    }

    companion object {
        /**
         * A file of 10 MB or more is a big file.
         */
        const val BIG_FILE_SIZE = 10L * 1024 * 1024
        const val PAGE_SIZE = 20
    }
}
