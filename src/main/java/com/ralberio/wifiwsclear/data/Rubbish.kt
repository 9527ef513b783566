package com.ralberio.wifiwsclear.data

/**
 * A group of junk files; state 1 once its scan has finished.
 */
class Rubbish {
    var name = ""
    var check = false
    var size = 0L
    var state = 0
    var rubbishItemList = mutableListOf<RubbishItem>()
}
