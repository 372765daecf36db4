/*
 * Lets the user pick which cities form the pool for one node and game, then saves that pool.
 * loadCityWithApi uses the node and game from the intent to fill a province list and a master list
 * of cities, and it ticks the cities already in the pool. Two tab rows (IP type and ISP) and the
 * province list narrow the master list into the shown list through coverCityDatasByProvince. Ticks
 * live on the master list's objects, so the count and the save see every ticked city, shown or
 * not. A game picked in GameActivity comes back as event 2 and reloads the cities, and a
 * successful save posts event 3 and closes.
 */
package com.ixmeria.benfu.module.vpnextra

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.ixmeria.benfu.R
import com.ixmeria.benfu.base.BaseSupportActivity
import com.ixmeria.benfu.databinding.ActivityCityBinding
import com.ixmeria.benfu.model.dto.event.EventBusInfo
import com.ixmeria.benfu.model.response.CityData
import com.ixmeria.benfu.model.response.Province
import com.ixmeria.benfu.model.response.ResCityInfo
import com.ixmeria.benfu.model.response.ResGameInfo
import com.ixmeria.benfu.model.response.ResPoolInfo
import com.ixmeria.benfu.module.vpnextra.adapter.CitysAdapter
import com.ixmeria.benfu.module.vpnextra.adapter.ProvinceAdapter
import com.ixmeria.benfu.request.base.RequestBusiness
import com.ixmeria.benfu.request.retrofit.subscriber.ProgressSubscriber
import com.ixmeria.benfu.request.retrofit.subscriber.SubscriberOnNextListener
import com.ixmeria.benfu.util.NoFastClickUtils
import com.ixmeria.benfu.util.UiUtils
import com.ixmeria.benfu.util.Utils
import org.greenrobot.eventbus.EventBus

class CityActivity : BaseSupportActivity<ActivityCityBinding>(), View.OnClickListener {
    private var provinceAdapter: ProvinceAdapter? = null
    private var citysAdapter: CitysAdapter? = null

    /**
     * Province rows for the left list; after each load, index 0 is a synthetic preselected entry
     * that stands for all provinces.
     */
    private val provinceDatas: MutableList<Province> = ArrayList()
    /**
     * Every city from the last load; it is the source for filtering, counting and saving.
     */
    private val allCityDatas: MutableList<CityData> = ArrayList()
    /**
     * The subset of allCityDatas now on screen; it holds the same objects, not copies.
     */
    private val cityDatas: MutableList<CityData> = ArrayList()

    /**
     * 节点编号
     */
    private var nodeId: Int? = 0
    private var gameId: Int? = 0
    private var gameName: String? = ""

    /**
     * Active filters, where "0" or "全部" means no filter: currentIp holds the selected IP tab's id
     * as text, currentIsp holds the ISP tab's label, and currentProvince holds the chosen row's
     * province value.
     */
    private var currentIp = "0"
    private var currentIsp = "全部"
    private var currentProvince = "0"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The city request starts here, before the adapters exist; its callback reaches them only
        // through safe calls.
        initBundleInfo()
        setTitle("地区配置")
        initTabLayout()

        viewDataBinding.chooseGame.setOnClickListener(this)
        viewDataBinding.save.setOnClickListener(this)

        viewDataBinding.recyProvince.layoutManager = LinearLayoutManager(context)
        provinceAdapter = ProvinceAdapter(provinceDatas).apply {
            setOnItemClickListener { adapter, view, position ->
                provinceAdapterItemChoose(position)
            }
        }
        viewDataBinding.recyProvince.adapter = provinceAdapter

