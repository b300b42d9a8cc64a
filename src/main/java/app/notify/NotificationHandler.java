/*
 * A single callback that receives a notification's id, extra JSON data, activity flag and
 * timestamp; its trailing Continuation and Object return match a Kotlin suspend function's Java
 * shape.
 */
package app.notify;

import android.content.Context;

import kotlin.coroutines.Continuation;

import org.json.JSONObject;

public interface NotificationHandler {

  /**
   * Processes the notification data.
   */
  Object processNotificationData(
          Context context,
          int notificationId,
          JSONObject additionalData,
          boolean isActivity,
          long timestamp,
          Continuation continuation);
}
