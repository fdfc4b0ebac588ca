/*
 * Binds each training-period record to one list row: the start and end timestamps become a
 * "start~end" range, and the total duration is shown as hours. The valid time shows only when the
 * review status is 2, and the subject code is mapped to a text label. The reason row appears only
 * when a recheck reason is present.
 */
package com.garreza.templatepro.mvp.ui.adapter

import android.view.View
import android.widget.LinearLayout
import com.soldatra.utils.DateUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garreza.templatepro.R
import com.garreza.templatepro.bean.Period
import com.garreza.templatepro.util.ConvertUtils
import javax.inject.Inject

class TransRecordAdapter(val layoutId:Int) : BaseQuickAdapter<Period, BaseViewHolder>(layoutId){
    /**
     * Injectable no-argument constructor that fixes the row layout to item_trans_record.
     */
    @Inject constructor() : this(R.layout.item_trans_record)

    override fun convert(helper: BaseViewHolder?, item: Period) {
        helper?.let {
            val start=DateUtils.formatterTimestampTo(item.starttime,DateUtils.timePattern)
            val end=DateUtils.formatterTimestampTo(item.endtime,DateUtils.timePattern)
            it.setText(R.id.tvYearDate,item.trainingdate)
            it.setText(R.id.tvTime,"$start~$end")
            it.setText(R.id.tvTotalTime, ConvertUtils.convertToHour(item.duration))
            // Any review status other than 2 shows "-" in place of a valid time.
            it.setText(R.id.tvValidTime,if(item.reviewstatus==2)ConvertUtils.convertToPeriodHour(item.lastinstancetime) else "-")
            it.setText(com.garreza.R.id.tvCoachName,item.coachName)
            it.setText(R.id.tvCarCode,item.carName)
            // subjcode is one-based into the trans_type array, so "1" picks index 0. A non-numeric
            // code throws NumberFormatException, and a code past the array length throws.
            it.setText(R.id.tvTransType,mContext.resources.getStringArray(R.array.trans_type)[Integer.parseInt(item.subjcode)-1])
            // Null, empty and whitespace-only reasons all hide the reason row.
            if(item.recheckreason.isNullOrBlank()){
                it.setVisible(R.id.llReason,false)
                (it.getView<LinearLayout>(R.id.llReason)).visibility= View.GONE
            }else{
                (it.getView<LinearLayout>(R.id.llReason)).visibility=View.VISIBLE
                it.setText(R.id.tvDisqualifyReason,ConvertUtils.convertDisqualifyReason(item.recheckreason))
            }
        }
    }
}
