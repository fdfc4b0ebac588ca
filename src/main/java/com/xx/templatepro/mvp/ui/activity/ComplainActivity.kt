/*
 * Lets a user file a complaint against the coach or the school of a Complaint record passed in
 * through ARouter, then reports back whether it succeeded. initView runs the field injection, and
 * initData builds the list of complainees from that record. The picker dialog's onClick copies the
 * chosen option's number and type into fields, and the commit button validates the inputs before
 * handing ComplaintParams to the presenter. The presenter reports success through complaintSucess,
 * and finishSelf returns that flag to the caller.
 */
package com.xx.templatepro.mvp.ui.activity

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AlertDialog

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.soldatra.base.BaseActivity
import com.jakewharton.rxbinding2.view.clicks
import com.jakewharton.rxbinding2.widget.textChanges
import com.xx.templatepro.R
import com.xx.templatepro.bean.Complaint
import com.xx.templatepro.bean.ComplaintOption
import com.xx.templatepro.bean.ComplaintParams
import com.xx.templatepro.mvp.contract.ComplainContract
import com.xx.templatepro.mvp.presenter.ComplainPresenter
import com.xx.templatepro.mvp.ui.adapter.ComplainAdapter

import dagger.android.AndroidInjection

import javax.inject.Inject

import kotlin.jvm.JvmField

import kotlinx.android.synthetic.main.activity_complain.*

import org.jetbrains.anko.toast

@Route(path = "/activity/complain")
class ComplainActivity : BaseActivity(), ComplainContract.View, DialogInterface.OnClickListener {

    /**
     * Set by ARouter's inject in initView and stays null if no serialization service exists, in
     * which case initData adds no options.
     */
    @JvmField
    @Autowired
    var complaint: Complaint? = null
    /**
     * 是否进行过投诉
     */
    var isComplaint = false
    @Inject
    lateinit var mPresenter: ComplainPresenter

    /**
     * Type codes that end up in complaintType through the ComplaintOption chosen in onClick.
     */
    private val COMPLAIN_COACH = 1
    private val COMPLAIN_SCHOOL = 2
    /**
     * Set only in onClick. Until an option is picked this stays "" and complaintType stays -1, but
     * the first filter drops commits while the type field is empty.
     */
    private var complaintNum = ""
    /**
     * Filled in initData. A dialog row index maps straight into this list in onClick.
     */
    private var complainerArr = arrayListOf<ComplaintOption>()
    private var complaintType = -1

    override fun getContentViewResId() = R.layout.activity_complain

    override fun onActivityInject() {
        AndroidInjection.inject(this)
    }

    override fun attachView() {
        mPresenter.attachView(this)
    }

    override fun getPresenter(): ComplainPresenter? {
        return mPresenter
    }

    override fun initView(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)

    }

    @SuppressLint("CheckResult")
    override fun setListener() {
        complainToolbar.backClick()?.subscribe {
            finishSelf()
        }

        btnCommitComplain.clicks()
            .filter {
                val complainType = etComplainType.text.toString().trim()
                val isEmpty = complainType.isEmpty()
                if (isEmpty) toast("请选择投诉对象")
                !isEmpty
            }
            .filter {
                val content = etComplainContent.text.toString().trim()
                val isEmpty = content.isEmpty()
                    // Trimmed length must be 10 to 100 inclusive. For example, 9 characters shows
                    // the minimum toast and 101 shows the maximum toast, and in both cases the
                    // click is dropped.
                    if(isEmpty || content.length<10){
                         toast("投诉详情至少10个字")
                     }else if(content.length>100){
                         toast("投诉详情不能超过100个字")
                     }

                !(isEmpty || content.length<10 || content.length>100)
            }
            .subscribe {
                //提交投诉
                val content = etComplainContent.text.toString().trim()

                // periodId comes from the passed-in record, not from the chosen option.
                val complaintParams = ComplaintParams(
                    complaintType,
                    content,
                    complaint!!.periodId!!,
                    complaintNum
                )
                mPresenter.commitComplain(complaintParams)

            }

        cdComplainType.clicks()
            .subscribe {
                // A new adapter is built on each tap, and the selection comes back through this
                // activity's onClick.
                var adapter=ComplainAdapter(this,complainerArr,android.R.layout.select_dialog_item)

                AlertDialog.Builder(this)
                    .setAdapter(adapter,this)
                    .create().show()
            }

        etComplainContent.textChanges().subscribe {
            val content = etComplainContent.text.toString().trim()
            if(content.isNullOrBlank() ){
                tvSuggest.setText(R.string.complain_content_alert)
            }else{
                // Counts trimmed characters, so "  abc " shows 3/100.
                tvSuggest.setText("${content.length}/100")
            }
        }
    }

    override fun initData() {
        //获取投诉类型
        if (complaint!= null) {
            // Only the school is offered when subjectCode is "4" or there is no coach name.
            // Otherwise the coach is added first, so row 0 is the coach and row 1 is the school.
            if ("4".equals(complaint!!.subjectCode)||complaint!!.coachName.isNullOrBlank()) {
                complainerArr.add(
                    ComplaintOption(
                        COMPLAIN_SCHOOL,
                        complaint!!.schoolName,
                        complaint!!.periodId, complaint!!.schoolNum
                    )
                )
            }else{
                complainerArr.add(ComplaintOption(COMPLAIN_COACH, complaint!!.coachName!!,complaint!!.periodId, complaint!!.coachNum))
                complainerArr.add(ComplaintOption(COMPLAIN_SCHOOL, complaint!!.schoolName,complaint!!.periodId, complaint!!.schoolNum))
            }
        }

    }

    override fun onClick(dialog: DialogInterface?, which: Int) {
        // which is the tapped row, the same position as in complainerArr handed to the adapter.
        val complaintOption = complainerArr[which]
        etComplainType.setText(complaintOption.name)
        complaintNum = complaintOption.num
        complaintType = complaintOption.type
    }

    override fun complaintSucess(isComplaint:Boolean) {
        // Kept until finishSelf sends it back to the caller.
        this.isComplaint = isComplaint
    }

    override fun finishSelf() {
        var intent = Intent()
        intent.putExtra("isComplaint", isComplaint)
        // Result code 1 carries the isComplaint extra, so the caller can tell whether a complaint
        // went through.
        setResult(1, intent)
        finish()
    }

}
