/*
 * Collects parameters into one HashMap through chainable put methods; the conditional ones leave
 * the key out unless the value passes their test. get returns the same map instance, so later puts
 * still show in it, and repeating a key replaces its earlier value.
 */
package com.yang.base.part;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class MapParamsBuilder {

  Map<String, Object> params = new HashMap<>();

  public MapParamsBuilder putStringForce(String key, String value) {
    params.put(key, value);
    return this;
  }

  //不为空
  public MapParamsBuilder putStringNoEmpty(String key, String value) {
    if (!TextUtils.isEmpty(value)) {
      params.put(key, value);
    }
    return this;
  }

  //不为0
  public MapParamsBuilder putIntegerNoZero(String key, int value) {
    if (value != 0) {
      params.put(key, value);
    }
    return this;
  }

  //不为0
  public MapParamsBuilder putIntegerNonNegative(String key, int value) {
    if (value != 0) {
      params.put(key, value);
    }
    return this;
  }


  //大于
  public MapParamsBuilder putGt(String key, int value, int gt) {
    // The comparison is strict: putGt(key, 0, 0) skips the key, while putGt(key, 1, 0) stores 1.
    if (value > gt) {
      params.put(key, value);
    }
    return this;
  }

  //不等于
  public MapParamsBuilder putNe(String key, int value, int ne) {
    if (value != ne) {
      params.put(key, value);
    }
    return this;
  }

  //小于
  public MapParamsBuilder putLt(String key, int value, int lt) {
    if (value < lt) {
      params.put(key, value);
    }
    return this;
  }

  //其他
  public MapParamsBuilder put(String key, Object value) {
    params.put(key, value);
    return this;
  }


  public Map<String, Object> get() {
    return params;
  }


}
