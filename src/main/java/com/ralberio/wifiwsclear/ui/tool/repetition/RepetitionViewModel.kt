package com.ralberio.wifiwsclear.ui.tool.repetition

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ralberio.wifiwsclear.data.ExpandableListData
import com.ralberio.wifiwsclear.data.Repetition
import kotlinx.coroutines.flow.Flow

/**
 * The duplicate files: the scanned rows and the summary that CommonWifiActivity builds from them.
 */
class RepetitionViewModel : ViewModel() {
    var allRepetition = ArrayList<Repetition>()
    val groupList = mutableListOf<List<Repetition>>()
    val repetitionList = mutableListOf<ExpandableListData>()
    val expandableListData = ExpandableListData()

    /**
     * The files that have copies, ordered by md5Str so each group's rows are adjacent.
     */
    fun repetitions(): Flow<List<Repetition>> = RepetitionDataSource().getRepetition()

    class RepetitionViewModelFactory : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = RepetitionViewModel() as T
    }
}
