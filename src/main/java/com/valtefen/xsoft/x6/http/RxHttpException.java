/*
 * Unchecked exception carrying an API HttpResponse, which OnRxHttpResponseListener reads back
 * through response() to choose its callback.
 */
package com.valtefen.xsoft.x6.http;

import com.android.common.entity.HttpResponse;

public class RxHttpException extends RuntimeException {

    private HttpResponse<?> response;
    
    public RxHttpException(HttpResponse<?> response) {
        this.response = response;
    }

    public HttpResponse response() {
        return response;
    }
}
