/*
 * Holds one HttpServiceApi behind a class lock. getApiService builds it lazily, and init resets
 * both global URLs and rebuilds it. An unparseable baseUrl makes HttpUrl.parse return null, so the
 * chained newBuilder call throws.
 */
package com.valtefen.xsoft.x6;

import okhttp3.HttpUrl;

public class AppRetrofitFactory {
	private static HttpServiceApi httpServiceApi;

	public static HttpServiceApi getApiService() {
		synchronized (AppRetrofitFactory.class) {
			if (httpServiceApi == null) {
				httpServiceApi = new AppRetrofit().getHttpServiceApi();
			}
			return httpServiceApi;
		}
	}

	public static void init(String baseUrl) {
		synchronized (AppRetrofitFactory.class) {
			AppConstants.HttpConfig.BASE_HTTP_URL = HttpUrl.parse(baseUrl);
			AppConstants.HttpConfig.RETROFIT_HTTP_URL = HttpUrl.parse(baseUrl).newBuilder().addPathSegments("api/").build();
			httpServiceApi = new AppRetrofit(baseUrl).getHttpServiceApi();
		}
	}
}
