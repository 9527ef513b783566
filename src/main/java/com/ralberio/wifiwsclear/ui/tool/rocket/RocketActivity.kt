/*
 * Runs a two-stage Lottie sequence and then shows a list of tools. The rocket animation plays
 * first, and its frame updates drive a progress label. Each time an animation ends, onAnimationEnd
 * raises animCount. The first end swaps in the finish animation. The second end hides the
 * animation and label and fades in the success header and the tool list. The list is filled
 * separately from the view model's tools flow.
 */
package com.ralberio.wifiwsclear.ui.tool.rocket

import android.animation.Animator
import android.annotation.SuppressLint
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralberio.wifiwsclear.BR
import com.ralberio.wifiwsclear.R
import com.ralberio.wifiwsclear.base.adapter.CommonAdapter
import com.ralberio.wifiwsclear.base.ext._2
import com.ralberio.wifiwsclear.base.ext.gone
import com.ralberio.wifiwsclear.base.ext.visibleAlphaAnimation
import com.ralberio.wifiwsclear.base.util.dp2px
import com.ralberio.wifiwsclear.base.view.activity.BaseBindingActivity
import com.ralberio.wifiwsclear.base.widget.SpacesItemDecoration
import com.ralberio.wifiwsclear.data.Result
import com.ralberio.wifiwsclear.data.ToolBean
import com.ralberio.wifiwsclear.databinding.ActivityRocketBinding
import com.ralberio.wifiwsclear.ui.tool.CommonClick
import com.ralberio.wifiwsclear.ui.tool.ToolViewModel
import com.ralberio.wifiwsclear.ui.tool.ToolViewModelFactory
import kotlinx.coroutines.flow.collect

class RocketActivity : BaseBindingActivity<ActivityRocketBinding>() ,
    Animator.AnimatorListener {

    /**
     * Counts finished animations, which picks the next stage: 1 starts the finish clip, 2 reveals
     * the results, and later values do nothing.
     */
    private var animCount = 0
    val vm: ToolViewModel by viewModels { ToolViewModelFactory() }
    val commonAdapter by lazy {
        CommonAdapter<ToolBean>(this, R.layout.item_flag_success, BR.data)
    }
    @SuppressLint("SetTextI18n")
    override fun initData() = with(binding) {
        lottie.apply {
            //设置动画播放的次数
            repeatCount = 0
            //设置要显示的动画
            setAnimation("rocket/data.json")
            addAnimatorListener(this@RocketActivity)
            addAnimatorUpdateListener {
                // animatedValue runs from 0 to 1, so 0.5 becomes 50.0 before being passed to _2.
                textLoading.text = "正在加速 ${(it.animatedValue.toString().toFloat() * 100)._2()}"
            }
        }
        common()
    }

    private fun common() {
        val spacesItemDecoration =
            SpacesItemDecoration(this, LinearLayoutManager.VERTICAL).setParam(
                android.R.color.transparent, dp2px(10f)
            )
        binding.rvSuccess.apply {
            layoutManager = LinearLayoutManager(this@RocketActivity)
            adapter = commonAdapter
            addItemDecoration(spacesItemDecoration)
        }

        // Only Success results replace the list; any other Result is ignored.
        lifecycleScope.launchWhenCreated {
            vm.tools.collect {
                when (it) {
                    is Result.Success -> {
                        // The payload is cast without checking, and entries whose isPrivacy is
                        // true are dropped before display.
                        commonAdapter.setNewData((it.t as MutableList<ToolBean>).filter {
                            !it.isPrivacy
                        }.toMutableList())
                    }
                    else -> {}
                }
            }
        }
        // The position passed on indexes the filtered list, not the original tools list.
        commonAdapter.setOnItemClick { _, position ->
            CommonClick.click(position, this)
        }

    }

    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        animCount++
        if (animCount == 1) {
            binding.lottie.apply {
                // Playing once ensures onAnimationEnd fires again to reach stage two.
                repeatCount = 0
                // The images folder is set before the JSON is loaded, so the clip's image assets
                // are looked up there.
                setImageAssetsFolder("clear_finish/images")
                setAnimation("clear_finish/data.json")
                playAnimation()
            }
        } else if (animCount == 2) {
            binding.apply {
                lottie.gone()
                textLoading.gone()
                success.visibleAlphaAnimation(1500)
                rvSuccess.visibleAlphaAnimation(1500)
            }
        }
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
