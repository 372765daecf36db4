/*
 * Lets the user choose a coin count, shows the price from a server-supplied discount rate, and
 * pays through a QR code. onCreate wires the amount field and the plus, minus and pay buttons,
 * then requests the promotion. Every text change and every promotion response runs calculateMoney,
 * which does nothing until promotion is set. Paying creates an order and shows its QR code, and a
 * confirmed payment reloads the promotion so the balance and cached settings refresh.
 */
package com.ixmeria.benfu.module.vpnextra

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.alibaba.fastjson.JSONObject
import com.ixmeria.benfu.R
import com.ixmeria.benfu.base.BaseSupportActivity
import com.ixmeria.benfu.databinding.ActivityRechargeBinding
import com.ixmeria.benfu.model.dto.UserSettingInfo
import com.ixmeria.benfu.model.response.ResPromotionInfo
import com.ixmeria.benfu.model.response.ResRechargeInfo
import com.ixmeria.benfu.module.vpnextra.component.showQrcodeDialog
import com.ixmeria.benfu.request.base.RequestBusiness
import com.ixmeria.benfu.request.retrofit.subscriber.ProgressSubscriber
import com.ixmeria.benfu.request.retrofit.subscriber.SubscriberOnNextListener
import com.ixmeria.benfu.util.LogUtils
import com.ixmeria.benfu.util.NoFastClickUtils
import com.ixmeria.benfu.util.UiUtils
import java.math.BigDecimal
import java.math.RoundingMode

class RechargeActivity : BaseSupportActivity<ActivityRechargeBinding>(),
    View.OnClickListener {
    /**
     * Latest promotion response; it is null until the first request succeeds, and no rate, balance
     * or price is drawn while it is null.
     */
    private var promotion: ResPromotionInfo? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_recharge
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle("充值")
        // Every edit recalculates the price, including the setText calls made by the plus and
        // minus buttons.
        viewDataBinding.inputMoney.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null) {
                    calculateMoney()
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
        viewDataBinding.tvAdd.setOnClickListener(this)
        viewDataBinding.tvSub.setOnClickListener(this)
        viewDataBinding.payMoney.setOnClickListener(this)
        loadPromotionWithApi()
    }

    override fun isShowToolbar(): Boolean {
        return true
    }

    /**
     * Called on creation and again after a confirmed payment; each success stores the response as
     * JSON in UserSettingInfo, replaces promotion and redraws the rate, balance and price.
     */
    fun loadPromotionWithApi() {
        RequestBusiness.getInstance().toSubscribe(
            RequestBusiness.getInstance().accountAPI.promotion(),
            ProgressSubscriber(object: SubscriberOnNextListener<ResPromotionInfo>() {
                override fun onNext(promotionInfo: ResPromotionInfo) {
                    UserSettingInfo.getInstance().promotion = JSONObject.toJSONString(promotionInfo)
                    promotion = promotionInfo
                    calculateMoney()
                }
            }, getContext())
        )
    }

    /**
     * 钱的计算
     */
    private fun calculateMoney() {
        try {
            if (promotion != null) {
                viewDataBinding.tvRateHint.text =
                    "我的折扣" + promotion!!.recharge_money_rate + "元/个金币"
                viewDataBinding.tvMoneyYue.text =
                    "余额: " + promotion!!.money + "金币"
            } else {
                return
            }
            // toInt throws on empty or non-numeric text; the catch below logs it and the previous
            // price stays shown. A zero or negative count also leaves the price unchanged.
            val money = viewDataBinding.inputMoney.text.toString()
            var coin = 0
            if (money.toInt() > 0) {
                coin = money.toInt()
                val payMoney: Double =
                    promotion!!.recharge_money_rate.toDouble() * coin
                // The price is rounded to two places half-up through the Double's string form,
                // then printed as a Double so trailing zeros drop: a rate of 0.333 times 3 coins
                // gives 0.999, which rounds to 1.00 and is shown as 1.0元.
                val b = BigDecimal(payMoney.toString())
                val f: Double = b.setScale(2, RoundingMode.HALF_UP).toDouble()
                viewDataBinding.tvMoney.text = "$f" + "元"
            }
        } catch (e: Exception) {
            LogUtils.mvp_frame_e("计算异常：" + e.message)
        }
    }

    override fun onClick(v: View) {
        if (NoFastClickUtils.isFastClick()) {
            return
        }
        if (v.id == R.id.tv_add) {
            // Empty or unparsable text counts as 0, so plus gives 1.
            val num: Int = dynamicChangeCoinNum(true)
            viewDataBinding.inputMoney.setText(num.toString())
        } else if (v.id == R.id.tv_sub) {
            var num = dynamicChangeCoinNum(false)
            // Minus never goes below 1: text of 1 or empty text gives 0 or -1, and both are
            // replaced by 1.
            num = if (num > 0) {
                num
            } else {
                1
            }
            viewDataBinding.inputMoney.setText(num.toString())
        } else if (v.id == R.id.pay_money) {
            val money = viewDataBinding.inputMoney.text.toString()
            // Only a positive whole count reaches the order request; empty or unparsable text
            // becomes 0 and is rejected with a toast.
            val coinNum = money.toIntOrNull() ?: 0
            if (coinNum <= 0) {
                UiUtils.showToast("金币数量不能比0小")
                return
            }
            payMoneyWithApi(coinNum)
        }
    }

    private fun payMoneyWithApi(coin: Int) {
        RequestBusiness.getInstance().toSubscribe(
            RequestBusiness.getInstance().accountAPI.recharge(coin, 1),
            ProgressSubscriber(object : SubscriberOnNextListener<ResRechargeInfo>() {
                override fun onNext(rechargeInfo: ResRechargeInfo) {
                    // Only code 10000 opens the QR dialog; any other code shows sub_msg instead.
                    if ("10000" == rechargeInfo.code) {
                        showDialog(rechargeInfo)
                    } else {
                        UiUtils.showToast(rechargeInfo.sub_msg)
                    }
                }
            }, getContext())
        )
    }

    private fun showDialog(rechargeInfo: ResRechargeInfo) {
        //获得弹出二维码的dialog
        showQrcodeDialog(getContext(), rechargeInfo.qr_code, 120) { callback ->
            RequestBusiness.getInstance().toSubscribe(
                RequestBusiness.getInstance().accountAPI.rechargeResult(rechargeInfo.out_trade_no),
                ProgressSubscriber(object : SubscriberOnNextListener<Int>() {
                    override fun onNext(status: Int) {
                        if (status == 1) {
                            callback(true)
                            loadPromotionWithApi()
                            UiUtils.showToast("支付成功~")
                        } else {
                            callback(false)
                        }
                    }

                    // A failed status request also reports false, after the base error handling
                    // has run.
                    override fun onError(message: String?) {
                        super.onError(message)
                        callback(false)
                    }
                }, getContext(), true)
            )
        }
    }

    /**
     * Returns the field's count plus or minus one without clamping; text outside the Int range
     * parses to null and counts as 0. Callers clamp only the minus case.
     */
    private fun dynamicChangeCoinNum(isAdd: Boolean): Int {
        val money = viewDataBinding.inputMoney.text.toString()
        var coin = money.toIntOrNull() ?: 0
        if (isAdd) {
            coin += 1
        } else {
            coin -= 1
        }
        return coin
    }
}
