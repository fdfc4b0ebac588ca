/*
 * Claims application screen: it shows policy holder details from the injected SafeguardDetail,
 * lets the user choose photos in a three-column grid and asks the presenter to upload them on
 * submit. Dagger fills the adapter and presenter in onActivityInject. attachView then runs ARouter
 * injection for orderId and safeguardDetail before it attaches the presenter. TakePhoto is wrapped
 * in a permission-checking proxy, and the activity forwards lifecycle, activity-result and
 * permission callbacks to it. The presenter reads the password, policy order id and image list
 * through the View getters and reports each finished upload through uploadImageSucess.
 */
package com.xx.templatepro.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.GridLayoutManager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.soldatra.base.BaseActivity
import com.soldatra.utils.GridSpacingItemDecoration
import com.soldatra.utils.L
import com.soldatra.utils.convertIDCode
import com.soldatra.utils.convertPhone
import com.soldatra.utils.hideSoftKeyword
import com.jakewharton.rxbinding2.view.clicks
import com.xx.templatepro.R
import com.xx.templatepro.bean.ImageBean
import com.xx.templatepro.bean.SafeguardDetail
import com.xx.templatepro.mvp.contract.ApplyClaimsContract
import com.xx.templatepro.mvp.presenter.ApplyClaimsPresenter
import com.xx.templatepro.mvp.ui.adapter.ChoiceImageAdapter

import dagger.android.AndroidInjection

import javax.inject.Inject

import kotlin.jvm.JvmField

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

/**
 * 申请理赔界面
 */
@Route(path = "/activity/my/safeguard/detail/applyClaim")
class ApplyClaimsActivity : BaseActivity(), ApplyClaimsContract.View, TakePhoto.TakeResultListener,
    InvokeListener {

    /**
     * Keeps the request whose permission check returned WAIT, so handlePermissionsResult can
     * resume it after the user answers.
     */
    private var invokeParam: InvokeParam? = null

    /**
     * Its data list is what getImages hands to the presenter, so the grid contents are what gets
     * uploaded.
     */
    @Inject
    @JvmField
    var mAdapter: ChoiceImageAdapter? = null

    override fun onActivityInject() {
        AndroidInjection.inject(this)
    }

    override fun attachView() {
        // Fills orderId and safeguardDetail from the intent before the presenter can ask for them.
        ARouter.getInstance().inject(this)
        mPresenter.attachView(this)
    }

    @Inject
    lateinit var mPresenter: ApplyClaimsPresenter
    override fun getPresenter() = mPresenter

    //订单id
    @Autowired
    @JvmField
    var orderId: Long = 0

    //保单详情
    @Autowired
    @JvmField
    var safeguardDetail: SafeguardDetail? = null

    /**
     * The 6 is only the initial capacity, not a limit on selected images.
     */
    private var images = ArrayList<ImageBean>(6)

    /**
     * Created lazily on first use in onCreate; the handler gets this activity as its
     * InvokeListener, so permission checks go through invoke().
     */
    private val takePhoto: TakePhoto by lazy {
        TakePhotoInvocationHandler.of(
            this
        )
            .bind(
                TakePhotoImpl(
                    this,
                    this
                )
            ) as TakePhoto
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // TakePhoto restores its own saved state before the base class runs.
        takePhoto.onCreate(savedInstanceState)
        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        hideSoftKeyword()
    }

    override fun onSaveInstanceState(outState: Bundle?) {
        takePhoto.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        takePhoto.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun getContentViewResId() = R.layout.activity_apply_claims

    override fun initView(savedInstanceState: Bundle?) {
        // Seeds the grid with a single DEFAULT-type item at position 0.
        images.add(0, ImageBean("", ImageBean.ImageBeanType.DEFAULT))
        mAdapter?.setTakePhoto(takePhoto)
        mAdapter?.setNewData(images)
        // The spacing uses the same 3-column span as the layout manager below, with 12dp gaps.
        applyClaimRv.addItemDecoration(GridSpacingItemDecoration(3, dip(12), false))
        applyClaimRv.layoutManager = GridLayoutManager(this, 3)
        applyClaimRv.adapter = mAdapter
    }

    override fun initData() {
        // When safeguardDetail is null, these views keep their layout text.
        safeguardDetail?.apply {
            tvName.text = userName
            tvCardCode.text = cardCode.convertIDCode()
            tvTransCarType.text = drivingPermitted
            tvPhone.text = phone.convertPhone()
        }
    }

    override fun setListener() {
        applyClaimToolbar.backClick()?.subscribe {
            finish()
        }
        btnCommitApplyClaims.clicks()
            .subscribe {
                // Submission does nothing unless the adapter was injected; showLoading runs before
                // the upload starts.
                mAdapter?.let {
                    showLoading()
                    mPresenter.uploadImages()
                }
            }
    }

    override fun get122Password() = et122Password.text.toString().trim()
    /**
     * Throws if safeguardDetail was not injected.
     */
    override fun getPolicyOrderId() = safeguardDetail!!.policyOrderId
    override fun uploadImageSucess(imageBean: ImageBean) {
        mAdapter?.apply {
            // Swaps the matching item for the returned one at the same index and redraws only that
            // cell; matching uses ImageBean equality, and no match means no change.
            if (data.contains(imageBean)) {
                val index = data.indexOf(imageBean)
                data.removeAt(index)
                data.add(index, imageBean)
                notifyItemChanged(index)
            }
        }
    }

    override fun getImages(): MutableList<ImageBean> {
        // Throws if the adapter was not injected.
        return mAdapter?.data!!
    }

    override fun finishSelf() {
        finish()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val type = PermissionManager.onRequestPermissionsResult(
            requestCode,
            permissions, grantResults
        )
        // Passes the saved invokeParam so a request that was waiting can continue after the user's
        // answer.
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this)
    }

    override fun invoke(invokeParam: InvokeParam?): PermissionManager.TPermissionType {
        // Stores the request only for WAIT, so later results can be matched to it; a null
        // invokeParam throws here.
        val type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam!!.method)
        if (PermissionManager.TPermissionType.WAIT == type) {
            this.invokeParam = invokeParam
        }
        return type
    }

    override fun takeSuccess(result: TResult?) {
        // The adapter owns the image list, so it takes the picked results itself.
        mAdapter?.setTakeSucess(result)
    }

    override fun takeCancel() {
        L.d(TAG, "takeCancel")
    }

    override fun takeFail(result: TResult?, msg: String?) {
        L.d(TAG, "takeFail ${result?.images}   ${msg}")
    }

}
