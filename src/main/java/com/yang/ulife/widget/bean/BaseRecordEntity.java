/*
 * Read-only contract for a record shown with a title, subtitle, value and active flag.
 */
package com.yang.ulife.widget.bean;

public interface BaseRecordEntity {
    public String getTitle();
    public String getSubTitle();

    public boolean isActive();
    public String getValue();
}
