/*
 * Holds one Tile as its data; DEFAULT_TYPE is the constant 0.
 */
package messaging.proto;

import gfx.Tile;

public final class MessageEnvelope {

   public static final int DEFAULT_TYPE;

   public final Tile data;

   public MessageEnvelope(Tile tileData) {
      this.data = tileData;
   }

   static {
      DEFAULT_TYPE = 0;
   }
}
