/*
 * Claim-application screen that shows the policy holder's details, collects photos in a
 * three-column grid and submits the claim once the 122 password, bank card number and bank name
 * are all filled in. Dagger injects the presenter and adapter in onActivityInject. attachView runs
 * the ARouter injection for orderId and safeguardDetail, then attaches the presenter. The submit
 * button starts loading and asks the presenter to upload images. The presenter reads the form
 * values and image list back through this class's getters and reports each uploaded image through
 * uploadImageSucess. Photo picking goes through TakePhoto, which receives the creation,
 * saved-state, activity-result and permission callbacks forwarded from this activity.
 */
package com.garreza.templatepro.mvp.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.widget.Toast

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.soldatra.base.BaseActivity
import com.soldatra.utils.GridSpacingItemDecoration
import com.soldatra.utils.L
import com.soldatra.utils.convertIDCode
import com.soldatra.utils.convertPhone
import com.soldatra.utils.hideSoftKeyword
import com.garreza.templatepro.R
import com.garreza.templatepro.bean.ImageBean
import com.garreza.templatepro.bean.SafeguardDetail
import com.garreza.templatepro.mvp.contract.ApplyClaimsContract
import com.garreza.templatepro.mvp.presenter.ApplyClaimsPresenter
import com.garreza.templatepro.mvp.ui.adapter.ChoiceImageAdapter
import com.jakewharton.rxbinding2.view.clicks
import com.umeng.analytics.MobclickAgent

import dagger.android.AndroidInjection

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_apply_claims.*

import org.devio.takephoto.app.TakePhoto
import org.devio.takephoto.app.TakePhotoImpl
import org.devio.takephoto.model.InvokeParam
import org.devio.takephoto.model.TContextWrap
import org.devio.takephoto.model.TResult
import org.devio.takephoto.permission.InvokeListener
import org.devio.takephoto.permission.PermissionManager
import org.devio.takephoto.permission.TakePhotoInvocationHandler
import org.jetbrains.anko.dip

@Route(path = "/activity/my/safeguard/detail/applyClaim")
class ApplyClaimsActivity : BaseActivity(), ApplyClaimsContract.View, TakePhoto.TakeResultListener, InvokeListener {

    @Inject lateinit var mPresenter: ApplyClaimsPresenter
    @Inject @JvmField var mAdapter: ChoiceImageAdapter? = null

    @Autowired @JvmField var orderId: Long = 0L
    @Autowired @JvmField var safeguardDetail: SafeguardDetail? = null

    /**
     * Backing list handed to the adapter; 6 is only the initial capacity, not a limit.
     */
    private var images: ArrayList<ImageBean> = ArrayList(6)

    /**
     * Set only when a permission check returns WAIT, so onRequestPermissionsResult can resume that
     * pending TakePhoto call.
     */
    private var invokeParam: InvokeParam? = null


    /**
     * Bound through TakePhotoInvocationHandler so TakePhoto calls are checked for permissions via
     * invoke(); the lazy instance is first created by takePhoto.onCreate in onCreate.
     */
    private val takePhoto: TakePhoto by lazy {
        TakePhotoInvocationHandler.of(this).bind(TakePhotoImpl(this, this)) as TakePhoto
    }

    override fun getContentViewResId(): Int = R.layout.activity_apply_claims

    override fun initView(savedInstanceState: Bundle?) {
        // A DEFAULT entry with an empty path goes first, so the grid shows one item before any
        // photo is picked.
        images.add(0, ImageBean("", ImageBean.ImageBeanType.DEFAULT))
        mAdapter?.setTakePhoto(takePhoto)
        mAdapter?.setNewData(images)

        // The decoration's span count of 3 must match the GridLayoutManager's 3 columns.
        applyClaimRv.addItemDecoration(GridSpacingItemDecoration(3, dip(12), false))
        applyClaimRv.layoutManager = GridLayoutManager(this, 3)
        applyClaimRv.adapter = mAdapter
    }

