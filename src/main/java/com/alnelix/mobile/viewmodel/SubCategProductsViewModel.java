/*
 * Loads the products of one subcategory, exposes them as LiveData and, on success, caches the same
 * list as JSON in the "cash_items" preferences file under a key built from the subcategory id. The
 * request passes MainActivity.profile_id, profile and current_wilaya together with the id.
 */
package com.alnelix.mobile.viewmodel;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.alnelix.mobile.MainActivity;
import com.alnelix.mobile.api.request.Servicey;
import com.alnelix.mobile.api.response.ApiResponse;
import com.alnelix.mobile.api.utils.Api;
import com.alnelix.mobile.model.Product;
import com.google.gson.Gson;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SubCategProductsViewModel extends ViewModel {
    /**
     * Holds only the product list unwrapped from the response, not the full payload.
     */
    private final MutableLiveData<ArrayList<Product>> data;
    private final Api apiService;

    public SubCategProductsViewModel() {
        data = new MutableLiveData<>();
        apiService = Servicey.getClient().create(Api.class);
    }

    /**
     * The returned LiveData is the same instance on every call and fills in asynchronously. On
     * failure it keeps its previous list, and nothing is written to the cache.
     */
    public LiveData<ArrayList<Product>> getSubCateoryProduct(Context context, String subCateoryId) {

        Call<ApiResponse> call = apiService.getALLData("getSubCateoryProduct", MainActivity.profile_id, MainActivity.profile, MainActivity.current_wilaya, "YOUR_API_KEY", null, subCateoryId, null, null, null, null, null, null, null, null, null, null);
        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {

                if (response.isSuccessful() && response.body() != null) {

                    data.setValue(response.body().getData().getListproducts().getProducts());
                    // Passes the subcategory id as the method's productId parameter, so each
                    // subcategory gets its own cache entry.
                    updateProductDetailsData(context, response.body().getData().getListproducts().getProducts(), subCateoryId);

                } else {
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


    /**
     * Writes under "subCategoryProducts" plus the id in the "cash_items" file, the key form
     * ProductListFragment reads when offline; apply() writes in the background.
     */
    public void updateProductDetailsData(Context context, ArrayList<Product> data, String productId) {

        SharedPreferences sharedPreferences = context.getSharedPreferences("cash_items", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        Gson gson = new Gson();
        String json = gson.toJson(data);

        // The id is appended with no separator, so id "12" gives the key "subCategoryProducts12";
        // a repeated load for the same id overwrites that entry.
        editor.putString("subCategoryProducts" + productId, json);
        editor.apply();


    }
}
