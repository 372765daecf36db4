/*
 * Shows the signed-in user's account screen: name and phone, coin balance, QQ and WeChat contacts,
 * and whether only selected apps go through the VPN. The login block is redrawn in onStart, and
 * the other fields are redrawn in refreshInfo, which runs on onResume and whenever the fragment
 * becomes visible. Values are read first from the UserSettingInfo singleton. The contact info
 * falls back to an API call whose result is stored there. Clicks open login, logout, recharge or
 * the app list, and the app list opens only while the VPN is disconnected.
 */
package com.ixmeria.benfu.module.main.fragment

import android.os.Bundle
import android.view.View
import com.alibaba.fastjson.JSONObject
import com.ixmeria.benfu.R
import com.ixmeria.benfu.app.Constant.ConnectStatus
import com.ixmeria.benfu.base.BaseSupportFragment
import com.ixmeria.benfu.databinding.FragmentMineBinding
import com.ixmeria.benfu.model.dto.UserSettingInfo
import com.ixmeria.benfu.model.response.ResIndexInfo
import com.ixmeria.benfu.module.main.LoginActivity
import com.ixmeria.benfu.module.main.MainActivity
import com.ixmeria.benfu.module.vpnextra.AppListActivity
import com.ixmeria.benfu.module.vpnextra.RechargeActivity
import com.ixmeria.benfu.request.base.RequestBusiness
import com.ixmeria.benfu.request.retrofit.subscriber.ProgressSubscriber
import com.ixmeria.benfu.request.retrofit.subscriber.SubscriberOnNextListener
import com.ixmeria.benfu.util.UiUtils
import com.ixmeria.benfu.util.Utils
import hev.htproxy.Preferences

/**
 * desc   : 我的界面
 */

class MineFragment : BaseSupportFragment<FragmentMineBinding>(), View.OnClickListener {

    override fun getLayoutRes(): Int = R.layout.fragment_mine

    override fun initView(savedInstanceState: Bundle?) {
        //版本
        viewDataBinding.setvVersion.valueText = "v1.0.100-release"
        viewDataBinding.tvHint.setOnClickListener(this)
        viewDataBinding.logout.setOnClickListener(this)
        viewDataBinding.setvMoney.setOnClickListener(this)
        viewDataBinding.setvApp.setOnClickListener(this)
    }

    /**
     * Redrawn on every start so that returning from LoginActivity or after logout shows the
     * current login state.
     */
    override fun onStart() {
        super.onStart()
        //设置登录状态信息
        setLoginStatus()
    }

    /**
     * Covers becoming visible inside a pager, where onResume may not run again when the user
     * switches tabs.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            refreshInfo()
        }
    }

    //刷新信息
    private fun refreshInfo() {
        //金币
        val promotionInfo = UserSettingInfo.getInstance().promotionByobj
        // With no promotion info the previous coin text stays as it is.
        if (promotionInfo != null) {
            viewDataBinding.setvMoney.valueText = "${promotionInfo.money}金币"
        }
        //联系方式
        val resIndexInfo = UserSettingInfo.getInstance().indexByobj
        // Contact info is fetched from the server only when nothing is stored yet; otherwise the
        // stored object is shown.
        if (resIndexInfo == null) {
            requestIndexWithApi()
        } else {
            refreshIndexInfo(resIndexInfo)
        }
        //指定应用
        val preferences = Preferences(context)
        val global: Boolean = preferences.global
        // AppListActivity stores global as the inverse of its switch, so "开" here matches that
        // switch being on, meaning only chosen apps are routed.
        viewDataBinding.setvApp.valueText = if (global) "关" else "开"
    }

    override fun onResume() {
        super.onResume()
        refreshInfo()
    }

    //刷新信息
    private fun refreshIndexInfo(resIndexInfo: ResIndexInfo) {
        viewDataBinding.setvQq.valueText = resIndexInfo.site.contact.qq
        viewDataBinding.setvWx.valueText = resIndexInfo.site.contact.wechat
    }

    private fun requestIndexWithApi() {
        // The progress subscriber is passed true and shows progress while the index call runs.
        RequestBusiness.getInstance().toSubscribe(
            RequestBusiness.getInstance().accountAPI.index(),
            ProgressSubscriber(object : SubscriberOnNextListener<ResIndexInfo>() {
                override fun onNext(indexInfo: ResIndexInfo) {
                    // The response is saved as a JSON string in UserSettingInfo before the two
                    // contact fields are filled.
                    UserSettingInfo.getInstance().index = JSONObject.toJSONString(indexInfo)
                    refreshIndexInfo(indexInfo)
                }
            }, context, true)
        )
    }

    //设置登录状态信息
    private fun setLoginStatus() {
        // Logged-in users get the header and logout button; others get only the login hint.
        if (UserSettingInfo.getInstance().isUserIdentity) {
            viewDataBinding.lineHead.visibility = View.VISIBLE
            viewDataBinding.tvHint.visibility = View.GONE
            viewDataBinding.logout.visibility = View.VISIBLE
            val userInfo = UserSettingInfo.getInstance().userinfoByObj
            // If user info is missing, name and phone keep whatever text they already had.
            if (userInfo != null) {
                viewDataBinding.tvName.text = userInfo.username
                viewDataBinding.tvPhone.text = userInfo.mobile
            }
        } else {
            viewDataBinding.lineHead.visibility = View.GONE
            viewDataBinding.tvHint.visibility = View.VISIBLE
            viewDataBinding.logout.visibility = View.GONE
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_hint -> {
                LoginActivity.start(requireContext())
            }
            R.id.logout -> {
                requestLogoutWithApi()
            }
            R.id.setv_money -> {
                Utils.showActivity(context, RechargeActivity::class.java)
            }
            R.id.setv_app -> {
                val base = baseActivity
                // Only a MainActivity host can report VPN status; any other host yields null.
                val activity: MainActivity? = if (base is MainActivity) base else null
                val status = activity?.getVPNConnectStatus()
                // Anything but exactly DISCONNECTED, including a null status, blocks opening the
                // app list and shows a toast instead.
                if (status == null || status != ConnectStatus.DISCONNECTED) {
                    UiUtils.showToast("请先断开VPN连接")
                    return
                }
                Utils.showActivity(context, AppListActivity::class.java)
            }
            else -> {
            }
        }
    }

    private fun requestLogoutWithApi() {
        RequestBusiness.getInstance().toSubscribe(
            RequestBusiness.getInstance().accountAPI.logout(),
            ProgressSubscriber(object : SubscriberOnNextListener<Any>() {
                // The logout response body is ignored.
                override fun onNext(o: Any) {}
                // Local user data is cleared and the login screen opened only in onComplete, after
                // the logout request finishes.
                override fun onComplete() {
                    UserSettingInfo.getInstance().cleanUserInfo()
                    Utils.skipActivity(
                        baseActivity,
                        LoginActivity::class.java
                    )
                }
            }, context)
        )
    }
}
