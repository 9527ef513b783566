/*
 * Drives a Wi-Fi home screen: it shows whether Wi-Fi is on and which network is connected, lists
 * nearby networks from WifiSupport scan results, and connects to a network picked from the list or
 * read from a scanned QR code. Location and phone-state permissions are requested only once GPS is
 * on, either at start, after returning from location settings, or on a provider-change broadcast.
 * Two receivers, registered in onResume and unregistered in onPause, pass Wi-Fi on/off, connection
 * and scan-result events to the adapter and the state label. The activity-result launchers are
 * registered in onAttach, before initData or any later flow calls them.
 */
package com.ralberio.wifiwsclear.ui.home

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import android.os.Build
import android.provider.Settings
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.ralberio.wifiwsclear.BR
import com.ralberio.wifiwsclear.R
import com.ralberio.wifiwsclear.base.ext.gpsDialog
import com.ralberio.wifiwsclear.base.ext.isGPSOpen
import com.ralberio.wifiwsclear.base.ext.isWifiOpen
import com.ralberio.wifiwsclear.base.ext.launch
import com.ralberio.wifiwsclear.base.ext.setOnSingleClickListener
import com.ralberio.wifiwsclear.base.ext.showToast
import com.ralberio.wifiwsclear.base.ext.wifiConnectDialog
import com.ralberio.wifiwsclear.base.util.GlobalUtil
import com.ralberio.wifiwsclear.base.view.fragment.BaseBindingFragment
import com.ralberio.wifiwsclear.databinding.FragmentHomeBinding
import com.ralberio.wifiwsclear.util.WifiSupport
import com.king.zxing.CameraScan
import com.king.zxing.CaptureActivity
import kotlinx.coroutines.launch

class HomeFragment : BaseBindingFragment<FragmentHomeBinding>() {
    /**
     * Both launchers are assigned in onAttach. Reading them before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var scan : ActivityResultLauncher<Intent>
    private lateinit var gps : ActivityResultLauncher<Intent>
    /**
     * Taken from the application context, so it is ready when the fragment is constructed, before
     * onAttach.
     */
    private val wifiManager = GlobalUtil.context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
    /**
     * Created lazily and scoped to this fragment through ViewModelProvider(this).
     */
    val vm : WifiViewModel by lazy { ViewModelProvider(this).get(WifiViewModel::class.java) }
    private val wifiAdapter : WifiListAdapter by lazy {
        WifiListAdapter(requireContext(), R.layout.item_wifi, BR.data)
    }

    /**
     * Both receivers are replaced on every onResume and unregistered in onPause.
     */
    private lateinit var wifiReceiver: WifiBroadcastReceiver
    private lateinit var gpsReceiver: GPSReceiver

    /**
     * Bounds are set in wifiOpen/wifiClose before use, because setCompoundDrawables draws nothing
     * without bounds.
     */
    private val wifiStateOpen = GlobalUtil.context.getDrawable(R.mipmap.wifi_state_open)
    private val wifiStateClose = GlobalUtil.context.getDrawable(R.mipmap.wifi_state_close)
    /**
     * Once set to true it is never reset, so the GPS toast appears at most once per fragment
     * instance.
     */
    private var gpsToastFast = false

