// Stand-in for the ad SDK's client session factory.
package app.component.wiring;

import app.core.client.ClientSession;

public class ClientSessionFactory extends Maker<ClientSession> {
    public ClientSessionFactory(Object... in) {
        super(ClientSession::new, in);
    }
}
