/*
 * Gson target for the wrapper the API returns: the JSON "response" object fills apiModel, read
 * through getData, while posts is read through getPosts and toString prints only apiModel.
 */
package com.alnelix.mobile.api.response;

import com.alnelix.mobile.api.models.ApiModel;
import com.alnelix.mobile.model.Posts;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApiResponse {
    @SerializedName("response")
    @Expose
    private ApiModel apiModel;
    private Posts posts;

    public ApiModel getData() {
        return apiModel;
    }

    public Posts getPosts() {
        return posts;
    }

    @Override
    public String toString() {
        return "ApiResponse{" +
                "apiModel=" + apiModel +
                '}';
    }
}
