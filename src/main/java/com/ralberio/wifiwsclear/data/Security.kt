package com.ralberio.wifiwsclear.data

/**
 * A check row of item_security. isWarn 2 marks a warning.
 */
class Security(var title: String, var isWarn: Int) {
    var content = ""
    var status = 1
    var name: String
        get() = title
        set(value) {
            title = value
        }
}
