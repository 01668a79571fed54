// Stand-in for the ad SDK's ad component.
package app.component.wiring;

public abstract class BaseAdComponent {
    public abstract RequestSpec createRequestSpec();
    public abstract AdSession createSession();
    public abstract EventSink eventSink();
    public abstract RewardHandler rewardHandler();
    public abstract OfferSet offerSet();
    public abstract AdRequest adRequest();
    public abstract PingHandler pingHandler();
    public abstract SessionTask sessionTask();
    public abstract Host host();
    public abstract Cookie cookie();
    public abstract TagSink tagSink();
    public abstract SinkTask sinkTask();
}
