/*
 * Binds each ResNodeInfo row to item_node. The row shows its weigh, the bound device's remark and
 * number, the remaining days, yes or no for binding, and a status dot. An unbound row shows the
 * iv_bind icon, whose clicks go to the adapter's item-child click listener.
 */
package com.ixmeria.benfu.module.vpnextra.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixmeria.benfu.R
import com.ixmeria.benfu.model.response.ResNodeInfo
import com.ixmeria.benfu.util.UiUtils

class NodeAdapter(datas: List<ResNodeInfo>) :
    BaseQuickAdapter<ResNodeInfo, BaseViewHolder>(R.layout.item_node, datas) {
    override fun convert(helper: BaseViewHolder, item: ResNodeInfo) {
        // A missing device and an empty remark both show the fixed unassigned name, and both leave
        // the device number blank.
        val name = if ((item.userDevice?.remark ?: "").isEmpty()) "未分配使用" else "${item.userDevice?.remark}"
        val txt_color = if (item.userDevice != null) R.color.text_gray else R.color.text_gray_light
        val deviceNo = item.userDevice?.device_no ?: ""
        // Status 0 and status 2 get their own drawables; status 1 and any unknown value share the
        // online drawable.
        val bg = when(item.device_status){
            0 -> R.drawable.oval_unuse   //空闲
            1 -> R.drawable.oval_online  //在线
            2 -> R.drawable.oval_red     // 故障
            else -> R.drawable.oval_online
        }
        helper.setText(R.id.xuhao,"${item.weigh}")
            .setText(R.id.tv_name, name)
            .setText(R.id.device_no, deviceNo)
            .setText(R.id.tv_end_time, "${item.main.remainDay}天")
            .setTextColor(R.id.tv_name, UiUtils.getColor(txt_color))
            .setText(R.id.tv_bind, if (item.userDevice != null) "是" else "否")
            .setVisible(R.id.iv_bind, item.userDevice == null)
            .setBackgroundRes(R.id.device_status, bg)
            .addOnClickListener(R.id.iv_bind);
    }

}
