/*
 * Downloads a URL to a local path with OkHttp, writing into a sibling ".temp" file and moving it
 * over the target only after the whole body has been read. start builds the request (headers, a
 * Range header when the target already exists, and the chosen method) and enqueues it. The OkHttp
 * callback then streams the body, reports progress and sets the status. Completion, failure and
 * progress reach the delegate through AsyncTaskHelper.runOnUiThread, and completion or failure
 * clears the delegate, so later notifications go nowhere until start sets a new one. start refuses
 * to run unless the status is eIdle, so a downloader left in eComplete cannot be started again.
 */
package com.garmin.android.lib.network;

import androidx.annotation.Keep;

import com.garmin.android.lib.base.AsyncTaskHelper;
import com.garmin.android.lib.base.FileUtils;
import com.garmin.android.lib.base.system.SystemLog;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import org.apache.commons.io.FilenameUtils;

@Keep
public class HttpFileDownloader implements HttpFileDownloaderIntf {
    /**
     * Request methods for setRequestMethod. eConnect and eTrace are rejected there with
     * IllegalArgumentException.
     */
    @Keep
    public enum HttpMethod {
        eGet,
        eHead,
        ePost,
        ePut,
        eDelete,
        eTrace,
        eConnect
    }

    //--------------------------------------------------------------------------
    // CLASS MEMBERS
    //--------------------------------------------------------------------------
    protected static final String TAG = "HttpFileDownloader";

    private final String mUrl;
    private final String mPath;
    private final String mId;
    /**
     * mPath plus ".temp". Bytes land here and are moved onto mPath only after a full read.
     */
    private final String mInProgressPath;

    /**
     * Delegate for the current start. The UI-thread runnables null it after the first completion
     * or failure.
     */
    private HttpFileDownloaderDelegateIntf mCallback;
    /**
     * Written on the caller's thread by start and cancel, and on OkHttp's callback thread by
     * onFailure and onResponse.
     */
    private HttpFileDownloaderIntf.DownloaderStatus mStatus;
    /**
     * In-flight call. cancel and pause cancel it and drop it.
     */
    private Call mCall;
    // Current progress in % (0-1)
    private double mCurrentProgress;
    /**
     * Content type for POST and PUT bodies. When it is null, setRequestMethod uses
     * "text/plain;charset=utf-8".
     */
    private String mContentType;
    /**
     * Request body, used only for POST and PUT.
     */
    private byte[] mData;
    /**
     * The three-argument constructor leaves this as GET.
     */
    private HttpMethod mMethod = HttpMethod.eGet;
    /**
     * Extra headers from setHeaderField. They are applied first, because builder.headers replaces
     * everything set before it.
     */
    private HashMap<String, String> mHeaders = new HashMap<>();

    //--------------------------------------------------------------------------
    // CONSTRUCTORS
    //--------------------------------------------------------------------------
    public HttpFileDownloader(String id, String url, String path) {
        mUrl = url;
        mPath = path;
        mId = id;
        mStatus = DownloaderStatus.eIdle;
        // Resuming relies on the target file at mPath, not on this temp file.
        mInProgressPath = path + ".temp";

        // A leftover temp file is deleted at construction, so no stale partial data is reused.
        File file = new File(mInProgressPath);

        // When we restart a download we will use the Range Header the determine where to being from
        if (FileUtils.fileExists(file)) {
            FileUtils.removeFile(file);
        }
    }

    /**
     * Same as the first constructor, but it also sets the HTTP method and the body that
     * setRequestMethod sends for POST and PUT.
     */
    public HttpFileDownloader(String id, String url, String path, HttpMethod method, byte[] data) {
        mUrl = url;
        mPath = path;
        mMethod = method;
        mData = data;
        mId = id;
        mStatus = DownloaderStatus.eIdle;
        mInProgressPath = path + ".temp";

        File file = new File(mInProgressPath);

        // When we restart a download we will use the Range Header the determine where to being from
        if (FileUtils.fileExists(file)) {
            FileUtils.removeFile(file);
        }
    }

