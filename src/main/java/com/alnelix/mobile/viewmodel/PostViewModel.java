/*
 * Wraps the Retrofit Api for the social feed: feed pages, post and comment reactions, comments,
 * and product likes. getPostsfeed builds a fresh LiveData for each call and, besides delivering
 * the page, updates the public paging fields hasNextPage and nextPage, which the caller reads to
 * ask for the following page. setData backs the five post and comment actions; each passes only
 * the ids and text its endpoint needs and null for the rest. setProductLike backs the two product
 * like calls. MainActivity.profile_id is read each time a call is built.
 */
package com.alnelix.mobile.viewmodel;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.alnelix.mobile.MainActivity;
import com.alnelix.mobile.api.request.Servicey;
import com.alnelix.mobile.api.response.ApiResponse;
import com.alnelix.mobile.api.utils.Api;
import com.alnelix.mobile.api.utils.Root;
import com.alnelix.mobile.model.Posts;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Feed pages, post and comment reactions. Each call returns its own LiveData, so an observer
 * added for one request only sees that request's reply.
 */
public class PostViewModel extends ViewModel {

    /**
     * Paging state of the last feed page received; the feed screen resets both when it starts
     * over.
     */
    public boolean hasNextPage = true;
    /**
     * nextPage moves only when a page says there is another one. A page with current_page 3 and a
     * next_page_url sets it to 4, while the last page sets hasNextPage false and leaves nextPage
     * where it was.
     */
    public int nextPage = 1;
    private final Api apiService;

    public PostViewModel() {
        // The Api proxy is created once per ViewModel and shared by every request it makes.
        apiService = Servicey.getClient().create(Api.class);
    }

    /**
     * Loads one feed page (page null means the first) for an optional interest. The LiveData gets
     * the reply's posts pager, or null when the request fails.
     */
    public LiveData<Posts> getPostsfeed(String interestId, Integer page) {
        MutableLiveData<Posts> posts = new MutableLiveData<>();
        // Only the endpoint, profile id, key, page and interestId are filled in; every other
        // position of the shared getALLData signature stays null.
        Call<ApiResponse> call = apiService.getALLData(Root.getPostsfeed, MainActivity.profile_id, null, null, "YOUR_API_KEY", null, null, null, null, null, null, null, null, null, page, interestId, null);
        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                // The check on getData() sends a 2xx reply with no data field to the else branch,
                // where it publishes null just like a failed request.
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    Posts data = response.body().getData().getPosts();
                    // When the data has no posts pager, null is published and the paging fields
                    // keep their values.
                    if (data != null) {
                        hasNextPage = data.getNext_page_url() != null;
                        if (hasNextPage) {
                            nextPage = data.getCurrent_page() + 1;
                        }
                    }
                    // setValue is allowed here because Retrofit delivers these callbacks on the
                    // main thread; LiveData throws if setValue is called from another thread.
                    posts.setValue(data);
                } else {
                    Log.d("TAG", "response not saccussful : " + response);
                    // Publishing null lets the observer leave its loading state, so it has to read
                    // null as a failure and not as an empty page.
                    posts.setValue(null);
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                Log.d("TAG", "response not saccussful : " + t.getMessage());
                posts.setValue(null);
            }
        });
        return posts;
    }

    public LiveData<ApiResponse> setLikeFeed(Integer postId, Integer commentId, String reaction) {
        return setData(Root.setLikeFeed, postId, commentId, null, reaction, null);
    }

    public LiveData<ApiResponse> removeLike(Integer postId, Integer commentId) {
        return setData(Root.removeLike, postId, commentId, null, null, null);
    }

    /**
     * parentId is sent exactly as given, and null when the caller has none.
     */
    public LiveData<ApiResponse> addComment(Integer postId, String body, Integer parentId) {
        return setData(Root.addComment, postId, null, body, null, parentId);
    }

    public LiveData<ApiResponse> editeComment(Integer commentId, String body) {
        return setData(Root.editeComment, null, commentId, body, null, null);
    }

    public LiveData<ApiResponse> destroyComment(Integer commentId) {
        return setData(Root.destroyComment, null, commentId, null, null, null);
    }

    public void setLikeProduct(Integer productId) {
        setProductLike(Root.setLikeProduct, productId);
    }

    public void setCancelLikeProduct(Integer productId) {
        setProductLike(Root.setCancelLikeProduct, productId);
    }

    /**
     * Posts or comments change through setData; the returned LiveData gets the reply once a 2xx
     * reply with a body arrives, and nothing otherwise.
     */
    private LiveData<ApiResponse> setData(String root, Integer postId, Integer commentId, String body, String reaction, Integer parentId) {
        // A failed request leaves this LiveData without any value, so an observer gets no callback
        // for it.
        MutableLiveData<ApiResponse> result = new MutableLiveData<>();
        Call<ApiResponse> call = apiService.setData(root, MainActivity.profile_id, "YOUR_API_KEY", null, postId, commentId, body, reaction, parentId);
        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    // The whole ApiResponse is published, not only getData(), so callers can read
                    // the reply's other fields.
                    result.setValue(response.body());
                } else {
                    Log.d("TAG", "response not saccussful : " + response);
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                Log.d("TAG", "response not saccussful : " + t.getMessage());
            }
        });
        return result;
    }

    // Same call as ProductDetaillsViewModel's like and cancel; the reply is only logged.
    private void setProductLike(String root, Integer productId) {
        // Product likes go through setALLData, with productId in its last position and the other
        // optional positions null.
        Call<ApiResponse> call = apiService.setALLData(root, MainActivity.profile_id, null, "YOUR_API_KEY", null, null, productId);
        call.enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                Log.d("TAG", "response : " + response);
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                Log.d("TAG", "response not saccussful : " + t.getMessage());
            }
        });
    }
}
