/*
 * Drives the city picker. getCities shows progress and asks CityMode to load, and updateCity shows
 * a dialog and returns the model's Subscription to the caller. Results come back through
 * OnCityListener and are forwarded to the view.
 */
package com.valtefen.xsoft.x6.features.my.presenter;

import com.valtefen.xsoft.x6.entity.City;
import com.valtefen.xsoft.x6.features.my.model.CityMode;
import com.valtefen.xsoft.x6.features.my.model.ICityMode;
import com.valtefen.xsoft.x6.features.my.ui.ICityView;

import java.util.ArrayList;

import rx.Subscription;

public class CityPresenter implements ICityPresenter, ICityPresenter.OnCityListener {
    private ICityView view;
    private ICityMode mode;

    public CityPresenter(ICityView view) {
        this.view = view;
        this.mode = new CityMode(this);
    }

    @Override
    public void getCities() {
        view.showProgress(true);
        mode.load();
    }

    @Override
    public Subscription updateCity(String city) {
        view.shoProgressDialog(true);
        return mode.updateCity(city);
    }

    @Override
    public void onLoadSuccess(ArrayList<City> hotCities, ArrayList<City> cities) {
        // The page progress is not hidden here; onLetters or onLoadFailed hides it.
        view.handleCity(hotCities, cities);
    }

    @Override
    public void onLoadFailed(String message) {
        view.showProgress(false);
        view.handleLoadFailed(message);
    }

    @Override
    public void onLetters(ArrayList<String> letters) {
        view.showProgress(false);
        view.handleLetters(letters);
    }

    @Override
    public void onUpdateCity(boolean success, String message) {
        view.shoProgressDialog(false);
        view.handleUpdateCity(success, message);
    }

    @Override
    public void onDestroy() {
        // Model torn down, then both references dropped.
        if (mode != null) {
            mode.onDestroy();
        }
        mode = null;
        view = null;
    }
}
