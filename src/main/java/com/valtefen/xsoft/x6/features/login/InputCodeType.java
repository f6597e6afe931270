/*
 * Integer constants naming which flow a verification-code input screen serves: registration, code
 * login, phone change or login.
 */
package com.valtefen.xsoft.x6.features.login;

public interface InputCodeType {
    /** 注册输入验证码 **/
    int TYPE_REGISTER = 0x0101;
    /** 验证码登录输入验证码 **/
    int TYPE_CODE_LOGIN = 0x0102;
    /** 更换手机号输入验证码 **/
    int TYPE_CHANGE_PHONE = 0x0103;
    /** 登录输入验证码 **/
    int TYPE_LOGIN = 0x0104;
}
