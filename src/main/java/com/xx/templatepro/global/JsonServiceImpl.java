/*
 * Implements ARouter's SerializationService with Gson and registers it at the route /service/json
 * so ARouter can find it. Every method builds a new default Gson, so no state is shared between
 * calls and no custom type adapters apply.
 */
package com.xx.templatepro.global;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.google.gson.Gson;

import java.lang.reflect.Type;

@Route(path = "/service/json")
public class JsonServiceImpl implements SerializationService {

  /**
   * No setup is needed here, because each conversion creates its own Gson.
   */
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

  /**
   * Taking a reflective Type lets generic targets such as a List of a bean keep their element
   * type, which the Class-based json2Object cannot express.
   */
  @Override
  public <T> T parseObject(String input, Type clazz) {
    return new Gson().fromJson(input, clazz);
  }
}
