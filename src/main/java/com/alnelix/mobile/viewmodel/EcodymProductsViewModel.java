package com.alnelix.mobile.viewmodel;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.alnelix.mobile.api.request.Servicey;
import com.alnelix.mobile.api.response.ApiResponseEcodym;
import com.alnelix.mobile.api.utils.Api;
import com.alnelix.mobile.api.utils.Root;
import com.alnelix.mobile.model.ListProducts;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Pages of discounted (ecodym) products; each requested page replaces the value of listProducts,
 * and the screen appends it to what it already shows.
 */
public class EcodymProductsViewModel extends ViewModel {

    /**
     * Observers receive each page as a separate value, never the merged list.
     */
    public MutableLiveData<ListProducts> listProducts;
    private final Api apiService;

    public EcodymProductsViewModel() {
        listProducts = new MutableLiveData<>();
        apiService = Servicey.getClient().create(Api.class);
    }

    /**
     * The reply has no "response" wrapper: its top-level "listProducts" is published on success;
     * errors are only logged.
     */
    public void getDataEcodym(String page) {
        // Each call sends a new request. Overlapping calls publish their pages in the order the
        // replies arrive, not in page order.
        Call<ApiResponseEcodym> call = apiService.getDataEcodym(Root.getDataEcodym, "YOUR_API_KEY", page, null);
        call.enqueue(new Callback<ApiResponseEcodym>() {
            @Override
            public void onResponse(Call<ApiResponseEcodym> call, Response<ApiResponseEcodym> response) {
                if (response.isSuccessful() && response.body() != null) {
                    // setValue needs the main thread, where Retrofit delivers enqueue callbacks on
                    // Android. A body without listProducts publishes null.
                    listProducts.setValue(response.body().getListProducts());
                } else {
                    Log.d("TAG", "response not saccussful : " + response);
                }
            }

            @Override
            public void onFailure(Call<ApiResponseEcodym> call, Throwable t) {
                // Nothing is published on failure, so observers are not told of it.
                Log.d("TAG", "response not saccussful : " + t.getMessage());
            }
        });
    }
}
