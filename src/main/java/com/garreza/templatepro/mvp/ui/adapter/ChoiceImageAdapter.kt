/*
 * Runs a photo grid whose tiles are in one of three states: DEFAULT (the add tile), SELECT (a
 * picked image) or UPLOAD (an image already uploaded). Tapping a tile opens a select-photo dialog.
 * Its buttons start camera capture or multi-pick through a TakePhoto instance, which the host must
 * pass in with setTakePhoto first. The host then passes the results to setTakeSucess. currentIndex
 * is set when the dialog opens and decides whether results replace a tile or are inserted at the
 * front. Removing a tile brings back the add tile when there is room, adding results drops the
 * last tile once the count passes MAX_PHOTO_COUNT, and both redraw the whole list.
 */
package com.garreza.templatepro.mvp.ui.adapter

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
import com.garreza.templatepro.R
import com.garreza.templatepro.bean.ImageBean
import com.garreza.templatepro.global.MAX_PHOTO_COUNT
import com.garreza.templatepro.global.MyGlideModule

import java.io.File

import javax.inject.Inject

import org.devio.takephoto.app.TakePhoto
import org.devio.takephoto.compress.CompressConfig
import org.devio.takephoto.model.TResult
import org.devio.takephoto.model.TakePhotoOptions

class ChoiceImageAdapter(val layoutResId: Int) : BaseQuickAdapter<ImageBean,BaseViewHolder>(layoutResId),
    BaseQuickAdapter.OnItemClickListener, DialogInterface.OnClickListener {

    /**
     * Injected instances use the default item_choice_image layout.
     */
    @Inject constructor() : this(R.layout.item_choice_image)

    /**
     * Views are recycled, so every branch sets the visibility of all five views, and the label's
     * text where it shows. A null item leaves the holder as it was.
     */
    override fun convert(helper: BaseViewHolder, item: ImageBean?) {
        item ?: return
        // The when must cover every ImageBeanType, so a new type needs its own branch here.
        when(item.type) {
            ImageBean.ImageBeanType.DEFAULT -> {
                helper.getView<ImageView>(R.id.ivCamera).visibility = View.VISIBLE
                helper.getView<TextView>(R.id.tv_upload_image).visibility = View.VISIBLE
                helper.getView<ImageView>(R.id.ivImage).visibility = View.GONE
                helper.getView<ImageView>(R.id.ivRemove).visibility = View.GONE
                helper.getView<TextView>(R.id.tv_retry_select).visibility = View.GONE
            }
            ImageBean.ImageBeanType.SELECT -> {
                helper.getView<ImageView>(R.id.ivCamera).visibility = View.GONE
                helper.getView<TextView>(R.id.tv_upload_image).visibility = View.GONE
                helper.getView<TextView>(R.id.tv_retry_select).visibility = View.VISIBLE
                helper.setText(R.id.tv_retry_select, "重新选择")
                helper.getView<ImageView>(R.id.ivRemove).run {
                    visibility = View.VISIBLE
                    // A new listener is attached on each bind, so a recycled view always removes
                    // the item it now shows.
                    setOnClickListener(OnClickRemoveListener(item))
                }
                helper.getView<ImageView>(R.id.ivImage).run {
                    visibility = View.VISIBLE
                    L.d(TAG, "image path ${item.path}")
                    MyGlideModule.load(mContext, item.path, this)
                }
            }
            // Uploaded tiles get no remove button and show a fixed status label in place of the
            // retry text.
            ImageBean.ImageBeanType.UPLOAD -> {
                helper.getView<ImageView>(R.id.ivRemove).visibility = View.GONE
                helper.getView<ImageView>(R.id.ivCamera).visibility = View.GONE
                helper.getView<ImageView>(R.id.ivImage).run {
                    visibility = View.VISIBLE
                    MyGlideModule.load(mContext, item.path, this)
                }
                helper.getView<TextView>(R.id.tv_upload_image).visibility = View.GONE
                helper.getView<TextView>(R.id.tv_retry_select).visibility = View.VISIBLE
                helper.setText(R.id.tv_retry_select, "已上传")
            }
        }
    }

    /**
     * The adapter listens to its own item taps, so no host wiring is needed for them.
     */
    init {
        setOnItemClickListener(this)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        val item = adapter.getItem(position) as ImageBean
        when(item.type)  {
            // -1 means the results are added, not used to replace this add tile.
            ImageBean.ImageBeanType.DEFAULT -> showSelectPhotoTypeDialog(-1)
            ImageBean.ImageBeanType.SELECT -> showSelectPhotoTypeDialog(position)
            // Uploaded images cannot be replaced, so a toast is shown and no dialog opens.
            ImageBean.ImageBeanType.UPLOAD -> Toast.makeText(mContext, "已成功上传不可更换哟", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Holds the bean itself rather than a position, so it still removes the right item after the
     * list shifts.
     */
    inner class OnClickRemoveListener(val imageBean: ImageBean) : View.OnClickListener {

        override fun onClick(v: View?) {
            if (getData().contains(imageBean)) {
                getData().remove(imageBean)
            }
            // The add tile is appended at the end only if none exists. For example, a full list of
            // MAX_PHOTO_COUNT images with no add tile drops to MAX_PHOTO_COUNT - 1 and gets one
            // back.
            if (getData().size < MAX_PHOTO_COUNT) {
                if (getData().none { it.type == ImageBean.ImageBeanType.DEFAULT }) {
                    getData().add(getData().size, ImageBean("", ImageBean.ImageBeanType.DEFAULT))
                }
            }
            notifyDataSetChanged()
        }

    }

    /**
     * Holds -1 to add images or the index to replace. It is set by showSelectPhotoTypeDialog and
     * read when results arrive; once the first result has replaced that tile, the rest are added.
     */
    private var currentIndex = 0

    private fun showSelectPhotoTypeDialog(pos: Int) {
        currentIndex = pos
        SelectPhotoDialog.Builder(mContext)
            .setOnClickListener(this)
            .create()
            .show()
    }

    /**
     * lateinit: clicking a dialog button before setTakePhoto throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mTakePhoto: TakePhoto

    fun setTakePhoto(takePhoto: TakePhoto) {
        this.mTakePhoto = takePhoto
    }

    /**
     * A null result changes nothing and triggers no redraw.
     */
    fun setTakeSucess(result: TResult?) {
        L.d(TAG, result?.images.toString())
        result ?: return
        for (image in result.images) {
            if (currentIndex != -1) {
                getData().removeAt(currentIndex)
                getData().add(currentIndex, ImageBean(image.compressPath, ImageBean.ImageBeanType.SELECT))
                currentIndex = -1
            } else {
                // Later images are inserted at index 0, so they come out in reverse order ahead of
                // the existing tiles.
                getData().add(0, ImageBean(image.compressPath, ImageBean.ImageBeanType.SELECT))
            }
        }
        // Only one tile is dropped, namely the last. With MAX_PHOTO_COUNT 3 and the list [A, B,
        // DEFAULT], adding C gives [C, A, B, DEFAULT], and the add tile is removed.
        if (getData().size > MAX_PHOTO_COUNT) {
            getData().removeAt(getData().size - 1)
        }
        notifyDataSetChanged()
    }

    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
        // Compression (max size 200*1024) and the correct-image option are set on every button
        // press, before either capture or pick starts.
        val config = CompressConfig.Builder().setMaxSize(200*1024).create()
        mTakePhoto.onEnableCompress(config, false)
        val builder: TakePhotoOptions.Builder = TakePhotoOptions.Builder()
        val options = builder.setCorrectImage(true).create()
        mTakePhoto.setTakePhotoOptions(options)
        when(which) {
            DialogInterface.BUTTON_POSITIVE -> {
                // The capture target is a timestamped jpg under a temp folder on external storage,
                // and its folder is created if it is missing.
                val file = File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg")
                if (!file.getParentFile().exists()) file.getParentFile().mkdirs()
                val imageUri = Uri.fromFile(file)
                mTakePhoto.onPickFromCapture(imageUri)
            }
            DialogInterface.BUTTON_NEGATIVE -> {
                // Allow picking as many images as there are free slots left
                var count = 1
                // itemCount includes the add tile. With MAX_PHOTO_COUNT 9 and 4 images plus the
                // add tile, count is 1 + 9 - 5 = 5, the number of free slots. When replacing a
                // picked tile with no add tile present, count stays 1.
                if (data.any { it.type == ImageBean.ImageBeanType.DEFAULT } && itemCount < MAX_PHOTO_COUNT) {
                    count += MAX_PHOTO_COUNT - itemCount
                }
                mTakePhoto.onPickMultiple(count)
            }
        }
    }

}
