/*
 * Lets the user pick one Insurance from a row of radio buttons in a dialog at the bottom of the
 * screen, spanning the full display width. For the picked item it shows the name, validity days,
 * price, HTML notice and image. The Builder stores the list and listeners in AlertParams, and
 * create() builds the dialog. apply() wires the confirm button and fills the radio group, and
 * create() then sets cancel settings and listeners. Each button carries its Insurance as its tag;
 * onCheckedChanged copies the checked one into checkedInsurance, which the confirm button hands to
 * the listener. The soft keyboard is hidden whenever the dialog shows.
 */
package com.xx.templatepro.mvp.ui.widget

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Point
import android.support.v4.content.ContextCompat
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.RadioButton
import android.widget.RadioGroup
import com.jakewharton.rxbinding2.internal.AnyToUnit
import com.jakewharton.rxbinding2.view.RxView
import com.xx.templatepro.R
import com.xx.templatepro.bean.Insurance
import com.xx.templatepro.global.MyGlideModule
import kotlinx.android.synthetic.main.layout_insurance_info.*
import org.jetbrains.anko.dip
import org.jetbrains.anko.inputMethodManager

class InsuranceInfoDialog(ctx: Context,
                          themeId: Int = R.style.bottom_dialog)
    : Dialog(ctx, themeId), RadioGroup.OnCheckedChangeListener {
    private val TAG = this.javaClass.simpleName

    private var rootView: View
    /**
     * Stays null until a radio button is checked, e.g. when data is null or empty, so the confirm
     * listener can receive null.
     */
    private var checkedInsurance: Insurance? = null
    private var bankCardCode: String = ""
    private var bankName: String = ""


    /**
     * Called on confirm with this dialog, the checked Insurance (possibly null), and the
     * bankCardCode and bankName fields as they stand.
     */
    interface onConfirmClickListener {
        fun onClick(dialog: DialogInterface?, insurance: Insurance?, cardCode: String?, bankName: String?)
    }

    init {
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_insurance_info, null)
        setContentView(rootView)

        val windowManager = window.windowManager
        val display = windowManager.defaultDisplay
        val point = Point()
        // getSize fills point with the display size in pixels; point.x is then used so the dialog
        // spans the full screen width.
        display.getSize(point)
        // set the dialog to bottom
        window.setGravity(Gravity.BOTTOM)
        val lp = window.attributes
        lp.width = point.x // 设置宽度
        window.attributes = lp

        // Each click on close emits once and is mapped to Unit; the subscriber dismisses the
        // dialog.
        val closeObservable = RxView.clicks(close).map(AnyToUnit)
        closeObservable.subscribe { dismiss() }

        // The dialog itself handles check changes so it can refresh the detail views for the
        // picked insurance.
        radioGroup.setOnCheckedChangeListener(this)


        setOnShowListener { hideSoftKeyword() }

    }

    private fun hideSoftKeyword() {
        // hideSoftInputFromWindow needs a window token, so the keyboard is only hidden when a
        // focused view exists and is attached to a window.
        if (context.inputMethodManager.isActive && currentFocus != null) {

            //得到InputMethodManager的实例
            if (currentFocus!!.windowToken != null) {
                context.inputMethodManager.hideSoftInputFromWindow(currentFocus!!.windowToken,
                        InputMethodManager.HIDE_NOT_ALWAYS)
            }
        }
    }

    /**
     * checkedId is ignored; every child is scanned for the checked RadioButton. Its tag must be an
     * Insurance (setData sets one) or the cast throws. Example: validTime 30 and price 99 show as
     * "30天" and "¥99".
     */
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        for (i in 0 until group.childCount) {
            val child = group.getChildAt(i)
            if (child is RadioButton && child.isChecked()) {
                val insurance = child.getTag() as Insurance
                this.checkedInsurance = insurance
                tv_safeguard_name.text = insurance.name
                tvDayCount.text = insurance.validTime.toString() + "天"
                tvPrice.text = "¥" + insurance.price
                // insureNotice is treated as HTML markup, not plain text.
                tvSafeguardDesc.text = Html.fromHtml(insurance.insureNotice)

                // The same default image is used as placeholder and as error image.
                MyGlideModule.loadDefault(context, insurance.images, iv_safeguard, R.mipmap.ic_insutance_default, R.mipmap.ic_insutance_default)
            }
        }
    }

    /**
     * Replaces any earlier confirm handler; with a null listener the button still takes clicks but
     * does nothing.
     */
    fun setOnClickListener(mOnClickListener: onConfirmClickListener?) {
        btnConfirm.setOnClickListener {
            mOnClickListener?.onClick(this@InsuranceInfoDialog, checkedInsurance, bankCardCode, this@InsuranceInfoDialog.bankName)
        }
    }

    private fun setData(data: List<Insurance>?, mPart: Int) {
        // Old buttons are removed first so repeated calls do not stack duplicates; null data
        // leaves the group empty.
        radioGroup.removeAllViews()
        data?.forEachIndexed { index, insurance ->
            val radioButton = RadioButton(context)
            radioButton.text = insurance.name
            radioButton.setTextColor(ContextCompat.getColorStateList(context, R.color.selector_radio_text))
            radioButton.setBackgroundResource(R.drawable.selector_radio)
            // No radio circle is drawn; the selector background and text color show the checked
            // state instead.
            radioButton.buttonDrawable = null
            radioButton.gravity = Gravity.CENTER
            val lp = RadioGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val vm = context.dip(4)
            val hm = context.dip(10)
            // Each button gets 4 dp top margin and 10 dp right margin, converted to pixels.
            lp.setMargins(0, vm, hm, 0)
            radioButton.tag = insurance
            radioGroup.addView(radioButton, lp)
            // Checked only after addView, so the group reports the check to onCheckedChanged,
            // which fills the details with the first insurance and sets checkedInsurance.
            radioButton.isChecked = index == 0
        }
    }

    /**
     * Settings wait in AlertParams; nothing reaches a dialog until create() runs.
     */
    class Builder(var ctx: Context) {
        private var params: AlertParams = AlertParams()

        fun setOnClickListener(listener: onConfirmClickListener): Builder {
            params.mOnClickListener = listener
            return this
        }

        fun setOnCancelListener(onCancelListener: DialogInterface.OnCancelListener): Builder {
            params.mOnCancelListener = onCancelListener
            return this
        }

        fun setOnDismissListener(onDismissListener: DialogInterface.OnDismissListener): Builder {
            params.mOnDismissListener = onDismissListener
            return this
        }

        fun create(): InsuranceInfoDialog {
            val dialog = InsuranceInfoDialog(ctx)
            // apply() runs first, so the radio group and details are already filled before cancel
            // settings and listeners are set.
            params.apply(dialog)
            dialog.setCancelable(params.mCancelable)
            if (params.mCancelable) {
                dialog.setCanceledOnTouchOutside(true)
            }
            dialog.setOnCancelListener(params.mOnCancelListener)
            dialog.setOnDismissListener(params.mOnDismissListener)
            return dialog
        }

        fun show(): InsuranceInfoDialog {
            val dialog = create()
            dialog.show()
            return dialog
        }

        fun setPart(selectPart: Int): Builder {
            params.mPart = selectPart
            return this
        }

        fun setData(data: List<Insurance>?): Builder {
            params.data = data
            return this
        }
    }

    private class AlertParams {
        var mOnCancelListener: DialogInterface.OnCancelListener? = null
        var mOnClickListener: onConfirmClickListener? = null
        var mCancelable: Boolean = false
        var data: List<Insurance>? = null
        var mOnDismissListener: DialogInterface.OnDismissListener? = null
        var mPart: Int = 0
        init {
            // Overrides the declared false, and this Builder has no setter for it, so every dialog
            // it builds is cancelable and cancels on outside touch.
            mCancelable = true
        }

        fun apply(dialog: InsuranceInfoDialog) {
            // Called even when no listener was set, passing null.
            dialog.setOnClickListener(mOnClickListener)
            dialog.setData(data, mPart)
        }
    }
}
