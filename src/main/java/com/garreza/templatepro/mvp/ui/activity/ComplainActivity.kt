/*
 * Screen for filing a complaint against a coach or a school, opened through the route
 * /activity/complain. ARouter injects a Complaint in initView, and initData turns it into the
 * options shown in a picker dialog. Choosing a row in onClick stores that option's type and
 * number. A submit click must pass two validation filters before a ComplaintParams goes to the
 * injected ComplainPresenter, which reports success back through complaintSucess. finishSelf hands
 * the resulting flag back to the caller.
 */
package com.garreza.templatepro.mvp.ui.activity

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AlertDialog
import android.support.v7.widget.AppCompatButton
import android.support.v7.widget.AppCompatTextView
import android.support.v7.widget.CardView
import android.widget.Toast

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.soldatra.base.BaseActivity
import com.soldatra.widget.ClearEditText
import com.soldatra.widget.CustomToolbar
import com.garreza.templatepro.R
import com.garreza.templatepro.bean.Complaint
import com.garreza.templatepro.bean.ComplaintOption
import com.garreza.templatepro.bean.ComplaintParams
import com.garreza.templatepro.mvp.contract.ComplainContract
import com.garreza.templatepro.mvp.presenter.ComplainPresenter
import com.garreza.templatepro.mvp.ui.adapter.ComplainAdapter
import com.jakewharton.rxbinding2.view.clicks
import com.jakewharton.rxbinding2.widget.textChanges
import com.umeng.analytics.MobclickAgent

import dagger.android.AndroidInjection

import javax.inject.Inject

import kotlin.jvm.JvmField

@Route(path = "/activity/complain")
class ComplainActivity: BaseActivity(), ComplainContract.View,DialogInterface.OnClickListener {

    /**
     * Page name given to MobclickAgent in both onResume and onPause, so the page start and page
     * end refer to the same page.
     */
    private val MOB_EVENT="ST11111"

    override fun getContentViewResId(): Int {
        return R.layout.activity_complain
    }

    override fun onActivityInject() {
        AndroidInjection.inject(this)
    }

    override fun attachView() {
        mPresenter.attachView(this)
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart(MOB_EVENT)
        MobclickAgent.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd(MOB_EVENT)
        MobclickAgent.onPause(this)
    }

    override fun getPresenter()=mPresenter

    override fun initView(savedInstanceState: Bundle?) {
        // Fills the @Autowired complaint field from the launching intent. initData and the submit
        // handler both read that field.
        ARouter.getInstance().inject(this)
    }

    /**
     * Returns isComplaint to the caller under result code 1. The toolbar back button also ends the
     * screen through here.
     */
    override fun finishSelf(){
        val intent= Intent()
        intent.putExtra("isComplaint",isComplaint)
        setResult(1,intent)
        finish()
    }

