/*
 * Event kinds with fixed numbers 0 to 2; getNumber returns value, so reordering the constants
 * leaves the numbers unchanged.
 */
package messaging.proto;

import encoding.ProtoEnum;

public enum MessageEvent implements ProtoEnum {
   UNKNOWN_EVENT(0),
   MESSAGE_DELIVERED(1),
   MESSAGE_OPEN(2);

   public final int value;

   private MessageEvent(int value) {
      this.value = value;
   }

   @Override
   public final int getNumber() {
      return this.value;
   }
}
