/*
 * Blocking HTTP helpers over one shared OkHttp client: a GET for text, JSON POSTs with an
 * Authorization header or a custom timeout or neither, and a POST of a prebuilt body, each
 * returning the response body as a string. initClient or initClientWithInterceptor must run before
 * any request, since every path, including the per-call timeout client, starts from the static
 * client. Public methods wrap any failure, a missing client included, in NetworkErrorException.
 * The HTTP status is not inspected, so an error response's body comes back like any other. Calls
 * block the calling thread, so they belong off Android's main thread.
 */
package uy.com.seldatia.mobile.utils;

import android.accounts.NetworkErrorException;
import android.content.Context;

import com.readystatesoftware.chuck.ChuckInterceptor;

import java.io.IOException;
import java.util.concurrent.TimeUnit;


import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class NetworkUtils {

    /**
     * Null until one of the init methods runs. Calling an init method again replaces the client
     * rather than merging with it.
     */
    private static OkHttpClient client;

    private static final MediaType jsonMediaType = MediaType.parse("application/json; charset=UTF-8");

    /**
     * Returns null when the response has no body.
     */
    public static String getText(String url) throws NetworkErrorException {
        try {
            return executeGet(url);
        } catch (Exception e) {
            throw new NetworkErrorException(e);
        }
    }

    public static String postJson(String url, String jsonBody) throws NetworkErrorException {
        try {
            return executePostJson(url, jsonBody);
        } catch (Exception e) {
            throw new NetworkErrorException(e);
        }
    }

    /**
     * Builds a new client from the shared one for this call only, applying timeout in seconds to
     * connect, write and read.
     */
    public static String postJsonWithTimeout(String url, String jsonBody, int timeout) throws NetworkErrorException {
        try {
            OkHttpClient customClient = buildClientWithTimeout(timeout);

            return executeWithClient(url, jsonBody, customClient);
        } catch (Exception e) {
            throw new NetworkErrorException(e);
        }
    }

    /**
     * A null jsonBody sends an empty body with no content type. authToken is sent unchanged as the
     * Authorization header value.
     */
    private static String executeWithAuth(String url, String jsonBody, String authToken) throws IOException {
        String responseBody = null;
        RequestBody body;
        if (jsonBody != null)
            body = RequestBody.create(jsonMediaType, jsonBody);
        else
            body = RequestBody.create(null, new byte[0]);
        Request request = new Request.Builder()
                .addHeader("content-type", "application/json")
                .addHeader("Authorization", authToken)
                .url(url)
                .post(body)
                .build();
        Call call = client.newCall(request);
        Response response = call.execute();
        if (response.body() != null)
            responseBody = response.body().string();
        return responseBody;
    }

    private static String executeWithClient(String url, String jsonBody, OkHttpClient customizedClient) throws IOException {
        String responseBody = null;
        RequestBody body;
        if (jsonBody != null)
            body = RequestBody.create(jsonMediaType, jsonBody);
        else
            body = RequestBody.create(null, new byte[0]);
        Request request = new Request.Builder()
                .addHeader("content-type", "application/json")
                .url(url)
                .post(body)
                .build();
        Call call = customizedClient.newCall(request);
        Response response = call.execute();
        if (response.body() != null)
            responseBody = response.body().string();
        return responseBody;
    }

    /**
     * Sends the body as given with no extra headers. Unlike the other paths, it assumes the
     * response has a body.
     */
    private static String executeWithBody(String url, RequestBody body) throws IOException {

        Request request = new Request.Builder()
                .url(url)
                .post(body)
                .build();
        return client.newCall(request).execute().body().string();
    }

    /**
     * newBuilder keeps the shared client's interceptors and connection pool, changing only the
     * three timeouts.
     */
    private static OkHttpClient buildClientWithTimeout(int timeout) {
        OkHttpClient customized = client
                .newBuilder()
                .connectTimeout(timeout, TimeUnit.SECONDS)
                .writeTimeout(timeout, TimeUnit.SECONDS)
                .readTimeout(timeout, TimeUnit.SECONDS)
                .build();
        return customized;
    }

    public static void initClient() {
        client = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();
    }

    /**
     * Uses the same 30-second timeouts as initClient and adds Chuck's interceptor, which records
     * each request and response made through this client.
     */
    public static void initClientWithInterceptor(Context context) {
        client = new OkHttpClient.Builder()
                .addInterceptor(new ChuckInterceptor(context))
                .connectTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();
    }

    private static String executeGet(String url) throws IOException {
        String responseBody = null;
        Request request = new Request.Builder().url(url).build();
        Call call = client.newCall(request);
        Response response = call.execute();
        if (response.body() != null)
            responseBody = response.body().string();
        return responseBody;
    }

    /**
     * Works like executeWithAuth but without the Authorization header.
     */
    private static String executePostJson(String url, String jsonBody) throws IOException {
        String responseBody = null;
        RequestBody body;
        if (jsonBody != null)
            body = RequestBody.create(jsonMediaType, jsonBody);
        else
            body = RequestBody.create(null, new byte[0]);
        Request request = new Request.Builder()
                .addHeader("content-type", "application/json")
                .url(url)
                .post(body)
                .build();
        Call call = client.newCall(request);
        Response response = call.execute();
        if (response.body() != null)
            responseBody = response.body().string();
        return responseBody;
    }

    public static String postJsonWithAuth(String url, String jsonBody, String authentication) throws NetworkErrorException {
        try {
            return executeWithAuth(url, jsonBody, authentication);
        } catch (Exception e) {
            throw new NetworkErrorException(e);
        }
    }

    public static String postBody(String url, RequestBody body) throws NetworkErrorException {
        try {
            return executeWithBody(url, body);
        } catch (Exception e) {
            throw new NetworkErrorException(e);
        }
    }

}
