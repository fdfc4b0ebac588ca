/*
 * Shows a grid of photo slots that are in one of three states: DEFAULT is the add-photo
 * placeholder, SELECT is a picked photo that has not been uploaded, and UPLOAD is a photo that has
 * been uploaded. Tapping a slot opens a SelectPhotoDialog, and this adapter is that dialog's
 * button listener. The button callback sets up the TakePhoto instance and starts either a gallery
 * pick or a camera capture. The host must call setTakePhoto before any dialog click and must pass
 * TakePhoto's result to setTakeSucess. The currentIndex field connects the slot that was tapped to
 * the result that arrives later.
 */
package com.xx.templatepro.mvp.ui.adapter

import android.content.DialogInterface
import android.net.Uri
import android.os.Environment
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import com.soldatra.utils.L
import com.soldatra.widget.SelectPhotoDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garreza.templatepro.global.MAX_PHOTO_COUNT
import com.xx.templatepro.R
import com.xx.templatepro.bean.ImageBean
import com.xx.templatepro.bean.ImageBean.ImageBeanType
import com.xx.templatepro.global.MyGlideModule

import java.io.File

import javax.inject.Inject

import org.devio.takephoto.app.TakePhoto
import org.devio.takephoto.compress.CompressConfig
import org.devio.takephoto.model.TResult
import org.devio.takephoto.model.TakePhotoOptions

