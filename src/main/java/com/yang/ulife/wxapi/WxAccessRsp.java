package com.yang.ulife.wxapi;

import lombok.Data;

/**
 * WeChat OAuth access-token reply.
 */
@Data
public class WxAccessRsp {
    private String openid;
}
