/*
 * Checks that reporting a failed connection to ConnectionFailureListener completes its
 * PendingResult exceptionally: get throws an ExecutionException whose cause carries the message
 * "Connection failed.".
 */
package app.component.wiring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import app.common.ConnectionResult;
import java.util.concurrent.ExecutionException;
import org.junit.Test;

public class ConnectionFailureListenerTest {
    @Test
    public void aFailedConnectionFailsThePendingResult() {
        PendingResult result = new PendingResult();
        new ConnectionFailureListener(new ConnectionHolder(), result).onConnectionFailed(new ConnectionResult());
        ExecutionException e = assertThrows(ExecutionException.class, result::get);
        assertEquals("Connection failed.", e.getCause().getMessage());
    }
}
