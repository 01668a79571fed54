// Stand-in for the ad SDK's service client.
package app.common.service;

import app.common.ConnectionResult;

public interface ServiceClient {
    interface ConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }
}
