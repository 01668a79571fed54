/*
 * InstanceFactory whose get() wraps the value the source provider returns in a new
 * SharedStateHolder, creating one holder per call.
 */
package app.component.wiring;

public final class SharedStateHolderFactory implements InstanceFactory {

    public final InstanceProvider<SharedState> sourceProvider;

    public SharedStateHolderFactory(InstanceProvider<SharedState> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    @Override
    public final Object get() {
        return new SharedStateHolder(sourceProvider.get());
    }

}
