package com.garreza.wxapi

import com.garreza.templatepro.pay.wx.WXPayCallBackActivity

/**
 * 微信支付回调
 */
class WXPayEntryActivity : WXPayCallBackActivity()
