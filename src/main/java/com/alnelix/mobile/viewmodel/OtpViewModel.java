package com.alnelix.mobile.viewmodel;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.alnelix.mobile.MainActivity;
import com.alnelix.mobile.api.models.ApiModel;
import com.alnelix.mobile.api.request.Servicey;
import com.alnelix.mobile.api.response.ApiResponse;
import com.alnelix.mobile.api.utils.Api;
import com.alnelix.mobile.api.utils.Root;
import com.alnelix.mobile.utils.DeviceInfo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * OTP login, profile and session calls. Every reply goes to the one data LiveData as it came
 * from the server; observers tell them apart by getTraking().
 */
public class OtpViewModel extends ViewModel {

    /**
     * The one LiveData for every call here, so a later reply replaces an earlier one and observers
     * see only the latest value.
     */
    public MutableLiveData<ApiModel> data;
    private final Api apiService;

    public OtpViewModel() {
        data = new MutableLiveData<>();
        apiService = Servicey.getClient().create(Api.class);
    }

    /**
     * Asks the server to send a code to phone; type picks the channel (1 WhatsApp, 3 SMS; 2 and 4
     * when changing the phone number).
     */
    public void getOtpCode(String phone, int type, String lang, Context context) {
        // Same endpoint method as getProfile. Here the code, dpi and valide slots are null, and
        // the channel type and language fill the last two slots.
        Call<ApiResponse> call = apiService.getOtpData(Root.getOtpCode, "YOUR_API_KEY", phone, DeviceInfo.getAndroidID(context), null, null, null, type, lang);
        enqueue(call);
    }

    /**
     * Fetches the profile for a verified phone (code), or for the profile id dpi of a link; type
     * is sent as "valide": 1 when the code was verified, 0 when the timer ran out.
     */
    public void getProfile(String phone, Integer code, String dpi, int type, Context context) {
        Call<ApiResponse> call = apiService.getOtpData(Root.getProfile, "YOUR_API_KEY", phone, DeviceInfo.getAndroidID(context), code, dpi, type, null, null);
        enqueue(call);
    }

    public void createSessionfastusers(ApiModel apiModel) {
        // profile_id is read from MainActivity when the call is made, so it must already hold the
        // signed-in profile.
        enqueue(apiService.createSessionfastusers(Root.createSessionfastusers, MainActivity.profile_id, "YOUR_API_KEY", apiModel));
    }

    public void updatedSessionfastusers(ApiModel apiModel) {
        enqueue(apiService.updatedSessionfastusers(Root.updatedSessionfastusers, MainActivity.profile_id, "YOUR_API_KEY", apiModel));
    }

    /**
     * Sends no body; active is 1 when the app comes to the front and 0 when it leaves. The reply is
     * only logged.
     */
    public void endSessionfastusers(Integer id, int active, String deviceId) {
        Call<ApiResponse> call = apiService.endSessionfastusers(Root.endSessionfastusers, MainActivity.profile_id, "YOUR_API_KEY", id, active, deviceId);
        // This call does not go through enqueue, so its reply never reaches data.
        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                Log.d("TAG", "endSessionfastusers : " + response);
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                Log.d("TAG", "response not saccussful : " + t.getMessage());
            }
        });
    }

    public void updateProfile(ApiModel apiModel) {
        enqueue(apiService.updateProfile(Root.updateProfile, MainActivity.profile_id, "YOUR_API_KEY", apiModel));
    }

    /**
     * Publishes the reply on success; errors are only logged, so observers keep the last value.
     */
    private void enqueue(Call<ApiResponse> call) {
        // AppHost sets the runtime name to Dalvik so that Retrofit delivers these callbacks on the
        // main thread, which setValue requires.
        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    // getData() can be null even when the body is not, and observers then receive
                    // null.
                    data.setValue(response.body().getData());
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
}
