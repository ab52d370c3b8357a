/*
 * Static helpers that choose a platform call by API level for permissions, colors, color state
 * lists and drawables. Color state lists are cached in ResourceCache under a key of Resources and
 * Theme. Each entry is checked against the current configuration and theme hash before it is
 * reused.
 */
package support.content;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;

import compat.CompatUtil;

import notification.NotificationSettings;

import res.ColorCacheEntry;
import res.ColorCacheKey;
import res.ColorListInflater;
import res.ColorResources;
import res.ResourceCache;

public abstract class ResourceCompat {

   public static final Object permissionLock = new Object();
   public static final Object colorLock = new Object();

   public static int checkSelfPermission(Context context, String permission) {
      if (permission != null) {
         // Where CompatUtil reports no runtime notification permission, POST_NOTIFICATIONS is
         // answered from whether notifications are enabled: 0 for granted, -1 for denied.
         if (!CompatUtil.supportsNotificationPermission() && TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission)) {
            return new NotificationSettings(context).areNotificationsEnabled() ? 0 : -1;
         }

         // The check is made for this process's own pid and uid.
         return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
      } else {
         throw new NullPointerException("permission must be non-null");
      }
   }

   public static int getColorCompat(Context ctx, int id) {
      // Before API 23 the untyped Resources.getColor is used, which takes no theme.
      if (Build.VERSION.SDK_INT >= 23) {
         return ColorHelper.getColor(ctx, id);
      } else {
         Resources res = ctx.getResources();
         return res.getColor(id);
      }
   }

   public static ColorStateList getColorStateListCompat(Context ctx, int id) {

      Resources res = ctx.getResources();
      Resources.Theme theme = ctx.getTheme();
      ColorCacheKey cacheKey = new ColorCacheKey(res, theme);
      Object cacheLock = ResourceCache.cacheLock;
      ColorStateList resultList = null;
      // Lookup and eviction happen under the cache lock, which is released before any inflation
      // below.
      synchronized (cacheLock) {
         SparseArray sparseArray = (SparseArray) ResourceCache.colorCache.get(cacheKey);
         if (sparseArray != null && sparseArray.size() > 0) {
            ColorCacheEntry cacheEntry = (ColorCacheEntry) sparseArray.get(id);

            if (cacheEntry != null) {
               // An entry made under another configuration or theme is removed, so the code below
               // builds a fresh one.
               if (!cacheEntry.configuration.equals(res.getConfiguration())) {
                  sparseArray.remove(id);
               } else {
                  int theHash;

                  if (theme != null) {
                     theHash = theme.hashCode();
                  } else {
                     // A null theme is compared as hash 0.
                     theHash = 0;
                  }

                  if (cacheEntry.themeHash == theHash) {
                     resultList = cacheEntry.value;
                  } else {
                     sparseArray.remove(id);
                  }
               }
            }
         }

         if (resultList != null) {
            return resultList;
         }
      }

      TypedValue typedValue = (TypedValue) ResourceCache.typedValueHolder.get();

      // When the holder is empty, a TypedValue is made and stored so later calls reuse it.
      if (typedValue == null) {
         typedValue = new TypedValue();
         ResourceCache.typedValueHolder.set(typedValue);
      }

      // Passing true resolves references, so an alias to a color yields the final value's type.
      res.getValue(id, typedValue, true);
      int it = typedValue.type;
      // Plain color values (types 28..31) are not inflated from XML.
      boolean flag = (it >= 28 && it <= 31);
      // For example #FF0000 gives type 29 and skips inflation, while a selector XML file gives a
      // string type and is parsed.
      if (!flag) {
         XmlResourceParser xmlRes = res.getXml(id);

         try {
            resultList = ColorListInflater.inflate(res, xmlRes, theme);
         } catch (Exception e) {
            Log.w("ResourcesCompat", "Failed to inflate ColorStateList, leaving it to the framework", e);
         }
      }

      if (resultList != null) {
         // Only inflated lists are cached; the framework results below are returned uncached.
         ResourceCache.addColorStateList(cacheKey, id, resultList, theme);
         return resultList;
      }

      // Reached for plain color values and whenever inflation failed or gave null.
      if (Build.VERSION.SDK_INT >= 23) {
         return ColorResources.getColorStateList(res, id, theme);
      } else {
         return res.getColorStateList(id);
      }
   }

   public static Drawable getDrawableCompat(Context context, int resid) {
      // From API 21 DrawableHelper does the lookup; before that the untyped Resources.getDrawable
      // is used.
      if ((Build.VERSION.SDK_INT >= 21)) {
         return DrawableHelper.getDrawable(context, resid);
      }

      return context.getResources().getDrawable(resid);
   }
}
