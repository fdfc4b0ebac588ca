/*
 * Shows a bottom-anchored, full-width dialog that lists insurance options as radio buttons and
 * shows the details of whichever one is checked. The Builder gathers the listener, the data and
 * the cancel/dismiss settings in AlertParams, then create() builds the dialog and applies them.
 * setData adds one button per Insurance and checks the first. That check runs onCheckedChanged,
 * which stores the selection and fills the detail views. The confirm button hands the dialog and
 * the stored selection to onConfirmClickListener.
 */
package com.garreza.templatepro.mvp.ui.widget

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Point
import android.support.v4.content.ContextCompat
import android.support.v7.widget.AppCompatButton
import android.support.v7.widget.AppCompatTextView
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import com.garreza.templatepro.R
import com.garreza.templatepro.bean.Insurance
import com.garreza.templatepro.global.MyGlideModule
import com.jakewharton.rxbinding2.view.clicks

import org.jetbrains.anko.dip
import org.jetbrains.anko.inputMethodManager

class InsuranceInfoDialog constructor(ctx: Context, themeId: Int = R.style.bottom_dialog) : Dialog(ctx, themeId), RadioGroup.OnCheckedChangeListener {

    /**
     * Null until a button is checked, and it stays null when the data list is empty or null; it is
     * read when the confirm button is clicked.
     */
    private var checkedInsurance: Insurance? = null

    private var rootView: View

    init {
        // Inflated with no parent, so the dialog's width comes from the window attributes set
        // below, not from the layout.
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_insurance_info, null)
        setContentView(rootView)
        val windowManager = getWindow().windowManager
        val display = windowManager.getDefaultDisplay()
        val size = Point()
        display.getSize(size)
        window.setGravity(Gravity.BOTTOM)
        val p = window!!.attributes
        // Window width is set to the display width in pixels, and gravity keeps it at the bottom.
        p.width = size.x
        window.setAttributes(p)
        findViewById<FrameLayout>(R.id.close).clicks().subscribe {
            dismiss()
        }
        findViewById<RadioGroupEx>(R.id.radioGroup).setOnCheckedChangeListener(this)

        setOnShowListener {
            hideSoftKeyword()
        }
    }

    private fun hideSoftKeyword() {
        // currentFocus can be null, and a view that is not attached has no window token, so both
        // are checked first.
        if (context.inputMethodManager.isActive && currentFocus != null) {
            if (currentFocus!!.windowToken != null) {
                context.inputMethodManager.hideSoftInputFromWindow(currentFocus!!.windowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS)
            }
        }
    }

    /**
     * Scans every child instead of trusting checkedId, and skips children that are not
     * RadioButtons. The tag cast relies on setData having tagged each button with its Insurance.
     */
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        var i = 0
        val count = group.childCount
        while (i < count) {
            val radioButton = group.getChildAt(i)
            if (radioButton is RadioButton) {
                if (radioButton.isChecked) {
                    val insurance = radioButton.getTag() as Insurance
                    checkedInsurance = insurance
                    findViewById<AppCompatTextView>(R.id.tv_safeguard_name).text = insurance.name
                    // For example, a validTime of 30 shows as "30天".
                    findViewById<AppCompatTextView>(R.id.tvDayCount).text = "${insurance.validTime}天"
                    findViewById<AppCompatTextView>(R.id.tvPrice).text = "¥${insurance.price}"
                    // insureNotice is parsed as HTML, so its markup is rendered rather than shown
                    // as text.
                    findViewById<TextView>(R.id.tvSafeguardDesc).text = Html.fromHtml(insurance.insureNotice)
                    MyGlideModule.loadDefault(context, insurance.images, findViewById<ImageView>(R.id.iv_safeguard),
                        R.mipmap.ic_insutance_default, R.mipmap.ic_insutance_default)
                }
            }
            i++
        }
    }

    /**
     * Replaces any earlier handler; with a null listener the click does nothing.
     */
    fun setOnClickListener(listener: onConfirmClickListener?) {
        findViewById<AppCompatButton>(R.id.btnConfirm).setOnClickListener {
            listener?.onClick(this, checkedInsurance)
        }
    }

    private fun setData(data: List<Insurance>?, mPart: Int) {
        // Clearing the group first means calling this again replaces the buttons instead of adding
        // more.
        findViewById<RadioGroupEx>(R.id.radioGroup).removeAllViews()
        if (data != null) {
            for ((index, insurance) in data.withIndex()) {
                val button = RadioButton(context)
                button.text = insurance.name
                button.setTextColor(ContextCompat.getColorStateList(context, R.color.selector_radio_text))
                button.setBackgroundResource(R.drawable.selector_radio)
                // Removes the radio circle, so the selector background is what shows the checked
                // state.
                button.buttonDrawable = null
                button.gravity = Gravity.CENTER
                val params = RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT,
                    RadioGroup.LayoutParams.WRAP_CONTENT)
                // Margins are 4dp above and 10dp to the right of each button.
                params.setMargins(0, context.dip(4), context.dip(10), 0)
                button.tag = insurance
                findViewById<RadioGroupEx>(R.id.radioGroup).addView(button, params)
                // Only the first item starts checked. It is checked after addView, when the button
                // is already in the group.
                button.isChecked = (index == 0)
            }
        }
    }

    interface onConfirmClickListener {
        fun onClick(dialog: DialogInterface?, checkedInsurance: Insurance?)
    }

    /**
     * Holds the Builder's settings until create() applies them to a new dialog.
     */
    private class AlertParams {
        var mOnClickListener: onConfirmClickListener? = null
        var mOnCancelListener: DialogInterface.OnCancelListener? = null
        var mOnDismissListener: DialogInterface.OnDismissListener? = null

        var mCancelable = true

        var data: List<Insurance>? = null

        var mPart = 0

        fun apply(dialog: InsuranceInfoDialog) {
            // The listener is set before the data, so the confirm button is wired before the first
            // item is checked.
            dialog.setOnClickListener(mOnClickListener)
            dialog.setData(data, mPart)
        }
    }

    class Builder(var ctx: Context) {
        private val params = AlertParams()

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
            params.apply(dialog)
            // mCancelable starts as true, so by default back and touching outside both cancel the
            // dialog.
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
}
