package com.kwai.filedownloader.a;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

/**
 * In-memory store. Updates for an id without a snapshot are ignored.
 */
public class b implements a {
    final SparseArray<com.kwai.filedownloader.c.c> a = new SparseArray<>();
    final SparseArray<List<com.kwai.filedownloader.c.a>> b = new SparseArray<>();

    @Override
    public synchronized void a() {
        a.clear();
        b.clear();
    }

    @Override
    public void a(int id) {
    }

    @Override
    public synchronized void a(int id, int status) {
        com.kwai.filedownloader.c.c s = a.get(id);
        if (s != null) {
            s.status = status;
        }
    }

    @Override
    public synchronized void a(int id, int retryingTimes, long soFarBytes) {
        com.kwai.filedownloader.c.c s = a.get(id);
        if (s != null) {
            s.retryingTimes = retryingTimes;
            s.sofarBytes = soFarBytes;
        }
    }

    @Override
    public synchronized void a(int id, long totalBytes) {
        com.kwai.filedownloader.c.c s = a.get(id);
        if (s != null) {
            s.totalBytes = totalBytes;
        }
    }

    @Override
    public synchronized void a(int id, long sofarBytes, String eTag, String filename) {
        com.kwai.filedownloader.c.c s = a.get(id);
        if (s != null) {
            s.sofarBytes = sofarBytes;
            s.eTag = eTag;
            s.filename = filename;
        }
    }

    @Override
    public synchronized void a(int id, String url, long sofarBytes, long totalBytes, int connectionCount) {
        com.kwai.filedownloader.c.c s = a.get(id);
        if (s != null) {
            s.url = url;
            s.sofarBytes = sofarBytes;
            s.totalBytes = totalBytes;
            s.connectionCount = connectionCount;
        }
    }

    @Override
    public synchronized void a(int id, Throwable ex) {
        com.kwai.filedownloader.c.c s = a.get(id);
        if (s != null) {
            s.errMsg = String.valueOf(ex);
        }
    }

    @Override
    public synchronized void a(int id, Throwable ex, long sofarBytes) {
        com.kwai.filedownloader.c.c s = a.get(id);
        if (s != null) {
            s.errMsg = String.valueOf(ex);
            s.sofarBytes = sofarBytes;
        }
    }

    @Override
    public synchronized void a(com.kwai.filedownloader.c.a record) {
        List<com.kwai.filedownloader.c.a> list = b.get(record.a());
        if (list == null) {
            list = new ArrayList<>();
            b.put(record.a(), list);
        }
        list.add(record);
    }

    @Override
    public synchronized void a(com.kwai.filedownloader.c.c snapshot) {
        a.put(snapshot.a(), snapshot);
    }

    @Override
    public a_2 b() {
        return new a_2(a, b);
    }

    @Override
    public synchronized com.kwai.filedownloader.c.c b(int id) {
        return a.get(id);
    }

    @Override
    public synchronized void b(int id, long finalSofarBytes) {
        com.kwai.filedownloader.c.c s = a.get(id);
        if (s != null) {
            s.sofarBytes = finalSofarBytes;
        }
    }

    @Override
    public synchronized List<com.kwai.filedownloader.c.a> c(int id) {
        List<com.kwai.filedownloader.c.a> list = b.get(id);
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    @Override
    public synchronized void c(int id, long finalTotalBytes) {
        com.kwai.filedownloader.c.c s = a.get(id);
        if (s != null) {
            s.sofarBytes = finalTotalBytes;
            s.totalBytes = finalTotalBytes;
        }
    }

    @Override
    public synchronized void d(int id) {
        b.remove(id);
    }

    @Override
    public synchronized boolean e(int id) {
        boolean had = a.get(id) != null;
        a.remove(id);
        b.remove(id);
        return had;
    }

    @Override
    public synchronized void f(int id) {
        com.kwai.filedownloader.c.c s = a.get(id);
        if (s != null) {
            s.errMsg = null;
        }
    }
}
