/*
 * Builds a toolbar row from XML attributes: a full-width inner RelativeLayout holding a
 * single-line title and, optionally, a back view inflated from a layout. Construction runs in a
 * fixed order. The theme's actionBarSize gives the height, obtainAttributes fills the fields from
 * the CustomToolbar styleable, setupContainer creates and pads the container, and initView colours
 * it and adds the children. After construction, callers can only change the title text or
 * subscribe to back clicks through an RxBinding observable.
 */
package com.soldatra.widget

import android.content.Context
import android.graphics.Color
import android.support.v4.content.ContextCompat
import android.support.v7.widget.AppCompatTextView
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.jakewharton.rxbinding2.view.clicks
import io.reactivex.Observable
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.dip
import org.jetbrains.anko.leftPadding
import org.jetbrains.anko.rightPadding
import org.jetbrains.anko.singleLine
import org.jetbrains.anko.textColor
import pro.xx.com.soldatra.R

class CustomToolbar @JvmOverloads constructor(
        val mContext: Context,
        val attrs: AttributeSet?,
        val defStyleAttr: Int = 0)
    : RelativeLayout(mContext, attrs, defStyleAttr) {

    /**
     * Only the value 2 for title_bold turns on fake bold; any other value, including the default
     * 0, leaves the paint normal.
     */
    private val TEXT_STYLE_BOLD = 2
    private var TEXT_STYLE_NORMAL = 0
    private var mToolbarPaddingRight: Float = 0f
    private var mToolbarPaddingLeft: Float = 0f
    private var mToolbarTitleGravity: Int = Gravity.CENTER
    private var mToolbarBackgroundColor: Int = 0
    private var mToolbarTitleTextSize: Int = 16
    private var mToolbarTitleBlod: Int? = 0
    private lateinit var mToolbarContainer: RelativeLayout
    private lateinit var mTitleView: TextView
    private var mToolbarShowBack: Boolean = true
    private var mToolbarTitle: String? = ""
    private var mToolbarTitleColor: Int = 0
    private var mBackView: View? = null
    /**
     * Property initializers run before init, so this default is replaced at once by the theme
     * lookup, which falls back to the same WRAP_CONTENT value.
     */
    private var mHeight: Int? = RelativeLayout.LayoutParams.WRAP_CONTENT

    /**
     * Passing a null AttributeSet means every attribute falls back to the defaults given in
     * obtainAttributes.
     */
    constructor(context: Context) : this(context, null)

    init {
        val array = intArrayOf(android.R.attr.actionBarSize)
        context.obtainStyledAttributes(attrs, array).apply {
            // Height comes from the theme's actionBarSize; with the WRAP_CONTENT fallback the
            // container wraps its content when that attribute is missing.
            mHeight = getDimensionPixelSize(0, RelativeLayout.LayoutParams.WRAP_CONTENT)
            recycle()
        }
        // The order matters: setupContainer reads the paddings obtained here, and initView needs
        // the lateinit container that setupContainer assigns.
        obtainAttributes(mContext, attrs)
        setupContainer()
        initView()

    }

    private fun setupContainer() {
        mToolbarContainer = RelativeLayout(mContext)
        val params = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                mHeight!!
        )
        with(mToolbarContainer, {
            // getDimension returns pixels as a float, which toInt truncates, so a 20.6px padding
            // becomes 20px.
            leftPadding = mToolbarPaddingLeft.toInt()
            rightPadding = mToolbarPaddingRight.toInt()
        })
        addView(mToolbarContainer, params)

    }

    /**
     * xml start
     */
    private fun obtainAttributes(context: Context, attrs: AttributeSet?) {
        context.obtainStyledAttributes(attrs, R.styleable.CustomToolbar)
                .apply {
                    mToolbarTitle = getString(R.styleable.CustomToolbar_title)
                    mToolbarTitleColor = getColor(R.styleable.CustomToolbar_title_color,
                            ContextCompat.getColor(mContext, R.color.black_3e))
                    mToolbarTitleTextSize = getInteger(R.styleable.CustomToolbar_title_size, 16)
                    // The fallback converts 20dp to pixels for the current density, e.g. 40px at
                    // density 2.0, matching the unit getDimension returns.
                    mToolbarPaddingLeft = getDimension(R.styleable.CustomToolbar_padding_left, mContext.dip(20f).toFloat())
                    mToolbarPaddingRight = getDimension(R.styleable.CustomToolbar_padding_right, mContext.dip(20f).toFloat())
                    mToolbarTitleBlod = getInt(R.styleable.CustomToolbar_title_bold, TEXT_STYLE_NORMAL)
                    mToolbarTitleGravity = getInt(R.styleable.CustomToolbar_title_gravity, Gravity.CENTER)
                    mToolbarShowBack = getBoolean(R.styleable.CustomToolbar_show_back, true)
                    mToolbarBackgroundColor = getColor(R.styleable.CustomToolbar_back_ground_color,
                            Color.parseColor("#ffffff"))
                    recycle()
                }
    }

    private fun initView() {
        with(mToolbarContainer) {
            //background
            backgroundColor = mToolbarBackgroundColor
        }
        //title view
        mTitleView = AppCompatTextView(mContext).apply {
            text = mToolbarTitle
            // The single-argument setTextSize treats the value as scaled pixels, so the default 16
            // means 16sp.
            setTextSize(mToolbarTitleTextSize.toFloat())
            paint.run {
                //blod
                isFakeBoldText = mToolbarTitleBlod != null && mToolbarTitleBlod == TEXT_STYLE_BOLD
            }
            //text color
            textColor = mToolbarTitleColor
            singleLine = true
        }
        //title layout position
        val params = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT)
        //gravity
        when (mToolbarTitleGravity) {
            Gravity.LEFT -> {
                // Clearing the flag here, before the back-view check below, keeps a left-aligned
                // title from sharing the left edge with the back view.
                mToolbarShowBack = false //have not show back
                params.run {
                    addRule(RelativeLayout.ALIGN_PARENT_LEFT)
                    addRule(RelativeLayout.CENTER_VERTICAL)
                }
            }
            Gravity.RIGHT -> {
                params.run {
                    addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                    addRule(RelativeLayout.CENTER_VERTICAL)
                }
            }
            Gravity.CENTER -> {
                params.addRule(RelativeLayout.CENTER_IN_PARENT)
            }
        }
        //add to title to container
        mToolbarContainer.addView(mTitleView, params)
        //back view
        if (mToolbarShowBack) {
            mBackView = View.inflate(mContext, R.layout.layout_back, null)
            val backParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT)
            backParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
            backParams.addRule(RelativeLayout.CENTER_VERTICAL)
            mToolbarContainer.addView(mBackView, backParams)
        }
    }
    /**
     * xml end
     */

    fun setTitle(title: String) {
        // mTitleView is always assigned during construction, so this can be called any time after
        // the constructor returns.
        mTitleView.text = title
    }

    /**
     * Returns null when no back view was inflated, that is when show_back is false or the title
     * gravity is LEFT; each call builds a new clicks observable over the same view.
     */
    fun backClick(): Observable<Unit>? {
        return mBackView?.run {
            clicks()
        }
    }
}
