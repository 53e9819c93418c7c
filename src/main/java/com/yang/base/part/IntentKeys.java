package com.yang.base.part;

/**
 * Shared string keys, each equal to its own constant name; numbered variants such as STR1 and STR2
 * give distinct keys when more than one value of a kind is passed.
 */
public interface IntentKeys {
    String ID = "ID";
    String STR = "STR";
    String STR1 = "STR1";
    String STR2 = "STR2";
    String INT = "INT";
    String INT2 = "INT2";
    String INT3 = "INT3";
    String INT4 = "INT4";
    String BEAN = "BEAN";
    String BEAN2 = "BEAN2";
    String LIST = "LIST";
    String LIST1 = "LIST1";
    String LIST2 = "LIST2";
    String LIST3 = "LIST3";
    String BLN = "BLN";
    String BLN1 = "BLN1";
    String BLN2 = "BLN2";
    String LONG = "LONG";
    String RST_BEAN = "RST_BEAN";
    String ENUM = "ENUM";
    String Flt = "Flt";
}
