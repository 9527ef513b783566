package com.ralberio.wifiwsclear.ui.main

import androidx.fragment.app.Fragment
import com.ralberio.wifiwsclear.R
import com.ralberio.wifiwsclear.base.view.activity.BaseBindingActivity
import com.ralberio.wifiwsclear.databinding.ActivityMainBinding
import com.ralberio.wifiwsclear.ui.home.HomeFragment
import com.ralberio.wifiwsclear.ui.tool.ToolFragment

/**
 * Holds HomeFragment and ToolFragment in the container, one shown at a time; the home and tool
 * tabs switch between them. Home shows first.
 */
class MainActivity : BaseBindingActivity<ActivityMainBinding>() {

    override fun initData() {
        // After a recreation the fragment manager has already restored both fragments.
        val home = supportFragmentManager.findFragmentByTag("home") ?: HomeFragment()
        val tool = supportFragmentManager.findFragmentByTag("tool") ?: ToolFragment()
        if (!home.isAdded) {
            supportFragmentManager.beginTransaction()
                .add(R.id.container, home, "home")
                .add(R.id.container, tool, "tool")
                .hide(tool)
                .commit()
        }
        binding.home.isSelected = !home.isHidden
        binding.tool.isSelected = home.isHidden
        binding.home.setOnClickListener { show(home, tool) }
        binding.tool.setOnClickListener { show(tool, home) }
    }

    private fun show(shown: Fragment, hidden: Fragment) {
        supportFragmentManager.beginTransaction().show(shown).hide(hidden).commit()
        binding.home.isSelected = shown.tag == "home"
        binding.tool.isSelected = shown.tag == "tool"
    }
}
