// Stand-in for the ad SDK's protobuf writer, handing on to protobuf-javalite.
package app.component.wiring;

import com.google.protobuf.CodedOutputStream;
import java.io.IOException;

public final class CodedWriter {
    private final CodedOutputStream out;

    public CodedWriter(byte[] buffer) {
        out = CodedOutputStream.newInstance(buffer);
    }

    public void writeInt32(int field, int value) throws WriteException {
        try {
            out.writeInt32(field, value);
        } catch (IOException e) {
            throw new WriteException(e);
        }
    }

    public static int computeInt32Size(int field, int value) {
        return CodedOutputStream.computeInt32Size(field, value);
    }
}
