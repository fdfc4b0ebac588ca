/*
 * Supplies ComplaintOption rows to a ListView-style widget and shows each option's name in the
 * TextView with android.R.id.text1 inside the given layout.
 */
package com.xx.templatepro.mvp.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import com.xx.templatepro.bean.ComplaintOption

class ComplainAdapter(val mContext: Context, val datas: List<ComplaintOption>, val layout: Int) : BaseAdapter() {

    /**
     * A new view is inflated on every call because convertView is ignored, and the layout must
     * contain a TextView with android.R.id.text1.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        return View.inflate(mContext, layout, null).apply {
            findViewById<TextView>(android.R.id.text1).run {
                text = datas[position].name

            }
        }
    }


    override fun getItem(position: Int): ComplaintOption = datas[position]

    /**
     * The position doubles as the id, so ids are not stable if the list changes.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getCount(): Int = datas.size


}
