/*
 * Callback that ignores its argument. It writes the stored value to the database's primary setting
 * with reader mode set opposite to the checked flag, then passes the enabled flag to the
 * controller's target if there is a controller, and returns a counter with value 0.
 */
package app.messaging;

import database.Constants;
import database.Database;
import database.Options;

import app.compat.CompatWrapper;

import functions.ComposableTextSetter;

public final class DatabaseCallback implements ComposableTextSetter {
    public final boolean checked;
    public final long value;
    public final Database database;
    public final boolean enabled;

    public DatabaseCallback(Database database, long value, boolean checked, boolean enabled) {
        this.database = database;
        this.value = value;
        this.checked = checked;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj) {
        // A checked callback updates in writer mode (isReader false); an unchecked one updates as
        // a reader.
        boolean isReader = !this.checked;
        Options options = Constants.DEFAULT_OPTIONS;

        Database pool = this.database;
        pool.updatePrimary(this.value, isReader, options);

        CompatWrapper wrapper = pool.controller;
        // Without a controller, only the primary update takes place.
        if(wrapper != null) {

            com.bumptech.glide.e_2 instance = (com.bumptech.glide.e_2) wrapper.target;
            instance.J(this.enabled);
        }

        // A value of 0 makes the returned counter take its reset branch when invoked.
        return new ResetableCounter(0);
    }
}
