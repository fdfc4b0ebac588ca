/*
 * Combines advert, period push and period status requests to EndPoints with local bookkeeping in
 * the SharedPreferences file named by PreferencesMgr. Push times are stored per part under four
 * fixed keys, so savePushTime and getPushTime must be given the same zero-based part index.
 * saveCurrentPort writes the "currentPart" key, which UserCenterModel.clearUserData removes. The
 * network methods only build their Observables and leave subscription to the caller.
 */
package com.garreza.templatepro.mvp.model

import com.soldatra.base.BaseModel
import com.soldatra.utils.PreferencesMgr
import com.garreza.templatepro.api.EndPoints
import com.garreza.templatepro.bean.Base
import com.garreza.templatepro.bean.PeriodStatus
import com.garreza.templatepro.global.App
import com.garreza.templatepro.mvp.contract.TransContract

import io.reactivex.Observable

import javax.inject.Inject

import okhttp3.MediaType
import okhttp3.RequestBody

import org.json.JSONObject

class TransModel @Inject constructor(val api:EndPoints) : BaseModel() , TransContract.Model{



    /**
     * Asks for the advert keyed by the literal "index" and returns its string payload wrapped in
     * Base.
     */
    override fun getAdvert(): Observable<Base<String>> = api.advert("index")

    /**
     * Part is zero-based: 0 to 3 map to the four stored keys, and any other value writes nothing.
     * The time is wall-clock milliseconds, so it stays comparable across a restart of the phone.
     * commit writes synchronously.
     */
    override fun savePushTime(part:Int){
        when(part+1){
            1 ->  App.appContext.getSharedPreferences(PreferencesMgr.instance().name,PreferencesMgr.instance().mode).edit().putLong("onePushTime",System.currentTimeMillis()).commit()
            2 ->  App.appContext.getSharedPreferences(PreferencesMgr.instance().name,PreferencesMgr.instance().mode).edit().putLong("towPushTime",System.currentTimeMillis()).commit()
            3 ->  App.appContext.getSharedPreferences(PreferencesMgr.instance().name,PreferencesMgr.instance().mode).edit().putLong("threePushTime",System.currentTimeMillis()).commit()
            4 ->  App.appContext.getSharedPreferences(PreferencesMgr.instance().name,PreferencesMgr.instance().mode).edit().putLong("fourPushTime",System.currentTimeMillis()).commit()
        }
    }
    /**
     * Reads back the stamp that savePushTime wrote for the same zero-based part, so part 1 reads
     * key "towPushTime". A part that was never saved, or one outside 0 to 3, yields 0L.
     */
    override fun getPushTime(part: Int): Long = when(part+1){
        1 ->  App.appContext.getSharedPreferences(PreferencesMgr.instance().name,PreferencesMgr.instance().mode).getLong("onePushTime",0L)
        2 ->  App.appContext.getSharedPreferences(PreferencesMgr.instance().name,PreferencesMgr.instance().mode).getLong("towPushTime",0L)
        3 ->  App.appContext.getSharedPreferences(PreferencesMgr.instance().name,PreferencesMgr.instance().mode).getLong("threePushTime",0L)
        4 ->  App.appContext.getSharedPreferences(PreferencesMgr.instance().name,PreferencesMgr.instance().mode).getLong("fourPushTime",0L)
        else -> 0L
    }

    /**
     * Builds the JSON body {"subject": port+1}, so port 0 goes out as subject 1.
     */
    override fun pushPeriod(port: Int): Observable<Base<Any>> = api.push(RequestBody.create(MediaType.parse("application/json"),JSONObject().put("subject",port+1).toString()))

    override fun getStudentNow(): Observable<Base<String>> = api.studentNow()

    /**
     * Sends port unchanged as "subject", so port 0 goes out as subject 0, unlike pushPeriod.
     */
    override fun getStudentPeriod(port: Int): Observable<Base<PeriodStatus>> = api.getStudentPeriod(RequestBody.create(MediaType.parse("application/json"),JSONObject().put("subject",port).toString()))

    override fun saveCurrentPort(currentPort: Int) {
        // Overwrites any previous value, and commit returns only after the write, so a read right
        // afterwards sees the new part.
        App.appContext.getSharedPreferences(PreferencesMgr.instance().name,PreferencesMgr.instance().mode).edit().putInt("currentPart",currentPort).commit()
    }


}
