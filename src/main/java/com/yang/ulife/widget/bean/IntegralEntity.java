/*
 * Implements BaseRecordEntity with fixed answers: isActive gives false and the title, subtitle and
 * value getters give null.
 */
package com.yang.ulife.widget.bean;

public class IntegralEntity implements BaseRecordEntity {
    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public String getSubTitle() {
        return null;
    }

    @Override
    public String getValue() {
        return null;
    }
}
