/*
 * Builds the GoodsConfirmEntity lists used for order confirmation from three sources: existing
 * order lines, one product with an optional chosen variant and quantity, and shopping-cart rows.
 * Each path creates one confirm entity per input item and copies the goods id, name, image, price
 * and quantity. The paths differ in where the price comes from and in how they represent a missing
 * attribute: empty string, null, or a copied value.
 */
package com.yang.ulife.widget.helper;

import com.google.common.collect.Lists;
import com.yang.ulife.widget.bean.AttributeDetailsEntity;
import com.yang.ulife.widget.bean.GoodsConfirmEntity;
import com.yang.ulife.widget.bean.GoodsEntity;
import com.yang.ulife.widget.bean.ShoppingCarEntity;
import com.yang.ulife.widget.bean.ShoppingOrderEntity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class GoodsHelper {

    /**
     * 订单商品转换为确认商品列表
     */
    public static List<GoodsConfirmEntity> transGoodsConfirmEntity(List<ShoppingOrderEntity> goodsEntityList){
        // A null input gives null rather than an empty list; an empty input gives an empty list.
        if (goodsEntityList == null) {
            return null;
        }
        List<GoodsConfirmEntity> confirmEntityList = new ArrayList<>();
        GoodsConfirmEntity confirmEntity = null;
        for (ShoppingOrderEntity entity : goodsEntityList) {
            confirmEntity = new GoodsConfirmEntity();
            confirmEntity.setGoodsId(entity.getGoodsId());
            confirmEntity.setGoodsName(entity.getGoodsName());
            confirmEntity.setNum(entity.getNum());
            confirmEntity.setGoodsImage(entity.getGoodsImg());
            // The order line's unit price is turned into a new BigDecimal here, while the cart
            // path copies its price value directly.
            confirmEntity.setGoodsPrice(new BigDecimal(entity.getUnitPrice()));
            confirmEntity.setAttributeDetailsId(entity.getAttributeDetailsId());
            confirmEntity.setAttributeName(entity.getAttributeDetailsName());
            confirmEntityList.add(confirmEntity);
        }

        return confirmEntityList;
    }




    /**
     * A null attributeEntity means no variant is chosen: image and price come from the product,
     * and the attribute id and name become empty strings. Otherwise the variant's image, price, id
     * and name are used. The result always holds exactly one entity.
     */
    public static List<GoodsConfirmEntity> goodsForConfirm(GoodsEntity entity,int num,AttributeDetailsEntity attributeEntity){
        List<GoodsConfirmEntity> shoppingCarEntityList = Lists.newArrayList();


        GoodsConfirmEntity confirmEntity = new GoodsConfirmEntity();
        confirmEntity.setGoodsId(entity.getId());
        confirmEntity.setGoodsName(entity.getGoodsName());
        confirmEntity.setNum(num);
        confirmEntity.setGoodsImage(attributeEntity == null ? entity.getGoodsImg() : attributeEntity.getGoodsImg());
        confirmEntity.setGoodsPrice(attributeEntity == null ? new BigDecimal(entity.getGoodsPrice()) : new BigDecimal(attributeEntity.getGoodsPrice()));;
        confirmEntity.setAttributeDetailsId(attributeEntity == null ? "" : String.valueOf(attributeEntity.getId()));
        // String.valueOf turns a null attribute name into the text "null".
        confirmEntity.setAttributeName(attributeEntity == null ? "" : String.valueOf(attributeEntity.getAttributeName()));
        shoppingCarEntityList.add(confirmEntity);

        return shoppingCarEntityList;
    }

    /**
     * There is no null check here, so a null list throws. Only this path sets the confirm id, from
     * the cart row's id, and it never sets the attribute name.
     */
    public static List<GoodsConfirmEntity> goodsForConfirm(List<ShoppingCarEntity> entityList){
        List<GoodsConfirmEntity> shoppingCarEntityList = Lists.newArrayList();


        for (ShoppingCarEntity entity : entityList) {
            GoodsConfirmEntity confirmEntity = new GoodsConfirmEntity();
            confirmEntity.setId(entity.getId());
            confirmEntity.setGoodsId(entity.getGoodsId());
            confirmEntity.setGoodsImage(entity.getGoodsImg());
            confirmEntity.setGoodsName(entity.getGoodsName());
            confirmEntity.setGoodsPrice(entity.getUnitPrice());
            confirmEntity.setNum(entity.getNum());
            // An attribute id of 0 means no variant and becomes null, unlike the empty string used
            // by the single-product path; for example, 42 becomes "42".
            confirmEntity.setAttributeDetailsId(entity.getAttributeDetailsId() == 0 ? null : String.valueOf(entity.getAttributeDetailsId()));
            shoppingCarEntityList.add(confirmEntity);
        }
        return shoppingCarEntityList;
    }

}
