/*
 * Schedules and cancels exact wall-clock alarms that deliver a scheduled message to
 * ScheduledMessageReceiver. Both methods build an intent for that receiver and use the message id
 * cast to int as the request code, so cancelScheduledMessage finds the pending intent that
 * scheduleMessage created. closeSuppressing closes a resource and attaches any close failure to an
 * exception already in flight.
 */
package app.messaging;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.io.Closeable;

import com.goodwy.dalvilor.receivers.ScheduledMessageReceiver;

import models.ScheduledMessage;

/**
 * The app's message helpers.
 */
public abstract class MessageUtils {
   public static final void scheduleMessage(Context context, ScheduledMessage message) {
      Intent intent = new Intent(context, ScheduledMessageReceiver.class);
      intent.putExtra("thread_id", message.threadId);
      long id = message.id;
      intent.putExtra("scheduled_message_id", id);
      PendingIntent pendingIntent = PendingIntent.getBroadcast(context, (int) id, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
      long triggerAt = message.getMillis();
      // RTC_WAKEUP is the wall-clock alarm, so triggerAt is absolute epoch millis; the alarm fires
      // even in idle mode.
      AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
      alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAt, pendingIntent);
   }

   public static final void cancelScheduledMessage(Context context, long id) {
      Intent intent = new Intent(context, ScheduledMessageReceiver.class);
      // Extras are not part of PendingIntent matching, so an intent without them still matches the
      // scheduled one by receiver and request code.
      PendingIntent.getBroadcast(context, (int) id, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE).cancel();
   }

   /**
    * With th set, a close failure is added to th as suppressed and not thrown; with th null, the
    * close failure propagates; a null closeable does nothing.
    */
   public static final void closeSuppressing(Closeable closeable, Throwable th) {
      try {
         if (closeable != null) {
            if (th == null) {
               closeable.close();
               return;
            }

            try {
               closeable.close();
               return;
            } catch (Throwable closeError) {
               th.addSuppressed(closeError);
               return;
            }
         }
      } catch (Throwable undeclared) {
         throw sneakyThrow(undeclared);
      }
   }

   /**
    * Lets a checked throwable escape without being declared; the cast is unchecked, so nothing is
    * wrapped.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
