/*
 * Runs one of several phone tools (WiFi check, WiFi safety check, rubbish clean, duplicate files,
 * big files, app cleanup, speed-up, ping), chosen by the "index" extra. initData first calls
 * initList to load that tool's data, then sets up the views, Lottie animation and buttons for the
 * tool. The two WiFi checks reveal a checklist one row per second with a CountDownTimer. When the
 * timer finishes, a result list is pushed into ToolViewModel, and startCommon plays the finish
 * animation. The activity listens to the Lottie view, so onAnimationEnd hides the animation and
 * fades in the success list that ToolListCollector fills.
 */
package com.ralberio.wifiwsclear.ui.tool.commonwifi

import android.animation.Animator
import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralberio.wifiwsclear.BR
import com.ralberio.wifiwsclear.R
import com.ralberio.wifiwsclear.base.adapter.CommonAdapter
import com.ralberio.wifiwsclear.base.ext._2
import com.ralberio.wifiwsclear.base.ext.gone
import com.ralberio.wifiwsclear.base.ext.openFile
import com.ralberio.wifiwsclear.base.ext.setOnSingleClickListener
import com.ralberio.wifiwsclear.base.ext.transformUnit
import com.ralberio.wifiwsclear.base.ext.visible
import com.ralberio.wifiwsclear.base.ext.visibleAlphaAnimation
import com.ralberio.wifiwsclear.base.util.dp2px
import com.ralberio.wifiwsclear.base.view.activity.BaseBindingActivity
import com.ralberio.wifiwsclear.base.widget.SpacesItemDecoration
import com.ralberio.wifiwsclear.data.ExpandableListData
import com.ralberio.wifiwsclear.data.FileType
import com.ralberio.wifiwsclear.data.Repetition
import com.ralberio.wifiwsclear.data.Result
import com.ralberio.wifiwsclear.data.Security
import com.ralberio.wifiwsclear.data.ToolBean
import com.ralberio.wifiwsclear.databinding.ActivityWifiCheckBinding
import com.ralberio.wifiwsclear.db.CacheDatabase
import com.ralberio.wifiwsclear.ui.routerdevice.RouterDeviceViewModel
import com.ralberio.wifiwsclear.ui.tool.CommonClick
import com.ralberio.wifiwsclear.ui.tool.FileResourcePagingViewModel
import com.ralberio.wifiwsclear.ui.tool.PagingAdapter
import com.ralberio.wifiwsclear.ui.tool.RubbishAdapter
import com.ralberio.wifiwsclear.ui.tool.RubbishViewModel
import com.ralberio.wifiwsclear.ui.tool.SoftViewModel
import com.ralberio.wifiwsclear.ui.tool.ToolSelect
import com.ralberio.wifiwsclear.ui.tool.ToolViewModel
import com.ralberio.wifiwsclear.ui.tool.ToolViewModelFactory
import com.ralberio.wifiwsclear.ui.tool.repetition.RepetitionAdapter
import com.ralberio.wifiwsclear.ui.tool.repetition.RepetitionViewModel
import com.ralberio.wifiwsclear.util.FileUtil
import com.ralberio.wifiwsclear.util.NetworkPing
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class CommonWifiActivity : BaseBindingActivity<ActivityWifiCheckBinding>(),
  Animator.AnimatorListener {

  companion object {
    /**
     * Puts the tool index into the "index" extra, which initData and the timer's onFinish both
     * read back, with 0 as the default.
     */
    fun launch(context: Context, index: Int) {
      context.startActivity(Intent(context, CommonWifiActivity::class.java).apply {
        putExtra("index", index)
      })
    }
  }

  /**
   * Set to true only by the ping error callback in ping(); nothing in this class reads it.
   */
  var isFinish = false

  /**
   * Created only in initList's RUBBISH branch; any code that reads it must check isInitialized or
   * run only for that tool.
   */
  private lateinit var vmRubbish: RubbishViewModel
  private lateinit var vmSoft: SoftViewModel

  /**
   * Loads the data for the chosen tool; initData calls it before building the views, so lists is
   * already filled when the device collector and securityStart use it.
   */
  private fun initList(toolSelect: ToolSelect) {
    when (toolSelect) {
      ToolSelect.WIFI_OPTIMIZE -> {
        // Eight checklist rows; the timer reveals them in this order, one per tick.
        lists.apply {
          add(Security("检测网络设置", 1))
          add(Security("检测网络连通性", 1))
          add(Security("检测信号强度", 1))
          add(Security("优化无线网络模块", 1))
          add(Security("优化WIFI内存", 1))
          add(Security("优化无线网络多线程线路", 1))
          add(Security("优化WIFI/4G/5G", 1))
          add(Security("优化Host/DNS域服务器", 1))
        }
      }
      ToolSelect.WIFI_SAFE -> {
        // Order matters: the router device collector in initData rewrites the rows at index 5 and
        // 6 by position.
        lists.apply {
          add(Security("检测是否为钓鱼WIFI", 1))
          add(Security("检测是否为键帽伪造公共WIFI", 1))
          add(Security("检测是否自动跳转的钓鱼网站", 1))
          add(Security("检测该WIFI安全性", 1))
          add(Security("检测异常在线设备", 1))
          add(Security("   在线设备数量未知", 1))
          add(Security("检测WIFI密码安全性", 1))
        }
      }
      ToolSelect.RUBBISH -> {
        // The view model comes from the activity's ViewModelProvider, so it lives as long as this
        // activity; optimize() is called on it before its all data is observed.
        vmRubbish = ViewModelProvider(this)[RubbishViewModel::class.java]
        vmRubbish.optimize()
        vmRubbish.all.observe(this) {
          // When firstRubbish is false, the first group and its first item get size 0 and are
          // unchecked; this indexing runs outside the try and needs at least one group with at
          // least one item.
          if (!firstRubbish) {
            it[0].size = 0
            it[0].check = false
            it[0].rubbishItemList[0].check = false
            it[0].rubbishItemList[0].size = 0L
          }
          // Any exception from filling the adapter, updating the button text or notifying is
          // caught and dropped, so that emission changes nothing on screen.
          try {
            optimizeAdapter.setLists(it)
            displayRubbishClear()
            optimizeAdapter.notifyDataSetChanged()
          } catch (_: Exception) {
          }
        }
      }
      ToolSelect.REPETITION -> {
        lifecycleScope.launch {
          // Collects the DAO's rows for type 1003 and rebuilds all grouped state on each emission;
          // the second launch below inserts rows into the same DAO.
          CacheDatabase.getDatabase().repetitionDao().queryForType(1003)
            .flowOn(Dispatchers.IO)
            .collect {
              // The list is cast to ArrayList and kept as the full set, which the delete button
              // later passes to deleteRepetition.
              vmRepetition.allRepetition = it as ArrayList<Repetition>
              vmRepetition.groupList.clear()
              vmRepetition.repetitionList.clear()
              map.clear()
              vmRepetition.expandableListData.fourth = ""
              // Files are grouped by md5, and only groups with two or more members are kept in map
              // as duplicates; a file with a unique hash is left out.
              it.groupBy { it.md5 }.forEach {
                if (it.value.size >= 2) {
                  map[it.key] = it.value.toMutableList()
                }
              }
              /**
               * 分组转列表
               */
              vmRepetition.expandableListData.first = vmRepetition.allRepetition.size
              vmRepetition.expandableListData.second = it.size.toString()
              vmRepetition.expandableListData.third = "0B"
              vmRepetition.repetitionList.add(vmRepetition.expandableListData)
              var allDelSize = 0L
              // In each duplicate group the first file is treated as the copy to keep, so only the
              // others count toward allDelSize; with three 10-byte copies, 20 bytes are added.
              map.forEach { map ->
                allDelSize += map.value.toMutableList().apply {
                  removeAt(0)
                }.sumOf { file -> file.fileSize }
                // Each duplicate group gets its own entry, with first fixed at 2, its member
                // count, and its removable size formatted by transformUnit.
                val expandableListData = ExpandableListData()
                expandableListData.first = 2
                expandableListData.second = map.value.size.toString()
                /**
                 * 文件删除的容量
                 */
                expandableListData.third = map.value.toMutableList().apply {
                  removeAt(0)
                }
                  .sumOf { it.fileSize }
                  .transformUnit()
                // Every path in the group, including the kept one, is added to the header's fourth
                // text, one per line; fourth was reset to empty above so paths do not pile up
                // across emissions.
                map.value.forEach {
                  vmRepetition.expandableListData.fourth += (it.path + "\n")
                }
                vmRepetition.repetitionList.add(expandableListData)
              }

              vmRepetition.expandableListData.third = allDelSize.transformUnit()
              // Hands the raw list to RepetitionListCollector after the grouping is done, so the
              // grouped data is complete when it runs.
              RepetitionListCollector(this@CommonWifiActivity).emit(it)
            }
        }

        // Runs on the IO dispatcher; repetition supplies the items, and each batch is written
        // through the DAO that the collector above reads.
        lifecycleScope.launch(Dispatchers.IO) {
          repetition {
            CacheDatabase.getDatabase().repetitionDao().insert(it)
          }
        }
      }
      ToolSelect.BIG_FILE -> {
        lifecycleScope.launch {
          // collectLatest drops the submit of an older PagingData as soon as a newer one arrives.
          vmBigFile.loadFiles(FileType.BIG_FILE).collectLatest {
            bigFileAdapter.submitData(it)
          }
        }
      }
      ToolSelect.SOFT -> {
        // Same flow as RUBBISH, but with vmSoft, firstSoft, softAdapter and displaySoftClear.
        vmSoft = ViewModelProvider(this)[SoftViewModel::class.java]
        vmSoft.optimize()
        vmSoft.all.observe(this) {
          if (!firstSoft) {
            it[0].size = 0
            it[0].check = false
            it[0].rubbishItemList[0].check = false
            it[0].rubbishItemList[0].size = 0L
          }
          try {
            softAdapter.setLists(it)
            displaySoftClear()
            softAdapter.notifyDataSetChanged()
          } catch (_: Exception) {
          }
        }
      }
      else -> {}
    }
  }

  /**
   * Timer step in milliseconds: the gap between revealed checklist rows, and one step of the total
   * run time.
   */
  val time = 1000L
  /**
   * The timer's onFinish writes into this view model's _tools, and initData forwards its tools
   * flow to ToolListCollector.
   */
  val vm by viewModels<ToolViewModel> { ToolViewModelFactory() }
  private var countDownTimer: CountDownTimer? = null

  val lists = mutableListOf<Security>()
  val securityAdapter by lazy {
    CommonAdapter<Security>(this, R.layout.item_security, BR.data)
  }

  val successCommonAdapter by lazy {
    CommonAdapter<ToolBean>(this, R.layout.item_flag_success, BR.data)
  }

  val vmRouterDevice by viewModels<RouterDeviceViewModel> { ViewModelProvider.NewInstanceFactory() }

  override fun initData() {
    // An index that transformToValue cannot map gives null, so initList is skipped and every when
    // branch below does nothing.
    val extra = intent.getIntExtra("index", 0)
    val select = ToolSelect.transformToValue(extra)
    if (select != null) {
      initList(select)
    }
    binding.rvCheck.layoutManager = LinearLayoutManager(this)
    // A transparent 10dp gap between the rows of the success list.
    val space =
      SpacesItemDecoration(this, RecyclerView.VERTICAL)
        .setParam(android.R.color.transparent, 10F.dp2px())
    binding.rvSuccess.layoutManager = LinearLayoutManager(this)
    binding.rvSuccess.adapter = successCommonAdapter
    binding.rvSuccess.addItemDecoration(space)
    successCommonAdapter.setOnItemClick { view, position ->
      CommonClick.click(position, this)
    }
    // Collects the tool results for the life of the activity; a value appears only after the WiFi
    // checks' onFinish sets _tools.
    lifecycleScope.launchWhenCreated {
      vm.tools.collect(ToolListCollector(this@CommonWifiActivity))
    }

    when (select) {
      ToolSelect.WIFI_OPTIMIZE -> {
        binding.lottie.setAnimation("wifioptimize/data.json")
        securityStart()
      }
      ToolSelect.WIFI_SAFE -> {
        binding.lottie.setAnimation("wifisafe/data.json")
        lifecycleScope.launchWhenCreated {
          lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // Collects only while the activity is at least STARTED and restarts after it returns,
            // so every list shown is the latest one.
            vmRouterDevice.routerDeviceList.collect { routerDeviceList ->
              val size = routerDeviceList.size
              // Each emission lists its devices afresh.
              wifiDevices = ""
              routerDeviceList.forEach {
                wifiDevices += it.ip + "-" + it.type + "\n"
              }
              // Three devices or fewer only changes row 6's text; with five devices, rows 5 and 6
              // get isWarn 2, and row 5 shows the count in its title and five "ip-type" lines as
              // content.
              if (size <= 3) {
                lists[6].content = "在线${size}台设备"
              } else {
                lists[5].isWarn = 2
                lists[5].content = wifiDevices
                // The title's "未知" gives way to the current device count.
                lists[5].title = "   在线设备数量${size}(含异常设备数量)"
                lists[6].isWarn = 2
                lists[6].content = "在线${size}台设备,是否连接了蹭网主机？共$size"
              }
            }
          }
        }
        securityStart()
      }
      ToolSelect.RUBBISH -> {
        binding.lottie.setAnimation("rubbish/data.json")
        binding.expandableListView.visible()
        binding.del.visible()
        binding.line.visible()
        binding.rvCheck.gone()
        binding.expandableListView.apply {
          setAdapter(optimizeAdapter)
          // Toggles the group by hand and returns true to consume the click, so the list does not
          // toggle it a second time.
          setOnGroupClickListener { expandableListView, view, i, l ->
            if (expandableListView.isGroupExpanded(i)) {
              binding.expandableListView.collapseGroup(i)
            } else {
              binding.expandableListView.expandGroup(i)
            }
            optimizeAdapter.notifyDataSetChanged()
            true
          }
        }
        binding.del.setOnSingleClickListener {
          // The clear action runs only after the view model has produced a list; before that, a
          // click does nothing.
          val list = vmRubbish.all.value?.toList()
          if (list != null) {
            OptimizeClearClickListener(binding.del, 600, this).onClick(binding.del)
          }
        }
      }
      ToolSelect.REPETITION -> {
        binding.del.visible()
        binding.line.visible()
        binding.lottie.setAnimation("repetition/data.json")
        binding.rvCheck.layoutManager = GridLayoutManager(this, 4)
        binding.rvCheck.adapter = repetitionAdapter
        // A tap on the select view flips the item's check; any other tap opens the file, but only
        // when contentType is 1.
        repetitionAdapter.onItemClick = { view, i, repetition ->
          when (view.id) {
            R.id.select -> {
              repetition.check = !repetition.check
            }
            else -> {
              if (repetition.contentType == 1) {
                repetition.path.openFile(this)
              }
            }
          }
        }
        // Sends the paths of checked items with the full set; a true result plays the finish
        // animation, and false shows a cancel toast.
        binding.del.setOnSingleClickListener {
          val list = repetitionAdapter.currentList.filter {
            it.check
          }.map {
            it.path
          }
          val result = deleteRepetition(list, vmRepetition.allRepetition)
          if (result) {
            startCommon()
          } else {
            Toast.makeText(this, "取消删除", Toast.LENGTH_SHORT).show()
          }
        }
      }
      ToolSelect.BIG_FILE -> {
        binding.lottie.setAnimation("bigfile/data.json")
        binding.rvCheck.adapter = bigFileAdapter
        binding.del.visible()
        binding.line.visible()
        bigFileAdapter.setOnItemClick { view, i, fileBean ->
          when (view.id) {
            R.id.select -> {
              fileBean.check = !fileBean.check
              // The selection is also recorded in selectMap by adapter position, replacing any
              // earlier entry for that position.
              vmBigFile.selectMap[i] = fileBean
            }
            else -> fileBean.path.openFile(this)
          }
        }
        binding.del.setOnSingleClickListener {
          // Deletes the checked items found in the adapter's current snapshot on the IO
          // dispatcher; items not loaded yet are not in the snapshot, and null placeholders are
          // skipped.
          lifecycleScope.launch(Dispatchers.IO) {
            val result = bigFileAdapter.snapshot().toList().filterNotNull().filter { it.check }
            FileUtil.deleteFile(result.map {
              it.path
            })
          }
          // Runs right after the delete is launched, so the finish animation starts without
          // waiting for the files to be removed.
          startCommon()
        }
      }
      ToolSelect.SOFT -> {
        binding.lottie.setAnimation("soft/data.json")
        binding.expandableListView.visible()
        binding.del.visible()
        binding.line.visible()
        binding.rvCheck.gone()
        binding.expandableListView.apply {
          setAdapter(softAdapter)
          setOnGroupClickListener { expandableListView, view, i, l ->
            if (expandableListView.isGroupExpanded(i)) {
              binding.expandableListView.collapseGroup(i)
            } else {
              binding.expandableListView.expandGroup(i)
            }
            softAdapter.notifyDataSetChanged()
            true
          }
        }
        binding.del.setOnSingleClickListener {
          val list = vmSoft.all.value?.toList()
          if (list != null) {
            SoftClearClickListener(binding.del, 600, this).onClick(binding.del)
          }
        }
      }
      ToolSelect.ROCKET -> {
        binding.frame.gone()
        binding.textLoading.visible()
        // Plays once; every frame writes the progress to textLoading, for example an animatedValue
        // of 0.5 gives 50.0 before _2 formats it.
        binding.lottie.apply {
          repeatCount = 0
          setAnimation("rocket/data.json")
          addAnimatorListener(this@CommonWifiActivity)
          addAnimatorUpdateListener {
            binding.textLoading.text =
              "正在加速 ${(it.animatedValue.toString().toFloat() * 100)._2()}"
          }
        }
      }
      ToolSelect.PING -> {
        binding.lottie.setAnimation("ping/data.json")
        ping()
      }
      else -> {}
    }
    // Registered for every tool, so the end of whatever animation is playing hides the Lottie view
    // and reveals the success list.
    binding.lottie.addAnimatorListener(this)
  }

  /**
   * Shows the checklist and starts the timer that reveals it; only the two WiFi checks call this.
   */
  private fun securityStart() {
    binding.rvCheck.adapter = securityAdapter
    securityAdapter.setNewData(lists)
    downTimeAnim()
  }

  private fun downTimeAnim() {
    // Total time is (count - 1) steps: with 8 rows the timer runs 7000 ms and ticks about once per
    // second. position survives a restart from onResume.
    var count = lists.size
    var position = 0
    countDownTimer =
      object : CountDownTimer((count - 1) * time, time) {
        override fun onTick(millisUntilFinished: Long) {
          // Each tick passes the next row index to setP, from 0 upward.
          securityAdapter.setP(position)
          position++
        }

        override fun onFinish() {
          // Finished: a later resume does not run the check again.
          countDownTimer = null
          // setP gets the row count, one past the last index.
          securityAdapter.setP(count)
          // The rubbish and soft view models only exist for their own tool pages
          val rubbishSize =
            if (::vmRubbish.isInitialized) vmRubbish.optimizeSize.value + vmRubbish.commonSelectSize.value else 0L
          val vmSize =
            if (::vmRubbish.isInitialized && vmRubbish.all.value != null) vmRubbish.all.value!!.sumOf { it.size } else 0L
          val vmSoftSize =
            if (::vmSoft.isInitialized && vmSoft.all.value != null) vmSoft.all.value!!.sumOf { it.size } else 0L
          // Picks the result list by the raw extra, not by ToolSelect; any index outside 0 to 7
          // gives null, and the !! below then throws.
          val toolBeans = when (intent.getIntExtra("index", 0)) {
            0 -> mutableListOf(
              ToolBean(
                R.mipmap.shan_chu,
                "清理",
                rubbishSize.transformUnit()
              ),
              ToolBean(R.mipmap.meng_ha, "萌哈神器", "饭后必备"),
              ToolBean(R.mipmap.xun_leid, "迅雷", "自定义下载"),
              ToolBean(R.mipmap.tong_ji_fu_wu, "统计服务", "便于优化"),
            )
            1 -> mutableListOf(
              ToolBean(
                R.mipmap.jian_ce,
                "WIFI安全",
                "检测完毕"
              ),
              ToolBean(R.mipmap.meng_ha, "萌哈神器", "饭后必备"),
              ToolBean(R.mipmap.xun_leid, "迅雷", "自定义下载"),
              ToolBean(R.mipmap.tong_ji_fu_wu, "统计服务", "便于优化"),
            )
            2 -> mutableListOf(
              ToolBean(
                R.mipmap.ping,
                "超级ping",
                "检测完毕"
              ),
              ToolBean(R.mipmap.meng_ha, "萌哈神器", "饭后必备"),
              ToolBean(R.mipmap.xun_leid, "迅雷", "自定义下载"),
              ToolBean(R.mipmap.tong_ji_fu_wu, "统计服务", "便于优化"),
            )
            3 -> mutableListOf(
              ToolBean(
                R.mipmap.shan_chu,
                "清理",
                rubbishSize.transformUnit()
              ),
              ToolBean(R.mipmap.meng_ha, "萌哈神器", "饭后必备"),
              ToolBean(R.mipmap.xun_leid, "迅雷", "自定义下载"),
              ToolBean(R.mipmap.tong_ji_fu_wu, "统计服务", "便于优化"),
            )
            4 -> mutableListOf(
              ToolBean(
                R.mipmap.deep_center_clear,
                "垃圾清理",
                vmSize.transformUnit()
              ),
              ToolBean(R.mipmap.deep_center_garbage_file, "重复文件", "手机存储制造者"),
              ToolBean(R.mipmap.deep_center_garbage_file, "大文件管理", "精准释放"),
              ToolBean(R.mipmap.live, "活体探测", "给朋友放个大招（生气）"),
              ToolBean(R.mipmap.deep_center_mian_rao, "防打扰", "遇强则强"),
            )
            5 -> mutableListOf(
              ToolBean(
                R.mipmap.deep_center_garbage_file,
                "重复文件",
                "手机存储制造者"
              ),
              ToolBean(R.mipmap.rubbish_clear_deep, "大文件管理", "精准释放"),
              ToolBean(R.mipmap.live, "活体探测", "给朋友放个大招（生气）"),
              ToolBean(R.mipmap.deep_center_mian_rao, "防打扰", "遇强则强"),
            )
            6 -> mutableListOf(
              ToolBean(
                R.mipmap.deep_center_clear,
                "清理",
                (rubbishSize + vmSoftSize).transformUnit()
              ),
              ToolBean(R.mipmap.deep_center_garbage_file, "重复文件", "手机存储制造者"),
              ToolBean(R.mipmap.deep_center_material, "大文件管理", "精准释放"),
              ToolBean(R.mipmap.live, "活体探测", "给朋友放个大招（生气）"),
              ToolBean(R.mipmap.deep_center_mian_rao, "防打扰", "遇强则强"),
            )
            7 -> mutableListOf(
              ToolBean(
                R.mipmap.deep_center_material,
                "安装包管理",
                (vmSize + vmSoftSize).transformUnit()
              ),
            )
            else -> null
          }
          // Publishing here wakes the tools collector from initData, which hands the list to
          // ToolListCollector; the finish animation then plays.
          vm._tools.value = Result.Success(toolBeans!!)
          startCommon()
        }
      }
    countDownTimer?.start()
  }

  /**
   * Hides the loading text and the frame, then plays the finish animation once with its own image
   * folder; its end triggers onAnimationEnd.
   */
  fun startCommon() {
    binding.textLoading.gone()
    binding.frame.gone()
    binding.lottie.apply {
      repeatCount = 0
      setImageAssetsFolder("clear_finish/images")
      setAnimation("clear_finish/data.json")
      playAnimation()
    }
  }

  override fun onPause() {
    super.onPause()
    // Stops the timer while the activity is in the background; once the timer has finished, the
    // field is null and this does nothing.
    countDownTimer?.cancel()
  }

  /**
   * Starts the unfinished check again, for its full time; the rows already checked stay checked.
   * cancel() first drops the pending first tick, so the timer never runs twice.
   */
  override fun onResume() {
    super.onResume()
    countDownTimer?.cancel()
    countDownTimer?.start()
  }

  override fun onAnimationStart(animation: Animator) {}

  /**
   * Runs at the end of any animation on the Lottie view, not only the finish one: the animation
   * view is hidden and both success views fade in, with 1500 passed to visibleAlphaAnimation.
   */
  override fun onAnimationEnd(animation: Animator) {
    binding.run {
      lottie.gone()
      success.visibleAlphaAnimation(1500)
      binding.rvSuccess.visibleAlphaAnimation(1500)
    }
  }

  override fun onAnimationCancel(animation: Animator) {}

  override fun onAnimationRepeat(animation: Animator) {}

  var firstRubbish = true
  val optimizeAdapter by lazy {
    // Created on first use; its callback ignores both arguments and only refreshes the clear
    // button's size text.
    RubbishAdapter(this, mutableListOf()) { _, _ ->
      displayRubbishClear()
    }
  }

  var firstSoft = true
  val softAdapter by lazy {
    RubbishAdapter(this, mutableListOf()) { _, _ ->
      displaySoftClear()
    }
  }

  val vmBigFile by lazy {
    ViewModelProvider(this)[FileResourcePagingViewModel::class.java]
  }

  val bigFileAdapter by lazy {
    PagingAdapter()
  }
  val vmRepetition by viewModels<RepetitionViewModel> { ViewModelProvider.NewInstanceFactory() }
  /**
   * Created eagerly, unlike the other adapters, and shared by the REPETITION data path and its
   * click handlers.
   */
  val repetitionAdapter = RepetitionAdapter()

  /**
   * Maps an md5 to the files that share it; the repetition collector rebuilds it from scratch on
   * each emission.
   */
  val map = mutableMapOf<String, MutableList<Repetition>>()
  val pingAdapter by lazy {
    PingAdapter()
  }
  private val pings = mutableListOf<String>()

  var wifiDevices = ""

  /**
   * Holds every result, equal ones too, until the collector takes it.
   */
  var pingState = MutableSharedFlow<String>(extraBufferCapacity = 64)

  private fun ping() {
    lifecycleScope.launch(Dispatchers.IO) {
      // Pings on the IO dispatcher; each result is sent as text through pingState, and an error
      // only sets isFinish.
      NetworkPing.ping(
        this,
        1,
        1,
        timeout = 1000L,
        isIPv6 = true,
        onResult = { pingState.tryEmit(it.toString()) },
        onError = { isFinish = true }
      )
    }

    // The adapter starts from the empty pings list, and results are appended later by addData; the
    // inflated head layout holds the summary text.
    pingAdapter.setList(pings)
    binding.rvCheck.adapter = pingAdapter
    pingAdapter.addHeaderView(
      LayoutInflater.from(this)
        .inflate(R.layout.layout_ping_head, binding.rvCheck, false)
    )
    lifecycleScope.launchWhenCreated {
      // pingNumber starts at 1 and is raised before use, so pingNumber - 1 is the number of
      // results taken so far.
      var pingNumber = 1
      var qualityValue = 0
      var packageDropRate = 0
      var ms = 0L
      pingState.collect { result ->
        // An empty text holds no ping result
        if (result.isEmpty()) return@collect
        // Each result must be three numbers joined by "-": quality, loss and time in ms; any other
        // form throws while parsing.
        pingNumber++
        qualityValue += result.split("-")[0].toInt()
        packageDropRate += result.split("-")[1].toInt()
        ms += result.split("-")[2].toLong()
        pingAdapter.addData(result)
        val average1 = (qualityValue / (pingNumber - 1).toFloat())._2()
        val average2 = (packageDropRate / (pingNumber - 1).toFloat())._2()
        // For the results "90-0-20" and "80-10-40", the averages are 85, 5 and 30 ms; the summary
        // appears only if the header's first child is a TextView.
        val average3 = (ms / (pingNumber - 1).toDouble()).toLong()
        (pingAdapter.headerLayout?.getChildAt(0) as? TextView)?.text =
          "质量评估：$average1\n包丢失率：$average2%\n平均时间：${average3}ms"
      }
    }
  }

  fun displayRubbishClear() {
    // Adds up the sizes of checked items across all groups, with 0 before any data exists; for
    // checked items of 1024 and 2048 bytes, 3072 goes to transformUnit. Needs vmRubbish to be
    // initialized.
    val size = vmRubbish.all.value?.sumOf { rubbish ->
      rubbish.rubbishItemList.filter { it.check }.sumOf { it.size }
    } ?: 0L
    binding.del.text = "清理 ${size.transformUnit()}"
  }

  fun displaySoftClear() {
    // Same sum as displayRubbishClear, over vmSoft's groups, and it needs vmSoft to be
    // initialized.
    val size = vmSoft.all.value?.sumOf { rubbish ->
      rubbish.rubbishItemList.filter { it.check }.sumOf { it.size }
    } ?: 0L
    binding.del.text = "清理 ${size.transformUnit()}"
  }
}
