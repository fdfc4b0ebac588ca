/*
 * Fills a plain list with one text row per complaint option. Each row shows the option's name, and
 * an option's position doubles as its id.
 */
package com.garreza.templatepro.mvp.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import com.garreza.templatepro.bean.ComplaintOption

class ComplainAdapter(val mContext: Context, val datas: List<ComplaintOption>, val layout: Int) : BaseAdapter() {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A new row is inflated on every call and convertView is not reused. The layout must
        // contain android.R.id.text1, otherwise tvTitle is null and the next line throws.
        val row = View.inflate(mContext, layout, null)
        val tvTitle = row.findViewById<TextView>(android.R.id.text1)
        tvTitle.text = datas[position].name
        return row
    }

    override fun getItem(position: Int): ComplaintOption {
        return datas[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getCount(): Int {
        return datas.size
    }
}
