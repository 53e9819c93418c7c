/*
 * Lombok @Data holder for one member row of a user's team; every field is kept as a plain String.
 */
package com.yang.ulife.widget.bean;

import lombok.Data;

/**
 * 我的团队
 */
@Data
public class TeamUserEntity {

    //加入时间
    private String addTime;

    private String level;

    private String nickName;

    //手机号码
    private String tel;

    private String teamNum;

}
