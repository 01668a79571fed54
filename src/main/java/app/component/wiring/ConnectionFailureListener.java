/*
 * When the connection fails, a RuntimeException is set on the pending result while holding the
 * holder's lock. This serializes the failure with other code that synchronizes on that same lock.
 * The ConnectionResult itself is not read.
 */
package app.component.wiring;

import app.common.ConnectionResult;
import app.common.service.ServiceClient;

public final class ConnectionFailureListener implements ServiceClient.ConnectionFailedListener {
    public final ConnectionHolder holder;
    public final PendingResult pendingResult;

    @Override
    public final void onConnectionFailed(ConnectionResult result) {
        synchronized (holder.lock) {
            pendingResult.setException(new RuntimeException("Connection failed."));
            return;
        }
    }

    public ConnectionFailureListener(ConnectionHolder holder, PendingResult pendingResult) {
        this.holder = holder;
        this.pendingResult = pendingResult;
    }
}
