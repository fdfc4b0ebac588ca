/*
 * Serves the transfer screen with two kinds of data: per-part push timestamps and the current
 * part, kept in the app's shared preferences, and JSON requests sent through the injected
 * EndPoints API. Callers number parts 0 to 3, and each part maps to its own preference key.
 * getPushTime returns 0 for a part until savePushTime has run for it. The network methods build a
 * small JSON body with a "subject" field and return the API's Observable without subscribing to
 * it.
 */
package com.xx.templatepro.mvp.model

import android.os.SystemClock

import com.soldatra.base.BaseModel
import com.soldatra.utils.PreferencesMgr
import com.xx.templatepro.api.EndPoints
import com.xx.templatepro.bean.Base
import com.xx.templatepro.bean.PeriodStatus
import com.garreza.templatepro.global.App
import com.xx.templatepro.mvp.contract.TransContract

import io.reactivex.Observable

import javax.inject.Inject

import okhttp3.MediaType
import okhttp3.RequestBody

import org.json.JSONObject

class TransModel @Inject constructor(val api: EndPoints) : BaseModel(), TransContract.Model {

    /**
     * Reads the last push time for a part from preferences. It returns 0 when the key was never
     * saved, when preferences are null, or when part is outside 0..3. For example, part 2 reads
     * "threePushTime".
     */
    override fun getPushTime(part: Int): Long {
        var pushTime = 0L
        // part is zero-based, the stored keys are numbered from one
        when (part + 1) {
            1 -> {
                pushTime = App.appContext.getSharedPreferences(
                    PreferencesMgr.instance().name,
                    PreferencesMgr.instance().mode
                )?.getLong("onePushTime", 0L) ?: 0L
            }
            2 -> {
                pushTime = App.appContext.getSharedPreferences(
                    PreferencesMgr.instance().name,
                    PreferencesMgr.instance().mode
                )?.getLong("towPushTime", 0L) ?: 0L
            }
            3 -> {
                pushTime = App.appContext.getSharedPreferences(
                    PreferencesMgr.instance().name,
                    PreferencesMgr.instance().mode
                )?.getLong("threePushTime", 0L) ?: 0L
            }
            4 -> {
                pushTime = App.appContext.getSharedPreferences(
                    PreferencesMgr.instance().name,
                    PreferencesMgr.instance().mode
                )?.getLong("fourPushTime", 0L) ?: 0L
            }
        }
        return pushTime
    }

    /**
     * Stores SystemClock.elapsedRealtime(), milliseconds since boot, under the part's key and uses
     * commit(), which writes synchronously. Parts outside 0..3 write nothing. Part 1 writes
     * "towPushTime", the same key getPushTime reads for part 1.
     */
    override fun savePushTime(part: Int) {
        when (part) {
            0 -> {
                App.appContext.getSharedPreferences(
                    PreferencesMgr.instance().name,
                    PreferencesMgr.instance().mode
                )?.edit()?.putLong(
                    "onePushTime",
                    SystemClock.elapsedRealtime()
                )?.commit()
            }
            1 -> {
                App.appContext.getSharedPreferences(
                    PreferencesMgr.instance().name,
                    PreferencesMgr.instance().mode
                )?.edit()?.putLong(
                    "towPushTime",
                    SystemClock.elapsedRealtime()
                )?.commit()
            }
            2 -> {
                App.appContext.getSharedPreferences(
                    PreferencesMgr.instance().name,
                    PreferencesMgr.instance().mode
                )?.edit()?.putLong(
                    "threePushTime",
                    SystemClock.elapsedRealtime()
                )?.commit()
            }
            3 -> {
                App.appContext.getSharedPreferences(
                    PreferencesMgr.instance().name,
                    PreferencesMgr.instance().mode
                )?.edit()?.putLong(
                    "fourPushTime",
                    SystemClock.elapsedRealtime()
                )?.commit()
            }
        }
    }

    /**
     * Sends the part as a one-based subject, so port 0 posts {"subject":1}.
     */
    override fun pushPeriod(port: Int): Observable<Base<Any>> {
        val json = JSONObject()
        json.put("subject", port + 1)
        val body = RequestBody.create(MediaType.parse("application/json"), json.toString())
        return api.push(body)
    }

    override fun getStudentNow(): Observable<Base<String>> {
        return api.studentNow()
    }

    /**
     * Unlike pushPeriod, the port is sent as given, so port 0 posts {"subject":0}.
     */
    override fun getStudentPeriod(port: Int): Observable<Base<PeriodStatus>> {
        val json = JSONObject()
        json.put("subject", port)
        val body = RequestBody.create(MediaType.parse("application/json"), json.toString())
        return api.getStudentPeriod(body)
    }

    /**
     * Saves the current part under "currentPart"; UserCenterModel.clearUserData removes this same
     * key.
     */
    override fun saveCurrentPort(currentPort: Int) {
        App.appContext.getSharedPreferences(
            PreferencesMgr.instance().name,
            PreferencesMgr.instance().mode
        )?.edit()?.putInt(
            "currentPart",
            currentPort
        )?.commit()
    }
}