    //--------------------------------------------------------------------------
    // PRIVATE MEMBER FUNCTIONS
    //--------------------------------------------------------------------------
    private void notifyComplete() {
        // Reports mPath as the result, then clears the delegate so no later progress or failure
        // reaches it.
        AsyncTaskHelper.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mCallback != null) {
                    mCallback.downloadCompleted(mId, mPath);
                    mCallback = null;
                }
            }
        });
    }

    private void notifyFailed(HttpFileDownloaderDelegateIntf.DownloadError error, Exception exception) {
        // Formats the message as class name, colon, message, for example
        // "java.net.SocketTimeoutException: timeout".
        notifyFailed(error, exception.getClass().getName() + ": " + exception.getMessage());
    }

    private void notifyProgress(final double progress) {
        // Progress is captured as a final value. The delegate is not cleared, and the report is
        // dropped if the delegate is already null.
        AsyncTaskHelper.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mCallback != null) {
                    mCallback.downloadProgressChanged(mId, progress);
                }
            }
        });
    }

    private void setRequestMethod(Request.Builder requestBuilder, HttpMethod method, byte[] data) {
        String contentType = mContentType;
        if (contentType == null) {
            contentType = "text/plain;charset=utf-8";
        }
        // The exceptions thrown here reach start's outer catch and are reported as eOther.
        switch (method) {
            case eConnect:
                throw new IllegalArgumentException("Http Connect not supported");
            case eDelete:
                requestBuilder.delete();
                break;
            case eGet:
                requestBuilder.get();
                break;
            case eHead:
                requestBuilder.head();
                break;
            case ePost:
                // POST and PUT send mData with mContentType or the default text/plain type.
                requestBuilder.post(RequestBody.create(data, MediaType.parse(contentType)));
                break;
            case ePut:
                requestBuilder.put(RequestBody.create(data, MediaType.parse(contentType)));
                break;
            case eTrace:
                throw new IllegalArgumentException("Http trace not supported");
            default:
                throw new IllegalArgumentException("Unknown Http method: " + method);
        }
    }

    //--------------------------------------------------------------------------
    // HttpFileDownloaderIntf MEMBER FUNCTIONS
    //--------------------------------------------------------------------------
    @Override
    public void cancel() {
        // Discards the temp file. pause keeps it.
        cancel(false);
    }

    @Override
    public HttpFileDownloaderIntf.DownloaderStatus getStatus() {
        return mStatus;
    }

    @Override
    public void pause() {
        cancel(true);
    }

    /**
     * Null fields or values are ignored. Setting the same field again replaces its earlier value.
     */
    public void setHeaderField(String field, String value) {
        if (field == null || value == null) {
            return;
        }
        mHeaders.put(field, value);
    }

    @Override
    public void start(final HttpFileDownloaderDelegateIntf callback) {
        // A busy downloader reports eOther to the new callback only. The outer catch covers request
        // building, including unsupported methods. The inner catch covers enqueueing. Both report eOther.
        try {
            if (mStatus != DownloaderStatus.eIdle) {
                SystemLog.error(TAG, "start download failed: Cannot call HttpFileDownloader start while a download is in progress");
                if (callback != null) {
                    AsyncTaskHelper.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            callback.downloadFailed(mId, HttpFileDownloaderDelegateIntf.DownloadError.eOther, "java.lang.IllegalArgumentException: Cannot call HttpFileDownloader start while a download is in progress");
                        }
                    });
                }
                return;
            }

            // Delegate, status and progress are reset before any request work, so an exception
            // below still reports to this callback.
            mCallback = callback;
            mStatus = DownloaderStatus.eDownloading;
            mCurrentProgress = 0;

            // newBuilder derives a separate client with 10-second connect and read timeouts and
            // leaves the shared client unchanged.
            OkHttpClient client = HttpClientProvider.getHttpClient().newBuilder()
                .connectTimeout(10000L, TimeUnit.MILLISECONDS)
                .readTimeout(10000L, TimeUnit.MILLISECONDS)
                .build();

            final Request.Builder builder =  new Request.Builder();

            // The get() here is replaced by the method that setRequestMethod applies below.
            builder.url(mUrl).get();
            // Creates the parent directories of the target. getFullPath keeps the directory with
            // its trailing separator, for example "/data/files/" from "/data/files/a.bin".
            new File(FilenameUtils.getFullPath(mPath)).mkdirs();

            if (mHeaders != null && !mHeaders.isEmpty()) {
                // builder.headers replaces all headers on the builder, so it must run before Range
                // and Connection are added.
                Headers headers = Headers.of(mHeaders);
                builder.headers(headers);
            }


            final File localFile = new File(mPath);

            // Resume from the end of an existing local file
            if (localFile.exists()) {
                // For a 4096-byte local file this asks for "bytes=4096-", that is, everything from
                // byte 4096 on.
                String range = "bytes=" + String.valueOf(localFile.length()) + "-";
                builder.addHeader("Range", range);
            }

            // Turn persistent connections off
            builder.addHeader("Connection","close");

            setRequestMethod(builder, mMethod, mData);
            Request request = builder.build();
            mCall = client.newCall(request);

            try {
                mCall.enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        // Cancelled calls report nothing here, because cancel has already posted
                        // eCanceled.
                        if (call == null) {
                            return;
                        }

                        if (!call.isCanceled()) {
                            mStatus = DownloaderStatus.eIdle;
                            notifyFailed(HttpFileDownloaderDelegateIntf.DownloadError.eNetworkCommunicationError, e);
                        }
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        if (response.isSuccessful()) {
                            BufferedInputStream inputStream = null;
                            BufferedOutputStream outputStream = null;
                            ResponseBody body = null;
                            long contentLength = 0;

                            try {
                                body = response.body();
                                // OkHttp gives -1 when the length is unknown.
                                contentLength = body.contentLength();

                                // Only values below -1 are rejected. With -1, the download
                                // proceeds without progress reports.
                                if (contentLength < -1) {
                                    throw new IOException("Content length < -1 not unsupported");
                                }

                                // Starts every response from an empty temp file.
                                File file = new File(mInProgressPath);

                                if (file.exists()) {
                                    file.delete();
                                }

                                // Copy previously downloaded data into the temp file so new data is appended to it
                                if (localFile.exists() && response.code() == 206) {
                                    FileUtils.copyFile(localFile, file);
                                }

                                inputStream = new BufferedInputStream(body.byteStream());
                                // Opened in append mode so new bytes follow any copied content.
                                outputStream = new BufferedOutputStream(new FileOutputStream(file, true));

                                // Example: a 4096-byte existing file and a 206 response with
                                // length 6000 start bytesRead at 4096 and make totalBytes 10096.
                                long bytesRead = file.length();
                                long totalBytes = contentLength + bytesRead;
                                mStatus = DownloaderStatus.eDownloading;
                                ByteBuffer buffer = ByteBuffer.allocate(1024);
                                int count;

                                while ((count = inputStream.read(buffer.array())) != -1) {
                                    bytesRead += count;
                                    outputStream.write(buffer.array(), 0, count);

                                    if (contentLength > (long)-1 && totalBytes > 0) {
                                        double progress = ((double)bytesRead / (double)totalBytes);
                                        // Reports only when progress has grown by at least 0.01
                                        // since the last report. With totalBytes 10096, that is
                                        // about every 101 bytes.
                                        if ((progress - mCurrentProgress) >= 0.01) {
                                            mCurrentProgress = progress;
                                            notifyProgress(mCurrentProgress);
                                        }
                                    }
                                }

                                outputStream.flush();

                                // The old target is removed before the temp file is moved onto its
                                // path.
                                FileUtils.removeFile(localFile);
                                FileUtils.moveFile(file, localFile);

                                mStatus = DownloaderStatus.eComplete;
                                notifyComplete();
                            } catch (IOException ex) {
                                // A cancelled call leaves the status to cancel, which sets eIdle
                                // itself.
                                if (!call.isCanceled()) {
                                    mStatus = DownloaderStatus.eIdle;
                                }
                                notifyFailed(HttpFileDownloaderDelegateIntf.DownloadError.eNetworkCommunicationError, ex);
                            } finally {
                                if (inputStream != null) {
                                    inputStream.close();
                                }

                                if (outputStream != null) {
                                    outputStream.close();
                                }

                                if (body != null) {
                                    try {
                                        // IllegalArgumentException from closing the body is
                                        // ignored so the streams above stay closed.
                                        body.close();
                                    } catch (IllegalArgumentException ex) {
                                        // do nothing
                                    }
                                }
                            }
                        } else {
                            // Any non-2xx response returns the downloader to eIdle.
                            mStatus = DownloaderStatus.eIdle;
                            // 304 counts as success with the file already at mPath.
                            if (response.code() == 304) {
                                notifyComplete();
                            } else if (response.code() == 416) {
                                String header = response.header("Content-Range");
                                if (header != null) {
                                    int index = header.lastIndexOf("/");
                                    if (index > -1) {
                                        String contentRegion = header.substring(index + 1);
                                        try {
                                            long contentRegionSize = Long.parseLong(contentRegion);

                                            // The total size reported by the server, compared with the local file size
                                            if (contentRegionSize == localFile.length()) {
                                                notifyComplete();
                                            } else {
                                                notifyFailed(HttpFileDownloaderDelegateIntf.DownloadError.eOther, "Http Code " + response.code() + ": " + response.message() + ", Content Range " + contentRegionSize + " differs from file size " + localFile.length());
                                            }
                                        } catch (NumberFormatException ex) {
                                            notifyFailed(HttpFileDownloaderDelegateIntf.DownloadError.eOther, "Http Code " + response.code() + ": " + response.message() + ", could not parse Content Range: " + header);
                                        }
                                    } else {
                                        notifyFailed(HttpFileDownloaderDelegateIntf.DownloadError.eOther, "Http Code " + response.code() + ": " + response.message() + ", could not parse Content Range: " + header);
                                    }
                                } else {
                                    notifyFailed(HttpFileDownloaderDelegateIntf.DownloadError.eOther, "Http Code " + response.code() + ": " + response.message() + " without Content Range");
                                }
                            } else {
                                notifyFailed(HttpFileDownloaderDelegateIntf.DownloadError.eOther, "Http Code " + response.code() + ": " + response.message());
                            }

                            // The body is closed for every non-2xx response.
                            response.body().close();
                        }
                    }
                });
            } catch (Exception ex) {
                mStatus = DownloaderStatus.eIdle;
                SystemLog.error(TAG, "Enqueue failed: " + ex);
                notifyFailed(HttpFileDownloaderDelegateIntf.DownloadError.eOther, ex);
            }
        } catch(Exception ex) {
            mStatus = DownloaderStatus.eIdle;
            SystemLog.error(TAG, "start download failed: " + ex);
            notifyFailed(HttpFileDownloaderDelegateIntf.DownloadError.eOther, ex);
        }
    }

    /**
     * Cancelling the call makes onFailure and onResponse see isCanceled. eCanceled is posted
     * whether or not a call was running, and it reaches no one if the delegate is already cleared.
     */
    private void cancel(boolean resumable) {
        if (mCall != null) {
            mCall.cancel();
            mCall = null;
        }

        notifyFailed(HttpFileDownloaderDelegateIntf.DownloadError.eCanceled, "Cancelled");

        // Only a non-resumable cancel deletes the temp file.
        if (!resumable) {
            File file = new File(mInProgressPath);
            if (file.exists()) {
                file.delete();
            }
        }

        mStatus = DownloaderStatus.eIdle;
    }

    /**
     * Clears the delegate after reporting, so a completion or another failure queued later is
     * dropped.
     */
    private void notifyFailed(final HttpFileDownloaderDelegateIntf.DownloadError error, final String errorMessage) {
        AsyncTaskHelper.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mCallback != null) {
                    mCallback.downloadFailed(mId, error, errorMessage);
                    mCallback = null;
                }
            }
        });
    }
}
