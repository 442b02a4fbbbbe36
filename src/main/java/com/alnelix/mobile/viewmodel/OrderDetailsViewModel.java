/*
 * Sends order actions through the shared Api client for the user in MainActivity.profile_id and
 * reports each outcome on its own public LiveData. cancelOrder always ends with true or false on
 * isCanceled, while getOrderfeedback sets orderfeedback only when the reply succeeds. The calls
 * are asynchronous, and setValue runs in Retrofit's callbacks, which Android delivers on the main
 * thread.
 */
package com.alnelix.mobile.viewmodel;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.alnelix.mobile.MainActivity;
import com.alnelix.mobile.api.request.Servicey;
import com.alnelix.mobile.api.response.ApiResponse;
import com.alnelix.mobile.api.utils.Api;
import com.alnelix.mobile.api.utils.Root;
import com.alnelix.mobile.model.Ordersfeedback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Cancelling an order and reading its feedback; each result arrives through its LiveData field.
 */
public class OrderDetailsViewModel extends ViewModel {

    /**
     * Has no value until the first cancelOrder reply, so observers registered earlier see nothing
     * before then.
     */
    public MutableLiveData<Boolean> isCanceled;
    public MutableLiveData<Ordersfeedback> orderfeedback;
    private final Api apiService;

    public OrderDetailsViewModel() {
        isCanceled = new MutableLiveData<>();
        orderfeedback = new MutableLiveData<>();
        apiService = Servicey.getClient().create(Api.class);
    }

    /**
     * The order id (the "dis" string of the Commande) goes in setALLData's dis slot. isCanceled is
     * true after a 2xx reply with a body and false otherwise.
     */
    public void cancelOrder(String orderId) {
        // Only the user id and orderId are sent; the other setALLData slots stay null.
        Call<ApiResponse> call = apiService.setALLData(Root.cancelOrder, MainActivity.profile_id, null, "YOUR_API_KEY", null, orderId, null);
        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    isCanceled.setValue(true);
                    Log.d("TAG", "response saccussful : " + response);
                } else {
                    // A non-2xx reply and an empty body both count as a failed cancel, so the
                    // screen reacts to them the same way as to a network error.
                    isCanceled.setValue(false);
                    Log.d("TAG", "response not saccussful : " + response);
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                isCanceled.setValue(false);
                Log.d("TAG", "response not saccussful : " + t.getMessage());
            }
        });
    }

    /**
     * Publishes the reply's feedback, null when the order has none; errors are only logged.
     */
    public void getOrderfeedback(int orderId) {
        // Here orderId is the numeric id, unlike the string that cancelOrder takes.
        Call<ApiResponse> call = apiService.getOrderfeedback(Root.getOrderfeedback, MainActivity.profile_id, "YOUR_API_KEY", orderId);
        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    orderfeedback.setValue(response.body().getData().getOrderfeedback());
                } else {
                    // On failure orderfeedback keeps its earlier value, so a screen reused for
                    // another order may still show the previous feedback.
                    Log.d("TAG", "response not saccussful : " + response);
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                Log.d("TAG", "response not saccussful : " + t.getMessage());
            }
        });
    }
}
