/*
 * Binds each PackageDto row to item_app_list. The row shows its label as text and a radio icon set
 * as the ImageView background, checked when choose is true and unchecked otherwise.
 */
package com.ixmeria.benfu.module.vpnextra.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixmeria.benfu.R
import com.ixmeria.benfu.model.dto.PackageDto
import com.ixmeria.benfu.util.UiUtils

class AppListAdapter(datas: List<PackageDto>) : BaseQuickAdapter<PackageDto, BaseViewHolder>(R.layout.item_app_list, datas){
    override fun convert(helper: BaseViewHolder, item: PackageDto) {
        helper.setText(R.id.tv_content, item.label)
        var iv_check = helper.getView<ImageView>(R.id.iv_checked)
        iv_check.background = UiUtils.getDrawable(if (item.choose) R.drawable.ic_radio_check else R.drawable.ic_radio_uncheck)
    }
}
