package support.content;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

import compat.CompatUtil;
import util.MathUtil;

public abstract class ReceiverCompat {

   /**
    * If flag bit 4 is set and no permission is given, the receiver is guarded by a
    * package-specific permission, which the app must hold or a RuntimeException is thrown.
    * Otherwise only bit 1 of flags is passed on.
    */
   public static Intent registerReceiver(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, String permission, Handler handler, int flags) {
      Intent intent;
      if ((flags & 4) != 0 && permission == null) {
         Object lock = ResourceCompat.permissionLock;
         StringBuilder builder = new StringBuilder();
         builder.append(context.getPackageName());
         builder.append(".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION");
         String receiverPermission = builder.toString();
         // A result of 0 means the permission is granted.
         if (CompatUtil.checkSelfPermission(context, receiverPermission) != 0) {
            throw new RuntimeException(MathUtil.concat("Permission ", receiverPermission,
                    " is required by your application to receive broadcasts, please add it to your manifest"));
         }

         intent = context.registerReceiver(broadcastReceiver, intentFilter, receiverPermission, handler);
      } else {
         intent = context.registerReceiver(broadcastReceiver, intentFilter, permission, handler, flags & 1);
      }

      return intent;
   }

   /**
    * Calls startForegroundService directly, which exists only from API 26.
    */
   public static ComponentName startForegroundServiceCompat(Context context, Intent intent) {
      return context.startForegroundService(intent);
   }
}
