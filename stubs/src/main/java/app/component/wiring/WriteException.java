// Stand-in for the ad SDK's protobuf write failure.
package app.component.wiring;

import java.io.IOException;

public final class WriteException extends IOException {
    public WriteException(Throwable cause) {
        super(cause);
    }
}
