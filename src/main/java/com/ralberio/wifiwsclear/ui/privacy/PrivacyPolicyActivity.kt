package com.ralberio.wifiwsclear.ui.privacy

import com.ralberio.wifiwsclear.base.view.activity.BaseBindingActivity
import com.ralberio.wifiwsclear.databinding.ActivityPrivacyPolicyBinding

/**
 * Shows the privacy policy text of the layout; its title bar closes the page.
 */
class PrivacyPolicyActivity : BaseBindingActivity<ActivityPrivacyPolicyBinding>() {
    override fun initData() {
    }
}
