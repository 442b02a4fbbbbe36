/*
 * Declares the Retrofit HTTP calls the app makes against its base URL. Every method takes root as
 * a path value that forms the whole relative URL, so one interface reaches many endpoints, and the
 * other arguments become query parameters. setOrder, updateProfile, the create and update session
 * calls and setReviewProduct also send an ApiModel as the request body. Each method returns an
 * unexecuted Call whose body is parsed into ApiResponse, or ApiResponseEcodym for getDataEcodym.
 * Retrofit leaves out any query parameter passed as null, so callers fill only the fields an
 * endpoint needs.
 */
package com.alnelix.mobile.api.utils;

import com.alnelix.mobile.api.models.ApiModel;
import com.alnelix.mobile.api.response.ApiResponse;
import com.alnelix.mobile.api.response.ApiResponseEcodym;
import com.alnelix.mobile.model.Profile;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface Api {

    /**
     * code, valide and type are Integers rather than ints, so passing null drops the parameter
     * instead of sending 0.
     */
    @GET("{root}?")
    Call<ApiResponse> getOtpData(
            @Path("root") String root,
            @Query("api_key") String api_key,
            @Query("phone") String phone,
            @Query("device_id") String device_id,
            @Query("code") Integer code,
            @Query("profile_id") String profile_id,
            @Query("valide") Integer valide,
            @Query("type") Integer type,
            @Query("lang") String lang
    );

    /**
     * page is declared twice, as the String page and the Integer pageNumber; when both are
     * non-null Retrofit appends two page parameters in declaration order. profile is a Profile
     * object, so Retrofit converts it to a single string before appending it.
     */
    @GET("{root}?")
    Call<ApiResponse> getALLData(
            @Path("root") String root,
            @Query("profile_id") Integer profile_id,
            @Query("profile") Profile profile,
            @Query("current_wilaya") Integer current_wilaya,
            @Query("api_key") String api_key,
            @Query("page") String page,
            @Query("queryapi_1") String queryapi_1,
            @Query("queryapi_2") String queryapi_2,
            @Query("phone") String phone,
            @Query("product_id") Integer product_id,
            @Query("sort_by") String sort_by,
            @Query("subcategory_id") Integer subcategory_id,
            @Query("brand_id") Integer brand_id,
            @Query("category") String category,
            @Query("page") Integer pageNumber,
            @Query("interest_id") String interest_id,
            @Query("lang") String lang
    );

    @GET("{root}?")
    Call<ApiResponse> setALLData(
            @Path("root") String root,
            @Query("profile_id") Integer profile_id,
            @Query("current_wilaya") Integer current_wilaya,
            @Query("api_key") String api_key,
            @Query("queryapi_1") Map<String, String> queryapi_1,
            @Query("dis") String dis,
            @Query("product_id") Integer product_id
    );


    @GET("{root}?")
    Call<ApiResponseEcodym> getDataEcodym(
            @Path("root") String root,
            @Query("api_key") String api_key,
            @Query("page") String page,
            @Query("category") String category
    );
    @GET("{root}?")
    Call<ApiResponse> getOrderfeedback(
            @Path("root") String root,
            @Query("profile_id") Integer profile_id,
            @Query("api_key") String api_key,
            @Query("order_id") Integer orderId
    );

    /**
     * profile_id and api_key stay in the query string while the ApiModel is serialized into the
     * request body by the configured converter.
     */
    @POST("{root}?")
    Call<ApiResponse> setOrder(
            @Path("root") String root,
            @Query("profile_id") Integer profile_id,
            @Query("api_key") String api_key,
            @Body ApiModel apiResponse
    );

    @POST("{root}?")
    Call<ApiResponse> updateProfile(
            @Path("root") String root,
            @Query("profile_id") Integer profile_id,
            @Query("api_key") String api_key,
            @Body ApiModel apiResponse
    );


    @POST("{root}?")
    Call<ApiResponse> updatedSessionfastusers(
            @Path("root") String root,
            @Query("profile_id") Integer profile_id,
            @Query("api_key") String api_key,
            @Body ApiModel apiResponse
    );
    @POST("{root}?")
    Call<ApiResponse> createSessionfastusers(
            @Path("root") String root,
            @Query("profile_id") Integer profile_id,
            @Query("api_key") String api_key,
            @Body ApiModel apiResponse
    );
    /**
     * Unlike the other session calls this POST has no body: the session id, active flag and device
     * id all travel as query parameters.
     */
    @POST("{root}?")
    Call<ApiResponse> endSessionfastusers(
            @Path("root") String root,
            @Query("profile_id") Integer profile_id,
            @Query("api_key") String api_key,
            @Query("sessionfastusers_id") Integer sessionfastusers_id,
            @Query("active") Integer active,
            @Query("device_id") String device_id
    );

    /**
     * The text in body goes as a query parameter, so it is URL-encoded into the query string; ids
     * left null are dropped from the request.
     */
    @POST("{root}?")
    Call<ApiResponse> setData(
            @Path("root") String root,
            @Query("profile_id") Integer profile_id,
            @Query("api_key") String api_key,
            @Query("review_id") Integer review_id,
            @Query("post_id") Integer post_id,
            @Query("comment_id") Integer comment_id,
            @Query("body") String body,
            @Query("reaction_type") String reaction_type,
            @Query("parent_id") Integer  parent_id
    );


    @POST("{root}?")
    Call<ApiResponse> setReviewProduct(
            @Path("root") String root,
            @Query("profile_id") Integer profile_id,
            @Query("api_key") String api_key,
            @Body ApiModel apiModel
    );
}
