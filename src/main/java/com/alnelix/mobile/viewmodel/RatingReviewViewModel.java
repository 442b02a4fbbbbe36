/*
 * Drives the review screen for one product. getReviewsProduct loads the review list, and four
 * write calls add a review, attach an image, edit a review or remove one, each reporting through
 * its own Boolean LiveData. All requests are enqueued on the shared Api client with
 * MainActivity.profile_id, and their callbacks set values on the main thread. The list lives in
 * one private LiveData that only getReviewsProduct writes, so after a write the screen must call
 * getReviewsProduct again to see the change.
 */
package com.alnelix.mobile.viewmodel;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.alnelix.mobile.MainActivity;
import com.alnelix.mobile.api.models.ApiModel;
import com.alnelix.mobile.api.request.Servicey;
import com.alnelix.mobile.api.response.ApiResponse;
import com.alnelix.mobile.api.utils.Api;
import com.alnelix.mobile.model.ArrReview;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RatingReviewViewModel extends ViewModel {

    /**
     * isAdd, isSend, isEdited and isRemoved each stay null until their call finishes, then hold
     * true on success or false on any failure.
     */
    public MutableLiveData<Boolean> isAdd;
    public MutableLiveData<Boolean> isSend;
    public MutableLiveData<Boolean> isEdited;
    public MutableLiveData<Boolean> isRemoved;
    /**
     * It is exposed only through getReviewsProduct as read-only LiveData, so outside code cannot
     * set it.
     */
    private final MutableLiveData<ArrayList<ArrReview>> data;
    private final Api apiService;

    public RatingReviewViewModel() {
        data = new MutableLiveData<>();
        isAdd = new MutableLiveData<>();
        isSend = new MutableLiveData<>();
        isEdited = new MutableLiveData<>();
        isRemoved = new MutableLiveData<>();
        apiService = Servicey.getClient().create(Api.class);
    }

    public LiveData<ArrayList<ArrReview>> getReviewsProduct(Integer product_id) {

        // Returns the same LiveData at once, before the response arrives; the list fills in later,
        // and a failed load leaves the earlier list in place. product_id goes in the tenth
        // argument slot, not the seventh slot that the product lookups use.
        Call<ApiResponse> call = apiService.getALLData("getReviewsProduct", MainActivity.profile_id, null, null, "YOUR_API_KEY",
                null, null, null, null, product_id, null, null, null, null, null, null, null);
        // request() builds the request without sending it, so this logs the outgoing URL before
        // enqueue.
        Log.d("TAG", "getReviewsProduct: " + call.request());
        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {

                if (response.isSuccessful() && response.body() != null) {
                    data.setValue(response.body().getData().getArrReviews());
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

    public void setReviewProduct(ApiModel review) {

        // The new review and the image upload both use the setReviewProduct endpoint and are told
        // apart only by the action string.
        Call<ApiResponse> call = apiService.setReviewProduct("setReviewProduct", MainActivity.profile_id, "YOUR_API_KEY", review);
        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                // Success here needs only a 2xx status, so an empty body still counts; the edit
                // and cancel calls below also require a non-null body.
                if (response.isSuccessful()) {

                    Log.d("TAG", "response successful : " + response.message());
                    isAdd.setValue(true);
                } else {

                    isAdd.setValue(false);
                    Log.d("TAG", "response not successful : " + response.message());
                    if (response.errorBody() != null) {
                        Log.d("TAG", "Error Body: " + response.errorBody());
                    }
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                isAdd.setValue(false);
                Log.d("TAG", "response not successful : " + t.getMessage());
            }
        });
    }

    public void setImgReview(ApiModel model) {

        // Sends the image model through the same endpoint as a review and reports the result on
        // isSend.
        Call<ApiResponse> call = apiService.setReviewProduct("setImgReview", MainActivity.profile_id, "YOUR_API_KEY", model);
        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                if (response.isSuccessful()) {

                    Log.d("TAG", "response successful : " + response.message());
                    isSend.setValue(true);
                } else {

                    isSend.setValue(false);
                    Log.d("TAG", "response not successful : " + response.message());
                    if (response.errorBody() != null) {
                        Log.d("TAG", "Error Body: " + response.errorBody());
                    }
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                isSend.setValue(false);
                Log.d("TAG", "response not successful : " + t.getMessage());
            }
        });
    }

    public void editeReviewProduct(ApiModel review) {

        Call<ApiResponse> call = apiService.setReviewProduct("editeReviewProduct", MainActivity.profile_id, "YOUR_API_KEY", review);
        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {

                if (response.isSuccessful() && response.body() != null) {
                    isEdited.setValue(true);
                    Log.d("TAG", "response saccussful : 1" + response);
                } else {
                    isEdited.setValue(false);
                    Log.d("TAG", "response not saccussful : 2" + response);
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                isEdited.setValue(false);
                Log.d("TAG", "response not saccussful : " + t.getMessage());
            }
        });
    }


    public void cancelReviewProduct(Integer review_id) {

        // Removal goes through setData with review_id as the fourth argument, and isRemoved turns
        // true only with a 2xx status and a non-null body.
        Call<ApiResponse> call = apiService.setData("cancelReviewProduct", MainActivity.profile_id, "YOUR_API_KEY", review_id, null, null, null, null, null);
        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {

                if (response.isSuccessful() && response.body() != null) {
                    isRemoved.setValue(true);
                    Log.d("TAG", "response saccussful : " + response);
                } else {
                    isRemoved.setValue(false);
                    Log.d("TAG", "response not saccussful : " + response);
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                isRemoved.setValue(false);
                Log.d("TAG", "response not saccussful : " + t.getMessage());
            }
        });
    }

}
