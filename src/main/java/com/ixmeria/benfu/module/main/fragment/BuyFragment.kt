/*
 * Lets the user buy a quantity of a product for a chosen duration, paid from a coin balance.
 * Products load from the server into one tab row, fixed durations fill another, and the quantity
 * field plus both selections feed a live price. initView wires the listeners and starts the
 * product request, while onResume and the refresh button reload the balance, which is also cached
 * as JSON in UserSettingInfo. Buying needs a positive gameId, which only updateGame sets, and a
 * confirmation dialog before the order is posted and the balance reloaded. Price and purchase both
 * read the selected tab's tag, so tabs must carry ProductInfo or String tags.
 */
package com.ixmeria.benfu.module.main.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.alibaba.fastjson.JSONObject
import com.google.android.material.tabs.TabLayout
import com.ixmeria.benfu.R
import com.ixmeria.benfu.base.BaseSupportFragment
import com.ixmeria.benfu.databinding.FragmentBuyBinding
import com.ixmeria.benfu.model.dto.UserSettingInfo
import com.ixmeria.benfu.model.response.ProductInfo
import com.ixmeria.benfu.model.response.ResBuyIpInfo
import com.ixmeria.benfu.model.response.ResGameInfo
import com.ixmeria.benfu.model.response.ResProductInfo
import com.ixmeria.benfu.model.response.ResPromotionInfo
import com.ixmeria.benfu.module.vpnextra.GameActivity
import com.ixmeria.benfu.request.base.RequestBusiness
import com.ixmeria.benfu.request.retrofit.subscriber.ProgressSubscriber
import com.ixmeria.benfu.request.retrofit.subscriber.SubscriberOnNextListener
import com.ixmeria.benfu.util.NoFastClickUtils
import com.ixmeria.benfu.util.UiUtils
import com.ixmeria.benfu.util.Utils
import com.ixmeria.benfu.util.business.DialogUtil

class BuyFragment : BaseSupportFragment<FragmentBuyBinding>(), View.OnClickListener {
    /**
     * Starts at 0, which buyWpnWithApi treats as no game chosen; updateGame sets it, and onClick
     * forwards it to GameActivity when non-null.
     */
    var gameId: Int? = 0
    private var gameName = ""

    override fun getLayoutRes(): Int = R.layout.fragment_buy

