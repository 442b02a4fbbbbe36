/*
 * Runs the app's network calls on a background executor and hands results to observers through one
 * LiveData. searchApi sends a listing query and searchResponseData posts an ApiModel body, both
 * through the Api from Servicey. Each runs synchronously on the NetworckIo executor and posts the
 * unwrapped data, or null, to the same mutableLiveData, so an observer cannot tell which call a
 * value came from. Each call also schedules a cancel of its own Future: after 3 seconds for
 * searches and 10 seconds for posts.
 */
package com.alnelix.mobile.api.request;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alnelix.mobile.MainActivity;
import com.alnelix.mobile.api.models.ApiModel;
import com.alnelix.mobile.api.response.ApiResponse;
import com.alnelix.mobile.api.utils.AppExecutors;

import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Response;

public class ApiClient {
    //LIVEDATA
    private final MutableLiveData<ApiModel> mutableLiveData = new MutableLiveData<>();
    private MutableLiveData<ApiModel> mutableLiveDataSet;
    private RetrieveRunnable retrieveRunnable;
    private RetrieveRunnableSetOrder retrieveRunnableSetOrder;


    private static ApiClient instance;

    /**
     * Lazy single instance so every caller observes the same LiveData.
     */
    public static ApiClient getInstance(){
        if(instance==null)
            instance=new ApiClient();
        return instance;
    }


    private ApiClient(){}

    public LiveData<ApiModel> getMutableLiveData(){
        return mutableLiveData;
    }


    /**
     * Arguments are forwarded by position into RetrieveRunnable, whose parameter names differ:
     * pageSize becomes query_1, deviceId query_2, profileId phone, keyword sortBy, brand filter1
     * and p_type filter2.
     */
    public void searchApi(String root, String pageNumber, String pageSize, String deviceId,String profileId, String keyword,
                          Integer brand, Integer p_type, String lang){
        if(retrieveRunnable!=null){
            retrieveRunnable = null;
        }
        retrieveRunnable = new RetrieveRunnable(root, pageNumber, pageSize, deviceId,profileId, keyword, brand, p_type,lang);
        final Future myHandler= AppExecutors.getInstance().NetworckIo().submit(retrieveRunnable);

        // cancel(true) asks to interrupt the worker if the request is still running after 3000 ms;
        // once the task has finished, it has no effect.
        AppExecutors.getInstance().NetworckIo().schedule(()->{
            //canceling request

            myHandler.cancel(true);
        },3000, TimeUnit.MILLISECONDS);

    }

    public void searchResponseData(String root, ApiModel apiModel){
        if(retrieveRunnableSetOrder!=null){
            retrieveRunnableSetOrder = null;
        }
        retrieveRunnableSetOrder = new RetrieveRunnableSetOrder(root,apiModel);
        final Future myHandler = AppExecutors.getInstance().NetworckIo().submit(retrieveRunnableSetOrder);
        // Posts get a longer 10000 ms window before their Future is cancelled.
        AppExecutors.getInstance().NetworckIo().schedule(()->{
            //canceling request

            myHandler.cancel(true);
        },10000,TimeUnit.MILLISECONDS);
    }

    private class RetrieveRunnable implements Runnable{

        private final String query_1;
        private final String query_2;
        private final String pageNumber;
        boolean cancelRequest;
        private final String root;
        private final String phone;
        private final String sortBy;
        private final Integer filter1;
        private final Integer filter2;
        private final String lang;

        public RetrieveRunnable(
                String root, String pageNumber,
                String query_1, String query_2,String phone,
                String sortBy, Integer filter1, Integer filter2, String lang) {
            this.query_1 = query_1;
            this.query_2 = query_2;
            this.pageNumber = pageNumber;
            cancelRequest=false;
            this.root = root;
            this.phone = phone;
            this.sortBy = sortBy;
            this.filter1 = filter1;
            this.filter2 = filter2;
            this.lang = lang;
        }

        @Override
        public void run() {
            //getting response object
            try {
                // execute blocks this worker thread until a response arrives or an OkHttp timeout
                // fires.
                Response response = getData(root, pageNumber, query_1, query_2, phone,sortBy,filter1,filter2,lang).execute();
                Log.d("TAG1", "root : "+response);
                // Checked after the response, so a run flagged through cancelRequest() posts
                // nothing at all.
                if(cancelRequest){
                    return;
                }
                // Only status 200 counts as success; any other status posts null, so observers
                // must treat null as failure. requireNonNull throws if a 200 reply has no body.
                if(response.code()==200){
                    ApiModel apiModel = Objects.requireNonNull((ApiResponse)response.body()).getData();
                    mutableLiveData.postValue(apiModel);
                }else {
                    mutableLiveData.postValue(null);
                }
            } catch (IOException e) {
                Log.d("TAG1", "IOException : "+e);
                // A network failure or timeout is rethrown unchecked, so nothing is posted for it,
                // not even null.
                throw new RuntimeException(e);
            }


        }

        private Call<ApiResponse> getData(String root, String pageNumber, String query_1, String query_2,String phone, String sortBy, Integer filter1, Integer filter2, String lang){
            // Reads MainActivity's static profile and wilaya fields when the call is built, and
            // adds a fixed key string and nulls for the unused query slots.
            return Servicey.getData().getALLData(
                    root, MainActivity.profile_id, MainActivity.profile, MainActivity.current_wilaya,
                    "YOUR_API_KEY",pageNumber, query_1, query_2,phone, null, sortBy, filter1, filter2,
                    null, null, null,lang
            );
        }
        private void cancelRequest(){
            cancelRequest=true;
        }
    }

    private class RetrieveRunnableSetOrder implements Runnable{
        boolean cancelRequest;
        private final ApiModel apiModel;
        private final String root;
        public RetrieveRunnableSetOrder(String root,ApiModel apiModel) {
            this.apiModel = apiModel;
            this.root = root;
        }
        @Override
        public void run() {
            try {
                Response<ApiResponse> response = setOrder(root,apiModel).execute();
                Log.d("TAG2", "root :"+root);
                if(cancelRequest){
                    return;
                }
                if(response.code()==200){
                    ApiModel apiModel1=Objects.requireNonNull(response.body()).getData();
                    mutableLiveData.postValue(apiModel1);
                }else{
                    mutableLiveData.postValue(null);
                }
            } catch (IOException e) {
                Log.d("TAG2", "IOException : "+e);
                throw new RuntimeException(e);
            }
        }
        private Call<ApiResponse> setOrder(String root,ApiModel apiModel){
            // Sends apiModel as the request body to the root endpoint, using the current profile
            // id and the same fixed key string.
            return Servicey.getData().setOrder(root, MainActivity.profile_id, "YOUR_API_KEY", apiModel);

        }

        private void cancelRequest(){
            cancelRequest=true;
        }
    }
}
