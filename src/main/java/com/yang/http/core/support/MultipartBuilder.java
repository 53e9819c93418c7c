package com.yang.http.core.support;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * Builds multipart bodies from files, with optional extra form fields.
 */
public class MultipartBuilder {
    private static final MediaType STREAM = MediaType.parse("application/octet-stream");

    public static MultipartBody fileToMultipartBody(File file, Map<String, String> params, String partName) {
        return fileToMultipartBodyWithProgress(file, params, partName, null);
    }

    public static MultipartBody filesToMultipartBody(List<File> files, Map<String, String> params) {
        MultipartBody.Builder builder = builder(params);
        for (File file : files) {
            builder.addFormDataPart("files", file.getName(), RequestBody.create(STREAM, file));
        }
        return builder.build();
    }

    public static MultipartBody fileToMultipartBodyWithProgress(File file, Map<String, String> params,
                                                                String partName, ProgressCallBack callBack) {
        RequestBody body = RequestBody.create(STREAM, file);
        if (callBack != null) {
            body = new ProgressRequestBody(body, callBack);
        }
        return builder(params).addFormDataPart(partName, file.getName(), body).build();
    }

    private static MultipartBody.Builder builder(Map<String, String> params) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                builder.addFormDataPart(e.getKey(), e.getValue());
            }
        }
        return builder;
    }

    private static class ProgressRequestBody extends RequestBody {
        private final RequestBody delegate;
        private final ProgressCallBack callBack;

        ProgressRequestBody(RequestBody delegate, ProgressCallBack callBack) {
            this.delegate = delegate;
            this.callBack = callBack;
        }

        @Override
        public MediaType contentType() {
            return delegate.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return delegate.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            final long total = contentLength();
            BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                long written;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    written += byteCount;
                    callBack.onProgress(written, total);
                }
            });
            delegate.writeTo(counting);
            counting.flush();
        }
    }
}
