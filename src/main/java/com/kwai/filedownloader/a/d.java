package com.kwai.filedownloader.a;

import android.util.SparseArray;

import java.util.List;

/**
 * The second store, which receives the data handed over from the first. Without a Context to open
 * a database it keeps copies of that data in memory, so later changes to the first store's objects
 * reach it only through its own update methods.
 */
public class d extends b {

    @Override
    public synchronized void a(com.kwai.filedownloader.c.a record) {
        super.a(record.copy());
    }

    @Override
    public synchronized void a(com.kwai.filedownloader.c.c snapshot) {
        if (snapshot != null) {
            super.a(snapshot.copy());
        }
    }

    /**
     * Takes over all given snapshots and records and returns a view over this store.
     */
    public synchronized a_2 a(SparseArray<com.kwai.filedownloader.c.c> snapshots, SparseArray<List<com.kwai.filedownloader.c.a>> records) {
        for (int i = 0; i < snapshots.size(); i++) {
            a(snapshots.valueAt(i));
        }
        for (int i = 0; i < records.size(); i++) {
            d(records.keyAt(i));
            for (com.kwai.filedownloader.c.a record : records.valueAt(i)) {
                a(record);
            }
        }
        return b();
    }
}
