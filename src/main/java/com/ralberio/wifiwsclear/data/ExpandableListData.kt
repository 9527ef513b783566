package com.ralberio.wifiwsclear.data

/**
 * A summary row of the duplicate files page: file count, group size, size to free and paths.
 */
class ExpandableListData {
    var first = 0
    var second = ""
    var third = ""
    var fourth = ""
}
