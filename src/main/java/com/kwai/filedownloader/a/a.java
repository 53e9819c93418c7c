package com.kwai.filedownloader.a;

import android.util.SparseArray;

import java.util.List;

/**
 * A store of download snapshots (c.c) and their connection records (c.a), keyed by task id.
 */
public interface a {
    /** Removes everything. */
    void a();

    /** The task has started. */
    void a(int id);

    void a(int id, int status);

    void a(int id, int retryingTimes, long soFarBytes);

    void a(int id, long totalBytes);

    void a(int id, long sofarBytes, String eTag, String filename);

    /** Connection details: url, sofar and total bytes, connection count. */
    void a(int id, String url, long sofarBytes, long totalBytes, int connectionCount);

    /** An error the task retries after. */
    void a(int id, Throwable ex);

    /** The final error. */
    void a(int id, Throwable ex, long sofarBytes);

    void a(com.kwai.filedownloader.c.a record);

    /** Inserts or replaces the snapshot. */
    void a(com.kwai.filedownloader.c.c snapshot);

    /** A view over all stored data. */
    a_2 b();

    com.kwai.filedownloader.c.c b(int id);

    /** Paused with the final sofar bytes. */
    void b(int id, long finalSofarBytes);

    List<com.kwai.filedownloader.c.a> c(int id);

    /** Completed with the final total bytes. */
    void c(int id, long finalTotalBytes);

    /** Removes the connection records of the task. */
    void d(int id);

    /** Removes the task; true if it was stored. */
    boolean e(int id);

    /** Clears the task's error message. */
    void f(int id);

    /**
     * Snapshots and connection records of a store.
     */
    final class a_2 {
        public final SparseArray<com.kwai.filedownloader.c.c> snapshots;
        public final SparseArray<List<com.kwai.filedownloader.c.a>> records;

        public a_2(SparseArray<com.kwai.filedownloader.c.c> snapshots, SparseArray<List<com.kwai.filedownloader.c.a>> records) {
            this.snapshots = snapshots;
            this.records = records;
        }
    }
}
