/*
 * Binds each Province row to item_province with its provinceName. The choose flag is shown through
 * the text view's pressed state rather than a separate icon.
 */
package com.ixmeria.benfu.module.vpnextra.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixmeria.benfu.R
import com.ixmeria.benfu.model.response.Province

class ProvinceAdapter(datas: List<Province>) :
    BaseQuickAdapter<Province, BaseViewHolder>(R.layout.item_province, datas) {
    override fun convert(helper: BaseViewHolder, province: Province) {
        helper.setText(R.id.tv_content, province.provinceName)
        val tvContent = helper.getView<TextView>(R.id.tv_content)
        tvContent.setPressed(province.choose)
    }


}
