/*
 * Shows the tool list in a two-column grid and opens a tool when its cell is tapped. Items come
 * from the view model's tools flow, and only Success results replace the adapter's data. Taps on
 * positions 4 to 7 need a storage permission first; other positions go straight to
 * CommonClick.click.
 */
package com.ralberio.wifiwsclear.ui.tool

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.ralberio.wifiwsclear.R
import com.ralberio.wifiwsclear.base.view.fragment.BaseBindingFragment
import com.ralberio.wifiwsclear.base.widget.GridItemDecoration
import com.ralberio.wifiwsclear.data.Result
import com.ralberio.wifiwsclear.data.ToolBean
import com.ralberio.wifiwsclear.databinding.FragmentToolBinding
import kotlinx.coroutines.flow.collect

class ToolFragment : BaseBindingFragment<FragmentToolBinding>() {

    override fun initData() {
        binding.rv.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.rv.adapter = toolAdapter
        // The same drawable is used for both divider directions, so rows and columns are separated
        // alike.
        val itemDecoration = GridItemDecoration(requireContext(), true)
        itemDecoration.setHorizontalDivider(
            ContextCompat.getDrawable(requireContext(), R.drawable.item_tool1_decoration)
        )
        itemDecoration.setVerticalDivider(
            ContextCompat.getDrawable(requireContext(), R.drawable.item_tool1_decoration)
        )
        binding.rv.addItemDecoration(itemDecoration)

        // Collection starts once the lifecycle reaches CREATED; the flow's initial loading value
        // is skipped by the Success check below.
        lifecycleScope.launchWhenCreated {
            vm.tools.collect {
                if (it is Result.Success) {
                    toolAdapter.setNewData(it.t as MutableList<ToolBean>)
                }
            }
        }

        toolAdapter.onItemClick = { view, position, data ->
            // These tools need storage permission before they are opened
            if (position == 4 || position == 5 || position == 6 || position == 7) {
                XXPermissions.with(this)
                    .permission(Permission.WRITE_EXTERNAL_STORAGE)
                    .request(object : OnPermissionCallback {
                        override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                            // The tool opens only when every requested permission was granted; a
                            // partial grant does nothing.
                            if (all) {
                                CommonClick.click(position, requireActivity(), true)
                            }
                        }

                        override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                            // A denial that is not permanent just ends the request, so the user
                            // must tap again.
                            if (never) {
                                //如果是被永久拒绝就跳转到应用权限系统设置页面
                                XXPermissions.startPermissionActivity(requireContext(), permissions)
                            }
                        }
                    })
            } else {
                CommonClick.click(position, requireActivity(), true)
            }
        }
    }

    /**
     * Created on first access through ToolViewModelFactory and kept across configuration changes
     * by the fragment's ViewModelStore.
     */
    val vm : ToolViewModel by viewModels { ToolViewModelFactory() }

    /**
     * Built lazily on first use in initData; that one instance gets both the data and the click
     * handler.
     */
    val toolAdapter by lazy { ToolAdapter() }
}