    @SuppressLint("CheckResult")
    override fun setListener() {
        val toolbar=findViewById<CustomToolbar>(R.id.complainToolbar)
        val backClick=toolbar.backClick()
        // backClick() can return null, and in that case no back handler is subscribed.
        backClick?.subscribe {
            finishSelf()
        }
        val btnCommitComplain=findViewById<AppCompatButton>(R.id.btnCommitComplain)
        val btnCommitObservable=btnCommitComplain.clicks()
        // The filters run in order and a failing one drops the click, so each rejected click shows
        // at most one toast.
        btnCommitObservable
                .filter {
                    val etComplainType=findViewById<AppCompatTextView>(R.id.etComplainType)
                    val typeStr= etComplainType.text.toString().trim()
                    val typeIsEmpty=typeStr.isBlank()
                    if(typeIsEmpty){
                        Toast.makeText(this,"请选择投诉对象",Toast.LENGTH_SHORT).show()
                    }
                    return@filter !(typeIsEmpty)
                }
                .filter {
                    val etComplainContent=findViewById<ClearEditText>(R.id.etComplainContent)
                    val contentStr= etComplainContent.text.toString().trim()
                    val contentIsEmpty=contentStr.isBlank()
                    // Limits apply to the trimmed length: 9 characters fail, 10 and 100 pass, and
                    // 101 fails. Blank text trims to length 0, so it is also caught as too short.
                    val contentTooShort=contentStr.length<10
                    val contentTooLong=contentStr.length>100
                    if(contentIsEmpty || contentTooShort) {
                            Toast.makeText(this, "投诉详情至少10个字", Toast.LENGTH_SHORT).show()
                    }else if(contentTooLong){
                        Toast.makeText(this, "投诉详情不能超过100个字", Toast.LENGTH_SHORT).show()
                    }
                    return@filter !(contentIsEmpty||contentTooShort||contentTooLong)
                }
                .subscribe {
                    val etComplainContent=findViewById<ClearEditText>(R.id.etComplainContent)
                    val contentStr= etComplainContent.text.toString().trim()
                     // complaintType stays -1 and complaintNum stays empty until a dialog row is
                     // picked, because the first filter checks only the label text. complaint must
                     // be non-null here, or the !! throws.
                     val params= ComplaintParams(complaintType,contentStr, complaint?.periodId!!,complaintNum)
                    mPresenter.commitComplain(params)
                }
        var cdComplain=findViewById<CardView>(R.id.cdComplainType)
        val cdComplainObservable=cdComplain.clicks()
        cdComplainObservable.subscribe {
            // The adapter is rebuilt from complainerArr on every click, so the dialog's row
            // positions match the list indexes that onClick uses.
            val complainerAdapter= ComplainAdapter(this,complainerArr,android.R.layout.select_dialog_item)
            AlertDialog.Builder(this)
                    .setAdapter(complainerAdapter, this)
                    .create().show()
        }
        val editContent=findViewById<ClearEditText>(R.id.etComplainContent)
        val editObservable=editContent.textChanges()
        // Live counter on the trimmed text: for example, 37 characters show "37/100", and blank
        // text shows the complain_content_alert string.
        editObservable.subscribe {
            val etComplainContent=findViewById<ClearEditText>(R.id.etComplainContent)
            val contentStr= etComplainContent.text.toString().trim()
            if(contentStr.isBlank()){
                val tvSuggest=findViewById<AppCompatTextView>(R.id.tvSuggest)
               tvSuggest.setText(R.string.complain_content_alert)
            }else{
                val tvSuggest=findViewById<AppCompatTextView>(R.id.tvSuggest)
                tvSuggest.setText("${contentStr.length}/100")
            }
        }
    }

    /**
     * Type codes stored in ComplaintOption.type and later sent as complaintType.
     */
    private final val COMPLAIN_COACH=1
    private final val COMPLAIN_SCHOOL=2
    private var complaintNum=""
    private var complaintType=-1
    private var complainerArr=ArrayList<ComplaintOption>()
    /**
     * With no injected complaint, the list stays empty and the picker dialog has no rows. A
     * subject code of "4" or a blank coach name gives only the school option at index 0. Otherwise
     * the coach is at index 0 and the school at index 1.
     */
    override fun initData() {
        if(complaint==null){
            return
        }
        if("4"==complaint?.subjectCode){
            complainerArr.add(ComplaintOption(COMPLAIN_SCHOOL,
                    complaint!!.schoolName,
                    complaint!!.periodId,
                    complaint!!.schoolNum))
        }else{
            if(complaint?.coachName.isNullOrBlank()){
                complainerArr.add(ComplaintOption(COMPLAIN_SCHOOL,
                        complaint!!.schoolName,
                        complaint!!.periodId,
                        complaint!!.schoolNum))
            }else{
                complainerArr.add(ComplaintOption(COMPLAIN_COACH,
                        complaint!!.coachName!!,
                        complaint!!.periodId,
                        complaint!!.coachNum))
                complainerArr.add(ComplaintOption(COMPLAIN_SCHOOL,
                        complaint!!.schoolName,
                        complaint!!.periodId,
                        complaint!!.schoolNum))
            }
        }
    }

    /**
     * which is the tapped row position, used as an index into complainerArr because the dialog's
     * adapter was built from that list.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {
        val complainer=complainerArr[which]
        val etComplainType=findViewById<AppCompatTextView>(R.id.etComplainType)
        etComplainType.text=complainer.name
        complaintNum=complainer.num
        complaintType=complainer.type
    }

    @Inject
    lateinit var mPresenter:ComplainPresenter

    @JvmField
    @Autowired
    var complaint: Complaint?= null

    /**
     * Only records the presenter's result and does not close the screen. finishSelf passes the
     * flag on later.
     */
    override fun complaintSucess(sucess:Boolean){
       isComplaint=sucess
    }

    /**
     * Stays false unless complaintSucess sets it, so leaving without a successful commit reports
     * false.
     */
    var isComplaint=false
}
