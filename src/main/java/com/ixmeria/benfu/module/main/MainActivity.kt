/*
 * Hosts the three-tab main screen. It hands a fixed fragment list, with matching titles and icons,
 * to the bottom navigation bar and sets the status bar colour for each tab. Event-bus messages are
 * routed by their type code to the home or buy fragment, which are found by their position in the
 * same list. getVPNConnectStatus exposes the home fragment's connection status to other callers.
 */
package com.ixmeria.benfu.module.main

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.ixmeria.benfu.R
import com.ixmeria.benfu.base.BaseSupportActivity
import com.ixmeria.benfu.databinding.ActivityMainBinding
import com.ixmeria.benfu.model.dto.event.EventBusInfo
import com.ixmeria.benfu.model.response.ResGameInfo
import com.ixmeria.benfu.model.response.ResNodeInfo
import com.ixmeria.benfu.module.main.fragment.BuyFragment
import com.ixmeria.benfu.module.main.fragment.HomeFragment
import com.ixmeria.benfu.module.main.fragment.MineFragment
import com.ixmeria.benfu.util.UiUtils
import com.ixmeria.benfu.util.statusbar.StatusBarUtil
import com.next.easynavigation.constant.Anim

/**
 * 主页
 *
 */
class MainActivity : BaseSupportActivity<ActivityMainBinding>() {

    /**
     * Index order is fixed: 0 home, 1 buy, 2 mine. Event routing and getVPNConnectStatus depend on
     * these positions, and tabText and both icon arrays must follow the same order and length.
     */
    private val fragments: MutableList<Fragment> = ArrayList()
    private val tabText = arrayOf("首页", "购买", "个人中心")
    private val normalIcon = intArrayOf(R.mipmap.ic_home_def, R.mipmap.ic_mall_def, R.mipmap.ic_center_def)
    private val selectIcon = intArrayOf(R.mipmap.ic_home_sel, R.mipmap.ic_mall_sel, R.mipmap.ic_center_sel)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatusBarColor(this, UiUtils.getColor(R.color.status_bar_color))

        fragments.add(HomeFragment())
        fragments.add(BuyFragment())
        fragments.add(MineFragment())

        viewDataBinding.navigationBar.titleItems(tabText)
            .normalIconItems(normalIcon)
            .selectIconItems(selectIcon)
            .fragmentList(fragments)
            .anim(Anim.ZoomIn)
            .fragmentManager(supportFragmentManager)
            .canScroll(false)
            .onTabClickListener { view, position ->
                when (position) {
                    // Tab 1 gets a white status bar; tabs 0 and 2 switch back to status_bar_color.
                    0 -> StatusBarUtil.setStatusBarColor(this@MainActivity, UiUtils.getColor(R.color.status_bar_color))
                    1 -> StatusBarUtil.setStatusBarColor(this@MainActivity, UiUtils.getColor(R.color.white))
                    2 -> StatusBarUtil.setStatusBarColor(this@MainActivity, UiUtils.getColor(R.color.status_bar_color))
                }

                false
            }
            .build()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    override fun onReceiveEventBusMessage(eventBusInfo: EventBusInfo<*>?) {
        super.onReceiveEventBusMessage(eventBusInfo)
        // Type 1 carries a ResNodeInfo for the home fragment; any other payload fails the safe
        // cast and is ignored.
        if (eventBusInfo?.type == 1) {
            if (fragments[0] is HomeFragment) {
                val info = eventBusInfo.data as? ResNodeInfo
                if (info != null) {
                    (fragments[0] as HomeFragment).connectNodeInfo(info)
                }
            }
        } else if (eventBusInfo?.type == 3) {
            // Type 3 reads no payload and only tells the home fragment to run deviceBindWithPro.
            if (fragments[0] is HomeFragment) {
                (fragments[0] as HomeFragment).deviceBindWithPro()
            }
        } else if (eventBusInfo?.type == 4) {
            if (fragments[1] is BuyFragment) {
                // Type 4 forwards a ResGameInfo to the buy fragment. Other type codes, and a null
                // event, fall through every branch untouched.
                if (eventBusInfo.data is ResGameInfo) {
                    (fragments[1] as BuyFragment).updateGame(eventBusInfo.data as ResGameInfo)
                }
            }
        }
    }

    /**
     * 获取vpn连接状态，首页不可用时返回-1
     */
    fun getVPNConnectStatus(): Int {
        // Returns the home fragment's currentConnectStatus, or -1 when index 0 holds a different
        // fragment.
        if (fragments[0] is HomeFragment) {
            return (fragments[0] as HomeFragment).currentConnectStatus
        }

        return -1
    }
}
