package com.valtefen.xsoft.x6.features.login.model;

import com.android.common.mvp.IBaseModel;

/**
 * 注册
 */
public interface IRegisterModel extends IBaseModel {

    /**
     * 获取注册验证码
     *
     * @param mobileNumber 手机号码
     * @param deviceId     设备Id
     */
    void getRegisterCode(String mobileNumber, String deviceId);

    /**
     * 检验注册验证码
     *
     * @param mobileNumber 手机号码
     * @param code         验证码
     * @param device       设备类型
     * @param os           设备的操作系统
     */
    void checkCode(String mobileNumber, String code, String device, String os);

    /**
     * 设置登录密码
     *
     * @param username 用户昵称
     * @param password 密码
     * @param code     验证码，为空时不提交
     */
    void setPassword(String username, String password, String code);

    /**
     * 获取更换手机号码验证码
     *
     * @param phoneNumber 新手机号码
     */
    void getChangePhoneCode(String phoneNumber);

    /**
     * 更换手机号码
     *
     * @param phone    新手机号码
     * @param code     验证码
     * @param password 密码
     */
    void changePhone(String phone, String code, String password);

    /**
     * 登录验证码
     *
     * @param phone 手机号码
     */
    void getLoginCode(String phone);
}
