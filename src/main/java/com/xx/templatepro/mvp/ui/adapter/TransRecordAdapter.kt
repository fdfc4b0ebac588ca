/*
 * Binds one Period training record to each list row: it formats the start and end timestamps into
 * a time range, converts durations to hour text and looks up the training type in a string array.
 */
package com.xx.templatepro.mvp.ui.adapter

import android.view.View
import android.widget.LinearLayout
import com.soldatra.utils.DateUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.xx.templatepro.R
import com.xx.templatepro.bean.Period
import com.xx.templatepro.util.ConvertUtils
import javax.inject.Inject

class TransRecordAdapter(val layoutId: Int)
    : BaseQuickAdapter<Period, BaseViewHolder>(layoutId) {

    /**
     * Lets dependency injection build the adapter with the item_trans_record row layout.
     */
    @Inject
    constructor() : this(R.layout.item_trans_record)

    override fun convert(helper: BaseViewHolder?, item: Period) {

        // When helper is null, nothing is bound.
        helper?.apply {
            setText(R.id.tvYearDate, item.trainingdate)

            val startTimeFormat = DateUtils.formatterTimestampTo(item.starttime, DateUtils.timePattern)

            val endTimeFormat = DateUtils.formatterTimestampTo(item.endtime, DateUtils.timePattern)

            setText(R.id.tvTime, "$startTimeFormat~$endTimeFormat")

            setText(R.id.tvTotalTime, ConvertUtils.convertToHour(item.duration))

            // 仅审核状态为2时显示有效课时
            val lastinstancetime = if (item.reviewstatus == 2) ConvertUtils.convertToPeriodHour(item.lastinstancetime) else "-"
            setText(R.id.tvValidTime, lastinstancetime)
            setText(com.garreza.R.id.tvAppDesc, item.coachName)
            setText(R.id.tvCarCode, item.carName)
            // subjcode is 1-based: a code of 1 picks the first trans_type entry, so it must lie
            // between 1 and the array size.
            setText(R.id.tvTransType, mContext.resources.getStringArray(R.array.trans_type)[item.subjcode.toInt() -1])

            // Rows are recycled, so both branches set the reason row's visibility; GONE makes a
            // null or blank reason take no space.
            if (item.recheckreason.isNullOrBlank()) {
                setVisible(R.id.llReason, false)
                getView<LinearLayout>(R.id.llReason).visibility = View.GONE
            } else {
                getView<LinearLayout>(R.id.llReason).visibility = View.VISIBLE
                setText(R.id.tvDisqualifyReason, ConvertUtils.convertDisqualifyReason(item.recheckreason))
            }

        }

    }

}
