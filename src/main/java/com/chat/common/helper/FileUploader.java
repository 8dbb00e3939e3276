/*
 * Sends images and videos to the server as multipart uploads and hands the result back through
 * small callback interfaces. Each method puts the type string in a "type" text part, turns each
 * file into a file part, and calls the matching ApiClient service. The call passes through the API
 * transformer, the scheduler and the activity's lifecycle binding. A response with data goes to
 * the callback, and a network failure gives an empty string or null. uploadPhoto sends one file;
 * uploadPhotos and uploadVideos send lists.
 */
package com.chat.common.helper;

import android.text.TextUtils;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.api.ApiClient;
import com.chat.common.bean.FileUploadResult;
import com.chat.common.bean.UploadFileBean;
import com.chat.common.util.CommonUtils;
import com.chat.common.util.ToastUtils;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FileUploader {
    /**
     * Uploads a single file under the "photo" part name and reports the server's displayName for
     * it.
     */
    public static void uploadPhoto(RxAppCompatActivity activity, String type, String path, final UploadPathCallback callback) {
        // An empty or null path shows a toast and reports "" right away without sending anything.
        if (TextUtils.isEmpty(path)) {
            ToastUtils.showToast(activity, "empty file");
            if (callback != null) callback.onResult("");
            return;
        }
        Map<String, RequestBody> requestParam = new HashMap<>();
        RequestBody typeBody = CommonUtils.toRequestBody(type);
        requestParam.put("type", typeBody);
        List<MultipartBody.Part> parts = new ArrayList<>();
        MultipartBody.Part part = CommonUtils.toFilePart("photo", new File(path));
        parts.add(part);
        // bindToLifecycle ends the subscription with the activity's lifecycle, so a result that
        // arrives after that point is not delivered to the callback.
        ApiClient.getService()
                .uploadPhoto(requestParam, parts)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(activity.bindToLifecycle())
                .subscribe(new ApiSubscriber() {
                    @Override
                    public void onNext(Object model) {
                        // The subscriber receives an untyped model; the cast assumes this endpoint
                        // returns FileUploadResult data.
                        handleModel((BaseModel<FileUploadResult>) model);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        if (callback != null) {
                            callback.onResult("");
                        }
                    }

                    // Only a model that carries data reaches the callback; a null model or null
                    // data produces no call.
                    public void handleModel(BaseModel<FileUploadResult> model) {
                        if (model != null && model.data != null && callback != null) {
                            callback.onResult(model.data.displayName);
                        }
                    }
                });
    }

    /**
     * Uploads several images in one request and reports the list of uploaded file entries.
     */
    public static void uploadPhotos(XActivity<?> activity, String type, List<File> files, final UploadFilesCallback callback) {
        // An empty or null list shows a toast and returns; unlike uploadPhoto, the callback is not
        // invoked here.
        if (files == null || files.size() == 0) {
            ToastUtils.showToast(activity, "文件为空");
            return;
        }
        Map<String, RequestBody> requestParam = new HashMap<>();
        RequestBody typeBody = CommonUtils.toRequestBody(type);
        requestParam.put("type", typeBody);
        int count = files.size();
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // Part names are indexed in list order: three files give photos[0], photos[1] and
            // photos[2].
            MultipartBody.Part part = CommonUtils.toFilePart("photos[" + i + "]", files.get(i));
            parts.add(part);
        }
        ApiClient.getService()
                .uploadPhotos(requestParam, parts)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(activity.bindToLifecycle())
                .subscribe(new ApiSubscriber() {
                    @Override
                    public void onNext(Object model) {
                        handleModel((BaseModel<FileUploadResult>) model);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        if (callback != null) {
                            callback.onResult(null);
                        }
                    }

                    public void handleModel(BaseModel<FileUploadResult> model) {
                        if (model != null && model.data != null && callback != null) {
                            callback.onResult(model.data.files);
                        }
                    }
                });
    }

    /**
     * Uploads video files in one request and reports the whole FileUploadResult.
     */
    public static void uploadVideos(XActivity<?> activity, String type, List<File> files, final UploadResultCallback callback) {
        if (files == null || files.size() == 0) {
            ToastUtils.showToast(activity, "文件为空");
            return;
        }
        Map<String, RequestBody> requestParam = new HashMap<>();
        RequestBody typeBody = CommonUtils.toRequestBody(type);
        requestParam.put("type", typeBody);
        int count = files.size();
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // Every file is sent under the same part name, so two files produce two parts that are
            // both named "video".
            MultipartBody.Part part = CommonUtils.toFilePart("video", files.get(i));
            parts.add(part);
        }
        ApiClient.getService()
                .uploadVideo(requestParam, parts)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(activity.bindToLifecycle())
                .subscribe(new ApiSubscriber() {
                    @Override
                    public void onNext(Object model) {
                        handleModel((BaseModel<FileUploadResult>) model);
                    }

                    // Failure is signalled with null, as for the photo uploads.
                    @Override
                    protected void onFail(NetError error) {
                        if (callback != null) {
                            callback.onResult(null);
                        }
                    }

                    public void handleModel(BaseModel<FileUploadResult> model) {
                        if (model != null && model.data != null && callback != null) {
                            // Passes the full result object rather than a single field of it.
                            callback.onResult(model.data);
                        }
                    }
                });
    }

    /**
     * Receives the displayName of an uploaded photo, or "" on empty input or failure.
     */
    public interface UploadPathCallback {
        void onResult(String path);
    }

    /**
     * Receives the uploaded file list, or null on failure.
     */
    public interface UploadFilesCallback {
        void onResult(List<UploadFileBean> result);
    }

    /**
     * Receives the full upload result, or null on failure.
     */
    public interface UploadResultCallback {
        void onResult(FileUploadResult result);
    }
}
