/*
 * Registers under an ARouter route a serialization service that converts between JSON and objects
 * with Gson, creating a new Gson for each call.
 */
package com.soldatra;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.google.gson.Gson;

import java.lang.reflect.Type;

@Route(path = "/service/json")
public class JsonServiceImpl implements SerializationService {
    @Override
    public <T> T json2Object(String s, Class<T> aClass) {
        return new Gson().fromJson(s, aClass);
    }

    @Override
    public String object2Json(Object o) {
        return new Gson().toJson(o);
    }

    @Override
    public <T> T parseObject(String s, Type type) {
        return new Gson().fromJson(s,type);
    }

    /**
     * No setup is needed here because every method builds its own Gson.
     */
    @Override
    public void init(Context context) {


    }
}
