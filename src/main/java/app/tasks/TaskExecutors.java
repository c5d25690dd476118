package app.tasks;

import fonts.FontCacheEntry;

public abstract class TaskExecutors {
    /**
     * Created once at class load; every user shares this one instance.
     */
    public static final FontCacheEntry executor = new FontCacheEntry(5);
}
