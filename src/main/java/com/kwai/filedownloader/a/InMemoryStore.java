/*
 * Keeps download snapshots and per-task connection record lists in memory, in two SparseArrays
 * keyed by task id. Update methods change the stored snapshot's fields in place, so whoever holds
 * that object sees each later change. Every method except onTaskStarted and getContents is
 * synchronized on the instance. PersistentStore extends this class and copies objects on the way
 * in, and DelayedHandoverStore reads both arrays directly for takeOverAll.
 */
package com.kwai.filedownloader.a;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

/**
 * In-memory store. Updates for an id without a snapshot are ignored.
 */
public class InMemoryStore implements DownloadStore {
    /**
     * Package-private so DelayedHandoverStore can hand these live arrays to takeOverAll;
     * putSnapshot stores the caller's object itself.
     */
    final SparseArray<com.kwai.filedownloader.c.DownloadSnapshot> snapshotsById = new SparseArray<>();
    /**
     * One list per id, created on the first addConnectionRecord for that id, in insertion order.
     */
    final SparseArray<List<com.kwai.filedownloader.c.ConnectionRecord>> recordsById = new SparseArray<>();

    @Override
    public synchronized void clear() {
        snapshotsById.clear();
        recordsById.clear();
    }

    @Override
    public void onTaskStarted(int id) {
    }

    @Override
    public synchronized void updateStatus(int id, int status) {
        com.kwai.filedownloader.c.DownloadSnapshot s = snapshotsById.get(id);
        if (s != null) {
            s.status = status;
        }
    }

    /**
     * sofarBytes moves together with the retry count.
     */
    @Override
    public synchronized void updateRetrying(int id, int retryingTimes, long soFarBytes) {
        com.kwai.filedownloader.c.DownloadSnapshot s = snapshotsById.get(id);
        if (s != null) {
            s.retryingTimes = retryingTimes;
            s.sofarBytes = soFarBytes;
        }
    }

    @Override
    public synchronized void updateTotalBytes(int id, long totalBytes) {
        com.kwai.filedownloader.c.DownloadSnapshot s = snapshotsById.get(id);
        if (s != null) {
            s.totalBytes = totalBytes;
        }
    }

    @Override
    public synchronized void updateSofarBytesETagAndFilename(int id, long sofarBytes, String eTag, String filename) {
        com.kwai.filedownloader.c.DownloadSnapshot s = snapshotsById.get(id);
        if (s != null) {
            s.sofarBytes = sofarBytes;
            s.eTag = eTag;
            s.filename = filename;
        }
    }

    @Override
    public synchronized void updateConnectionDetails(int id, String url, long sofarBytes, long totalBytes, int connectionCount) {
        com.kwai.filedownloader.c.DownloadSnapshot s = snapshotsById.get(id);
        if (s != null) {
            s.url = url;
            s.sofarBytes = sofarBytes;
            s.totalBytes = totalBytes;
            s.connectionCount = connectionCount;
        }
    }

    /**
     * String.valueOf turns a null ex into the text "null", so only clearErrorMessage sets errMsg
     * back to null.
     */
    @Override
    public synchronized void updateRetryError(int id, Throwable ex) {
        com.kwai.filedownloader.c.DownloadSnapshot s = snapshotsById.get(id);
        if (s != null) {
            s.errMsg = String.valueOf(ex);
        }
    }

    @Override
    public synchronized void updateFinalError(int id, Throwable ex, long sofarBytes) {
        com.kwai.filedownloader.c.DownloadSnapshot s = snapshotsById.get(id);
        if (s != null) {
            s.errMsg = String.valueOf(ex);
            s.sofarBytes = sofarBytes;
        }
    }

    @Override
    public synchronized void addConnectionRecord(com.kwai.filedownloader.c.ConnectionRecord record) {
        List<com.kwai.filedownloader.c.ConnectionRecord> list = recordsById.get(record.getId());
        if (list == null) {
            list = new ArrayList<>();
            recordsById.put(record.getId(), list);
        }
        list.add(record);
    }

    @Override
    public synchronized void putSnapshot(com.kwai.filedownloader.c.DownloadSnapshot snapshot) {
        snapshotsById.put(snapshot.getId(), snapshot);
    }

    /**
     * Takes no lock and copies nothing, so the result follows later changes to this store.
     */
    @Override
    public StoreContents getContents() {
        return new StoreContents(snapshotsById, recordsById);
    }

    @Override
    public synchronized com.kwai.filedownloader.c.DownloadSnapshot getSnapshot(int id) {
        return snapshotsById.get(id);
    }

    /**
     * Only sofarBytes changes; status stays as updateStatus last set it.
     */
    @Override
    public synchronized void updatePaused(int id, long finalSofarBytes) {
        com.kwai.filedownloader.c.DownloadSnapshot s = snapshotsById.get(id);
        if (s != null) {
            s.sofarBytes = finalSofarBytes;
        }
    }

    /**
     * A new list on each call, empty when id has none, so callers can change it freely; the
     * records inside are shared.
     */
    @Override
    public synchronized List<com.kwai.filedownloader.c.ConnectionRecord> getConnectionRecords(int id) {
        List<com.kwai.filedownloader.c.ConnectionRecord> list = recordsById.get(id);
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    /**
     * Both byte counts become the final total, e.g. 5000 reads as 5000 of 5000.
     */
    @Override
    public synchronized void updateCompleted(int id, long finalTotalBytes) {
        com.kwai.filedownloader.c.DownloadSnapshot s = snapshotsById.get(id);
        if (s != null) {
            s.sofarBytes = finalTotalBytes;
            s.totalBytes = finalTotalBytes;
        }
    }

    @Override
    public synchronized void removeConnectionRecords(int id) {
        recordsById.remove(id);
    }

    /**
     * The result comes from the snapshot alone; records are removed either way, so an id with only
     * records returns false.
     */
    @Override
    public synchronized boolean removeTask(int id) {
        boolean had = snapshotsById.get(id) != null;
        snapshotsById.remove(id);
        recordsById.remove(id);
        return had;
    }

    @Override
    public synchronized void clearErrorMessage(int id) {
        com.kwai.filedownloader.c.DownloadSnapshot s = snapshotsById.get(id);
        if (s != null) {
            s.errMsg = null;
        }
    }
}
