/*
 * Drives CommonWifiActivity's cleaning screens under Robolectric, opening them by index: 4 for
 * junk, 5 for duplicates, 6 for big files and 7 for app caches. The files are written under the
 * emulated external storage. Each test creates files, opens a screen and waits for its scan. It
 * then reads each row as its texts followed by the select view's true/false flag, taps selects,
 * presses delete, and checks which files are still on disk. The scan-row table is emptied before
 * each test so rows from earlier runs cannot appear as duplicates.
 */
package com.ralberio.wifiwsclear

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralberio.wifiwsclear.base.ext.transformUnit
import com.ralberio.wifiwsclear.data.Repetition
import com.ralberio.wifiwsclear.data.Rubbish
import com.ralberio.wifiwsclear.db.CacheDatabase
import com.ralberio.wifiwsclear.ui.tool.commonwifi.CommonWifiActivity
import com.ralberio.wifiwsclear.ui.tool.repetition.RepetitionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.RandomAccessFile

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class FileCleanTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Granted up front so the screens scan instead of asking for permission.
        shadowOf(app).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)
        CacheDatabase.getDatabase().repetitionDao().delAll()
    }

    /**
     * Writes text when it is given; otherwise it sets the file length to size bytes without
     * writing content, so multi-megabyte files are cheap to make.
     */
    private fun file(path: String, size: Long = 0, text: String? = null) =
        File(Environment.getExternalStorageDirectory(), path).apply {
            parentFile!!.mkdirs()
            if (text != null) writeText(text) else RandomAccessFile(this, "rw").use { it.setLength(size) }
        }

    /**
     * Launches the screen from a plain host activity and takes the activity that this started.
     */
    private fun open(index: Int): CommonWifiActivity {
        val host = Robolectric.setupActivity(Activity::class.java)
        CommonWifiActivity.launch(host, index)
        return startNext(host, CommonWifiActivity::class.java).get()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Collects every TextView text depth first and appends the select view's selected flag, so a
     * row reads like "a.log 1KB false".
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    } + if (v.id == R.id.select) listOf("${v.isSelected}") else emptyList()

    private fun rows(g: ViewGroup) = (0 until g.childCount).map { texts(g.getChildAt(it)).joinToString(" ") }

    /**
     * Taps the select view of the first row whose text starts with row, and fails when no row
     * matches.
     */
    private fun tap(g: ViewGroup, row: String) {
        (0 until g.childCount).map { g.getChildAt(it) }.first { texts(it).joinToString(" ").startsWith(row) }
            .findViewById<View>(R.id.select)!!.performClick()
        idle()
    }

    private fun junk(index: Int): CommonWifiActivity {
        val a = open(index)
        // Waits until the second group exists and has state 1, which marks the scan as done.
        idleUntil { a.binding.expandableListView.expandableListAdapter.run { groupCount > 1 && (getGroup(1) as Rubbish).state == 1 } }
        val lv = a.binding.expandableListView
        (0 until lv.expandableListAdapter.groupCount).forEach { lv.expandGroup(it) }
        idle()
        return a
    }

    private fun finished(a: CommonWifiActivity) = idleUntil {
        a.binding.lottie.drawable.setVisible(true, false)
        // The success view showing marks the end of the delete.
        a.binding.success.visibility == View.VISIBLE
    }

    // RUBBISH: groups and files with sizes; checking a group checks its files, sets the button and deletes them
    @Test
    fun rubbishListsJunkAndDeletesCheckedGroup() {
        val c = file("Android/data/com.a/cache/c.bin", 512)
        val logs = listOf(file("a.log", 1024), file("d/b.tmp", 2048))
        // c lies in an app cache folder, the logs end in .log or .tmp, and keep matches neither
        // rule.
        val keep = file("Android/data/com.a/k.txt", 64)
        val a = junk(4)
        val lv = a.binding.expandableListView
        val r = rows(lv)
        // Group 0 and its one file come first. Group 1's files follow in walk order, which is not
        // fixed, so they are compared as a set.
        assertEquals(listOf("缓存垃圾 512B false", "c.bin 512B false", "日志与临时文件 3KB false"), r.take(3))
        assertEquals(setOf("a.log 1KB false", "b.tmp 2KB false"), r.drop(3).toSet())
        tap(lv, "日志与临时文件")
        assertEquals(setOf("日志与临时文件 3KB true", "a.log 1KB true", "b.tmp 2KB true"), rows(lv).drop(2).toSet())
        // Worked example: 1024 + 2048 = 3072 bytes, shown as 3KB.
        assertEquals("清理 3KB", a.binding.del.text)
        a.binding.del.performClick()
        finished(a)
        // In the order logs, c, keep, only the two checked logs are gone.
        assertEquals(listOf(false, false, true, true), (logs + c + keep).map { it.exists() })
    }

    // Unchecking one file of a checked group unchecks the group; that file stays
    @Test
    fun rubbishChildUncheckedInCheckedGroupStays() {
        val l = file("a.log", 1024)
        val t = file("b.tmp", 2048)
        val a = junk(4)
        val lv = a.binding.expandableListView
        tap(lv, "日志与临时文件")
        tap(lv, "a.log")
        // The group now reads unchecked, but its total stays 3KB.
        assertTrue("日志与临时文件 3KB false" in rows(lv))
        // Only b.tmp's 2048 bytes remain checked, which shows as 2KB.
        assertEquals("清理 2KB", a.binding.del.text)
        a.binding.del.performClick()
        finished(a)
        assertTrue(l.exists() && !t.exists())
    }

    // SOFT: the app cache folders are listed; only the checked file is deleted
    @Test
    fun softListsAppCachesAndDeletesCheckedFiles() {
        // Each of the package's cache subfolders becomes its own group.
        val p = file("Android/data/com.ss.android.ugc.aweme/cache/picture/p.jpg", 4096)
        val v = file("Android/data/com.ss.android.ugc.aweme/cache/video/v.mp4", 8192)
        val a = junk(7)
        val lv = a.binding.expandableListView
        // The first group's size depends on what the scan found there, so the expected text is
        // computed from it.
        val first = a.softAdapter.lists[0].size
        val s = first.transformUnit()
        assertEquals(listOf("缓存垃圾 $s true", "缓存垃圾 $s true", "抖音图片 4KB false", "p.jpg 4KB false",
            "抖音视频 8KB false", "v.mp4 8KB false"), rows(lv))
        assertEquals("清理 $s", a.binding.del.text)
        tap(lv, "p.jpg")
        // Checking p.jpg adds its 4096 bytes to the total.
        assertEquals("清理 ${(first + 4096).transformUnit()}", a.binding.del.text)
        a.binding.del.performClick()
        finished(a)
        assertTrue(!p.exists() && v.exists())
    }

    /**
     * Splits a flat list into groups: a contentType 0 row starts a new group and every other row
     * joins the last one.
     */
    private fun groups(l: List<Repetition>) = l.fold(mutableListOf<MutableList<Repetition>>()) { g, r ->
        if (r.contentType == 0) g.add(mutableListOf()) else g.last().add(r); g
    }

    private fun tapFile(rv: RecyclerView, l: List<Repetition>, r: Repetition) {
        // Finds the row's adapter position by path, then clicks its select view.
        rv.findViewHolderForAdapterPosition(l.indexOfFirst { it.path == r.path })!!.itemView
            .findViewById<View>(R.id.select)!!.performClick()
        idle()
    }

    // REPETITION: both screens group the equal files (first copy kept); each deletes only its checked copies
    @Test
    fun repetitionGroupsCopiesOnBothScreensAndDeletesChecked() {
        val u = file("u", text = "U")
        // Each file holds the first character of its last two: a1 and x/a2 hold "a", b1, x/b2 and
        // y/b3 hold "b", and u's "U" has no copy.
        val fs = listOf("a1", "x/a2", "b1", "x/b2", "y/b3").map { file(it, text = it.takeLast(2).take(1)) }
        val a = open(5)
        // 7 = two headers + 2 + 3 copies.
        idleUntil { a.repetitionAdapter.currentList.size == 7 }
        val l = a.repetitionAdapter.currentList
        val g = groups(l)
        val paths = g.map { it.map { it.path }.toSet() }.toSet()
        assertEquals(setOf(fs.take(2), fs.drop(2)).map { it.map { it.path }.toSet() }.toSet(), paths)
        // In every group the first copy starts unchecked and the rest start checked.
        g.forEach { assertEquals(listOf(false) + List(it.size - 1) { true }, it.map { it.check }) }
        val (b1, b2, b3) = g.first { it.size == 3 }
        val a2 = g.first { it.size == 2 }[1]
        tapFile(a.binding.rvCheck, l, b2)
        // Tapping b2 unchecks it on this screen only.
        assertFalse(b2.check)

        // the last unchecked copy of a group stays
        val r = Robolectric.buildActivity(RepetitionActivity::class.java, Intent(app, RepetitionActivity::class.java)).setup().get()
        idleUntil { r.contentAdapter.currentList.size == 7 }
        assertEquals(paths, groups(r.contentAdapter.currentList).map { it.map { it.path }.toSet() }.toSet())
        tapFile(r.binding.rv, r.contentAdapter.currentList, b3)
        tapFile(r.binding.rv, r.contentAdapter.currentList, a2)
        r.binding.del.performClick()
        // b3 and a2, the two copies tapped on this screen, are the only files gone.
        assertEquals(fs + u - File(b3.path!!) - File(a2.path!!), (fs + u).filter { it.exists() })

        a.binding.del.performClick()
        finished(a)
        // The first screen leaves each group's first copy, b2 which it unchecked, and u.
        assertEquals(setOf(g[0][0].path, g[1][0].path, b2.path, u.path), (fs + u).filter { it.exists() }.map { it.path }.toSet())
        // the summary rebuilt from the remaining rows lists the remaining duplicates once
        idleUntil { a.vmRepetition.repetitionList.size == 2 }
        // fourth lists one path per line with a trailing line; only b1 and b2 remain as copies.
        assertEquals(listOfNotNull(b1.path, b2.path).sorted(), a.vmRepetition.expandableListData.fourth.lines().dropLast(1).sorted())
    }

    // Unchecking the only checked copy: delete is cancelled with a toast and no finish animation
    @Test
    fun repetitionDeleteWithNothingCheckedKeepsFiles() {
        val fs = listOf(file("a1", text = "A"), file("x/a2", text = "A"))
        val a = open(5)
        // 3 = one header and two copies.
        idleUntil { a.repetitionAdapter.currentList.size == 3 }
        val l = a.repetitionAdapter.currentList
        // l[2] is the second copy, the only checked one, so tapping it leaves nothing checked.
        tapFile(a.binding.rvCheck, l, l[2])
        a.binding.del.performClick()
        assertEquals("取消删除", ShadowToast.getTextOfLatestToast())
        // The frame staying visible shows that no finish animation started.
        assertTrue(fs.all { it.exists() } && a.binding.frame.visibility == View.VISIBLE)
    }

    // BIG_FILE: large files largest first; a tapped select is recorded and only that file is deleted
    @Test
    fun bigFileListsLargeFilesAndDeletesChecked() {
        // 12L shl 20 is 12 MB and 20L shl 20 is 20 MB.
        val b = file("m/b.bin", 12L shl 20)
        val c = file("c.bin", 20L shl 20)
        val a = open(6)
        val rv = a.binding.rvCheck
        idleUntil { rv.childCount == 2 }
        // Largest first, as the paging source sorts by size in descending order.
        assertEquals(listOf("c.bin 20MB false", "b.bin 12MB false"), rows(rv))
        tap(rv, "b.bin")
        assertEquals(listOf("c.bin 20MB false", "b.bin 12MB true"), rows(rv))
        // Key 1 is b.bin's adapter position.
        assertEquals("b.bin", a.vmBigFile.selectMap[1]!!.name)
        a.binding.del.performClick()
        finished(a)
        // Polls until the file is gone rather than assuming it is already deleted when success
        // shows.
        idleUntil { !b.exists() }
        assertTrue(c.exists())
    }

    // The threshold: 10 MB is listed, one byte less is not
    @Test
    fun bigFileUnderThresholdIsNotListed() {
        // One byte under 10 MB and then exactly 10 MB, on either side of the size limit for a big
        // file.
        file("s.bin", (10L shl 20) - 1)
        file("t.bin", 10L shl 20)
        val a = open(6)
        idleUntil { a.binding.rvCheck.childCount > 0 }
        assertEquals(listOf("t.bin 10MB false"), rows(a.binding.rvCheck))
    }
}
