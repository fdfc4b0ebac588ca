/*
 * Shows a list of log strings, one per row, each in the item layout's tvLog text view.
 */
package com.garreza.templatepro.mvp.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garreza.templatepro.R

import javax.inject.Inject

class TextLogAdapter(val layoutResId: Int): BaseQuickAdapter<String,BaseViewHolder>(layoutResId) {

    @Inject constructor() : this(R.layout.item_text_log)

    override fun convert(helper: BaseViewHolder, item: String?) {
        // A null item is passed straight to setText.
        helper.setText(R.id.tvLog, item)
    }

}
