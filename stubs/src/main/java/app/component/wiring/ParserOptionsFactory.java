// Stand-in for the ad SDK's parser options factory.
package app.component.wiring;

public final class ParserOptionsFactory {
    public static final ParserOptionsFactory INSTANCE = new ParserOptionsFactory();
}
