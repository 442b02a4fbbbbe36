/*
 * Activity that fetches the main data set and caches it on the device. getMainData binds the
 * ApiViewModel, registers the observer in setMainData, then posts a runnable that requests
 * Root.getMainData and reposts itself. When a response tagged with that value arrives, the wilaya
 * and category lists are written to SharedPreferences as JSON, and the runnable is cancelled once
 * both keys exist; onDestroy also cancels it.
 */
package com.alnelix.mobile.api.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.alnelix.mobile.model.Category;
import com.alnelix.mobile.model.Wilaya;
import com.alnelix.mobile.viewmodel.ApiViewModel;
import com.google.gson.Gson;

import java.util.ArrayList;

public class DataManger extends AppCompatActivity {
    ApiViewModel apiViewModel;
    /**
     * Created with the thread that builds the activity, so getData runs on that thread's Looper.
     */
    final Handler handler = new Handler();
    private ArrayList<Category> categoryList = new ArrayList<>();
    private SharedPreferences cadtData, Wilaya;
    private ArrayList<Wilaya> WilayaList = new ArrayList<>();

    // Requests the main data every 3 seconds until it has been cached
    final Runnable getData = new Runnable() {
        @Override
        public void run() {
            Provider.getDataFromApi(
                    apiViewModel,
                    Root.getMainData,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null
            );
            // Reposting this same Runnable is what keeps the loop alive; removeCallbacks(getData)
            // drops the pending post, so the loop ends only in the observer or in onDestroy.
            handler.postDelayed(this, 3000);
        }
    };

    public void getMainData() {
        // Must run before setMainData, which observes apiViewModel's LiveData and would otherwise
        // dereference null.
        apiViewModel = new ViewModelProvider(this).get(ApiViewModel.class);
        cadtData = this.getSharedPreferences("category", Context.MODE_PRIVATE);
        Wilaya = this.getSharedPreferences("Wilaya", Context.MODE_PRIVATE);
        setMainData();
        // setting delay to schedule
        handler.postDelayed(getData, 0);
    }

    private void addCategoryToCash() {
        SharedPreferences.Editor sharEdit = this.getSharedPreferences("category", Context.MODE_PRIVATE).edit();
        Gson gson = new Gson();
        String listData = gson.toJson(categoryList);
        sharEdit.putString("category", listData);
        sharEdit.apply();
    }

    /*************** set LiveData ************/
    public void setMainData() {

        apiViewModel.getMutableLiveData().observe(DataManger.this, model -> {
            if (model != null) {
                // Only responses tagged Root.getMainData are cached; getTraking() must be non-null
                // here or the equals call throws.
                if (model.getTraking().equals(Root.getMainData)) {
                    WilayaList = model.getListwilayas().getWilayaModels();
                    addWilayaToCash();
                    categoryList = model.getListCategories().getCategories();
                    addCategoryToCash();
                    cadtData = this.getSharedPreferences("category", Context.MODE_PRIVATE);
                    Wilaya = this.getSharedPreferences("Wilaya", Context.MODE_PRIVATE);
                    // apply() updates the in-memory preferences at once, so these checks see the
                    // keys just written; a null list still serializes as the JSON text null, which
                    // sets the key and stops polling.
                    if (cadtData.contains("category") && Wilaya.contains("Wilaya List")) {
                        handler.removeCallbacks(getData);
                    }
                }

            }

        });

    }

    private void addWilayaToCash() {
        Wilaya = this.getSharedPreferences("Wilaya", Context.MODE_PRIVATE);
        SharedPreferences.Editor sharEdit = Wilaya.edit();
        Gson gson = new Gson();
        String listData = gson.toJson(WilayaList);
        sharEdit.putString("Wilaya List", listData);
        sharEdit.apply();
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(getData);
        super.onDestroy();
    }

}