    override fun initData() {

        // Without a passed detail the fields stay empty; card code and phone are displayed through
        // convertIDCode and convertPhone rather than as raw values.
        safeguardDetail?.let {
            tvName.text = it.userName
            tvCardCode.text = it.cardCode.convertIDCode()
            tvTransCarType.text = it.drivingPermitted
            tvPhone.text = it.phone.convertPhone()
        }

    }

    override fun onResume() {
        super.onResume()
        // The "ST4" page name must match the onPageEnd call in onPause.
        MobclickAgent.onPageStart("ST4")
        MobclickAgent.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("ST4")
        MobclickAgent.onPause(this)
    }

    @SuppressLint("CheckResult")
    override fun setListener() {
        //返回按钮
        applyClaimToolbar.backClick()?.subscribe { finish() }

        //上传理赔信息
        btnCommitApplyClaims.clicks().subscribe {
            // With no adapter the click does nothing. Checks run in order, and the first blank
            // field shows a toast and returns before loading or upload starts.
            mAdapter?.let {
                //122 密码检查
                if (get122Password().isBlank()) {
                    Toast.makeText(this, "122密码不能为空", Toast.LENGTH_SHORT).show()
                    return@subscribe
                }


                //银行卡检查
                if (getBankCode().isBlank()) {
                    Toast.makeText(this, "银行卡号不能为空", Toast.LENGTH_SHORT).show()
                    return@subscribe
                }

                //开户行检查
                if (getBankAdd().isBlank()) {
                    Toast.makeText(this, "开户行不能为空", Toast.LENGTH_SHORT).show()
                    return@subscribe
                }


                showLoading()

                mPresenter.uploadImages()
            }
        }
    }

    override fun onActivityInject() {
        AndroidInjection.inject(this)
    }

    override fun attachView() {
        // Fills orderId and safeguardDetail before the presenter is attached and can read them.
        ARouter.getInstance().inject(this)
        mPresenter.attachView(this)
    }

    override fun onSaveInstanceState(outState: Bundle?) {
        takePhoto.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        hideSoftKeyword()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // TakePhoto is given the saved state before super.onCreate.
        takePhoto.onCreate(savedInstanceState)
        super.onCreate(savedInstanceState)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        takePhoto.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun getBankCode(): String {
        return etBankCardCode.text.toString().trim()
    }

    override fun getBankAdd(): String {
        return etBankName.text.toString().trim()
    }

    override fun get122Password(): String {
        return et122Password.text.toString().trim()
    }

    override fun getPolicyOrderId(): Long {
        // Throws if no safeguardDetail was delivered to this screen.
        return safeguardDetail!!.policyOrderId
    }

    override fun uploadImageSucess(imageBean: ImageBean) {
        mAdapter?.run {
            // The matching item, found by equals, is swapped in at the same index and only that
            // cell is refreshed; a bean with no match is ignored.
            if (data.contains(imageBean)) {
                val index = data.indexOf(imageBean)
                data.removeAt(index)
                data.add(index, imageBean)
                notifyItemChanged(index)
            }

        }

    }

    /**
     * Throws NullPointerException if the adapter was not injected.
     */
    override fun getImages(): MutableList<ImageBean> = mAdapter?.data!!

    override fun finishSelf() {
        finish()
    }


    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The raw result is converted to a permission type, and handlePermissionsResult uses the
        // saved invokeParam to continue or stop the pending call.
        val type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults)
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this)
    }

    override fun invoke(invokeParam: InvokeParam?): PermissionManager.TPermissionType {
        // invokeParam must be non-null, or this throws.
        val type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam!!.method)
        if (PermissionManager.TPermissionType.WAIT == type) {
            this.invokeParam = invokeParam
        }
        return type
    }

    override fun takeSuccess(result: TResult?) {
        // The picked photo result is passed on to the adapter.
        mAdapter?.setTakeSucess(result)
    }

    override fun takeCancel() {
        L.d(TAG, "takeCancel")
    }

    override fun takeFail(result: TResult?, msg: String?) {
        L.d(TAG, "takeFail ${result?.images}   $msg")
    }

    override fun getPresenter(): ApplyClaimsPresenter? = mPresenter

}
