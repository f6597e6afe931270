/*
 * Declares the city screen's presenter actions and the listener through which the model returns
 * city lists, index letters and update results.
 */
package com.valtefen.xsoft.x6.features.my.presenter;

import com.valtefen.xsoft.x6.entity.City;
import com.android.common.mvp.IBasePresenter;

import java.util.ArrayList;

import rx.Subscription;

public interface ICityPresenter extends IBasePresenter {

    interface OnCityListener {
        void onLoadSuccess(ArrayList<City> hotCities, ArrayList<City> cities);

        void onLoadFailed(String message);

        void onLetters(ArrayList<String> letters);

        void onUpdateCity(boolean success, String message);
    }


    void getCities();

    /**
     * Unlike getCities, this returns the Subscription of the update request.
     */
    Subscription updateCity(String city);

}
