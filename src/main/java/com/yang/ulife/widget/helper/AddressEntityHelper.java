/*
 * Converts either an AMap location fix or a POI search result into an AddressEntity. Both methods
 * fill the same fields: a title-like address, an area string, the coordinates as text and the
 * province, city and district names. When LoginSp reports a login, they also copy the stored
 * nickname, phone and id into the entity.
 */
package com.yang.ulife.widget.helper;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.PoiItem;
import com.yang.base.sp.LoginEntity;
import com.yang.base.sp.LoginSp;
import com.yang.ulife.widget.bean.AddressEntity;

public class AddressEntityHelper {

    public static AddressEntity aMapLocation2AddressEntity(AMapLocation location){
        AddressEntity entity = new AddressEntity();
        entity.setAddress(location.getAoiName());//地址
        // Plain concatenation with no separator; a null part appears as the text "null" in the
        // area.
        entity.setArea(location.getCity() + location.getStreet() + location.getStreetNum());
        // Coordinates are stored as the decimal text of the double values.
        entity.setLongitude(String.valueOf(location.getLongitude()));
        entity.setLatitude(String.valueOf(location.getLatitude()));
        entity.setDistrict(location.getDistrict());
        entity.setProvince(location.getProvince());
        entity.setCity(location.getCity());

        // When logged out, the name, phone and user id stay unset. The stored id is narrowed to
        // int, so a value above Integer.MAX_VALUE would wrap.
        if (LoginSp.isLogin()) {
            LoginEntity loginEntity = LoginSp.getLoginEntity();
            entity.setName(loginEntity.getNickName());
            entity.setTel(loginEntity.getTel());
            entity.setUserId((int) loginEntity.getId());
        }

        return entity;
    }


    public static AddressEntity poiItem2AddressEntity(PoiItem item){
        AddressEntity entity = new AddressEntity();
        entity.setAddress(item.getTitle());
        // Joins city name, ad name and snippet with no separator, as the location variant does.
        entity.setArea(item.getCityName() + item.getAdName() + item.getSnippet());
        // Requires the item to carry a LatLonPoint; both coordinates are read from it.
        entity.setLongitude(String.valueOf(item.getLatLonPoint().getLongitude()));
        entity.setLatitude(String.valueOf(item.getLatLonPoint().getLatitude()));
        entity.setCity(item.getCityName());
        entity.setDistrict(item.getAdName());
        entity.setProvince(item.getProvinceName());

        if (LoginSp.isLogin()) {
            LoginEntity loginEntity = LoginSp.getLoginEntity();
            entity.setName(loginEntity.getNickName());
            entity.setTel(loginEntity.getTel());
            entity.setUserId((int) loginEntity.getId());
        }
        return entity;
    }
}
