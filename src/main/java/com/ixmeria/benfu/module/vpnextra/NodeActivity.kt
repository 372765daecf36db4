/*
 * Shows a paged list of nodes from the account API, filtered by a tab, and lets the user switch
 * this device to a chosen node, release devices, or edit this device's remark. Intent extras seed
 * the header with the device number, id and bind state, and refreshBindView repaints that header
 * after a switch or a release. loadNodeApi is the single loader. Tab changes, load-more and each
 * successful mutation all call it, and they share mPage and searchDto, so callers reset mPage to
 * FIRST_PAGE first when the list should be replaced rather than extended.
 */
package com.ixmeria.benfu.module.vpnextra

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.tabs.TabLayout
import com.ixmeria.benfu.R
import com.ixmeria.benfu.app.Constant.PageInfo
import com.ixmeria.benfu.base.BaseSupportActivity
import com.ixmeria.benfu.databinding.ActivityNodeBinding
import com.ixmeria.benfu.model.dto.ServiceSearchDto
import com.ixmeria.benfu.model.dto.event.EventBusInfo
import com.ixmeria.benfu.model.response.ResNodeInfo
import com.ixmeria.benfu.model.response.ResRemarkInfo
import com.ixmeria.benfu.module.vpnextra.adapter.NodeAdapter
import com.ixmeria.benfu.request.base.RequestBusiness
import com.ixmeria.benfu.request.data.BasePageInfo
import com.ixmeria.benfu.request.retrofit.subscriber.ProgressSubscriber
import com.ixmeria.benfu.request.retrofit.subscriber.SubscriberOnNextListener
import com.ixmeria.benfu.util.NoFastClickUtils
import com.ixmeria.benfu.util.UiUtils
import com.ixmeria.benfu.util.business.DialogUtil
import org.greenrobot.eventbus.EventBus

