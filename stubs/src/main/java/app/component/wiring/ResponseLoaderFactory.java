// Stand-in for the ad SDK's response loader factory.
package app.component.wiring;

public class ResponseLoaderFactory extends Maker<ResponseLoader> {
    public ResponseLoaderFactory(Object... in) {
        super(ResponseLoader::new, in);
    }
}
