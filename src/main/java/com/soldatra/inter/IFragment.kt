package com.soldatra.inter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * BaseFragment要实现的接口
 */
interface IFragment {

    /**
     * 初始化View
     */
    fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
}
