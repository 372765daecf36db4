/*
 * Drives the home screen of a VPN client: it binds the device through an API call, writes the
 * returned node's SOCKS host, port, user and password into Preferences, then starts TProxyService
 * after any VPN permission prompt. Progress comes back as TProxyService.ACTION_STATUS broadcasts,
 * which the receiver maps onto currentConnectStatus. The receiver is registered only between
 * onStart and onStop. Every status change goes through setVpnStatusWithValue, which also starts
 * and stops the spinner animation. mResNodeInfo holds the last node; an id above zero is what
 * enables the node, city and switch actions.
 */
package com.ixmeria.benfu.module.main.fragment

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.VpnService
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.activity.result.contract.ActivityResultContracts
import com.ixmeria.benfu.R
import com.ixmeria.benfu.app.Constant.ConnectStatus
import com.ixmeria.benfu.app.Constant.VPNServiceType
import com.ixmeria.benfu.base.BaseSupportFragment
import com.ixmeria.benfu.databinding.FragmentHomeBinding
import com.ixmeria.benfu.model.dto.UserSettingInfo
import com.ixmeria.benfu.model.response.ResChangeipInfo
import com.ixmeria.benfu.model.response.ResNodeInfo
import com.ixmeria.benfu.model.response.ResUserInfo
import com.ixmeria.benfu.module.vpnextra.CityActivity
import com.ixmeria.benfu.module.vpnextra.NodeActivity
import com.ixmeria.benfu.request.base.RequestBusiness
import com.ixmeria.benfu.request.retrofit.subscriber.ProgressSubscriber
import com.ixmeria.benfu.request.retrofit.subscriber.SubscriberOnNextListener
import com.ixmeria.benfu.util.LogUtils
import com.ixmeria.benfu.util.NoFastClickUtils
import com.ixmeria.benfu.util.UiUtils
import com.ixmeria.benfu.util.Utils
import hev.htproxy.Preferences
import hev.htproxy.TProxyService

class HomeFragment : BaseSupportFragment<FragmentHomeBinding>(), View.OnClickListener {
    /**
     * Readable from outside but written only by setVpnStatusWithValue, which compares the old
     * value with the new one before it overwrites it.
     */
    var currentConnectStatus = ConnectStatus.DISCONNECTED
        private set

    /**
     * Stays null until initView builds it, so every use is a safe call.
     */
    private var rotateAnimator: ObjectAnimator? = null

    /**
     * Taken once from UserSettingInfo in initView and not refreshed afterwards.
     */
    private var mResUserInfo: ResUserInfo? = null

    /**
     * Set by connectNodeInfo and patched in place by changeIpWithApi; a null value or an id of 0
     * or less counts as no bound node.
     */
    private var mResNodeInfo: ResNodeInfo? = null

