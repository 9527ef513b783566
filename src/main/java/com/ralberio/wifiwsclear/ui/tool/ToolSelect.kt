/*
 * Lists the tool kinds and maps a number back to the constant with that ordinal, so declaration
 * order fixes each constant's number.
 */
package com.ralberio.wifiwsclear.ui.tool

enum class ToolSelect {
    ROCKET,
    WIFI_OPTIMIZE,
    WIFI_SAFE,
    PING,
    RUBBISH,
    REPETITION,
    BIG_FILE,
    SOFT;

    companion object {
        /**
         * Example: 3 gives PING, while 8 or -1 matches no ordinal and gives null.
         */
        fun transformToValue(type: Int): ToolSelect? {
            var result: ToolSelect? = null
            var hasVal = false
            values().filter { it.ordinal == type }.forEach {
                result = if (!hasVal) {
                    it
                } else {
                    null
                }
                hasVal = true
            }
            return result
        }

    }
}
