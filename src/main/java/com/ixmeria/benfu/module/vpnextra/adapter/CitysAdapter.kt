/*
 * Binds each CityData row to item_city: the text is isp and cityName joined by a hyphen, and a
 * check icon set as background shows whether choose is true.
 */
package com.ixmeria.benfu.module.vpnextra.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixmeria.benfu.R
import com.ixmeria.benfu.model.response.CityData

class CitysAdapter(datas: List<CityData>) :
    BaseQuickAdapter<CityData, BaseViewHolder>(R.layout.item_city, datas) {
    override fun convert(helper: BaseViewHolder, city: CityData) {
        helper.setText(R.id.tv_content, city.isp + "-" + city.cityName)
        val ivChecked = helper.getView<ImageView>(R.id.iv_checked)
        ivChecked.setBackgroundResource(if (city.choose) R.drawable.ic_checked else R.drawable.ic_un_check)
    }

}
