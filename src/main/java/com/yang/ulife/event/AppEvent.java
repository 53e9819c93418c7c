/*
 * Event carrying a single integer code; Lombok generates accessors and an all-argument
 * constructor.
 */
package com.yang.ulife.event;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class AppEvent {

    int code;


}
