// Stand-in for the ad SDK's client session.
package app.core.client;

import app.component.wiring.Product;

public class ClientSession extends Product {
}
