/*
 * Message with three optional int32 fields numbered 1, 2 and 3, where a null field is left out of
 * both the encoding and the size. writeTo emits the set fields in field-number order and then the
 * remaining data via super. getSerializedSize adds each set field's size to the base size, so the
 * two stay consistent.
 */
package app.component.wiring;

public final class TelemetryRequest extends ExtendableMessage<TelemetryRequest> {
    public Integer mPptr = null;
    public Integer mSptr = null;
    public Integer mTptr = null;

    public TelemetryRequest() {
        unknownFieldData = null;
        cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedWriter writer) throws ProtoSupport.EncodingException, WriteException {
        Integer pptr = this.mPptr;
        if (pptr != null) {
            writer.writeInt32(1, pptr);
        }
        Integer sptr = this.mSptr;
        if (sptr != null) {
            writer.writeInt32(2, sptr);
        }
        Integer tptr = this.mTptr;
        if (tptr != null) {
            writer.writeInt32(3, tptr);
        }
        super.writeTo(writer);
    }

    @Override
    public final int getSerializedSize() {
        int size = super.getSerializedSize();
        Integer pptr = this.mPptr;
        if (pptr != null) {
            size += CodedWriter.computeInt32Size(1, pptr);
        }
        Integer sptr = this.mSptr;
        if (sptr != null) {
            size += CodedWriter.computeInt32Size(2, sptr);
        }
        Integer tptr = this.mTptr;
        // For example, with only mTptr set, the result is the base size plus computeInt32Size(3,
        // value).
        return tptr != null ? size + CodedWriter.computeInt32Size(3, tptr.intValue()) : size;
    }
}
