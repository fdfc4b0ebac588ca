/*
 * Serves as ARouter's JSON serialization service at the route path "/service/json". Every
 * conversion builds a new default Gson, and init prepares nothing.
 */
package com.garreza.templatepro.global;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * using Gson to implement the serialize service
 */
@Route(path = "/service/json")
public class JsonServiceImpl implements SerializationService {
    @Override
    public void init(Context context) {
    }

    @Override
    public <T> T json2Object(String input, Class<T> clazz) {
        return new Gson().fromJson(input, clazz);
    }

    @Override
    public String object2Json(Object instance) {
        return new Gson().toJson(instance);
    }

    @Override
    public <T> T parseObject(String input, Type clazz) {
        // Taking a reflective Type lets generic targets such as a parameterized list keep their
        // type arguments, which the Class argument of json2Object cannot express.
        return new Gson().fromJson(input, clazz);
    }
}
