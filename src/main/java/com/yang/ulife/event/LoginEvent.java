/*
 * Lombok data event carrying a LoginEntity, constructible either empty or with the entity.
 */
package com.yang.ulife.event;

import com.yang.base.sp.LoginEntity;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@AllArgsConstructor
@NoArgsConstructor
@Data
public class LoginEvent {

    LoginEntity loginEntity;


}
