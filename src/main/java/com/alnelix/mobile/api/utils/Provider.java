package com.alnelix.mobile.api.utils;

import com.alnelix.mobile.api.models.ApiModel;
import com.alnelix.mobile.viewmodel.ApiViewModel;

/**
 * Static pass-throughs from callers to the ApiViewModel: getDataFromApi forwards its nine values
 * to searchApi in the same order, and SetDataTOApi forwards a root and an ApiModel to
 * searchResponseData.
 */
public class Provider {
    /*************** Get Data from Api ************/
    public static void getDataFromApi(ApiViewModel apiViewModel, String tracking,
                                                String queryapi,
                                                   String dis,
                                      String phone,
                                      String profileId,
                                      String category,
                                      Integer subcategory_id,
                                      Integer brand_id,
                                      String sortBy) {
        // Arguments are positional and several share a type, so swapping two Strings compiles but
        // sends the wrong field; DataManger passes Root.getMainData with all eight others null.
        apiViewModel.searchApi(
                tracking,
                queryapi,
                dis,
                phone,
                profileId,
                category,
                subcategory_id,
                brand_id,
                sortBy);
    }
    /**************** set Data To Api **************/
    public static void SetDataTOApi(ApiViewModel apiViewModel, String Root, ApiModel apiModel) {
        apiViewModel.searchResponseData(Root, apiModel);
    }
}
