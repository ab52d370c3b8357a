/*
 * Sender platforms numbered 0 to 3, with 0 for an unknown OS; getNumber returns that explicit
 * value.
 */
package messaging.proto;

import encoding.ProtoEnum;

public enum SenderPlatform implements ProtoEnum {
   UNKNOWN_OS(0),
   ANDROID(1),
   IOS(2),
   WEB(3);

   public final int value;

   private SenderPlatform(int value) {
      this.value = value;
   }

   @Override
   public final int getNumber() {
      return this.value;
   }
}
