package app.messaging;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.goodwy.dalvilor.receivers.ScheduledMessageReceiver;

/**
 * The app's message helpers.
 */
public abstract class MessageUtils {
   public static final void cancelScheduledMessage(Context context, long id) {
      // Extras are not part of PendingIntent matching, so an intent without them still finds the
      // one built by scheduleMessage.
      Intent intent = new Intent(context, ScheduledMessageReceiver.class);
      PendingIntent.getBroadcast(context, (int) id, intent, 201326592).cancel();
   }
}
