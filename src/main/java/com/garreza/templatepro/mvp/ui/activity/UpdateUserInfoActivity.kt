/*
 * Edits one user field, either the name or the signature, chosen by the updateType route extra.
 * The originalData extra prefills the input. ARouter injection in initView must run before the
 * when on updateType; otherwise the default -1 matches neither constant, and the title and hint
 * stay unset. The save button is enabled only while the trimmed input is non-empty.
 */
package com.garreza.templatepro.mvp.ui.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.soldatra.base.BaseActivity
import com.garreza.templatepro.R
import com.garreza.templatepro.mvp.contract.UpdateUserInfoContract
import com.garreza.templatepro.mvp.presenter.UpdateUserInfoPresenter
import com.jakewharton.rxbinding2.widget.textChanges
import dagger.android.AndroidInjection
import kotlinx.android.synthetic.main.activity_update_user_info.*
import javax.inject.Inject
import kotlin.jvm.JvmField

/**
 * The values callers put in the updateType extra to pick the name editor or the signature editor.
 */
const val UPDATE_USER_INFO_NAME = 0x01

const val UPDATE_USER_INFO_SIGNATURE = 0x02

@Route(path = "/activity/my/info/updateuserinfo")
class UpdateUserInfoActivity : BaseActivity(), UpdateUserInfoContract.View {

    @Inject
    lateinit var mPresenter: UpdateUserInfoPresenter

    @Autowired
    @JvmField
    var updateType: Int = -1

    @Autowired
    @JvmField
    var originalData: String = ""


    override fun getContentViewResId(): Int {
        return R.layout.activity_update_user_info
    }

    override fun onActivityInject() {
        AndroidInjection.inject(this)
    }

    override fun attachView() {
        mPresenter.attachView(this)
    }

    override fun getPresenter(): UpdateUserInfoPresenter? = mPresenter


    override fun initView(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)
        // Any value other than the two constants leaves the toolbar title and the input hint
        // unset.
        when (updateType) {
            UPDATE_USER_INFO_NAME -> {
                updateUserToolbar.setTitle("修改姓名")
                etUpdateUserInfo.hint = "请输入姓名"
            }
            UPDATE_USER_INFO_SIGNATURE -> {
                updateUserToolbar.setTitle("修改签名")
                etUpdateUserInfo.hint = "请输入签名"
            }
        }
        // The text stays empty when the extra is missing
        if (!originalData.isNullOrBlank()) {
            etUpdateUserInfo.setText(originalData)
        }
    }

    override fun setListener() {
        super.setListener()
        updateUserToolbar.backClick()
                ?.subscribe { finish() }
        // textChanges emits the current text when subscribed, so the button reflects whatever text
        // is present at that moment.
        etUpdateUserInfo.textChanges()
                .subscribe {
                    // Input that is only whitespace, such as two spaces, trims to empty and keeps
                    // save disabled.
                    btnSave.isEnabled = etUpdateUserInfo.text.toString().trim().isNotEmpty()
                }
    }

    override fun initData() {

    }
}
