package com.valtefen.xsoft.x6.features.my.ui;

import com.valtefen.xsoft.x6.entity.City;
import com.android.common.mvp.IBaseView;

import java.util.ArrayList;

/**
 * Lists the city screen's callbacks for index letters, hot and full city lists, load failures and
 * city updates.
 */
public interface ICityView extends IBaseView {

    void handleLetters(ArrayList<String> letters);

    void handleCity(ArrayList<City> hotCities, ArrayList<City> cities);

    void handleLoadFailed(String message);

    void handleUpdateCity(boolean success, String message);

    void shoProgressDialog(boolean flag);

}
