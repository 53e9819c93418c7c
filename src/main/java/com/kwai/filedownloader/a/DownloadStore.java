package com.kwai.filedownloader.a;

import android.util.SparseArray;

import java.util.List;

/**
 * A store of download snapshots (DownloadSnapshot) and their connection records (ConnectionRecord), keyed by task id.
 */
public interface DownloadStore {
    /** Removes everything. */
    void clear();

    /** The task has started. */
    void onTaskStarted(int id);

    void updateStatus(int id, int status);

    void updateRetrying(int id, int retryingTimes, long soFarBytes);

    void updateTotalBytes(int id, long totalBytes);

    void updateSofarBytesETagAndFilename(int id, long sofarBytes, String eTag, String filename);

    /** Connection details: url, sofar and total bytes, connection count. */
    void updateConnectionDetails(int id, String url, long sofarBytes, long totalBytes, int connectionCount);

    /** An error the task retries after. */
    void updateRetryError(int id, Throwable ex);

    /** The final error. */
    void updateFinalError(int id, Throwable ex, long sofarBytes);

    void addConnectionRecord(com.kwai.filedownloader.c.ConnectionRecord record);

    /** Inserts or replaces the snapshot. */
    void putSnapshot(com.kwai.filedownloader.c.DownloadSnapshot snapshot);

    /** A view over all stored data. */
    StoreContents getContents();

    com.kwai.filedownloader.c.DownloadSnapshot getSnapshot(int id);

    /** Paused with the final sofar bytes. */
    void updatePaused(int id, long finalSofarBytes);

    List<com.kwai.filedownloader.c.ConnectionRecord> getConnectionRecords(int id);

    /** Completed with the final total bytes. */
    void updateCompleted(int id, long finalTotalBytes);

    /** Removes the connection records of the task. */
    void removeConnectionRecords(int id);

    /** Removes the task; true if it was stored. */
    boolean removeTask(int id);

    /** Clears the task's error message. */
    void clearErrorMessage(int id);

    /**
     * Snapshots and connection records of a store.
     */
    final class StoreContents {
        public final SparseArray<com.kwai.filedownloader.c.DownloadSnapshot> snapshots;
        public final SparseArray<List<com.kwai.filedownloader.c.ConnectionRecord>> records;

        public StoreContents(SparseArray<com.kwai.filedownloader.c.DownloadSnapshot> snapshots, SparseArray<List<com.kwai.filedownloader.c.ConnectionRecord>> records) {
            this.snapshots = snapshots;
            this.records = records;
        }
    }
}
