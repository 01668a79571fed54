// Stand-in for the ad SDK's pending result.
package app.component.wiring;

import java.util.concurrent.CompletableFuture;

public class PendingResult extends CompletableFuture<Object> {
    public boolean setException(Throwable throwable) {
        return completeExceptionally(throwable);
    }
}
