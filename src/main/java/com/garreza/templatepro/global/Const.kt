/*
 * Shared compile-time constants: a request code, a photo limit, a release flag, keys for data
 * passed between activities, web page addresses, SharedPreferences keys and ARouter route paths.
 * The network layer reads SP_TOKEN to sign each request, and ErrorHandleSubscriber sends users to
 * ACTIVITY_LOGIN when a response reports code 402. These strings only work as keys if the same
 * constant is used both to write and to read the value, so changing a value also changes what
 * stored or passed data can be found.
 */
package com.garreza.templatepro.global

const val REQUEST_COMPLAIN = 1

const val MAX_PHOTO_COUNT = 6

/**
 * 是否生产环境
 */
const val IS_RELEASE = false

/**
 * Acitvity 传输数据
 */
const val AK_S_URL = "url"

const val AK_S_UPDATE_ORIGINAL_DATA = "originalData"

const val AK_B_IS_HISTORY = "isHistory"

const val AK_I_TRANS_PART = "transPart"

const val AK_I_UPDATE_TYPE = "updateType"

const val AK_O_INSURANCE = "insurance"

const val AK_L_INSURANCE_ORDER_ID = "insuranceOrderId"

const val AK_O_SAFEGUARD_INFO = "safeguardInfo"

/**
 * 用户服务条款
 */
const val URL_SERVICE_LIST = "http://203.0.113.10:10022/TermsOfService.html"

/**
 * 购买保险说明
 */
const val URL_BUYING_INSURANCE_DESCRIPTION = "http://203.0.113.10:10022/InsureExplain.html"

/**
 * 有效学习时间说明
 */
const val URL_VALID_STUDY_TIME_EXPLAIN = "http://203.0.113.10:10022/ValidTimeExplain.html"
/**
 * 交易状态说明
 */
const val URL_TRANS_STATUS_EXPLAIN = "http://203.0.113.10:10022/TrainTypeExplain.html"

/**
 * 不合格说明
 */
const val URL_UNQUALIFIED_EXPLAIN = "http://203.0.113.10:10022/UnqualifiedExplain.html"
/**
 * sp
 */
const val SP_IS_LOGIN = "isLogin"
/**
 * HeaderInterceptor reads this key with a default of "0" and sends the value as the token header.
 */
const val SP_TOKEN = "token"
const val SP_DEVICE_TOKEN = "deviceToken"
const val SP_B_SHOW_ADVERT = "isShowAdvert"
const val SP_L_ONE_PUSH_TIME = "onePushTime"
const val SP_L_TOW_PUSH_TIME = "towPushTime"
const val SP_L_THREE_PUSH_TIME = "threePushTime"
const val SP_L_FOUR_PUSH_TIME = "fourPushTime"
/**
 * 当前选择的部件
 */
const val SP_I_CURRENT_PART = "currentPart"

/**
 * activity url
 */
const val ACTIVITY_LOGIN = "/activity/login"
/**
 * Each route path here has to match the path its target activity registers with ARouter, or
 * navigation finds nothing.
 */
const val ACTIVITY_MAIN = "/activity/main"
const val ACTIVITY_WEB = "/activity/web"
const val ACTIVITY_BUYING_INSURANCE = "/activity/buyingInsurance"
const val ACTIVITY_MY_INFO = "/activity/my/info"
const val ACTIVITY_MY_TRAIN_INFO = "/activity/my/trainInfo"
const val ACTIVITY_UPDATE_USER_INFO = "/activity/my/info/updateuserinfo"
const val ACTIVITY_TRANS_RECORDS= "/activity/transRecords"
const val ACTIVITY_MY_SAFEGUARD = "/activity/my/safeguard"
const val ACTIVITY_COMPLAIN = "/activity/complain"
const val ACTIVITY_SAFEGUARD_DETAIL = "/activity/my/safeguard/detail"
const val ACTIVITY_TRANS_RECORD_DETAIL = "/activity/transRecords/detail"
const val ACTIVITY_APPLY_CLAIM = "/activity/my/safeguard/detail/applyClaim"
const val ACTIVITY_PAY = "/activity/pay"
