// Stand-in for the ad SDK's result source.
package app.component.wiring;

public class ResultSource {
    public Object value;
}
