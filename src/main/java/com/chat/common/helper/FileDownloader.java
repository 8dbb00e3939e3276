/*
 * Downloads a URL to a local file path asynchronously with a shared OkHttp client. download
 * enqueues the request, and a successful response body is streamed to the file in 2048-byte
 * chunks. The DownloadCallback then gets true; a network failure, an HTTP error status or an IO
 * error while writing gives false. The client lives in a static field that is set when the single
 * instance is constructed.
 */
package com.chat.common.helper;

import android.text.TextUtils;

import cn.droidlover.xdroidmvp.log.XLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import com.chat.common.listener.DownloadCallback;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 文件下载器
 **/
public class FileDownloader {
    private static FileDownloader instance;
    private static OkHttpClient client;

    /**
     * Creating the instance is what builds the static client, so download has to be reached
     * through this method.
     */
    public static FileDownloader getInstance() {
        if (instance == null) {
            instance = new FileDownloader();
        }
        return instance;
    }

    private FileDownloader() {
        // Sets 60-second connect and read timeouts. With retryOnConnectionFailure false, a dropped
        // connection fails at once and reaches onFailure.
        client = new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)//连接超时时间
                .readTimeout(60, TimeUnit.SECONDS)//读超时
                .retryOnConnectionFailure(false)
                .build();
    }

    /**
     * 下载文件
     *
     * @param url   下载地址
     * @param path  本地保存路径
     * @param callback 下载结果回调
     */
    public void download(String url, final String path, DownloadCallback callback) {
        Request request = new Request.Builder().url(url).build();
        // enqueue runs the call on OkHttp's own threads, so the method returns before any result
        // and the callback is invoked off the main thread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                XLog.d("下载文件", "onFailure" + e.getMessage());
                callback.onDownloadResult(false);
            }

            @Override
            public void onResponse(Call call, Response response) {
                XLog.d("Post请求路径", "onResponse" + path);
                // Statuses outside 200–299 are closed without reading the body and reported as
                // false.
                if (!response.isSuccessful()) {
                    response.close();
                    callback.onDownloadResult(false);
                    return;
                }
                ResponseBody body = response.body();
                if (body != null && !TextUtils.isEmpty(path)) {
                    final int bufferSize = 2048;
                    byte[] buf = new byte[bufferSize];
                    InputStream in = null;
                    FileOutputStream out = null;
                    long current = 0;
                    try {
                        XLog.d("下载文件", "total------>" + body.contentLength());
                        in = body.byteStream();
                        // Opening the stream creates the file at path, or truncates it if it
                        // already exists.
                        out = new FileOutputStream(path);
                        int len;
                        while ((len = in.read(buf)) != -1) {
                            current += len;
                            out.write(buf, 0, len);
                            XLog.d("下载文件", "current------>" + current);
                        }
                        out.flush();
                        // Success is reported before the finally block closes the streams.
                        callback.onDownloadResult(true);
                    } catch (IOException e) {
                        // An IO error while writing is logged, the partial file is removed and the
                        // callback gets false.
                        e.printStackTrace();
                        new File(path).delete();
                        callback.onDownloadResult(false);
                    } finally {
                        // Both streams are closed whether the copy succeeded or not. A failure
                        // while closing is only printed and does not change the result already
                        // sent.
                        try {
                            if (in != null) {
                                in.close();
                            }
                            if (out != null) {
                                out.close();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });

    }

}
