/*
 * Message kinds numbered 0 to 3; getNumber returns the explicit value, which stays fixed even if
 * the constants are reordered.
 */
package messaging.proto;

import encoding.ProtoEnum;

public enum MessageType implements ProtoEnum {
   UNKNOWN(0),
   DATA_MESSAGE(1),
   TOPIC(2),
   DISPLAY_NOTIFICATION(3);

   public final int value;

   private MessageType(int value) {
      this.value = value;
   }

   @Override
   public final int getNumber() {
      return this.value;
   }
}
