package com.valtefen.xsoft.x6.utils;

import android.text.TextUtils;

import com.valtefen.xsoft.x6.AppConstants;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.HttpUrl;

/**
 * Addresses of the server's H5 pages, built on AppConstants.HttpConfig.BASE_HTTP_URL like the
 * other H5 links.
 */
public class H5Utils {

    /**
     * 客户详情页
     */
    public static HttpUrl getCustomerH5Detail(long customerId) {
        return AppConstants.HttpConfig.BASE_HTTP_URL.newBuilder()
                .addPathSegments(AppConstants.CompanyDeatil.CUSTOMER_DETAIL)
                .addQueryParameter("customer_id", String.valueOf(customerId))
                .build();
    }

    /**
     * 公司主页
     */
    public static HttpUrl getCompanyH5Detail(long businessId) {
        return AppConstants.HttpConfig.BASE_HTTP_URL.newBuilder()
                .addPathSegments(AppConstants.CompanyDeatil.COMPANY_DETAIL)
                .addQueryParameter("business_id", String.valueOf(businessId))
                .build();
    }

    /**
     * 分享出去的页面
     */
    public static HttpUrl getSharedPortal(long id, String tk, int type) {
        return AppConstants.HttpConfig.BASE_HTTP_URL.newBuilder()
                .addPathSegments(AppConstants.CrmPath.H5_SHARED_PORTAL)
                .addQueryParameter("id", String.valueOf(id))
                .addQueryParameter("tk", tk)
                .addQueryParameter("type", String.valueOf(type))
                .build();
    }

    /**
     * An http or https address.
     */
    public static boolean isHttpUrl(String url) {
        return !TextUtils.isEmpty(url) && HttpUrl.parse(url.trim()) != null;
    }

    /**
     * The value of parameter name anywhere after a '?' in the text, e.g. "customer_id" in
     * "http://host/H5/#/page?customer_id=12&business_id=3" gives "12"; null when absent.
     */
    public static String getParamByUrl(String url, String name) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        Matcher matcher = Pattern.compile("[?&]" + Pattern.quote(name) + "=([^&#]*)").matcher(url);
        return matcher.find() ? matcher.group(1) : null;
    }
}
