/*
 * Fetches the products linked to one productsitem id through the shared getALLData endpoint and
 * publishes them in one LiveData that every call reuses. The request carries the profile id,
 * profile and wilaya read from MainActivity's static fields at the time of the call.
 */
package com.alnelix.mobile.viewmodel;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.alnelix.mobile.MainActivity;
import com.alnelix.mobile.api.request.Servicey;
import com.alnelix.mobile.api.response.ApiResponse;
import com.alnelix.mobile.api.utils.Api;
import com.alnelix.mobile.api.utils.Root;
import com.alnelix.mobile.model.Product;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads the products linked to a product's productsitem into a single LiveData.
 */
public class LinkedProductsViewModel extends ViewModel {
    private final MutableLiveData<ArrayList<Product>> data;
    private final Api apiService;

    public LinkedProductsViewModel() {
        data = new MutableLiveData<>();
        apiService = Servicey.getClient().create(Api.class);
    }

    /**
     * Returns the same LiveData at once, before the reply arrives, and observers get the list
     * later. If a second call with another id is made, the reply that lands last wins.
     */
    public LiveData<ArrayList<Product>> getLinkedProducts(String productsitemId) {

        // productsitemId goes in the slot right after the key, and every other filter is null.
        Call<ApiResponse> call = apiService.getALLData(Root.getLinkedProducts, MainActivity.profile_id, MainActivity.profile, MainActivity.current_wilaya, "YOUR_API_KEY", null, productsitemId, null, null, null, null, null, null, null, null, null, null);
        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {

                if (response.isSuccessful() && response.body() != null) {
                    data.setValue(response.body().getData().getListproducts().getProducts());
                } else {
                    // A failure leaves data unchanged, so observers keep the previous list.
                    Log.d("TAG", "response not saccussful 0002 : " + response);
                    Log.d("TAG", "response not saccussful 0003 : " + response.errorBody());
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                Log.d("TAG", "response not saccussful 0004 : " + t.getMessage());
            }
        });

        return data;
    }
}
