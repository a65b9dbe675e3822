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

    private static OkHttpClient client;

    private static final MediaType jsonMediaType = MediaType.b("application/json; charset=UTF-8");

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

    public static String postJsonWithTimeout(String url, String jsonBody, int timeout) throws NetworkErrorException {
        try {
            OkHttpClient customClient = buildClientWithTimeout(timeout);

            return executeWithClient(url, jsonBody, customClient);
        } catch (Exception e) {
            throw new NetworkErrorException(e);
        }
    }

    private static String executeWithAuth(String url, String jsonBody, String authToken) throws IOException {
        String responseBody = null;
        RequestBody body;
        if (jsonBody != null)
            body = RequestBody.create(jsonMediaType, jsonBody);
        else
            body = RequestBody.create(null, new byte[0]);
        Request request = new Request.Builder()
                .a("content-type", "application/json")
                .a("Authorization", authToken)
                .b(url)
                .c(body)
                .a();
        Call call = client.newCall(request);
        Response response = call.t();
        if (response.s() != null)
            responseBody = response.s().y();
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
                .a("content-type", "application/json")
                .b(url)
                .c(body)
                .a();
        Call call = customizedClient.newCall(request);
        Response response = call.t();
        if (response.s() != null)
            responseBody = response.s().y();
        return responseBody;
    }

    private static String executeWithBody(String url, RequestBody body) throws IOException {

        Request request = new Request.Builder()
                .b(url)
                .c(body)
                .a();
        return client.newCall(request).t().s().y();
    }

    private static OkHttpClient buildClientWithTimeout(int timeout) {
        OkHttpClient customized = client
                .q()
                .a(timeout, TimeUnit.SECONDS)
                .d(timeout, TimeUnit.SECONDS)
                .c(timeout, TimeUnit.SECONDS)
                .a();
        return customized;
    }

    public static void initClient() {
        client = new OkHttpClient.Builder()
                .a(30, TimeUnit.SECONDS)
                .d(30, TimeUnit.SECONDS)
                .c(30, TimeUnit.SECONDS)
                .a();
    }

    public static void initClientWithInterceptor(Context context) {
        client = new OkHttpClient.Builder()
                .a(new ChuckInterceptor(context))
                .a(30, TimeUnit.SECONDS)
                .d(30, TimeUnit.SECONDS)
                .c(30, TimeUnit.SECONDS)
                .a();
    }

    private static String executeGet(String url) throws IOException {
        String responseBody = null;
        Request request = new Request.Builder().b(url).a();
        Call call = client.newCall(request);
        Response response = call.t();
        if (response.s() != null)
            responseBody = response.s().y();
        return responseBody;
    }

    private static String executePostJson(String url, String jsonBody) throws IOException {
        String responseBody = null;
        RequestBody body;
        if (jsonBody != null)
            body = RequestBody.create(jsonMediaType, jsonBody);
        else
            body = RequestBody.create(null, new byte[0]);
        Request request = new Request.Builder()
                .a("content-type", "application/json")
                .b(url)
                .c(body)
                .a();
        Call call = client.newCall(request);
        Response response = call.t();
        if (response.s() != null)
            responseBody = response.s().y();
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
