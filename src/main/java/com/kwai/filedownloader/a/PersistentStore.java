package com.kwai.filedownloader.a;

import android.util.SparseArray;

import java.util.List;

/**
 * The second store, which receives the data handed over from the first. Without a Context to open
 * a database it keeps copies of that data in memory, so later changes to the first store's objects
 * reach it only through its own update methods.
 */
public class PersistentStore extends InMemoryStore {

    @Override
    public synchronized void addConnectionRecord(com.kwai.filedownloader.c.ConnectionRecord record) {
        super.addConnectionRecord(record.copy());
    }

    @Override
    public synchronized void putSnapshot(com.kwai.filedownloader.c.DownloadSnapshot snapshot) {
        if (snapshot != null) {
            super.putSnapshot(snapshot.copy());
        }
    }

    /**
     * Takes over all given snapshots and records and returns a view over this store.
     */
    public synchronized StoreContents takeOverAll(SparseArray<com.kwai.filedownloader.c.DownloadSnapshot> snapshots, SparseArray<List<com.kwai.filedownloader.c.ConnectionRecord>> records) {
        for (int i = 0; i < snapshots.size(); i++) {
            putSnapshot(snapshots.valueAt(i));
        }
        for (int i = 0; i < records.size(); i++) {
            removeConnectionRecords(records.keyAt(i));
            for (com.kwai.filedownloader.c.ConnectionRecord record : records.valueAt(i)) {
                addConnectionRecord(record);
            }
        }
        return getContents();
    }
}
