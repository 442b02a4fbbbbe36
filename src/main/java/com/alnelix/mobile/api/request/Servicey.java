/*
 * Builds one Retrofit Api instance at class load and returns it from both getData and setOrder. It
 * is backed by an OkHttpClient with 60-second connect, read and write timeouts and a lenient Gson
 * converter. The base URL comes from the shop.api.url system property, falling back to a built-in
 * address.
 */
package com.alnelix.mobile.api.request;

import com.alnelix.mobile.api.utils.Api;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class Servicey {

 private static final OkHttpClient okHttpClient = new OkHttpClient.Builder()
      .readTimeout(60, TimeUnit.SECONDS)
      .writeTimeout(60, TimeUnit.SECONDS)
      .connectTimeout(60, TimeUnit.SECONDS)
      .build();
 private static final Retrofit.Builder retrofitBuilder =
     new Retrofit.Builder()
         .baseUrl(System.getProperty("shop.api.url", "https://app.storefront.example/api/"))
         .client(okHttpClient)
         .addConverterFactory(GsonConverterFactory.create(
                 new GsonBuilder()
                     .setLenient()
                     .create()
         ));
 private static final Retrofit retrofit = retrofitBuilder.build();
 private static final Api api = retrofit.create(Api.class);

 public static Api getData(){
     return api;
 }

 public static Api setOrder(){
     return api;
 }

 private static Retrofit retrofit1 = null;

 /**
  * Builds a separate Retrofit lazily on first call, without the custom client or the lenient Gson,
  * so it runs with OkHttp's default timeouts.
  */
 public static Retrofit getClient() {
  if (retrofit1 == null) {
   retrofit1 = new Retrofit.Builder()
       .baseUrl(System.getProperty("shop.api.url", "https://app.storefront.example/api/"))
       .addConverterFactory(GsonConverterFactory.create())
       .build();
  }
  return retrofit1;
 }


}
