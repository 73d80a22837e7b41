/*
 * Wraps one OkHttp call built from an id, a URL, a method and an optional String or byte[] body.
 * The constructors and setHeaderField write the URL and headers into a single Request.Builder. A
 * send method later adds the method and body, builds the Request, and runs it on a client derived
 * from HttpClientProvider, using the given timeout in milliseconds for both connecting and
 * reading. Headers, Content-Type included, must be set before sending: buildRequest reads
 * mContentType at send time, and builder changes made later do not reach the Request that was
 * already built. Asynchronous results reach the callback on the UI thread at most once per send,
 * while sendSynchronously returns its response on the calling thread.
 */
package com.garmin.android.lib.network;

import androidx.annotation.Keep;

import com.garmin.android.lib.base.AsyncTaskHelper;
import com.garmin.android.lib.base.system.SystemLog;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;
import java.nio.charset.IllegalCharsetNameException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * An HTTP request: an HTTP method, call URL, and HTTP POST
 * data (when appropriate).
 */
@Keep
public class HttpRequest {
    /**
     * Matched case-sensitively in setHeaderField, so only this exact spelling updates
     * mContentType.
     */
    private static final String CONTENT_TYPE_HEADER = "Content-Type";
    private final boolean debug = false;
    private final String TAG = "HttpRequest";

    /**
     * Only eGet, eHead, ePost, ePut and eDelete can be sent. eTrace and eConnect are accepted by
     * the constructors but make buildRequest throw IllegalArgumentException when a send is
     * attempted.
     */
    @Keep
    public enum HttpMethod {
        eGet,
        eHead,
        ePost,
        ePut,
        eDelete,
        eTrace,
        eConnect,
    };

    /**
     * Holds the URL and headers from construction onward, then gets the method and body at send
     * time; each send builds a new Request from its current state.
     */
    private final Request.Builder mBuilder;
    private final HttpMethod mMethod;
    private final String mId;
    /**
     * Set by sendAsynchronously and cleared after the first delivery or by terminate, which limits
     * each send to one notification.
     */
    private AsyncHttpRequestDelegateIntf mCallback;
    /**
     * Filled only by the String constructor; the byte[] constructor fills mData instead, and
     * sending uses mData whenever it is non-null.
     */
    private String mStringData;
    /**
     * The in-flight asynchronous call, cleared on delivery, on failure or by cancel, so cancel
     * affects only a call that has not yet reported.
     */
    private Call mCall;
    private byte[] mData;
    /**
     * The last value given for Content-Type through setHeaderField; when it is null, bodies are
     * sent as text/plain;charset=utf-8.
     */
    private String mContentType;

    // Constructor with String POST data.
    public HttpRequest(String id, String url, HttpMethod method, String data) {
        // id and data may be null; only a null URL or method is rejected here. OkHttp's
        // Request.Builder.url also throws IllegalArgumentException for a URL it cannot parse as
        // http or https.
        if ((url == null) || (method == null)) {
            throw new IllegalArgumentException("URL and http method cannot be null");
        }
        mBuilder = new Request.Builder();
        mBuilder.url(url);
        mMethod = method;
        mStringData = data;
        mId = id;
        // Set identity encoding always.
        setHeaderField("Accept-Encoding", "identity");
    }

    // Constructor with byte[] POST data.
    public HttpRequest(String id, String url, HttpMethod method, byte[] data) {
        if ((url == null) || (method == null)) {
            throw new IllegalArgumentException("URL and http method cannot be null");
        }
        // The array reference is stored as given and read only at send time, so changes made to it
        // before sending change the body.
        mBuilder = new Request.Builder();
        mBuilder.url(url);
        mMethod = method;
        mData = data;
        mId = id;
        // Set identity encoding always.
        setHeaderField("Accept-Encoding", "identity");
    }

