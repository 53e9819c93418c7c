package com.yang.http.core.support;

/**
 * Upload progress of a multipart file body.
 */
public interface ProgressCallBack {
    void onProgress(long written, long total);
}
