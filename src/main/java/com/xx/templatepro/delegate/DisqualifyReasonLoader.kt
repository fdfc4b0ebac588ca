/*
 * Builds a table that maps string codes to Chinese message texts about training records failing
 * checks, so callers can look up the message for a code.
 */
package com.xx.templatepro.delegate

class DisqualifyReasonLoader {


    /**
     * Creates a new mutable map on each call and returns it as a read-only Map; keys are strings,
     * so a caller must look up "7", not the number 7.
     */
    fun getReasonMap() :Map<String, String>{
        val map =  mutableMapOf<String, String>()
        map.put("1", "同一教练员同时带教多名学员!");
        map.put("2", "同一计时终端同时多人培训!");
        map.put("3", "同一学员在不同车上同时培训!");
        map.put("4", "该分钟学时产生的位置不在审核教学区域内!");
        map.put("5", "该学员单日培训时长已超过单日培训最大时长!");
        map.put("6", "最大行驶速度为0、发动机转速为0同时出现并超过5分钟!");
        map.put("7", "行驶距离为0，出现并超过5分钟!");
        map.put("8", "过程照片人脸比对不通过！");
        map.put("9", "该学时不在有效培训时间段内!");
        map.put("10", "该电子教学日志找不到所对应的分钟学时!");
        map.put("11", "登录（或者登出）照片缺失!");
        map.put("12", "教练员审核未通过!");
        map.put("13", "教练车审核未通过!");
        map.put("14", "登录或登出照片人脸比对不通过！");
        map.put("15", "该学员单次培训时长小于设定值！");
        map.put("16", "发动机转速为0，并同时出现*分钟");
        map.put("17", "最大速度为0，并同时出现*分钟");
        map.put("18", "教学区域不存在");
        map.put("19", "定位时间不能为空");
        map.put("20", "过程照片缺失");
        map.put("21", "登入或登出照片缺失或时间不在规定时间段内！");
        // Codes jump from 21 to 51, so any code from 22 to 50, such as "30", gets null from the
        // map.
        map.put("51", "培训总学时未达标！");
        map.put("52", "培训总里程未达标！");
        map.put("53", "课堂培训不够规定时间！");
        map.put("54", "实车培训不够规定时间！");
        map.put("55", "远程教学不够规定时间！");
        map.put("56", "模拟器教学不够规定时间！");
        return map
    }
}
