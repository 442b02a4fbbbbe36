/*
 * Holds the state of a product screen and fills it from the remote API. Each public method builds
 * one Retrofit call through the shared Api client, tagged with an action string and
 * MainActivity.profile_id, and enqueues it so the network work runs off the main thread. The
 * callbacks push results into public MutableLiveData fields that the UI observes.
 * getProductDetails and getDataEcodymProduct both write data and isProduct, so whichever response
 * arrives last wins. Product loads also cache the product as JSON in the "cash_items" preferences
 * file, while setUserProduct and setUserPannier only log their outcome and expose nothing to
 * observers.
 */
package com.alnelix.mobile.viewmodel;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.alnelix.mobile.MainActivity;
import com.alnelix.mobile.api.models.ApiModel;
import com.alnelix.mobile.api.request.Servicey;
import com.alnelix.mobile.api.response.ApiResponse;
import com.alnelix.mobile.api.utils.Api;
import com.alnelix.mobile.model.ListBrands;
import com.alnelix.mobile.model.Product;
import com.google.gson.Gson;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProductDetaillsViewModel extends ViewModel {

    public MutableLiveData<Product> data;
    public MutableLiveData<ListBrands> listBrands;
    /**
     * True after a product load succeeds, and false after an HTTP error, an empty body or a
     * network failure; it stays null until the first load finishes.
     */
    public MutableLiveData<Boolean> isProduct;
    /**
     * Has three states: true after a like succeeds, false after a cancel succeeds, and null when
     * either call fails, so observers can tell a failed request from an unliked product.
     */
    public MutableLiveData<Boolean> isLiked;
    /**
     * Holds the payload of the last successful barcode lookup; failures leave the previous value
     * in place, so observers only hear of hits.
     */
    public MutableLiveData<ApiModel> productsMutableLiveData;
    private final Api apiService;

    public ProductDetaillsViewModel() {
        data = new MutableLiveData<>();
        listBrands = new MutableLiveData<>();
        isProduct = new MutableLiveData<>();
        isLiked = new MutableLiveData<>();
        productsMutableLiveData = new MutableLiveData<>();
        // One Api proxy is created per ViewModel from the client that Servicey returns, and every
        // call in this class goes through it.
        apiService = Servicey.getClient().create(Api.class);
    }

    public void getProductDetails(Context context, String productId) {

        // The action string picks the server operation, and productId goes in the seventh argument
        // slot; getDataEcodymProduct and getProductByBarcode put their id in the same slot.
        Call<ApiResponse> call = apiService.getALLData("productDetails", MainActivity.profile_id, null, null, "YOUR_API_KEY", null, productId, null, null, null, null, null, null, null, null, null, null);
        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                // A 2xx status alone is not enough: the body must also be non-null before it is
                // read.
                if (response.isSuccessful() && response.body() != null) {
                    data.setValue(response.body().getData().getProduct());
                    // data is set before isProduct, and setValue notifies active observers at
                    // once, so an observer reacting to isProduct already finds the new product in
                    // data.
                    isProduct.setValue(true);
                    // Caches the same product that was just published, keyed by productId.
                    updateProductDetailsData(context, response.body().getData().getProduct(), productId);
                    Log.d("TAG", "response saccussful : " + response);
                } else {
                    // A non-2xx status or an empty body lands here, and data keeps whatever
                    // product it held before.
                    isProduct.setValue(false);
                    Log.d("TAG", "response not saccussful : " + response);
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                isProduct.setValue(false);
                Log.d("TAG", "response not saccussful : " + t.getMessage());

            }
        });

    }


    public void getBrands() {
        // Loads the brand list. On any failure listBrands is set to null rather than left
        // unchanged, so observers get a signal and must handle null.
        Call<ApiResponse> call = apiService.getALLData("getBrands", MainActivity.profile_id, null, null, "YOUR_API_KEY", null, null, null, null, null, null, null, null, null, null, null, null);
        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    listBrands.setValue(response.body().getData().getListBrands());
                    Log.d("TAG", "response saccussful : " + response);
                } else {
                    listBrands.setValue(null);
                    Log.d("TAG", "response not saccussful : " + response);
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                listBrands.setValue(null);
                Log.d("TAG", "response not saccussful : " + t.getMessage());

            }
        });

    }

    /**
     * Follows the same flow as getProductDetails with the action getDataEcodymProduct; the product
     * shown comes from the nested getEcodymProduct() object of the response.
     */
    public void getDataEcodymProduct(Context context, String productId) {
        Call<ApiResponse> call = apiService.getALLData("getDataEcodymProduct", MainActivity.profile_id, null, null, "YOUR_API_KEY", null, productId, null, null, null, null, null, null, null, null, null, null);
        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    data.setValue(response.body().getData().getEcodymProduct().getProduct());
                    isProduct.setValue(true);
                    updateProductDetailsData(context, response.body().getData().getProduct(), productId);
                    Log.d("TAG", "response saccussful : " + response);
                } else {
                    isProduct.setValue(false);
                    Log.d("TAG", "response not saccussful : " + response);
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                isProduct.setValue(false);
                Log.d("TAG", "response not saccussful : " + t.getMessage());

            }
        });

    }

    public void getProductByBarcode(String value) {
        Call<ApiResponse> call = apiService.getALLData("getProductByBarcode", MainActivity.profile_id, null, null, "YOUR_API_KEY", null, value, null, null, null, null, null, null, null, null, null, null);
        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                if (response.isSuccessful() && response.body() != null) {

                    // Publishes the whole ApiModel rather than one product, leaving it to the
                    // observer to pick the matching entry.
                    productsMutableLiveData.setValue(response.body().getData());
                    Log.d("TAG", "response saccussful : " + response);

                } else {
                    // Only the HTTP status message is logged here, and nothing is posted to
                    // observers.
                    Log.d("TAG", "response not saccussful : " + response.message());
                }

            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                Log.d("TAG", "response not saccussful : " + t.getMessage());
            }
        });

    }

    public void setUserProduct(String productId) {
        // Unlike the lookups, this call also sends MainActivity.profile and
        // MainActivity.current_wilaya; the result is only logged.
        Call<ApiResponse> call = apiService.getALLData("setUserProduct", MainActivity.profile_id, MainActivity.profile, MainActivity.current_wilaya, "YOUR_API_KEY", null, productId, null, null, null, null, null, null, null, null, null, null);
        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    Log.d("TAG", "response saccussful :" + response);
                } else {

                    Log.d("TAG", "response not saccussful : " + response);
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                Log.d("TAG", "response not saccussful : " + t.getMessage());
            }
        });
    }

    public void setUserPannier(Map<String, String> qntStore) {

        // Sends the quantity map through setALLData together with current_wilaya. The call is
        // enqueued whatever the map holds, so an empty map still makes a request.
        Call<ApiResponse> call = apiService.setALLData("setUserPannier", MainActivity.profile_id, MainActivity.current_wilaya, "YOUR_API_KEY", qntStore, null, null);
        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {

                if (response.isSuccessful() && response.body() != null) {
                    Log.d("TAG", "response saccussful : " + response);
                } else {
                    Log.d("TAG", "response not saccussful : " + response);
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                Log.d("TAG", "response not saccussful : " + t.getMessage());
            }
        });

    }

    /**
     * Serializes the product with Gson and stores it in the private "cash_items" preferences under
     * "product " plus the id; for example, id "42" gives the key "product 42". A later call for
     * the same id overwrites that entry, and a null product is stored as the string "null".
     */
    public void updateProductDetailsData(Context context, Product product, String productId) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("cash_items", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        Gson gson = new Gson();
        String json = gson.toJson(product);

        editor.putString("product " + productId, json);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so the callback on the main thread is not blocked.
        editor.apply();
    }


    public void setLikeProduct(Integer productId) {

        // Like and unlike go through setALLData with the product id as the last argument and no
        // wilaya or map.
        Call<ApiResponse> call = apiService.setALLData("setLikeProduct", MainActivity.profile_id, null, "YOUR_API_KEY", null, null, productId);
        // call.request() builds the HTTP request without sending it, so this logs the exact URL
        // and parameters before enqueue.
        Log.d("TAG", "response saccussful : " + call.request());
        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    isLiked.setValue(true);
                    Log.d("TAG", "response saccussful : " + response);
                } else {
                    isLiked.setValue(null);
                    Log.d("TAG", "response not saccussful : " + response);
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                isLiked.setValue(null);
                Log.d("TAG", "response not saccussful : " + t.getMessage());
            }
        });
    }

    /**
     * Mirrors setLikeProduct, but success sets isLiked to false, the unliked state.
     */
    public void setCancelLikeProduct(Integer productId) {

        Call<ApiResponse> call = apiService.setALLData("setCancelLikeProduct", MainActivity.profile_id, null, "YOUR_API_KEY", null, null, productId);
        Log.d("TAG", "response saccussful : " + call.request());
        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    isLiked.setValue(false);
                    Log.d("TAG", "response saccussful : " + response);
                } else {
                    isLiked.setValue(null);
                    Log.d("TAG", "response not saccussful : " + response);
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                isLiked.setValue(null);
                Log.d("TAG", "response not saccussful : " + t.getMessage());
            }
        });
    }

}