    override fun initView(savedInstanceState: Bundle?) {
        viewDataBinding.num.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Values below 1 are reset to "1". Typing "0" sets "1", which re-enters this watcher
            // with "1" and prices it, and then the outer call prices again. Empty text is left as
            // is so the user can clear and retype, and no price is computed.
            override fun afterTextChanged(editable: Editable) {
                val s = editable.toString()
                if (s.isNotEmpty()) {
                    val text = s.toIntOrNull()
                    if (text != null && text < 1) {
                        viewDataBinding.num.setText("1")
                        // Puts the cursor after the single digit, since setText moves it.
                        viewDataBinding.num.setSelection(1)
                    }
                    calculatePrice()
                }
            }
        })

        // The tags, not the labels, drive calculatePrice and the dayStr sent with a purchase; the
        // order here is test, one month, three months, six months, one year.
        viewDataBinding.tabDayStr.addTab(
            viewDataBinding.tabDayStr.newTab().setText("测试").setTag("test")
        )
        viewDataBinding.tabDayStr.addTab(
            viewDataBinding.tabDayStr.newTab().setText("1个月").setTag("month")
        )
        viewDataBinding.tabDayStr.addTab(
            viewDataBinding.tabDayStr.newTab().setText("3个月").setTag("month3")
        )
        viewDataBinding.tabDayStr.addTab(
            viewDataBinding.tabDayStr.newTab().setText("6个月").setTag("month6")
        )
        viewDataBinding.tabDayStr.addTab(
            viewDataBinding.tabDayStr.newTab().setText("1年").setTag("year")
        )
        viewDataBinding.tabDayStr.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                tab.view.setBackgroundResource(R.drawable.bg_tab_select)
                calculatePrice()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.view.setBackgroundResource(R.drawable.bg_tab_unselect)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // TabLayout already selects the first tab added, so select() here only reports a reselect,
        // which the listener ignores; the background is therefore set by hand.
        viewDataBinding.tabDayStr.getTabAt(0)?.let {
            it.select()
            it.view.setBackgroundResource(R.drawable.bg_tab_select)
        }
        // Attached before loadProductWithApi adds any tabs, so product tabs that arrive later get
        // their backgrounds and trigger pricing through this listener.
        viewDataBinding.tabProduct.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                tab.view.setBackgroundResource(R.drawable.bg_tab_select)
                calculatePrice()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.view.setBackgroundResource(R.drawable.bg_tab_unselect)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        viewDataBinding.chooseGame.setOnClickListener(this)
        viewDataBinding.buy.setOnClickListener(this)
        viewDataBinding.ivRefresh.setOnClickListener(this)
        loadProductWithApi()
    }

    /**
     * Requests the product list and turns each entry into a tab, with its ProductInfo as the tag
     * and its id as the id. A null or empty response adds no tabs and leaves the buy button as it
     * was.
     */
    private fun loadProductWithApi() {
        val observable =
            RequestBusiness.getInstance().accountAPI.productList("2")
        RequestBusiness.getInstance().toSubscribe(
            observable,
            ProgressSubscriber<ResProductInfo?>(object :
                SubscriberOnNextListener<ResProductInfo?>() {

                override fun onNext(pageInfo: ResProductInfo?) {
                    pageInfo ?: return
                    if (pageInfo.list.isEmpty()) return
                    pageInfo.list.forEachIndexed { index, info ->
                        viewDataBinding.tabProduct.addTab(
                            viewDataBinding.tabProduct.newTab()
                                .setText(info.name)
                                .setId(info.id)
                                .setTag(info)
                        )
                    }
                    viewDataBinding.tabProduct.getTabAt(0)?.let {
                        it.select()
                        it.view.setBackgroundResource(R.drawable.bg_tab_select)
                        // Buying is enabled only once at least one product tab exists.
                        viewDataBinding.buy.isEnabled = true
                        calculatePrice()
                    }
                }
            }, context)
        )
    }

    /**
     * Takes the price field that matches the selected duration tag from the selected product and
     * multiplies it by the quantity. For example, tag "month3" with month_3_price 30.0 and
     * quantity 2 shows 60.0. Nothing is written unless both tags have the expected types.
     */
    private fun calculatePrice() {
        val textViewContent: String =
            UiUtils.getTextViewContent(viewDataBinding.num)
        // The quantity field may be empty or out of range while tabs change
        val numInt = textViewContent.toIntOrNull() ?: return
        if (numInt < 1) return

        val productSelectPos = viewDataBinding.tabProduct.selectedTabPosition
        val tabAtTab = viewDataBinding.tabProduct.getTabAt(productSelectPos)
        var price = 0.0
        val product = tabAtTab?.tag
        if (product is ProductInfo) {
            val dayStrPos = viewDataBinding.tabDayStr.selectedTabPosition
            val dayStr = viewDataBinding.tabDayStr.getTabAt(dayStrPos)?.tag
            if (dayStr is String) {
                when (dayStr) {
                    "year" -> {
                        price = product.price * numInt
                    }
                    "month" -> {
                        price = product.month_price * numInt
                    }
                    "month3" -> {
                        price = product.month_3_price * numInt
                    }
                    "month6" -> {
                        price = product.month_6_price * numInt
                    }
                    "test" -> {
                        price = product.test_price * numInt
                    }
                }
                // Written only inside the String check, so the old text stays when no duration tag
                // is available.
                viewDataBinding.tvPrice.text = "需支付: ${price}金币"
            }
        }
    }

    override fun onClick(v: View) {
        // Returns before any action when NoFastClickUtils.isFastClick() is true.
        if (NoFastClickUtils.isFastClick()) {
            return
        }
        when (v.id) {
            R.id.choose_game -> {
                // Passes gameId only when it is non-null, always along with type 1.
                val bundle = Bundle()
                gameId?.let {
                    bundle.putInt("gameId", it)
                }
                bundle.putInt("type", 1)
                Utils.showActivity(
                    context, GameActivity::class.java, bundle
                )
            }
            R.id.buy -> {
                buyWpnWithApi()
            }
            R.id.iv_refresh -> {
                loadPromotionWithApi(false)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads the balance every time the fragment resumes and passes true for
        // isHiddenProgress, whereas the refresh button passes false.
        loadPromotionWithApi(true)
    }

    /**
     * Public, so code outside this class can reload the balance. Fetches the promotion info,
     * caches it as a JSON string on UserSettingInfo and shows its money field; a null response
     * changes nothing.
     */
    fun loadPromotionWithApi(isHiddenProgress: Boolean) {
        val observable =
            RequestBusiness.getInstance().accountAPI.promotion()
        RequestBusiness.getInstance().toSubscribe(
            observable,
            ProgressSubscriber<ResPromotionInfo?>(object :
                SubscriberOnNextListener<ResPromotionInfo?>() {

                override fun onNext(promotionInfo: ResPromotionInfo?) {
                    if (promotionInfo != null) {
                        UserSettingInfo.getInstance().promotion = JSONObject.toJSONString(promotionInfo)
                        viewDataBinding.tvMoney.text = "余额: ${promotionInfo.money}金币"
                    }
                }
            }, context,
                isHiddenProgress
            )
        )
    }

    /**
     * Proceeds only when gameId is non-null and positive. Otherwise, including the initial 0, it
     * falls through to the prompt toast at the end. An empty or non-numeric quantity becomes 0 and
     * is rejected with its own toast.
     */
    private fun buyWpnWithApi() {
        gameId?.let {
            if (it > 0) {
                val numInt = viewDataBinding.num.text.toString().toIntOrNull() ?: 0
                if (numInt < 1) {
                    UiUtils.showToast("购买数量最小值为1")
                    return
                }
                // The product and duration tags are read now, before the dialog, but the gameId
                // that is sent is read from the field when the user confirms.
                val product = viewDataBinding.tabProduct.getTabAt(viewDataBinding.tabProduct.selectedTabPosition)?.tag
                val dayStr = viewDataBinding.tabDayStr.getTabAt(viewDataBinding.tabDayStr.selectedTabPosition)?.tag
                context?.let { context ->
                    DialogUtil.showAlertDialog(
                        context,
                        "提示",
                        "是否确定购买"
                    ) { confirmed ->
                        if (confirmed && product is ProductInfo && dayStr is String) {
                            // Every value is sent as a string; productType is always "3" and num
                            // is the quantity already checked above.
                            val param: MutableMap<String, String> = mutableMapOf()
                            param["productId"] = product.id.toString()
                            param["gameId"] = gameId.toString()
                            param["dayStr"] = dayStr
                            param["productType"] = "3"
                            param["num"] = numInt.toString()
                            val observable =
                                RequestBusiness.getInstance().accountAPI.buyIp(param)
                            RequestBusiness.getInstance().toSubscribe(observable,
                                ProgressSubscriber<List<ResBuyIpInfo>?>(
                                    object : SubscriberOnNextListener<List<ResBuyIpInfo>?>() {

                                        // Any delivered response counts as success. The returned
                                        // list is not read, and the balance is reloaded.
                                        override fun onNext(buyIpInfo: List<ResBuyIpInfo>?) {
                                            UiUtils.showToast("购买成功~")
                                            loadPromotionWithApi(false)
                                        }
                                    }, this@BuyFragment.context
                                )
                            )
                        }
                    }
                }
                // Returns after showing the dialog, so the prompt toast below runs only when there
                // is no valid game.
                return
            }
        }
        UiUtils.showToast("请先选择购买项目~")
    }

    /**
     * Stores the game's id and name and shows the name on the choose-game button; the next
     * purchase sends this id.
     */
    fun updateGame(eventData: ResGameInfo) {
        this.gameId = eventData.id
        this.gameName = eventData.game_name
        refreshGameView()
    }

    private fun refreshGameView() {
        viewDataBinding.chooseGame.text = gameName
    }
}
