// Stand-in for the ad SDK's protobuf message base.
package app.component.wiring;

public abstract class ExtendableMessage<M extends ExtendableMessage<M>> {
    /** Fields this message does not know; the wiring never sets any. */
    protected Object unknownFieldData;
    protected int cachedSize;

    public void writeTo(CodedWriter writer) throws ProtoSupport.EncodingException, WriteException {
    }

    public int getSerializedSize() {
        return 0;
    }
}
