/*
 * Loads products similar to a given product and exposes the whole response payload as LiveData. On
 * success it also caches the returned product list in the "cash_items" preferences file. The
 * request carries MainActivity.profile_id, profile and current_wilaya along with the product id.
 */
package com.alnelix.mobile.viewmodel;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.alnelix.mobile.MainActivity;
import com.alnelix.mobile.api.models.ApiModel;
import com.alnelix.mobile.api.request.Servicey;
import com.alnelix.mobile.api.response.ApiResponse;
import com.alnelix.mobile.api.utils.Api;
import com.alnelix.mobile.model.Product;
import com.google.gson.Gson;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SimilarProductsViewModel extends ViewModel {
    /**
     * Holds the full ApiModel, not just the list, so observers can read the rest of the response
     * too.
     */
    private final MutableLiveData<ApiModel> data;
    private final Api apiService;

    public SimilarProductsViewModel() {
        data = new MutableLiveData<>();
        apiService = Servicey.getClient().create(Api.class);
    }

    /**
     * Returns the same LiveData at once, and it fills in when the response arrives. A failed
     * request leaves both the earlier value and the cache untouched.
     */
    public LiveData<ApiModel> getSimilairProducts(Context context, String productId) {

        Call<ApiResponse> call = apiService.getALLData("getSimilairProducts", MainActivity.profile_id, MainActivity.profile, MainActivity.current_wilaya, "YOUR_API_KEY", null, productId, null, null, null, null, null, null, null, null, null, null);
        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    data.setValue(response.body().getData());
                    // Caches only the nested product list, not the whole payload. The key does not
                    // include productId, so loading similar products for another product replaces
                    // the stored list.
                    updateProductDetailsData(context, response.body().getData().getListproducts().getProducts(), productId);
                } else {
                    Log.d("TAG", "response not saccussful 002 : " + response);
                    Log.d("TAG", "response not saccussful 003 : " + response.errorBody());
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                Log.d("TAG", "response not saccussful 004 : " + t.getMessage());

            }
        });

        return data;
    }

    /**
     * Stores the list as Gson JSON under the key "similarProducts" in the "cash_items" file, the
     * key ProductListFragment reads when offline.
     */
    public void updateProductDetailsData(Context context, ArrayList<Product> data, String productId) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("cash_items", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        Gson gson = new Gson();
        // Gson turns a null list into the string "null", which is then stored as is.
        String json = gson.toJson(data);

        editor.putString("similarProducts", json);
        editor.apply();
    }
}
