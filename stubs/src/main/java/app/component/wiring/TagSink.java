// Stand-in for the ad SDK's tag sink.
package app.component.wiring;

public class TagSink extends Product {
}
