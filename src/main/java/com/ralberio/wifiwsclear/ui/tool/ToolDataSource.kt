/*
 * Provides a cold flow that builds a fixed list of nine ToolBean entries and emits it once on each
 * collection. A new list is created per collector, so one collector's changes do not reach
 * another's. The constructor's dispatcher is not used here.
 */
package com.ralberio.wifiwsclear.ui.tool

import com.ralberio.wifiwsclear.R
import com.ralberio.wifiwsclear.data.ToolBean

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ToolDataSource constructor(dispatcher: CoroutineDispatcher) {
    val tools: Flow<List<ToolBean>> = flow {
        val list = mutableListOf<ToolBean>()
        list += ToolBean(R.mipmap.tool_speed, "一键加速", title = "加速")
        list += ToolBean(R.mipmap.tool_optimize, "WIFI优化", title = "一键优化")
        list += ToolBean(R.mipmap.tool_safe, "WIFI安全检测", title = "一键检测")
        list += ToolBean(R.mipmap.tool_ping, "Ping测试", title = "一键ping")
        list += ToolBean(R.mipmap.tool_rubbish, "垃圾清理", title = "一键清理")
        list += ToolBean(R.mipmap.tool_repetition, "重复文件清理", title = "一键清理")
        list += ToolBean(R.mipmap.tool_big_file, "大文件清理", title = "一键清理")
        list += ToolBean(R.mipmap.tool_safe, "常用软件垃圾清理", title = "一键清理")
        // This is the only entry built with true as the third positional argument rather than a
        // named title.
        list += ToolBean(R.mipmap.ic_launcher, "隐私条款", true)
        emit(list)
    }
}
