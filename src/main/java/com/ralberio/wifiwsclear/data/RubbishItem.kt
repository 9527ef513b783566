/*
 * One file in a Rubbish group: name, path, size, check flag.
 */
package com.ralberio.wifiwsclear.data

class RubbishItem {
    var name = ""
    var path = ""
    var size = 0L
    var check = false
}
