package com.kwai.filedownloader.c;

/**
 * Connection record: one ranged connection of a download task.
 */
public class ConnectionRecord implements Cloneable {
    public int id;

    /**
     * The task id.
     */
    public int getId() {
        return id;
    }

    /**
     * An independent copy of this record.
     */
    public ConnectionRecord copy() {
        try {
            return (ConnectionRecord) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
