// Stand-in for the ad SDK's log factory.
package app.component.wiring;

public class LogFactory extends Maker<LogWriter> {
    LogFactory(Object... in) {
        super(LogWriter::new, in);
    }

    public static LogFactory create(Object... in) {
        return new LogFactory(in);
    }
}
