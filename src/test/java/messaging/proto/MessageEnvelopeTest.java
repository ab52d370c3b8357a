package messaging.proto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import encoding.ProtoEnum;
import gfx.Tile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 24: the messaging enums keep their wire numbers; the envelope holds its data. */
@RunWith(RobolectricTestRunner.class)
public class MessageEnvelopeTest {

	private static String numbers(ProtoEnum[] values) {
		StringBuilder text = new StringBuilder();
		for (ProtoEnum value : values) {
			text.append(value).append('=').append(value.getNumber()).append(' ');
		}
		return text.toString().trim();
	}

	@Test
	public void enumsKeepTheirWireNumbersAndTheEnvelopeItsData() {
		assertEquals("UNKNOWN_EVENT=0 MESSAGE_DELIVERED=1 MESSAGE_OPEN=2", numbers(MessageEvent.values()));
		assertEquals("UNKNOWN=0 DATA_MESSAGE=1 TOPIC=2 DISPLAY_NOTIFICATION=3", numbers(MessageType.values()));
		assertEquals("UNKNOWN_OS=0 ANDROID=1 IOS=2 WEB=3", numbers(SenderPlatform.values()));

		Tile data = new Tile() {
		};
		assertSame(data, new MessageEnvelope(data).data);
		assertEquals(0, MessageEnvelope.DEFAULT_TYPE);
	}
}
