package messaging.proto;

import gfx.Tile;

public final class MessageEnvelope {

   public static final int DEFAULT_TYPE;

   public final Tile data;

   public MessageEnvelope(Tile tileData) {
      this.data = tileData;
   }

   static {
      // Anything thrown during class initialisation is rethrown as is, without being wrapped.
      try {
         DEFAULT_TYPE = 0;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * The unchecked cast to T lets a checked throwable escape undeclared. The return type only
    * exists so that callers can write throw.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T, RuntimeException {
      throw (T) thrown;
   }
}