        viewDataBinding.recyCity.layoutManager = LinearLayoutManager(context)
        citysAdapter = CitysAdapter(cityDatas).apply {
            setOnItemClickListener { adapter, view, position ->
                citysAdapter?.getItem(position)?.apply {
                    // Flips the flag on the same CityData object that allCityDatas holds, so the
                    // choice survives refiltering and is what the count and save read.
                    choose = !choose
                }
                // Only this row is redrawn, but the count is recomputed over all cities, not just
                // the visible ones.
                citysAdapter?.notifyItemChanged(position)
                refreshCountView()
            }
        }
        viewDataBinding.recyCity.adapter = citysAdapter
    }

    private fun provinceAdapterItemChoose(position: Int) {
        // Guards against a tap before any load has filled the list.
        if (provinceDatas.isEmpty()) {
            return
        }

        // Single choice: only the tapped row stays chosen. currentProvince takes that row's
        // province value, and a value of "0" turns the province filter off.
        provinceDatas.forEachIndexed { index, province ->
            if (index == position) {
                province.choose = true
                currentProvince = province.province
            } else {
                province.choose = false
            }
        }
        provinceAdapter?.notifyDataSetChanged()
        coverCityDatasByProvince()
    }

    /**
     * Rebuilds cityDatas from allCityDatas and keeps a city only if it passes all three filters by
     * exact string equality; a filter at its "all" value lets every city through. Example: IP tab
     * id 2 with ISP "电信" keeps only cities whose iptype is "2" and whose isp is "电信", in any
     * province.
     */
    private fun coverCityDatasByProvince() {
        cityDatas.clear()
        allCityDatas.forEach {
            var shouldAdd = true
            if (currentIp != "0") {
                if (it.iptype != currentIp) {
                    shouldAdd = false
                }
            }
            if (currentIsp != "全部") {
                if (it.isp != currentIsp) {
                    shouldAdd = false
                }
            }
            if (currentProvince != "0") {
                if (it.province != currentProvince) {
                    shouldAdd = false
                }
            }
            if (shouldAdd) {
                cityDatas.add(it)
            }
        }
        citysAdapter?.notifyDataSetChanged()
    }

    /**
     * Only type 2 with a ResGameInfo payload is handled here; anything else is left to the base
     * handling.
     */
    override fun onReceiveEventBusMessage(eventBusInfo: EventBusInfo<*>?) {
        super.onReceiveEventBusMessage(eventBusInfo)
        eventBusInfo?.apply {
            when (type) {
                2 -> {
                    data?.let {
                        if (it is ResGameInfo) {
                            gameId = it.id
                            gameName = it.game_name
                            refreshGameView()
                            // Cities and pool membership depend on the game, so both lists reload
                            // for the new gameId.
                            loadCityWithApi()
                        }
                    }
                }
            }
        }
    }

    /**
     * IP tab ids are the values compared against CityData.iptype, so the on-screen order (0, 2, 1,
     * 3) differs from the ids.
     */
    private fun initTabLayout() {
        viewDataBinding.tabIp.newTab().apply {
            text = "全部"
            id = 0
        }.apply {
            // TabLayout selects the first tab added before any listener is attached, so its
            // selected background is set by hand and no filtering runs, which matches the initial
            // "0" filter.
            view.setBackgroundResource(R.drawable.bg_tab_select)
        }.apply {
            viewDataBinding.tabIp.addTab(this)
        }

        viewDataBinding.tabIp.addTab(viewDataBinding.tabIp.newTab().apply {
            text = "云服务器"
            id = 2
        })

        viewDataBinding.tabIp.addTab(viewDataBinding.tabIp.newTab().apply {
            text = "家庭住宅"
            id = 1
        })

        viewDataBinding.tabIp.addTab(viewDataBinding.tabIp.newTab().apply {
            text = "散段住宅"
            id = 3
        })

        viewDataBinding.tabIp.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.view.setBackgroundResource(R.drawable.bg_tab_unselect)
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                // Reselecting the current tab goes to the empty onTabReselected, so the filter is
                // not rerun.
                currentIp = tab.id.toString()
                tab.view.setBackgroundResource(R.drawable.bg_tab_select)
                coverCityDatasByProvince()
            }
        })


        viewDataBinding.tabIsp.newTab().apply {
            text = "全部"
            id = 0
        }.apply {
            view.setBackgroundResource(R.drawable.bg_tab_select)
        }.apply {
            viewDataBinding.tabIsp.addTab(this)
        }

        viewDataBinding.tabIsp.addTab(viewDataBinding.tabIsp.newTab().apply {
            text = "电信"
            id = 1
        })

        viewDataBinding.tabIsp.addTab(viewDataBinding.tabIsp.newTab().apply {
            text = "联通"
            id = 2
        })

        viewDataBinding.tabIsp.addTab(viewDataBinding.tabIsp.newTab().apply {
            text = "移动"
            id = 3
        })

        viewDataBinding.tabIsp.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.view.setBackgroundResource(R.drawable.bg_tab_unselect)
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                // Unlike the IP row, the ISP filter uses the tab label, so labels must match
                // CityData.isp exactly.
                currentIsp = tab.text.toString()
                tab.view.setBackgroundResource(R.drawable.bg_tab_select)
                coverCityDatasByProvince()
            }
        })
    }

    private fun initBundleInfo() {
        // Without extras all three stay null; "id" and "gameId" fall back to 0 only when extras
        // exist but lack the key.
        nodeId = intent?.extras?.getInt("id", 0)
        gameId = intent?.extras?.getInt("gameId", 0)
        gameName = intent?.extras?.getString("gameName")
        refreshGameView()
        loadCityWithApi()
    }

    private fun refreshGameView() {
        viewDataBinding.chooseGame.text = gameName
    }

    override fun isShowToolbar(): Boolean {
        return true
    }

    /**
     * Counts over allCityDatas, so ticked cities hidden by the filters are included.
     */
    private fun refreshCountView() {
        var count = 0
        allCityDatas.forEach {
            if (it.choose) {
                count += 1
            }
        }
        viewDataBinding.tvCount.text = "已选择${count}个地区"
    }

    private fun loadCityWithApi() {
        RequestBusiness.getInstance().toSubscribe(
            RequestBusiness.getInstance().getAccountAPI().cityLineList(
                nodeId, gameId
            ),
            ProgressSubscriber(object : SubscriberOnNextListener<ResCityInfo>() {
                override fun onNext(cityInfo: ResCityInfo) {
                    provinceDatas.apply {
                        clear()
                        // Synthetic first row built with "0" and "全部", preselected to match
                        // currentProvince being reset to "0" below.
                        add(Province("", "0", "全部", true))
                        addAll(cityInfo.cityInfo.provinceList)
                    }
                    // The province filter resets on reload, but currentIp and currentIsp keep
                    // their tab values.
                    currentProvince = "0"
                    provinceAdapter?.notifyDataSetChanged()

                    allCityDatas.clear()
                    allCityDatas.addAll(cityInfo.cityInfo.citys.data)
                    // Ticks mirror the saved pool, which is matched against city parsed as an Int,
                    // so city must hold a decimal integer. Example: pools holding 12 and 40 ticks
                    // only the cities "12" and "40".
                    allCityDatas.forEach {
                        if (cityInfo.pools.contains(it.city.toInt())) {
                            it.choose = true
                        } else {
                            it.choose = false
                        }
                    }

                    // The shown list gets every city without the tab filters; they apply again on
                    // the next tab or province selection.
                    cityDatas.clear()
                    cityDatas.addAll(allCityDatas)
                    citysAdapter?.notifyDataSetChanged()
                    refreshCountView()
                }
            }, context)
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_city
    }

    override fun onClick(v: View) {
        // Taps that NoFastClickUtils reports as too fast are dropped, so one burst cannot open
        // GameActivity or send the save twice.
        if (NoFastClickUtils.isFastClick()) {
            return
        }
        when (v.id) {
            R.id.choose_game -> {
                val bundle = Bundle().apply {
                    // gameId lets GameActivity mark the current game; no "type" is sent, so
                    // GameActivity uses type 0 and answers with event 2.
                    gameId?.let {
                        putInt("gameId", it)
                    }
                }
                Utils.showActivity(context, GameActivity::class.java, bundle)
            }
            R.id.save -> {
                savePoolWithApi()
            }
        }
    }

    private fun savePoolWithApi() {
        // Reads the full list, so ticked cities hidden by the current filters are saved too.
        val pools = ArrayList<String>()
        allCityDatas.forEach {
            if (it.choose) {
                pools.add(it.city)
            }
        }
        // An empty pool is refused locally, and no request is sent.
        if (pools.isEmpty()) {
            UiUtils.showToast("未选中城市数据")
            return
        }

        // ids is a one-element list holding nodeId; gameId is sent as text, which becomes "null"
        // when gameId is null.
        val params = mapOf(
            "ids" to mutableListOf(nodeId),
            "pools" to pools,
            "gameId" to gameId.toString()
        )

        RequestBusiness.getInstance().toSubscribe(
            RequestBusiness.getInstance().getAccountAPI().updateCityPool(params),
            ProgressSubscriber(object : SubscriberOnNextListener<List<ResPoolInfo>>() {
                override fun onNext(pools: List<ResPoolInfo>) {
                    UiUtils.showToast("城市池信息修改成功~")
                    // Event 3 has no payload; close() runs only inside this success callback, so
                    // the screen stays open when the save fails.
                    EventBus.getDefault().post(EventBusInfo.createBus(3, null))
                    close()
                }
            }, context)
        )
    }
}
