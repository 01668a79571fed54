// Stand-in for the ad SDK's response parser factory.
package app.component.wiring;

public class ResponseParserFactory extends Maker<ResponseParser> {
    public ResponseParserFactory(Object... in) {
        super(ResponseParser::new, in);
    }
}
