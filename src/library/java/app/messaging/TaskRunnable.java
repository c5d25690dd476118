/*
 * Wraps a kind selector, a receiver and a boolean into a no-argument callback that casts the
 * receiver according to kind. Kind 0 updates database settings, kind 1 forwards the negated flag
 * to a callback, and kind 2 reports a connection timeout. Any other kind schedules background work
 * on a session's selection. A receiver of the wrong type for its kind causes a ClassCastException.
 */
package app.messaging;

import actions.Action;

import android.database.SQLException;

import core.Unit;

import database.Constants;
import database.Database;
import database.Options;

import sqlite.ConnectionPool;

import utils.Utils;

import java.util.ArrayList;
import java.util.List;

import config.Config;

import functions.ComposableTextSetter;
import functions.Consumer2;

import session.Session;
import session.Task;

import threads.BackgroundExecutor;

public final class TaskRunnable implements Consumer2 {
    public final int kind;
    public final Object receiver;
    public final boolean flag;

    public TaskRunnable(int type, Object receiver, boolean arg) {
        this.kind = type;
        this.receiver = receiver;
        this.flag = arg;
    }


    @Override
    public final Object invoke() {
        if (kind == 0) {
            Database pool = (Database) receiver;

            long timeoutMillis = Config.DEFAULT_VALUE;
            Options options = Constants.DEFAULT_OPTIONS;

            boolean flag = this.flag;
            // The secondary setting is updated before the primary, and both get the same default
            // timeout, flag and options.
            pool.updateSecondary(timeoutMillis, flag, options);

            pool.updatePrimary(timeoutMillis, flag, options);

            return Unit.INSTANCE;

        } else if(kind == 1) {

            ComposableTextSetter callback = (ComposableTextSetter) this.receiver;
            // A null receiver is tolerated, so in that case kind 1 does nothing.
            if(callback != null) {
                callback.invoke(!flag);
            }

            return Unit.INSTANCE;

        } else if(kind == 2) {

            ConnectionPool pool = (ConnectionPool) this.receiver;
            // The flag names the side that timed out: true means reader and false means writer.
            String type = flag ? "reader" : "writer";

            StringBuilder builder = new StringBuilder();
            builder.append("Timed out attempting to acquire a " + type + " connection.");
            builder.append("\n\nWriter pool:\n");
            pool.writerPool.dump(builder);
            builder.append("Reader pool:");
            builder.append('\n');
            pool.readerPool.dump(builder);

            String exceptionText = builder.toString();
            // The exception is caught at once so that the pool's timeoutAction decides the
            // outcome: 1 rethrows it, 2 prints the stack trace, and any other value drops it so
            // invoke returns normally.
            try {
                // Always throws an SQLException with the given error code.
                Utils.throwSqlException(5, exceptionText);
            } catch (SQLException exception) {
                int action = pool.timeoutAction;

                if(action == 1) {
                    throw exception;

                } else if(action == 2) {
                    exception.printStackTrace();
                }
            }

            return Unit.INSTANCE;


        } else {
            Session session = (Session) this.receiver;
            // When no keys are selected, nothing is scheduled.
            if (!session.selectedKeys.isEmpty()) {
                ArrayList selected = session.getSelectedItems();
                // A true flag schedules a Task over the selection; false schedules an Action that
                // also receives the unselected items.
                if (this.flag) {
                    BackgroundExecutor.execute(new Task(selected, session, 1));
                } else {
                    List items = session.data.items;

                    // The list is copied before removal, so the session's list stays as it is; for
                    // example, items [a,b,c] with selection [b] give remaining [a,c].
                    ArrayList remaining = new ArrayList(items);
                    remaining.removeAll(selected);
                    BackgroundExecutor.execute(new Action(selected, session, remaining, 16));
                }
            }
            return Unit.INSTANCE;
        }
    }
}
