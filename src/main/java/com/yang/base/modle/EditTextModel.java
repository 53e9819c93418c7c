/*
 * Declares a static model() method with an empty body; calling it does nothing.
 */
package com.yang.base.modle;

public class EditTextModel {

    public static void model(){
    }
}
