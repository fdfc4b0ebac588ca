/*
 * Binds each protection record to an item row: a cover image, order id, a status label, the
 * product and insured names, validity days, policy number and the coverage period.
 */
package com.garreza.templatepro.mvp.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garreza.templatepro.R
import com.garreza.templatepro.bean.OrderStatus
import com.garreza.templatepro.bean.SafeguardInfo
import com.garreza.templatepro.global.MyGlideModule

import javax.inject.Inject

class SafeguardAdapter(val layoutId: Int) : BaseQuickAdapter<SafeguardInfo, BaseViewHolder>(layoutId) {

    @Inject
    constructor() : this(R.layout.item_safeguard)

    override fun convert(helper: BaseViewHolder, item: SafeguardInfo) {
        // The same mipmap is passed for both fallback slots, so a missing or failing image shows
        // the default artwork.
        MyGlideModule.loadDefault(mContext, item.images, helper.getView(com.garreza.R.id.iv_safeguard),
                R.mipmap.ic_insutance_default,
                R.mipmap.ic_insutance_default)
        helper.setText(com.garreza.R.id.tv_order_id, "订单号：${item.orderId}")
        when(item.orderStatus) {
            // Paid and finished orders show the policy's own status, and every other order shows
            // its order status.
            OrderStatus.PAID, OrderStatus.DONE -> {
                helper.setText(com.garreza.R.id.tv_order_status, item.policyStatus.key)
            }
            else -> {
                helper.setText(com.garreza.R.id.tv_order_status, item.orderStatus.key)
            }
        }
        helper.setText(com.garreza.R.id.tv_safeguard_name, item.insuranceProductName)
        helper.setText(com.garreza.R.id.tv_insured_v, item.userName)
        helper.setText(com.garreza.R.id.tv_valid_v,"${item.validTime}天")
        // A blank or null policy number shows a placeholder meaning not yet generated.
        helper.setText(com.garreza.R.id.tv_safeguard_v, if (item.policyNum.isNullOrBlank()) "未生成" else item.policyNum)
        // Each end of the period falls back to "--" on its own, so a missing end date still shows
        // the start.
        helper.setText(com.garreza.R.id.tv_safeguard_time_v, "${if (item.startTime.isNullOrBlank()) "--" else item.startTime} 至 ${if (item.endTime.isNullOrBlank()) "--" else item.endTime}")
    }

}
