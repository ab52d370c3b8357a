package support.content;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;

import compat.CompatUtil;
import util.MathUtil;

public abstract class ReceiverCompat {

   /**
    * From API 33 the flags are passed on whole. Below it, if flag bit 4 is set and no permission
    * is given, the receiver is guarded by a package-specific permission, which the app must hold
    * or a RuntimeException is thrown. Otherwise only bit 1 of flags is passed on from API 26, and
    * no flags before it.
    */
   public static Intent registerReceiver(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, String permission, Handler handler, int flags) {
      Intent intent;
      if (Build.VERSION.SDK_INT >= 33) {
         intent = context.registerReceiver(broadcastReceiver, intentFilter, permission, handler, flags);
      } else if ((flags & 4) != 0 && permission == null) {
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
      } else if (Build.VERSION.SDK_INT >= 26) {
         intent = context.registerReceiver(broadcastReceiver, intentFilter, permission, handler, flags & 1);
      } else {
         intent = context.registerReceiver(broadcastReceiver, intentFilter, permission, handler);
      }

      return intent;
   }

   /**
    * Calls startForegroundService, which exists only from API 26, and startService before it.
    */
   public static ComponentName startForegroundServiceCompat(Context context, Intent intent) {
      if (Build.VERSION.SDK_INT >= 26) {
         return context.startForegroundService(intent);
      }
      return context.startService(intent);
   }
}
