package com.kwai.filedownloader.c;

/**
 * Connection record: one ranged connection of a download task.
 */
public class a implements Cloneable {
    public int id;

    /**
     * The task id.
     */
    public int a() {
        return id;
    }

    /**
     * An independent copy of this record.
     */
    public a copy() {
        try {
            return (a) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
