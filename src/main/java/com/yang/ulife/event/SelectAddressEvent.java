/*
 * Lombok data event carrying an AddressEntity, which stays null until set.
 */
package com.yang.ulife.event;

import com.yang.ulife.widget.bean.AddressEntity;

import lombok.Data;

@Data
public class SelectAddressEvent {


    AddressEntity entity ;
}