    override fun initData() {
        binding.vm = vm
        binding.lifecycleOwner = this
        binding.rv.layoutManager = LinearLayoutManager(requireContext())
        binding.rv.adapter = wifiAdapter
        binding.speed.setOnSingleClickListener(600){
            requireContext().launch(WifiSpeedActivity::class.java)
        }

        binding.scan.setOnSingleClickListener {
            scanPermissions()
        }

        // 加载当前连接的ssid
        vm.wifiLiveData.observe(this){
            // When the ssid equals the placeholder string, the label shows whether Wi-Fi is
            // enabled instead of a network name. Any other value is shown as it is.
            if(it.ssid.equals("没权限"))if (wifiManager.isWifiEnabled)binding.wifiState.text = "已经打开WiFi" else binding.wifiState.text = "wifi尚未打开"
            else binding.wifiState.text = it.ssid
        }
        // 点击列表项连接对应的wifi
        wifiAdapter.setOnItemClick{
            view,pos->
            lifecycleScope.launch{
                val bean = wifiAdapter.list[pos]
                // Android 10及以上跳转到系统WiFi设置页
                if (Build.VERSION.SDK_INT >= 29) {
                    val intent = Intent()
                    intent.setClassName("com.android.settings", "com.android.settings.Settings\$WifiSettingsActivity")
                    startActivity(intent)
                    return@launch
                }
                val ssid = bean.SSID
                // The dialog callback receives the entered password as it. The scan result's
                // capabilities string later decides the cipher.
                activity?.wifiConnectDialog(ssid) {
                    val capabilities = bean.capabilities
                    connectNet(ssid,it,capabilities)
                }
            }
        }
        // Both calls run in this order in one coroutine tied to the fragment's lifecycleScope.
        lifecycleScope.launch {
            vm.initSsid()
            vm.initDelay()
        }

        binding.wifiState.setOnClickListener {
            if (!requireContext().isWifiOpen()){
                openWifi()
            }
        }

        // The permission request waits for GPS. If GPS is off, it runs from the gps launcher's
        // result, but only if the user accepts the dialog.
        if (requireContext().isGPSOpen()){
            localGpsPermissions()
        }else{
            lifecycleScope.launch {
                if (activity?.gpsDialog() == true){
                    gps.launch(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                }
            }
        }

    }

    private fun openWifi() {
        // From API 29 the user is sent to Wi-Fi settings. On older versions the setter flips the
        // current state, so callers invoke this only when Wi-Fi is off.
        if (Build.VERSION.SDK_INT > 28) {
            val intent = Intent(Settings.ACTION_WIFI_SETTINGS)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        } else wifiManager.isWifiEnabled = !wifiManager.isWifiEnabled
    }

    private fun localGpsPermissions() {
        XXPermissions.with(this)
            .permission(Permission.READ_PHONE_STATE,Permission.ACCESS_FINE_LOCATION,Permission.ACCESS_COARSE_LOCATION)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    // The list is filled only when all three permissions are granted. A partial
                    // grant does nothing.
                    if(all){
                        if (!requireContext().isWifiOpen()){
                            openWifi()
                        }else{
                            wifiAdapter.setNewData(WifiSupport.noSameName(WifiSupport.getWifiScanResult(context)))
                        }
                    }
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    // For permissions denied permanently, the user is sent to the permission
                    // settings page.
                    if(never)XXPermissions.startPermissionActivity(this@HomeFragment,permissions)
                }
            })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // 扫一扫的回调
        scan = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
            val s = CameraScan.parseScanResult(it.data)
            // A null result, such as a cancelled scan, is ignored with no message.
            if (s != null) {
                if(s.startsWith("WIFI:")){
                    if (Build.VERSION.SDK_INT >= 29) {
                        val intent = Intent()
                        intent.setClassName("com.android.settings", "com.android.settings.Settings\$WifiSettingsActivity")
                        startActivity(intent)
                        return@registerForActivityResult
                    }
                    // 解析WiFi二维码中的加密类型(T)、名称(S)和密码(P)
                    // Each value runs to its ';': "WIFI:T:WPA;S:Home;P:pass;;" gives "WPA", "Home" and
                    // "pass". A missing field, such as P in an open network's code, reads "".
                    val cipherType: String = s.substringAfter("T:", "").substringBefore(";")
                    val ssid: String = s.substringAfter("S:", "").substringBefore(";")
                    val pwd: String = s.substringAfter("P:", "").substringBefore(";")
                    // The T value stands in for scan capabilities, and WifiSupport.getWifiCipher
                    // maps it to a cipher.
                    connectNet(ssid,pwd,cipherType)
                }else
                    "二维码不是WiFi".showToast()
            }
        }

        // Permissions are requested only if the user actually turned GPS on while in location
        // settings.
        gps = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
            if (requireContext().isGPSOpen()){
                localGpsPermissions()
            }
        }
    }

    inner class WifiBroadcastReceiver : BroadcastReceiver(){
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                WifiManager.WIFI_STATE_CHANGED_ACTION -> {
                    //这个监听wifi的打开与关闭，与wifi的连接无关
                    when (intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, 0)) {
                        WifiManager.WIFI_STATE_DISABLED -> {wifiClose()
                            Log.i("wangxin", "WIFI_STATE_DISABLED    wifiClose" );
                        }WifiManager.WIFI_STATE_ENABLED  -> {
                            Log.i("wangxin", "  WIFI_STATE_ENABLED   wifiOpen" );
                            // Enabling Wi-Fi refreshes the list at once rather than waiting for a
                            // scan-results broadcast.
                            wifiOpen();wifiListChange()}
                    }
                }
                // 监听wifi的连接状态即是否连上了一个有效无线路由,当路由的返回状态为CONNECTED的时候说明wifi已经连接成功
                WifiManager.NETWORK_STATE_CHANGED_ACTION -> {
                    val info = intent.getParcelableExtra<NetworkInfo>(WifiManager.EXTRA_NETWORK_INFO)!!
                    if (NetworkInfo.State.DISCONNECTED == info.state) {
                        // With curSsid cleared, a full redraw removes the connected mark from
                        // every row.
                        wifiAdapter.curSsid = ""
                        wifiAdapter.notifyDataSetChanged()
                    } else if (NetworkInfo.State.CONNECTED == info.state) {
                        Log.i("wangxin", "ifi连接上了   1" );
                        val wifiInfo = WifiSupport.getConnectedWifiInfo(context)
                        // WifiInfo.getSSID wraps UTF-8 names in quotes, so "\"Home\"" becomes
                        // "Home" to match scan-result SSIDs.
                        wifiAdapter.curSsid = wifiInfo.ssid.replace("\"", "")
                        wifiAdapter.notifyDataSetChanged()
                        Log.i("wangxin", "ifi连接上了  2 ");
                    }else if (NetworkInfo.State.CONNECTING == info.state) {

                    }
                }
                // 监听wifi列表信息改变
                WifiManager.SCAN_RESULTS_AVAILABLE_ACTION -> {wifiListChange()}
            }
        }

    }

    private fun wifiOpen() {
        wifiStateOpen?.setBounds(0, 0, wifiStateOpen.minimumWidth, wifiStateOpen.minimumHeight);
        binding.wifiState.setCompoundDrawables(null,wifiStateOpen,null,null)
    }

    private fun wifiClose() {
        wifiStateClose?.setBounds(0, 0, wifiStateClose.minimumWidth, wifiStateClose.minimumHeight);
        binding.wifiState.setCompoundDrawables(null,wifiStateClose,null,null)
        // The list is emptied, because scan results are not refreshed while Wi-Fi is off.
        wifiAdapter.setNewData(ArrayList())
    }

    private fun wifiListChange() {
        // The toast is shown only on the first list change with GPS off.
        if (!requireContext().isGPSOpen() && !gpsToastFast){
            "请打开gps".showToast()
            gpsToastFast = true
        }
        // Scan results pass through WifiSupport.noSameName before they reach the adapter.
        wifiAdapter.setNewData(WifiSupport.noSameName(WifiSupport.getWifiScanResult(context)))
        Log.d("wangxin", "wifiListChange" );
    }

    internal fun connectNet(ssid:String,pwd:String,capabilities:String){
        // If a saved configuration exists for the ssid, it is reused and pwd and capabilities are
        // ignored. Otherwise a new one is built from the password and the cipher derived from
        // capabilities.
        val exsits = WifiSupport.isExsits(ssid,requireContext())
        if (exsits == null) {
            val configuration = WifiSupport.createWifiConfig(ssid, pwd, WifiSupport.getWifiCipher(capabilities))
            WifiSupport.addNetWork(configuration,requireContext())
        } else {
            WifiSupport.addNetWork(exsits,requireContext())
        }
    }

    internal fun scanPermissions() {
        XXPermissions.with(this)
            .permission(Permission.CAMERA,Permission.ACCESS_FINE_LOCATION,Permission.ACCESS_COARSE_LOCATION)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    // The scanner opens only if camera and both location permissions are all
                    // granted.
                    if (all)startScan()
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    // For permissions denied permanently, the user is sent to the permission
                    // settings page.
                    if (never)XXPermissions.startPermissionActivity(requireContext(),permissions)
                }
            })
    }

    /**
     * The result arrives in the scan callback registered in onAttach.
     */
    private fun startScan(){scan.launch(Intent(requireContext(), CaptureActivity::class.java))}

    override fun onResume() {
        super.onResume()
        // New receivers are created on each resume. onPause unregisters both.
        wifiReceiver = WifiBroadcastReceiver()
        val filter = IntentFilter()
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION)
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION)
        filter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)
        // Because registration is tied to resume, broadcasts sent while the fragment is paused are
        // missed. The list catches up only on the next event after resuming.
        requireContext().registerReceiver(wifiReceiver, filter)

        gpsReceiver = GPSReceiver()
        val filter1 = IntentFilter()
        filter1.addAction(LocationManager.PROVIDERS_CHANGED_ACTION)
        requireContext().registerReceiver(gpsReceiver, filter1)
    }

    inner class GPSReceiver : BroadcastReceiver(){
        override fun onReceive(context: Context, intent: Intent) {
            if (LocationManager.PROVIDERS_CHANGED_ACTION == intent.action){
                // Each provider change that finds GPS on repeats the permission request. If every
                // permission is granted and Wi-Fi is on, it also reloads the list.
                if (context.isGPSOpen())localGpsPermissions()
            }
        }

    }

    override fun onPause() {
        super.onPause()
        // onPause always follows an onResume, so both receivers were registered before these
        // calls.
        requireContext().unregisterReceiver(wifiReceiver)
        requireContext().unregisterReceiver(gpsReceiver)
    }
}
