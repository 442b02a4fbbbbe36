package com.alnelix.mobile.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.alnelix.mobile.api.models.ApiModel;
import com.alnelix.mobile.repositories.ApiRepository;

/**
 * Screen-side entry to the shared ApiClient through ApiRepository; every instance hands out the
 * same LiveData, so replies are told apart by their traking value.
 */
public class ApiViewModel extends ViewModel {

    private final ApiRepository apiRepository;

    public ApiViewModel() {
        // The singleton outlives this ViewModel. Its LiveData may already hold another screen's
        // reply when observed, since LiveData hands its last value to new observers.
        apiRepository = ApiRepository.getInstance();
    }

    public LiveData<ApiModel> getMutableLiveData() {
        return apiRepository.getMutableLiveData();
    }

    /**
     * The result arrives on getMutableLiveData(), not as a return value.
     */
    public void searchApi(String query, String sort, String filter, String category, String brand, String color, Integer defaultValue, Integer pageSize, String lang) {
        apiRepository.searchApi(query, sort, filter, category, brand, color, defaultValue, pageSize, lang);
    }

    public void searchResponseData(String query, ApiModel apiModel) {
        apiRepository.searchResponseData(query, apiModel);
    }
}
