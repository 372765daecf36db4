/*
 * Lists games from the gameList request, filtered by the search field's text, and hands the tapped
 * game back to the caller through EventBus. The row whose id equals the gameId extra is marked as
 * chosen, and the type extra decides which event number is posted before the screen closes. The
 * search button reruns the same request.
 */
package com.ixmeria.benfu.module.vpnextra

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixmeria.benfu.R
import com.ixmeria.benfu.base.BaseSupportActivity
import com.ixmeria.benfu.databinding.ActivityGameBinding
import com.ixmeria.benfu.model.dto.event.EventBusInfo
import com.ixmeria.benfu.model.response.ResGameInfo
import com.ixmeria.benfu.module.vpnextra.adapter.GameAdapter
import com.ixmeria.benfu.request.base.RequestBusiness
import com.ixmeria.benfu.request.data.BasePageInfo
import com.ixmeria.benfu.request.retrofit.subscriber.ProgressSubscriber
import com.ixmeria.benfu.request.retrofit.subscriber.SubscriberOnNextListener
import com.ixmeria.benfu.util.NoFastClickUtils
import org.greenrobot.eventbus.EventBus

class GameActivity : BaseSupportActivity<ActivityGameBinding>(), View.OnClickListener {
    private var mGameAdapter: GameAdapter? = null
    private val gameDatas: MutableList<ResGameInfo> = ArrayList()

    private var gameId: Int? = 0

    //类型  0 选中后发送事件2  1 选中后发送事件4
    private var mType: Int? = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle("项目选择")

        // With no extras this stays null and no row is marked; with extras but no key, getInt
        // gives 0.
        gameId = intent.extras?.getInt("gameId")
        // Defaults to 0, so callers that omit the extra, such as CityActivity, receive event 2.
        mType = intent.extras?.getInt("type", 0)

        viewDataBinding.recyGame.layoutManager = LinearLayoutManager(context)
        mGameAdapter = GameAdapter(gameDatas).apply {
            setOnItemClickListener { adapter, view, position ->
                val chooseGame: ResGameInfo? = mGameAdapter?.getItem(position)
                // Any other type posts nothing, yet the screen still closes below.
                if (mType != null && mType == 0) {
                    EventBus.getDefault().post(EventBusInfo.createBus(2, chooseGame))
                } else if (mType != null && mType == 1) {
                    EventBus.getDefault().post(EventBusInfo.createBus(4, chooseGame))
                }

                close()
            }
        }
        viewDataBinding.recyGame.adapter = mGameAdapter
        viewDataBinding.tvSearch.setOnClickListener(this)

        //查询游戏
        loadGameWithApi()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_game
    }

    override fun isShowToolbar(): Boolean {
        return true
    }

    private fun loadGameWithApi() {
        // Read at call time: it is empty for the first load from onCreate, and later it is
        // whatever was typed when search is tapped.
        val searchKey = viewDataBinding.edtSearch.text.toString()
        RequestBusiness.getInstance().toSubscribe(
            RequestBusiness.getInstance().getAccountAPI().gameList(
                searchKey
            ),
            ProgressSubscriber(object : SubscriberOnNextListener<BasePageInfo<ResGameInfo>>() {
                override fun onNext(pageInfo: BasePageInfo<ResGameInfo>) {
                    // choose is set on the new items before they replace the list, so the current
                    // game stays marked after every search.
                    pageInfo.list.forEach {
                        it.choose = it.id == gameId
                    }
                    gameDatas.clear()
                    gameDatas.addAll(pageInfo.list)
                    mGameAdapter?.notifyDataSetChanged()
                }
            }, context)
        )
    }

    override fun onClick(v: View) {
        // Rapid repeated taps are dropped so a burst does not fire several searches.
        if (NoFastClickUtils.isFastClick()) {
            return
        }
        when (v.id) {
            R.id.tv_search -> {
                loadGameWithApi()
            }
        }
    }
}
