/*
 * Binds one SafeguardInfo per row. It loads the image with a fallback drawable and shows the order
 * id, a status, the product name, the user name, the duration in days, the policy number and the
 * validity period. Each text view gets a fixed value, or a placeholder when its source is blank.
 */
package com.xx.templatepro.mvp.ui.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.xx.templatepro.R
import com.xx.templatepro.bean.OrderStatus
import com.xx.templatepro.bean.SafeguardInfo
import com.xx.templatepro.global.MyGlideModule

import javax.inject.Inject

class SafeguardAdapter(val layoutId: Int) : BaseQuickAdapter<SafeguardInfo, BaseViewHolder>(layoutId) {
    @Inject
    constructor() : this(R.layout.item_safeguard)

    override fun convert(helper: BaseViewHolder, item: SafeguardInfo) {
        helper.run {
            // The view ids come from com.garreza.R, while the layout comes from this app's R. The
            // same default drawable is passed for both placeholder arguments.
            MyGlideModule.loadDefault(mContext, item.images, getView<ImageView>(com.garreza.R.id.ivSignOut), R.mipmap.ic_insutance_default, R.mipmap.ic_insutance_default)
            setText(com.garreza.R.id.tvYearDate, "订单号：" + item.orderId)
            // PAID and DONE orders show the policy status key, and any other order shows the order
            // status key.
            when (item.orderStatus) {
                OrderStatus.PAID, OrderStatus.DONE -> setText(com.garreza.R.id.tv_dialog_title, item.policyStatus.key)
                else -> setText(com.garreza.R.id.tv_dialog_title, item.orderStatus.key)
            }
            setText(com.garreza.R.id.tv_order_status, item.insuranceProductName)

            setText(com.garreza.R.id.tvValidLong, item.userName)
            setText(com.garreza.R.id.tv_safeguard_v, item.validTime.toString() + "天") //订单时长
            // A null or blank policy number shows a fixed text instead.
            setText(com.garreza.R.id.tv_retry_select, if (item.policyNum.isNullOrBlank()) "未生成" else item.policyNum!!)
            // A null or blank start or end time is shown as "--" on its own, so the period still
            // renders as two parts.
            setText(com.garreza.R.id.tv_prompt, "${if (item.startTime.isNullOrBlank()) "--" else item.startTime!!} 至 ${if (item.endTime.isNullOrBlank()) "--" else item.endTime!!}")
        }
    }
}
