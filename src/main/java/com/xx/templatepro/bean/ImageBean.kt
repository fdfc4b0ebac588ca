/*
 * Image entry with a path, a changeable state and an upload URL, usable as a multi-type list item.
 */
package com.xx.templatepro.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

class ImageBean(val path: String, var type: ImageBeanType, var uploadUrl: String = "") : MultiItemEntity {

    /**
     * The item type is the enum ordinal (DEFAULT 0, SELECT 1, UPLOAD 2), so reordering the
     * constants changes the view types.
     */
    override fun getItemType() = type.ordinal

    enum class ImageBeanType {
        DEFAULT, SELECT, UPLOAD
    }
}