class ChoiceImageAdapter(val layoutResId: Int) :
        BaseQuickAdapter<ImageBean, BaseViewHolder>(layoutResId),
        BaseQuickAdapter.OnItemClickListener, DialogInterface.OnClickListener {
    /**
     * This is lateinit, so onClick throws UninitializedPropertyAccessException if setTakePhoto has
     * not been called yet.
     */
    private lateinit var mTakePhoto: TakePhoto
    /**
     * showSelectPhotoTypeDialog writes this and setTakeSucess reads it. A value of -1 means new
     * photos are inserted at the front; any other value is the position of the photo to replace.
     */
    private var currentIndex: Int = 0
    @Inject
    constructor() : this(R.layout.item_choice_image)

    init {
        // The adapter registers itself as the listener, so every row tap goes to onItemClick.
        setOnItemClickListener(this)
    }

    /**
     * Each branch sets the visibility of every view it uses, because recycled holders keep
     * whatever state the previous row left behind.
     */
    override fun convert(helper: BaseViewHolder, item: ImageBean?) {
        if (item == null) {
            return
        }
        when (item.type) {
            ImageBeanType.DEFAULT -> {
                helper.getView<ImageView>(R.id.ivCamera).visibility = View.VISIBLE
                helper.getView<TextView>(R.id.tv_upload_image).visibility = View.VISIBLE
                helper.getView<ImageView>(R.id.ivImage).visibility = View.GONE
                helper.getView<ImageView>(R.id.ivRemove).visibility = View.GONE

                helper.getView<TextView>(R.id.tv_retry_select).visibility = View.GONE
            }
            ImageBeanType.SELECT -> {
                //选择图片后 并且不是默认图片 但还没上传的情况
                helper.getView<ImageView>(R.id.ivCamera).visibility = View.GONE
                helper.getView<TextView>(R.id.tv_upload_image).visibility = View.GONE
                helper.getView<TextView>(R.id.tv_retry_select).visibility = View.VISIBLE
                helper.setText(R.id.tv_retry_select, "重新选择")
                helper.getView<ImageView>(R.id.ivRemove).apply {
                    visibility = View.VISIBLE
                    // A new listener is bound on each bind and holds the bean, so removal targets
                    // the shown item rather than a position that may have moved.
                    setOnClickListener(OnClickRemoveListener(item))
                }
                helper.getView<ImageView>(R.id.ivImage).let { imgv ->
                    imgv.visibility = View.VISIBLE
                    L.d(TAG, "image path ${item.path}")
                    MyGlideModule.load(mContext, item.path, imgv)
                }
            }
            ImageBeanType.UPLOAD -> {
                //已上传的图片则不给出点击
                helper.getView<ImageView>(R.id.ivRemove).visibility = View.GONE
                helper.getView<ImageView>(R.id.ivCamera).visibility = View.GONE

                helper.getView<ImageView>(R.id.ivImage).let { imgv ->
                    imgv.visibility = View.VISIBLE
                    MyGlideModule.load(mContext, item.path, imgv)
                }

                helper.getView<TextView>(R.id.tv_upload_image).visibility = View.GONE
                helper.getView<TextView>(R.id.tv_retry_select).visibility = View.VISIBLE
                helper.setText(R.id.tv_retry_select,"已上传")
            }

        }
    }

    /**
     * A DEFAULT slot passes -1 so photos are added, and a SELECT slot passes its position so that
     * photo is replaced. An UPLOAD slot only shows a toast and opens no dialog.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        val item = adapter.getItem(position) as ImageBean
        when (item.type) {
            ImageBeanType.DEFAULT -> {
                showSelectPhotoTypeDialog(-1)
            }
            ImageBeanType.SELECT -> {
                showSelectPhotoTypeDialog(position)
            }
            ImageBeanType.UPLOAD -> {
                Toast.makeText(mContext, "已成功上传不可更换哟", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun showSelectPhotoTypeDialog(pos: Int) {
        currentIndex = pos
        SelectPhotoDialog.Builder(mContext).setOnClickListener(this).create().show()
    }

    fun setTakePhoto(takePhoto: TakePhoto) {
        mTakePhoto = takePhoto
    }

    /**
     * If the result is null, nothing changes. Example: with currentIndex 2 and three picked
     * images, the first replaces item 2 and currentIndex becomes -1, so the other two are inserted
     * at index 0.
     */
    fun setTakeSucess(result: TResult?) {
        L.d(TAG, result?.images.toString())
        result?.run {
            images.forEach {
                if (currentIndex != -1) {//代表更换已选的图片
                    data.removeAt(currentIndex)
                    //刚开始默认是没有保存过的图片
                    data.add(currentIndex, ImageBean(it.compressPath, ImageBeanType.SELECT))
                    // Only the first picked image replaces it; the rest are added.
                    currentIndex = -1
                } else {
                    data.add(0, ImageBean(it.compressPath, ImageBeanType.SELECT))
                }
            }
            // At most one item is trimmed, and it is taken from the end, which is where the remove
            // listener appends the DEFAULT placeholder.
            if (data.size > MAX_PHOTO_COUNT) {
                data.removeAt(data.size - 1)
            }
            notifyDataSetChanged()
        }

    }

    /**
     * Compression and rotation correction are applied to TakePhoto before every pick. The size
     * limit is 200 * 1024 = 204800 bytes.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
        //压缩图片尺寸上限200K
        val config = CompressConfig.Builder().setMaxSize(200 * 1024).create()
        mTakePhoto.onEnableCompress(config, false)
        //纠正拍照的照片旋转角度
        val options = TakePhotoOptions.Builder().setCorrectImage(true).create()
        mTakePhoto.setTakePhotoOptions(options)
        when (which) {
            DialogInterface.BUTTON_NEGATIVE -> {//相册
                // The placeholder slot accounts for the extra 1. Example: with a limit of 9 and 4
                // items (3 photos plus the placeholder), size = 1 + (9 - 4) = 6, which exactly
                // fills the free slots.
                var size = 1
                //有默认项时按剩余位置增加可选数量
                if (data.any { it.type == ImageBeanType.DEFAULT }) {
                    if (itemCount < MAX_PHOTO_COUNT) size += (MAX_PHOTO_COUNT-itemCount)
                }
                mTakePhoto.onPickMultiple(size)
            }
            DialogInterface.BUTTON_POSITIVE -> {//拍照

                // A millisecond timestamp names the capture file, and the parent directory is
                // created when it is missing.
                val file = File(Environment.getExternalStorageDirectory(),
                        "/temp/${System.currentTimeMillis()}.jpg")
                if (!file.parentFile.exists()) {
                    file.parentFile.mkdirs()
                }
                val uri = Uri.fromFile(file)
                mTakePhoto.onPickFromCapture(uri)
            }
        }
    }

    /**
     * This removes the bean if it is still in the list. If the list is then below MAX_PHOTO_COUNT
     * and has no placeholder, a DEFAULT item is appended at the end.
     */
    inner class OnClickRemoveListener(val imageBean: ImageBean) : View.OnClickListener {
        override fun onClick(v: View?) {
            if (data.contains(imageBean)) {
                data.remove(imageBean)
            }
            if (data.size < MAX_PHOTO_COUNT) {
                //如果没有默认则添加默认
                if (!data.any { it.type == ImageBeanType.DEFAULT }) {
                    data.add(data.size, ImageBean("", ImageBeanType.DEFAULT))
                }
            }
            notifyDataSetChanged()

        }
    }
}
