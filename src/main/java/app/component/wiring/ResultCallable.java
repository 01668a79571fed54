/*
 * Callable whose call wraps the source's value in a new ResultValue. The value is read at call
 * time, not at construction.
 */
package app.component.wiring;

import java.util.concurrent.Callable;

public final class ResultCallable implements Callable {
    public final ResultSource source;

    @Override
    public final Object call() {
        ResultSource source = this.source;
        return new ResultValue(source.value);
    }

    public ResultCallable(ResultSource source) {
        this.source = source;
    }
}