    // Create the request data from the data object received in the
    // constructor
    private void buildRequest(HttpMethod method, String data) {
        // A null String body becomes "", so POST and PUT still get a zero-length body, which
        // OkHttp requires for those methods.
        if (data == null) {
            data = "";
        }
        // For example, after setHeaderField("Content-Type", "application/json") a POST body is
        // tagged application/json; without such a call it is tagged text/plain;charset=utf-8.
        String contentType = mContentType != null ?
            mContentType : "text/plain;charset=utf-8";

        // GET, HEAD and DELETE ignore data and send no body. The exceptions thrown here leave
        // sendAsynchronously before the callback is stored, so they reach the caller rather than
        // the callback.
        switch (method) {
            case eGet:
                mBuilder.get();
                break;
            case eHead:
                mBuilder.head();
                break;
            case ePost:
                mBuilder.post(RequestBody.create(data, MediaType.parse(contentType)));
                break;
            case ePut:
                mBuilder.put(RequestBody.create(data, MediaType.parse(contentType)));
                break;
            case eDelete:
                mBuilder.delete();
                break;
            case eTrace:
                throw new IllegalArgumentException("Http trace not supported");
            case eConnect:
                throw new IllegalArgumentException("Http Connect not supported");
            default:
                throw new IllegalArgumentException("Unknown Http method: " + method);
        }
    }

    /**
     * Called only when mData is non-null, so data needs no null check here.
     */
    private void buildRequest(HttpMethod method, byte[] data) {
        String contentType = mContentType != null ?
                mContentType : "text/plain;charset=utf-8";

        switch (method) {
            case eGet:
                mBuilder.get();
                break;
            case eHead:
                mBuilder.head();
                break;
            case ePost:
                mBuilder.post(RequestBody.create(data, MediaType.parse(contentType)));
                break;
            case ePut:
                mBuilder.put(RequestBody.create(data, MediaType.parse(contentType)));
                break;
            case eDelete:
                mBuilder.delete();
                break;
            case eTrace:
                throw new IllegalArgumentException("Http trace not supported");
            case eConnect:
                throw new IllegalArgumentException("Http Connect not supported");
            default:
                throw new IllegalArgumentException("Unknown Http method: " + method);
        }
    }

    /**
     * Builds a fresh Request from the builder's current URL, headers, method and body.
     */
    private Request createHttpRequest() {
        Request r = null;
        if (mBuilder != null) {
            r = mBuilder.build();
        }
        return r;
    }

    /**
     * The message combines the exception's class name and message, for example
     * "java.io.IOException: Request Canceled". Clearing mCallback makes any later report a no-op,
     * and mCall is cleared either way.
     */
    private void requestFailed(Exception ex,
                               AsyncHttpRequestDelegateIntf.RequestError err) {
        if (mCallback != null) {
            mCallback.requestFailed(mId, err,
                                    ex.getClass().getName() + ": " + ex.getMessage());
            mCallback = null;
        }
        mCall = null;
    }

    /**
     * Delivers the response at most once, under the same clearing rule as requestFailed.
     */
    private void responseReceived(HttpResponse response) {
        if (mCallback != null) {
            mCallback.responseReceived(mId, response);
            mCallback = null;
        }
        mCall = null;
    }

    /**
     * cancel the HTTP request
     */
    public void cancel() {
        // mCallback is kept here, so the callback still receives eCanceled; clearing mCall makes a
        // second cancel a no-op.
        if (mCall != null) {
            // The callbacks check whether the call was canceled to determine
            // the final status of the request--success, failure, or canceled.
            mCall.cancel();
            mCall = null;
        }
    }

