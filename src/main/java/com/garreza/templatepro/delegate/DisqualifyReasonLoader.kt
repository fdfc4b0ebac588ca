/*
 * Supplies Chinese messages explaining why training records were disqualified, keyed by numeric
 * code strings.
 */
package com.garreza.templatepro.delegate

class DisqualifyReasonLoader {
    /**
     * Builds a new mutable map on each call, so callers may change it freely. Look up with the
     * string form of the code, for example "51", not 51.
     */
    fun getReasonMap(): Map<String, String> {
        val maps = mutableMapOf<String, String>()
        maps["1"] = "同一教练员同时带教多名学员!"
        maps["2"] = "同一计时终端同时多人培训!"
        maps["3"] = "同一学员在不同车上同时培训!"
        maps["4"] = "该分钟学时产生的位置不在审核教学区域内!"
        maps["5"] = "该学员单日培训时长已超过单日培训最大时长!"
        maps["6"] = "最大行驶速度为0、发动机转速为0同时出现并超过5分钟!"
        maps["7"] = "行驶距离为0，出现并超过5分钟!"
        maps["8"] = "过程照片人脸比对不通过！"
        maps["9"] = "该学时不在有效培训时间段内!"
        maps["10"] = "该电子教学日志找不到所对应的分钟学时!"
        maps["11"] = "登录（或者登出）照片缺失!"
        maps["12"] = "教练员审核未通过!"
        maps["13"] = "教练车审核未通过!"
        maps["14"] = "登录或登出照片人脸比对不通过！"
        maps["15"] = "该学员单次培训时长小于设定值！"
        maps["16"] = "发动机转速为0，并同时出现*分钟"
        maps["17"] = "最大速度为0，并同时出现*分钟"
        maps["18"] = "教学区域不存在"
        maps["19"] = "定位时间不能为空"
        maps["20"] = "过程照片缺失"
        maps["21"] = "登入或登出照片缺失或时间不在规定时间段内！"
        // Codes jump from 21 to 51. Codes 1–21 describe faults in individual records or sessions,
        // and codes 51–56 describe cumulative training totals that fall short.
        maps["51"] = "培训总学时未达标！"
        maps["52"] = "培训总里程未达标！"
        maps["53"] = "课堂培训不够规定时间！"
        maps["54"] = "实车培训不够规定时间！"
        maps["55"] = "远程教学不够规定时间！"
        maps["56"] = "模拟器教学不够规定时间！"
        return maps
    }


}