    // 请求 VPN 权限的 ActivityResultLauncher
    private val vpnPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // VPN 权限已授予，启动服务
            TProxyService.start(requireContext())
        } else {
            // VPN 权限被拒绝，更新 UI 状态
            setVpnStatusWithValue(ConnectStatus.DISCONNECTED)
            UiUtils.showToast("VPN 权限未授权")
        }
    }

    private val serviceReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Only "type" drives the state; "message" is logged and not shown.
            val type = intent.getStringExtra("type")
            val message = intent.getStringExtra("message")
            LogUtils.mvp_frame_e("type:$type, message:$message")
            when(type) {
                VPNServiceType.START_SERVICE -> setVpnStatusWithValue(ConnectStatus.CONNECTING) // 连接中
                VPNServiceType.START_SERVICE_SUCCESS -> setVpnStatusWithValue(ConnectStatus.CONNECTED) // 已连接
                VPNServiceType.START_SERVICE_FAILED -> setVpnStatusWithValue(ConnectStatus.DISCONNECTED) // 已断开
                // A stop request also shows the spinner, so the UI reads as busy during teardown
                // as well as startup.
                VPNServiceType.STOP_SERVICE -> setVpnStatusWithValue(ConnectStatus.CONNECTING) // 连接中
                VPNServiceType.STOP_SERVICE_SUCCESS -> setVpnStatusWithValue(ConnectStatus.DISCONNECTED) // 已断开
                // A failed stop leaves currentConnectStatus as it was, so a connected state stays
                // connected.
                VPNServiceType.STOP_SERVICE_FAILED -> {
                    // 停止失败时不改变状态
                }
            }
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_home
    }

    override fun initView(savedInstanceState: Bundle?) {

        // userinfoByObj may be null, in which case both text fields are set to null.
        mResUserInfo = UserSettingInfo.getInstance().userinfoByObj

        viewDataBinding.deviceNo.text = mResUserInfo?.device_no
        viewDataBinding.tvMobile.text = mResUserInfo?.mobile
        viewDataBinding.ivNode.setOnClickListener(this)
        viewDataBinding.frameConnectVpn.setOnClickListener(this)
        viewDataBinding.switchNode.setOnClickListener(this)
        viewDataBinding.ivCity.setOnClickListener(this)

        // The animator must exist before deviceBindWithApi runs, because that call switches to
        // CONNECTING and starts rotateAnimator; with a null animator the safe call would do
        // nothing and the icon would not spin.
        connectingStatusAnimator()
        deviceBindWithApi()
    }

    private fun connectingStatusAnimator() {
        // 初始化旋转动画
        rotateAnimator = ObjectAnimator.ofFloat(viewDataBinding.statusImage, "rotation", 0f, 360f).apply {
            duration = 1000 // 动画周期 1 秒
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.RESTART
            interpolator = AccelerateDecelerateInterpolator() // 设置插值器使动画更平滑
        }
    }

    private fun deviceBindWithApi()
    {
        // Switching to CONNECTING before the request makes further taps on the connect button show
        // the "connecting" toast instead of binding again.
        setVpnStatusWithValue(ConnectStatus.CONNECTING)

        // The bind request is sent with an empty parameter map.
        val params: MutableMap<String, String> = LinkedHashMap()

        RequestBusiness.getInstance().toSubscribe(
            RequestBusiness.getInstance().accountAPI.deviceBind(params),
            ProgressSubscriber(object : SubscriberOnNextListener<ResNodeInfo>() {
                override fun onNext(nodeInfo: ResNodeInfo) {
                    // A successful response can still end in DISCONNECTED, since connectNodeInfo
                    // rejects nodes whose id is 0 or less.
                    connectNodeInfo(nodeInfo)
                }

                override fun onError(message: String?) {
                    super.onError(message)

                    // The server message is shown and the spinner is stopped through the
                    // DISCONNECTED transition.
                    showErrorMessage(true, message)

                    setVpnStatusWithValue(ConnectStatus.DISCONNECTED)
                }
            }, context, true)
        )
    }

    /**
     * Called after the bind response and again after a successful IP change, so each call
     * overwrites the stored SOCKS settings with this node's values.
     */
    fun connectNodeInfo(nodeInfo: ResNodeInfo) {

        mResNodeInfo = nodeInfo

        if(nodeInfo.id > 0 )
        {
            // Clears any error left over from an earlier failed attempt.
            showErrorMessage(false, "")

            refreshNodeInfo(nodeInfo)

            val preferences = Preferences(
                requireContext()
            )
            preferences.setSocksAddress(nodeInfo.main.s5host)
            preferences.setSocksPort(nodeInfo.main.s5port.toInt())
            preferences.setSocksUsername(nodeInfo.main.s5user)
            preferences.setSocksPassword(nodeInfo.main.s5pass)
            // Preferences are written before startWithVpn, so the service is always started after
            // the new SOCKS values are in place.
            startWithVpn()
        }
        else
        {
            // An id of 0 or less means the server returned no usable node.
            setVpnStatusWithValue(ConnectStatus.DISCONNECTED)
            showErrorMessage(true, "未获取到可用节点")
        }
    }

    private fun refreshNodeInfo(nodeInfo: ResNodeInfo) {
        viewDataBinding.weigh.text = nodeInfo.weigh.toString()
        viewDataBinding.cityName.text = nodeInfo.main.cityName
        viewDataBinding.gameName.text = nodeInfo.game.game_name

        viewDataBinding.outip.text = nodeInfo.main.outip
        viewDataBinding.endTime.text = nodeInfo.end_time
    }

    /**
     * When flag is false the view is hidden with GONE and its old text is left unchanged.
     */
    private fun showErrorMessage(flag: Boolean, errMessage: String?) {
        if(flag)
        {
            viewDataBinding.errorMessage.text = errMessage
            viewDataBinding.errorMessage.visibility = View.VISIBLE
        }
        else
        {
            viewDataBinding.errorMessage.visibility = View.GONE
        }
    }

    override fun onClick(v: View) {

        // The check runs before any button is handled, so all four buttons share one throttle, and
        // a dropped click does nothing apart from the toast.
        if (NoFastClickUtils.isFastClick(5000))
        {
            UiUtils.showToast("操作频繁，距离上次点击请等待5S后再试")
            return
        }

        when(v.id) {
            R.id.frame_connect_vpn -> {
                // Acts as a toggle: DISCONNECTED binds and connects, CONNECTED stops the service,
                // and CONNECTING only warns.
                when (currentConnectStatus) {
                    ConnectStatus.DISCONNECTED -> deviceBindWithApi() // 已断开 -> 连接设备
                    ConnectStatus.CONNECTING -> UiUtils.showToast("VPN正在连接中，请稍后再试")
                    ConnectStatus.CONNECTED -> stopWithVpn() // 已连接 -> 停止服务
                }
            }
            // "bind" is true only for a node with id above 0. For example, a node with id 7, weigh
            // 3 and a user_device id of 0 sends bind=true, weigh=3 and deviceNo, and sends no
            // deviceId.
            R.id.iv_node -> {
                val bundle  = Bundle()
                if(mResNodeInfo != null)
                {
                    if(mResNodeInfo!!.id > 0)
                    {
                        bundle.putBoolean("bind", true)
                        bundle.putInt("weigh",mResNodeInfo!!.weigh)

                        bundle.putString("deviceNo",mResUserInfo?.device_no)
                        if(mResNodeInfo!!.user_device != null && mResNodeInfo!!.user_device!!.id > 0)
                        {
                            bundle.putInt("deviceId",mResNodeInfo!!.user_device!!.id)
                        }
                        if(mResNodeInfo!=null && mResNodeInfo!!.main != null)
                        {
                            bundle.putInt("remainDay",mResNodeInfo!!.main.remainDay)
                        }
                    }
                    else
                    {
                        bundle.putBoolean("bind", false)
                    }
                }
                else
                {
                    bundle.putBoolean("bind", false)
                }

                Utils.showActivity(context, NodeActivity::class.java, bundle)
            }
            R.id.switch_node -> {
                // Switching is refused only while connecting; from DISCONNECTED or CONNECTED it
                // asks the server for a new IP.
                if( currentConnectStatus == ConnectStatus.CONNECTING )
                {
                    UiUtils.showToast("VPN正在连接中,请稍后再试")
                }
                else
                {
                    changeIpWithApi()
                }
            }
            R.id.iv_city -> {

                val bundle  = Bundle()
                // CityActivity opens only for a bound node; it receives third_party_id as "id",
                // together with the game's id and name.
                if(mResNodeInfo != null && mResNodeInfo!!.id > 0)
                {
                    bundle.putInt("id", mResNodeInfo!!.third_party_id)
                    bundle.putInt("gameId", mResNodeInfo!!.game.id)
                    bundle.putString("gameName", mResNodeInfo!!.game.game_name)
                    Utils.showActivity(context, CityActivity::class.java, bundle)
                } else
                {
                    UiUtils.showToast("未获取到绑定节点信息，无法配置")
                }

            }
        }
    }

    /**
     * Sends the node's third_party_id as "id". On success it patches the cached node's SOCKS
     * fields, outip, cityName and weigh, then re-enters connectNodeInfo, which rewrites
     * Preferences and calls startWithVpn again.
     */
    private fun changeIpWithApi() {
        if(mResNodeInfo != null && mResNodeInfo!!.id > 0)
        {
            setVpnStatusWithValue(ConnectStatus.CONNECTING)

            val params: MutableMap<String, String> = LinkedHashMap()

            params["id"] = mResNodeInfo!!.third_party_id.toString()

            RequestBusiness.getInstance().toSubscribe(
                RequestBusiness.getInstance().accountAPI.changeCityIp(params),
                ProgressSubscriber(object : SubscriberOnNextListener<ResChangeipInfo>() {
                    override fun onNext(changeIp: ResChangeipInfo) {
                        // Success is the string code "0"; any other code shows changeIp.msg and
                        // returns to DISCONNECTED.
                        if(changeIp.code == "0")
                        {
                            mResNodeInfo?.main?.s5host = changeIp.data.s5host
                            mResNodeInfo?.main?.s5port = changeIp.data.s5port
                            mResNodeInfo?.main?.s5user = changeIp.data.s5user
                            mResNodeInfo?.main?.s5pass = changeIp.data.s5pass
                            // 更新 outip
                            mResNodeInfo?.main?.outip = changeIp.data.outip
                            // 更新 cityName
                            mResNodeInfo?.main?.cityName = changeIp.data.cityName
                            // 更新 weigh
                            mResNodeInfo?.weigh = changeIp.id

                            // The non-null assertion relies on the null check at the top of
                            // changeIpWithApi.
                            connectNodeInfo(mResNodeInfo!!)
                        }
                        else
                        {
                            showErrorMessage(true, changeIp.msg)

                            setVpnStatusWithValue(ConnectStatus.DISCONNECTED)
                        }
                    }

                    override fun onError(message: String?) {
                        super.onError(message)

                        showErrorMessage(true, message)

                        setVpnStatusWithValue(ConnectStatus.DISCONNECTED)
                    }
                }, context, true)
            )
        }
        else
        {
            UiUtils.showToast("未获取到绑定节点信息~")
        }
    }

    private fun startWithVpn() {
        // VpnService.prepare returns null when this app already holds VPN consent, and otherwise
        // returns the system consent intent.
        val intent = VpnService.prepare(requireContext())
        if (intent != null) {
            // 请求 VPN 权限
            vpnPermissionLauncher.launch(intent)
        } else {
            // 权限已授予，直接启动服务
            TProxyService.start(requireContext())
        }
    }

    private fun stopWithVpn() {
        // Sets no status here; the UI changes only when the service's STOP broadcasts arrive.
        TProxyService.stop(requireContext())
    }

    /**
     * Returns true if any network reports a VPN transport, including a VPN that belongs to another
     * app.
     */
    private fun isVpnConnected(): Boolean {
        val cm = requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return cm.allNetworks.any { network ->
            cm.getNetworkCapabilities(network)?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) == true
        }
    }

    /**
     * For example, going from CONNECTING to CONNECTED cancels the animator and resets the rotation
     * to 0. Going from DISCONNECTED to CONNECTING starts it. Setting CONNECTING again while
     * already CONNECTING leaves the running animation alone.
     */
    private fun setVpnStatusWithValue(status: Int) {
      // 如果之前是连接中状态，且新状态不是连接中，则取消动画并重置旋转角度
        if (currentConnectStatus == ConnectStatus.CONNECTING && status != ConnectStatus.CONNECTING) {
            rotateAnimator?.cancel()
            viewDataBinding.statusImage.rotation = 0f // 确保图标恢复到原始角度
        }

        // 如果新状态是连接中，且之前不是连接中，则启动动画
        if (currentConnectStatus != ConnectStatus.CONNECTING && status == ConnectStatus.CONNECTING) {
            rotateAnimator?.start()
        }

        // Assigned only after both checks, because they need the previous value.
        currentConnectStatus = status
        // Any value other than the three listed constants updates currentConnectStatus but leaves
        // the views unchanged.
        when (status) {
            ConnectStatus.DISCONNECTED -> {
                viewDataBinding.statusText.text = "已断开"
                viewDataBinding.statusText.setTextColor(UiUtils.getColor(R.color.status_fail))
                viewDataBinding.statusImage.setBackgroundResource(R.drawable.state_fail)
                viewDataBinding.statusOutShape.setBackgroundResource(R.drawable.bg_hollow_fail)
            }
            ConnectStatus.CONNECTING -> {
                viewDataBinding.statusText.text = "连接中"
                viewDataBinding.statusText.setTextColor(UiUtils.getColor(R.color.status_wait))
                viewDataBinding.statusImage.setBackgroundResource(R.drawable.state_wait)
                viewDataBinding.statusOutShape.setBackgroundResource(R.drawable.bg_hollow_wait)
            }
            ConnectStatus.CONNECTED -> {
                viewDataBinding.statusText.text = "已连接"
                viewDataBinding.statusText.setTextColor(UiUtils.getColor(R.color.status_success))
                viewDataBinding.statusImage.setBackgroundResource(R.drawable.state_success)
                viewDataBinding.statusOutShape.setBackgroundResource(R.drawable.bg_hollow_success)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // 注册 BroadcastReceiver，用于接收 VPN 服务状态更新
        val filter = IntentFilter(TProxyService.ACTION_STATUS)
        // Status broadcasts sent while the fragment is stopped are not received, so the shown
        // state can lag until the next broadcast.
        requireContext().registerReceiver(serviceReceiver, filter)
    }

    override fun onStop() {
        super.onStop()
        // 注销 BroadcastReceiver
        requireContext().unregisterReceiver(serviceReceiver)
    }

    /**
     * Public entry point that runs the same bind-and-connect path as initView.
     */
    fun deviceBindWithPro() {

        deviceBindWithApi()
    }
}
