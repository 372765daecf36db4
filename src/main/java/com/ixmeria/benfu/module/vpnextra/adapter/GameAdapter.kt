/*
 * Binds each ResGameInfo row to item_game, showing game_name and a radio icon background that is
 * checked only when choose is true.
 */
package com.ixmeria.benfu.module.vpnextra.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixmeria.benfu.R
import com.ixmeria.benfu.model.response.ResGameInfo

class GameAdapter(datas: List<ResGameInfo>) :
    BaseQuickAdapter<ResGameInfo, BaseViewHolder>(R.layout.item_game, datas) {
    override fun convert(helper: BaseViewHolder, item: ResGameInfo) {
        helper.setText(R.id.tv_content, item.game_name)
        val iv_check = helper.getView<ImageView>(R.id.iv_checked)
        iv_check.setBackgroundResource(if (item.choose) R.drawable.ic_radio_check else R.drawable.ic_radio_uncheck)
    }

}
