/*
 * Shared access point that passes search calls and response data straight through to ApiClient's
 * own instance and returns that client's LiveData unchanged.
 */
package com.alnelix.mobile.repositories;

import androidx.lifecycle.LiveData;

import com.alnelix.mobile.api.models.ApiModel;
import com.alnelix.mobile.api.request.ApiClient;

public class ApiRepository {

    public static ApiRepository instance;
    private final ApiClient apiClient;

    public ApiRepository() {
        apiClient = ApiClient.getInstance();
    }

    /**
     * Creates the instance on the first call and returns that same one afterward.
     */
    public static ApiRepository getInstance() {
        if (instance == null) {
            instance = new ApiRepository();
        }
        return instance;
    }

    //Exposes the client's LiveData of API results.
    public LiveData<ApiModel> getMutableLiveData() {
        return apiClient.getMutableLiveData();
    }

    /**
     * Forwards all nine arguments unchanged; no defaults or checks are applied here.
     */
    public void searchApi(String query, String sort, String filter, String category, String brand, String color, Integer defaultValue, Integer pageSize, String lang) {
        apiClient.searchApi(query, sort, filter, category, brand, color, defaultValue, pageSize, lang);
    }

    public void searchResponseData(String query, ApiModel apiModel) {
        apiClient.searchResponseData(query, apiModel);
    }
}
