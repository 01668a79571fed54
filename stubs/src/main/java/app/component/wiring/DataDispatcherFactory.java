// Stand-in for the ad SDK's data dispatcher factory.
package app.component.wiring;

public class DataDispatcherFactory extends Maker<DataDispatcher> {
    public DataDispatcherFactory(Object... in) {
        super(DataDispatcher::new, in);
    }
}
