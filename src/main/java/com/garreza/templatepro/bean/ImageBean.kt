/*
 * Image entry whose adapter view type follows its current state, which can change because type is
 * mutable.
 */
package com.garreza.templatepro.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

class ImageBean(val path:String,var type: ImageBeanType,var uploadUrl:String = "") : MultiItemEntity {
     enum class  ImageBeanType{
        DEFAULT,SELECT,UPLOAD
    }

    /**
     * The ordinal gives DEFAULT 0, SELECT 1 and UPLOAD 2, so reordering the enum shifts these view
     * types.
     */
    override fun getItemType(): Int {
        return type.ordinal
    }

}
