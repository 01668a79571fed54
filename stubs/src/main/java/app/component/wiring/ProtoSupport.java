// Stand-in for the ad SDK's protobuf support.
package app.component.wiring;

import java.io.IOException;

public final class ProtoSupport {
    public static class EncodingException extends IOException {
    }
}