class NodeActivity : BaseSupportActivity<ActivityNodeBinding>(), BaseQuickAdapter.RequestLoadMoreListener,
    View.OnClickListener {

    /**
     * Page number sent with the next serviceList request. loadNodeApi advances it only after a
     * full page arrives, and every reload that should replace the list sets it back to FIRST_PAGE
     * first.
     */
    private var mPage = PageInfo.FIRST_PAGE
    /**
     * The adapter is given this list by reference. loadNodeApi changes it in place and then
     * notifies the adapter, so it must not be swapped for a new list.
     */
    val mList = mutableListOf<ResNodeInfo>()

    private var mNodeAdapter: NodeAdapter? = null
    /**
     * Filled from the extras with a default of 0. update_remark treats null or 0 as no id.
     */
    private var mDeviceId: Int? = 0
    private var mDeviceNo//本机设备号
            : String? = null
    /**
     * Serialized to JSON on every list request. The tab listener rewrites is_bindable, so the
     * chosen filter carries over to later load-more pages.
     */
    val searchDto = ServiceSearchDto("2", null)//默认查询所有节点

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Fills the header from the intent extras before any request is made.
        initBundleInfo()

        setTitle("节点切换")

        initTabLayout()

        viewDataBinding.deviceUnbind.setOnClickListener(this)

        viewDataBinding.updateRemark.setOnClickListener(this)

        viewDataBinding.recyNode.layoutManager = LinearLayoutManager(context)

        mNodeAdapter = NodeAdapter(mList)
        // Child clicks pass the fast-click guard first. After that, only the bind icon reacts,
        // opening a confirm dialog that switches to the item at that position when confirmed.
        mNodeAdapter!!.onItemChildClickListener =
            BaseQuickAdapter.OnItemChildClickListener { adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int ->
                //防止多次点击
                if (NoFastClickUtils.isFastClick()) {
                    return@OnItemChildClickListener
                }

                when (view!!.id) {
                    R.id.iv_bind -> DialogUtil.showAlertDialog(
                        context,
                        "节点切换",
                        "是否切换成当前节点",
                        negativeText = "取消",
                        onButtonClick = { if (it) mNodeAdapter?.getItem(position)?.apply { switchNodeInfoWithApi(this) } }
                    )
                }
            }

        // The view is inflated against the RecyclerView without attaching it, so the adapter can
        // add it itself as a header.
        val headerView = LayoutInflater.from(context).inflate(R.layout.item_node_header, viewDataBinding.recyNode, false)
        mNodeAdapter?.addHeaderView(headerView)

        // Registers this activity so that reaching the end of the list calls onLoadMoreRequested.
        mNodeAdapter?.setOnLoadMoreListener(this, viewDataBinding.recyNode)
        viewDataBinding.recyNode.adapter = mNodeAdapter

        // The first load uses FIRST_PAGE and the default filter with is_bindable null.
        loadNodeApi()
    }

    /**
     * Binds using the node's third_party_id. On success it reloads from the first page and
     * repaints the header with this device number plus the weigh and remainDay the server
     * returned. It also posts event code 1 carrying the returned node.
     */
    private fun switchNodeInfoWithApi(item: ResNodeInfo) {
        val params = linkedMapOf<String, String>()
        params["id"] = item.third_party_id.toString()

        RequestBusiness.getInstance().toSubscribe(
            RequestBusiness.getInstance().accountAPI.deviceBind(params),
            ProgressSubscriber(object : SubscriberOnNextListener<ResNodeInfo>() {
                override fun onNext(data: ResNodeInfo) {
                    mPage = PageInfo.FIRST_PAGE
                    loadNodeApi()

                    refreshBindView(true, mDeviceNo, data.weigh, data.main.remainDay)
                    EventBus.getDefault().post(EventBusInfo.createBus(1, data))

                    UiUtils.showToast("节点绑定成功，请前往VPN页面查看配置信息是否切换~")
                }
            }, context)
        )
    }

    /**
     * When the intent has no extras, every value is null, so bind is not true and the header shows
     * placeholders.
     */
    private fun initBundleInfo() {
        val bundle = intent.extras

        val bind = bundle?.getBoolean("bind", false)
        val weigh = bundle?.getInt("weigh", 0)
        mDeviceNo = bundle?.getString("deviceNo", "")
        mDeviceId = bundle?.getInt("deviceId", 0)
        val remainDay = bundle?.getInt("remainDay", 0)

        refreshBindView(bind, mDeviceNo, weigh, remainDay)
    }

    /**
     * Only bind == true shows real values; false or null shows dashes. For example, bind true,
     * weigh 5 and remainDay 30 show "5" and "30天". The default arguments let the release path pass
     * only false.
     */
    private fun refreshBindView(bind: Boolean?, deviceNo: String? = "", weigh: Int? = 0, remainDay: Int? = 0) {
        if (bind == true) {
            viewDataBinding.deviceNo.text = deviceNo
            viewDataBinding.weigh.text = "$weigh"
            viewDataBinding.remainDay.text = "${remainDay}天"
            viewDataBinding.bind.setBackgroundResource(R.drawable.switch_on)
        } else {
            viewDataBinding.deviceNo.text = "-"
            viewDataBinding.weigh.text = "-"
            viewDataBinding.remainDay.text = "-天"
            viewDataBinding.bind.setBackgroundResource(R.drawable.switch_off)
        }
    }

    /**
     * 初始化选项卡
     */
    private fun initTabLayout() {
        viewDataBinding.tabLayout.addTab(viewDataBinding.tabLayout.newTab().setText("所有节点"))
        viewDataBinding.tabLayout.addTab(viewDataBinding.tabLayout.newTab().setText("可用节点"))
        viewDataBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The tab text chooses the filter: the all-nodes tab clears is_bindable and the
                // available tab sets it to 1. Both restart at the first page so the reload
                // replaces the list.
                when (tab.text) {
                    "所有节点" -> {
                        mPage = PageInfo.FIRST_PAGE
                        searchDto.is_bindable = null
                    }
                    "可用节点" -> {
                        mPage = PageInfo.FIRST_PAGE
                        searchDto.is_bindable = 1
                    }
                }

                loadNodeApi()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    override fun getLayoutId(): Int = R.layout.activity_node

    override fun isShowToolbar(): Boolean = true

    /**
     * Continues from mPage, which the previous full page already advanced.
     */
    override fun onLoadMoreRequested() {
        loadNodeApi()
    }

    private fun loadNodeApi() {
        RequestBusiness.getInstance().toSubscribe(
            RequestBusiness.getInstance().accountAPI.serviceList(PageInfo.PAGE_SIZE, mPage, JSONObject.toJSONString(searchDto)),
            ProgressSubscriber(object : SubscriberOnNextListener<BasePageInfo<ResNodeInfo>>() {
                override fun onNext(data: BasePageInfo<ResNodeInfo>) {
                    val serviceList = data.list
                    // The first page drops the old rows, and later pages append to them.
                    if (mPage == PageInfo.FIRST_PAGE) mList.clear()
                    mList.addAll(serviceList!!)
                    mNodeAdapter?.notifyDataSetChanged()
                    // A short page marks the end. For example, with PAGE_SIZE 10, a reply of 7
                    // rows calls loadMoreEnd and leaves mPage unchanged. A reply of 10 rows calls
                    // loadMoreComplete and moves mPage to the next page.
                    if (serviceList.size < PageInfo.PAGE_SIZE) {
                        mNodeAdapter?.loadMoreEnd()
                    } else {
                        mNodeAdapter?.loadMoreComplete()
                        mPage++
                    }
                }

                // Keeps the base error handling, then marks load-more as failed. mPage is
                // untouched, so the next request asks for the same page again.
                override fun onError(message: String?) {
                    super.onError(message)
                    mNodeAdapter?.loadMoreFail()
                }
            }, context)
        )
    }

    /**
     * Both buttons share the fast-click guard. Releasing asks for confirmation before
     * deviceUnbindWithApi runs.
     */
    override fun onClick(v: View) {
        //防止多次点击
        if (NoFastClickUtils.isFastClick()) {
            return
        }

        when (v.id) {
            R.id.device_unbind -> DialogUtil.showAlertDialog(
                context,
                "提示",
                "是否释放所有设备",
                onButtonClick = { if (it) deviceUnbindWithApi() })

            R.id.update_remark -> {
                // The remark dialog opens only when a positive device id came in through the
                // extras.
                if (mDeviceId != null && mDeviceId!! > 0) {
                    DialogUtil.showInputDialog(context, "编辑本机备注", "请填写本机备注") { updateDeviceWithApi(it) }
                } else {
                    UiUtils.showToast("未获取到本机设备id!")
                }
            }
        }
    }

    /**
     * Sends the remark with ids as a one-element list holding this device's id. On success it
     * reloads from the first page.
     */
    private fun updateDeviceWithApi(content: String) {
        val params = mutableMapOf<String, Any?>()
        params["remark"] = content
        params["ids"] = listOf(mDeviceId)

        RequestBusiness.getInstance().toSubscribe(
            RequestBusiness.getInstance().accountAPI.updateRemark(params),
            ProgressSubscriber(object : SubscriberOnNextListener<ResRemarkInfo>() {
                override fun onNext(data: ResRemarkInfo) {
                    UiUtils.showToast("设备备注修改成功")
                    mPage = PageInfo.FIRST_PAGE
                    loadNodeApi()
                }
            }, context)
        )
    }

    /**
     * Sends an empty parameter map. On success it clears the header to placeholders and reloads
     * the list from the first page.
     */
    private fun deviceUnbindWithApi() {
        val params = linkedMapOf<String, String>()

        RequestBusiness.getInstance().toSubscribe(
            RequestBusiness.getInstance().accountAPI.deviceUnbind(params),
            ProgressSubscriber(object : SubscriberOnNextListener<Boolean>() {
                override fun onNext(data: Boolean) {
                    UiUtils.showToast("设备释放成功")
                    refreshBindView(false)
                    mPage = PageInfo.FIRST_PAGE
                    loadNodeApi()
                }
            }, context)
        )
    }
}
