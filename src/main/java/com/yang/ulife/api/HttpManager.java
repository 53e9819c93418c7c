/*
 * Gives access to the API interfaces and builds upload flows. Images are compressed with Luban,
 * packed into a multipart body and posted with the stored login token. RxHelper.handleResult turns
 * the TResponse reply into its plain data, so callers get the uploaded address or addresses as
 * strings.
 */
package com.yang.ulife.api;

import com.google.common.collect.Lists;
import com.yang.base.sp.LoginSp;
import com.yang.base.utils.SmallUtils;
import com.yang.http.RetrofitManger;
import com.yang.http.core.rx.RxHelper;
import com.yang.http.core.support.MultipartBuilder;
import com.yang.http.core.support.ProgressCallBack;

import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import okhttp3.MultipartBody;
import top.zibin.luban.Luban;

public class HttpManager {

    /**
     * Nothing is cached here; each accessor returns whatever createApi yields for the interface
     * class on every call.
     */
    public static AccountApi accountApi() {
        return RetrofitManger.$().createApi(AccountApi.class);
    }

    public static ServiceApi serviceApi() {
        return RetrofitManger.$().createApi(ServiceApi.class);
    }

    public static CommonApi commonApi() {
        return RetrofitManger.$().createApi(CommonApi.class);
    }

    /**
     * 压缩后上传一个图片
     *
     * @param filePath 图片本地路径
     * @return 上传完成后的地址
     */
    public static Flowable<String> compressThenUploadImage(String filePath) {
        // observeOn moves the compression map onto an io thread, because Luban's get compresses
        // synchronously, before flatMap chains in the upload.
        return Flowable.just(filePath)
                .observeOn(Schedulers.io())
                .map(path -> Luban.with(SmallUtils.getApp()).get(path))
                .flatMap(HttpManager::uploadFile)
                .compose(RxHelper.io_main());
    }


    /**
     * 压缩后上传多个图片
     *
     * @param filePaths 图片本地路径List
     * @return 上传完成后的地址List
     */
    public static Flowable<List<String>> compressThenUploadImageList(List<String> filePaths) {
        return Flowable.just(filePaths)
                .observeOn(Schedulers.io())
                .map(paths -> {
                    // Files are compressed one by one in input order and sent together in a single
                    // multipart request; an empty list still reaches uploadMultiFiles with no
                    // files.
                    List<File> fLits = Lists.newArrayList();
                    for (String path : paths) {
                        fLits.add(Luban.with(SmallUtils.getApp()).get(path));
                    }
                    return fLits;
                })
                .flatMap(HttpManager::uploadMultiFiles)
                .compose(RxHelper.io_main());
    }


    /**
     * 上传文件
     *
     * @param file 本地文件
     */
    public static Flowable<String> uploadFile(File file) {
        MultipartBody multipartBody = MultipartBuilder.fileToMultipartBody(file, null, "file");
        // The token is read when this method runs, not when the Flowable is subscribed. No io_main
        // is applied here, unlike the compress variants, so the caller picks the threads.
        return commonApi().uploadFile(multipartBody, LoginSp.getToken()).compose(RxHelper.handleResult());
    }

    //上传多个
    public static Flowable<List<String>> uploadMultiFiles(List<File> files) {
        MultipartBody multipartBody = MultipartBuilder.filesToMultipartBody(files, null);
        return commonApi().uploadMultiFiles(multipartBody, LoginSp.getToken()).compose(RxHelper.handleResult());
    }

    //带进度上传文件
    public static Flowable<String> uploadFileWithProgress(File file, ProgressCallBack progressCallBack) {
        // Posts to the same endpoint as uploadFile; only the body differs, because it is built
        // with the callback to report upload progress.
        MultipartBody multipartBody = MultipartBuilder.fileToMultipartBodyWithProgress(file, null, "file", progressCallBack);
        return commonApi().uploadFile(multipartBody, LoginSp.getToken()).compose(RxHelper.handleResult());
    }


}
