package com.ralberio.wifiwsclear.data

/**
 * A row of the tools grid (item_tool1 / item_tool2) or of a result list (item_flag_success).
 */
data class ToolBean(
    val icon: Int,
    val name: String,
    val isPrivacy: Boolean = false,
    val title: String = "",
    val content: String = ""
) {
    constructor(icon: Int, name: String, content: String) : this(icon, name, false, "", content)
}
