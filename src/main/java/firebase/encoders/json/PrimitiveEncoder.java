/*
 * Used as a ValueEncoder, it receives the output as an untyped Object and casts it to
 * ScalarWriter, so an output that is not a ScalarWriter fails with ClassCastException, as does an
 * input of the wrong type for the chosen branch.
 */
package firebase.encoders.json;

import app.serial.ScalarWriter;
import com.google.firebase.encoders.ValueEncoder;

import java.io.IOException;

/** Writes a String (type 0) or a Boolean (any other type) as a single value. */
public final class PrimitiveEncoder implements ValueEncoder {
    public final int type;

    public PrimitiveEncoder(int type) {
        this.type = type;
    }

    @Override
    public final void encode(Object input, Object output) throws IOException {
        switch (this.type) {
            case 0:
                String val = (String) input;
                ((ScalarWriter) output).writeString(val);
                return;
            default:
                // A null Boolean throws NullPointerException when it is unboxed for writeFlag.
                Boolean val2 = (Boolean) input;
                ((ScalarWriter) output).writeFlag(val2);
                return;
        }
    }
}
