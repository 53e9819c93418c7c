/*
 * Collects key-value pairs into a fastjson JSONObject and serialises them to a JSON string with
 * get(). putString skips null or empty values, while putStringForce and put pass every value to
 * the object.
 */
package com.yang.http;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;

public class JSONParamsBuilder extends Object{
    JSONObject params = new JSONObject();

    public JSONParamsBuilder putStringForce(String k,String v){
        params.put(k,v);
        return this;
    }
    public JSONParamsBuilder putString(String k,String v){
        if(!TextUtils.isEmpty(v)){
            params.put(k,v);
        }
        return this;
    }
    public JSONParamsBuilder put(String k,Object v){
        params.put(k,v);
        return this;
    }
    public String get(){
        return JSONObject.toJSONString(params);
    }
}
