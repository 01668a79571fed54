/*
 * Checks TelemetryRequest's serialization in the protocol buffer wire format. A request with no
 * field set has size 0. With mPptr and mTptr set, only those two fields are written, as tagged
 * varints, into a CodedWriter over an array sized by getSerializedSize.
 */
package app.component.wiring;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TelemetryRequestTest {
    @Test
    public void writesAndSizesOnlyTheFieldsThatAreSet() throws Exception {
        assertEquals(0, new TelemetryRequest().getSerializedSize());
        TelemetryRequest request = new TelemetryRequest();
        request.mPptr = 300;
        request.mTptr = -1;
        // The array length comes from getSerializedSize, so the size and the written bytes must
        // agree: 1 + 2 for field 1 and 1 + 10 for field 3 give 14. 300 is 0b100101100: its low
        // seven bits 0x2c plus the continuation bit give 0xac, and 300 >> 7 = 2 gives 0x02. -1 is
        // sign-extended to 64 bits, so nine bytes of 0xff and a final 0x01 carry its 64 one-bits.
        byte[] out = new byte[request.getSerializedSize()];
        request.writeTo(new CodedWriter(out));
        // Field 1: tag 0x08, varint 300; field 3: tag 0x18, -1 as a ten-byte varint.
        assertArrayEquals(new byte[] {0x08, (byte) 0xac, 0x02, 0x18, -1, -1, -1, -1, -1, -1, -1, -1, -1, 0x01}, out);
    }
}