    /**
     * Builds and enqueues the request, then returns at once. The outcome reaches callback on the
     * UI thread as responseReceived, or as requestFailed with eCanceled or
     * eNetworkCommunicationError. timeout is in milliseconds and applies separately to connecting
     * and to reading, so 5000 gives each five seconds; in OkHttp, 0 means no timeout.
     */
    public void sendAsynchronously(final AsyncHttpRequestDelegateIntf callback,
                                   int timeout)
            throws KeyManagementException, KeyStoreException,
            NoSuchAlgorithmException, NoSuchProviderException {

        // A byte[] body takes precedence over a String body.
        if (mData != null) {
            buildRequest(mMethod, mData);
        } else {
            buildRequest(mMethod, mStringData);
        }
        Request request = createHttpRequest();
        if (request != null) {

            // hold a reference to the callback before the network operation
            // to guarantee the reference for very quick network operations
            // (i.e. the callback in responseReceived)
            mCallback = callback;

            // newBuilder shares the provider client's connection pool and dispatcher while
            // overriding the timeouts for this call only.
            final OkHttpClient client = HttpClientProvider.getHttpClient()
                .newBuilder()
                .connectTimeout(timeout, TimeUnit.MILLISECONDS)
                .readTimeout(timeout, TimeUnit.MILLISECONDS)
                .build();
            // Catches exceptions thrown synchronously by newCall or enqueue and reports them
            // through the UI thread as a network failure.
            try {
                mCall = client.newCall(request);
                mCall.enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, final IOException e) {
                        String callString;
                        if (call == null) {
                            callString = "call: null";
                        } else {
                            callString = "call: here";
                        }
                        String canceledString;
                        if (call != null) {
                            canceledString = call.isCanceled() ?
                                "canceled" : "not canceled";
                        } else {
                            canceledString = "null";
                        }
                        SystemLog.error(TAG, "onFailure, Body length: "
                                    + (mStringData != null ? mStringData.length() : 0) + " "
                                    + callString
                                    + " " + canceledString
                                    + " exception: " + e.toString());

                        // A live call gives eNetworkCommunicationError, while a canceled or null
                        // call gives eCanceled. For example, cancel() during connect makes OkHttp
                        // fail with an IOException, and this picks eCanceled.
                        final AsyncHttpRequestDelegateIntf.RequestError err =
                            (call != null) && !call.isCanceled() ?
                            AsyncHttpRequestDelegateIntf.RequestError.eNetworkCommunicationError :
                            AsyncHttpRequestDelegateIntf.RequestError.eCanceled;
                        AsyncTaskHelper.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The client may have cancelled the call, and in that
                                // case we'll get a call to onFailure.  OkHttp defines that case
                                // as a 'failure', so we erroneously propagate that up to the
                                // application layer as a failure.
                                requestFailed(e, err);
                            }
                        });
                    }

                    // Runs on an OkHttp worker thread; the whole body is read into memory here
                    // before anything is delivered.
                    @Override
                    public void onResponse(Call call, Response response) {
                        // Note that this still gets called if the client cancels, so we
                        // have to mirror onFailure and propagate failure if we're actually
                        // canceled.

                        int status = response.code();

                        final Map<String, List<String>> headers = response.headers().toMultimap();
                        ResponseBody body = response.body();
                        // Starts as an empty array, so a failed body read still delivers the
                        // status and headers, with an empty body.
                        byte[] data = new byte[0];
                        try {
                            // ResponseBody inherits from Closeable and we'll close
                            // it in a finally block below.
                            byte[] bytes = body.bytes();
                            if (bytes != null) {
                                data = bytes;
                            }
                        } catch (IOException e) {
                            // Report the response with an empty body.
                        } catch (IllegalCharsetNameException e) {
                            SystemLog.error(TAG, "Illegal charset: ", e);
                        } finally {
                            // Incorporate response status, headers and body into
                            // HttpResponse object.  Either valid or empty data array.
                            final HttpResponse rep = new HttpResponse(status, headers, data);
                            // Cancellation is checked again on the UI thread at delivery time, so
                            // a cancel that comes between receiving the response and delivering it
                            // reports eCanceled instead.
                            AsyncTaskHelper.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if ((call != null) && !call.isCanceled()) {
                                        responseReceived(rep);
                                    } else {
                                        requestFailed(new IOException("Request Canceled"),
                                                      AsyncHttpRequestDelegateIntf.RequestError.eCanceled);
                                    }
                                }
                            });
                            // Closing here does not affect the posted runnable, because rep
                            // already holds the body bytes.
                            body.close();
                        }
                    }
                });
            } catch (final Exception e) {
                SystemLog.error(TAG, "Enqueue failed: " + e);
                AsyncTaskHelper.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        requestFailed(e, AsyncHttpRequestDelegateIntf.RequestError.eNetworkCommunicationError);
                    }
                });
            };
        } else {
            // Reported directly on the calling thread, without setting mCallback.
            callback.requestFailed(mId,
                                   AsyncHttpRequestDelegateIntf.RequestError.eNetworkCommunicationError,
                                   "Failed to create the request");
        }
    }

    /**
     * Blocks the calling thread until the response and the full body are read, and never returns
     * null. If the request cannot be built, execute throws IOException, or the body read fails, it
     * returns status 0 with empty headers and an empty body. Exceptions other than IOException,
     * such as the IllegalArgumentException from buildRequest, propagate to the caller.
     */
    public HttpResponse sendSynchronously(int timeout)
        throws KeyManagementException, KeyStoreException,
               NoSuchAlgorithmException, NoSuchProviderException {
        HttpResponse r = null;
        try {
            if (mData != null) {
                buildRequest(mMethod, mData);
            } else {
                buildRequest(mMethod, mStringData);
            }
            Request request = createHttpRequest();

            if (request != null) {
                OkHttpClient client = HttpClientProvider.getHttpClient()
                    .newBuilder()
                    .connectTimeout(timeout, TimeUnit.MILLISECONDS)
                    .readTimeout(timeout, TimeUnit.MILLISECONDS)
                    .build();

                Response synchronousResponse = client.newCall(request).execute();
                final Map<String, List<String>> headers =
                    synchronousResponse.headers().toMultimap();
                int status = synchronousResponse.code();
                ResponseBody body = synchronousResponse.body();
                // Unlike the asynchronous path, this starts as null, so a failed body read
                // discards the status as well; a 500 response whose body read throws becomes
                // status 0.
                byte[] data = null;
                try {
                    byte[] bytes = body.bytes();
                    if (bytes != null) {
                        data = bytes;
                    }
                } catch (IOException e) {
                    SystemLog.error(TAG, "Http request failed: " + e);
                } catch (IllegalCharsetNameException e) {
                    SystemLog.error(TAG, "Illegal charset: ", e);
                } finally {
                    // Closed on every path after the read attempt.
                    body.close();
                }

                if (data != null) {
                    // Incorporate response status, headers and body into
                    // HttpResponse object.
                    r = new HttpResponse(status, headers, data);
                }
            }
        } catch (IOException e) {
            SystemLog.error(TAG, "Http request failed: " + e);
        }
        if (r == null) {
            r = new HttpResponse(0, new HashMap<String, List<String>>(), new byte[0]);
        }
        return r;
    }

    /**
     * add a field to the header
     * @param name: name of the field to be added
     * @param value: value of the field to be added
     */
    public void setHeaderField(String name, String value) {
        // A null name or value is ignored. OkHttp's header replaces any existing value with the
        // same name, so setting Accept-Encoding here overrides the identity value set by the
        // constructors.
        if ((name != null) && (value != null)) {
            if (name.equals(CONTENT_TYPE_HEADER)) {
                mContentType = value;
            }
            try {
                // The builder throws on names or values it rejects; that exception is logged here
                // and never reaches the caller.
                mBuilder.header(name, value);
            } catch (Exception e) {
                SystemLog.error(TAG, "Http header request failed: " + e);
            }
        }
    }

    /**
     * Clears the callback before canceling, so the caller receives no further notification, not
     * even eCanceled.
     */
    public void terminate() {
        mCallback = null;
        cancel();
    }
}
