/*
 * Edits one user text field, either name or signature. ARouter fills updateType and originalData,
 * and initView chooses the toolbar title and input hint from updateType and prefills the old
 * value. setListener keeps the save button enabled only while the trimmed input is not empty.
 */
package com.xx.templatepro.mvp.ui.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.soldatra.base.BaseActivity
import com.jakewharton.rxbinding2.widget.textChanges
import com.xx.templatepro.R
import com.xx.templatepro.mvp.contract.UpdateUserInfoContract
import com.xx.templatepro.mvp.presenter.UpdateUserInfoPresenter
import dagger.android.AndroidInjection
import kotlinx.android.synthetic.main.activity_update_user_info.*
import kotlin.jvm.JvmField
import javax.inject.Inject

/**
 * These are the updateType values; any other, including the default -1, leaves the title and hint
 * unchanged.
 */
const val UPDATE_USER_INFO_NAME = 1

const val UPDATE_USER_INFO_SIGNATURE = 2

/**
 * description :修改用户信息界面
 */
@Route(path = "/activity/my/info/updateuserinfo")
class UpdateUserInfoActivity : BaseActivity(),
    UpdateUserInfoContract.View {

    @Inject
    lateinit var mPresenter: UpdateUserInfoPresenter
    @Autowired
    @JvmField
    var updateType:Int = -1
    @Autowired
    @JvmField
    var originalData:String = ""

    override fun getContentViewResId(): Int = R.layout.activity_update_user_info

    override fun onActivityInject() {
        AndroidInjection.inject(this)
    }

    override fun attachView() {
        mPresenter.attachView(this)
    }

    override fun getPresenter(): UpdateUserInfoPresenter = mPresenter

    override fun initData() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)
        when(updateType){
            UPDATE_USER_INFO_NAME -> {
                updateUserToolbar.setTitle("修改姓名")
                etUpdateUserInfo.hint = "请输入姓名"
            }
            UPDATE_USER_INFO_SIGNATURE -> {
                updateUserToolbar.setTitle("修改签名")
                etUpdateUserInfo.hint = "请输入签名"
            }
        }
        // 有可能为输入昵称或是姓名
        if(!originalData.isNullOrBlank()){
            etUpdateUserInfo.setText(originalData)
        }
    }

    override fun setListener() {
        super.setListener()
        updateUserToolbar.backClick()?.subscribe {
            finish()
        }
        // textChanges also emits the current text on subscribe, so the button state is right
        // before the first edit; input of three spaces keeps it disabled.
        etUpdateUserInfo.textChanges().subscribe {
            // 输入内容非空时才可保存
            btnSave.isEnabled = etUpdateUserInfo.text.toString().trim().isNotEmpty()
        }
    }
}
