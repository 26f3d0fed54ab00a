/*
 * Normalizes every value of a TensorBuffer to (value - mean) / stddev, using one mean and one
 * stddev for all values, and returns the result in a new FLOAT32 buffer of the same shape. When
 * the settings leave values unchanged, apply returns the input buffer itself instead of a copy.
 */
package image.normalize;

import org.tensorflow.lite.DataType;
import org.tensorflow.lite.support.common.TensorOperator;
import org.tensorflow.lite.support.common.internal.SupportPreconditions;
import org.tensorflow.lite.support.tensorbuffer.TensorBuffer;

public class NormalizeOp
implements TensorOperator {
    // true when mean 0 and stddev 1 leave every value unchanged
    private final boolean identity;
    private final float[] means;
    private final float[] stddevs;
    private final int channelCount;

    public NormalizeOp(float mean, float stddev) {
        // A zero mean with a zero or infinite stddev means no normalization: stddev becomes 1,
        // identity is set below, and apply returns its input untouched.
        if (mean == 0.0f && (stddev == 0.0f || Float.isInfinite(stddev))) {
            stddev = 1.0f;
        }
        boolean valid = stddev != 0.0f;
        // Any other zero stddev, such as mean 5 with stddev 0, fails here with an
        // IllegalArgumentException instead of dividing by zero later.
        SupportPreconditions.checkArgument(valid, "Stddev cannot be zero.");
        this.identity = mean == 0.0f && stddev == 1.0f;
        this.means = new float[]{mean};
        this.stddevs = new float[]{stddev};
        this.channelCount = 1;
    }

    @Override
    public TensorBuffer apply(TensorBuffer tensorBuffer) {
        if (this.identity) {
            return tensorBuffer;
        }
        int[] shape = tensorBuffer.getShape();
        int channel = this.channelCount;
        // The constructor always sets channelCount to 1, so this check passes whatever the shape.
        boolean matches = channel == 1 || shape.length != 0 && shape[shape.length - 1] == channel;
        SupportPreconditions.checkArgument(matches, "Number of means (stddevs) is not same with number of channels (size of last axis).");
        float[] values = tensorBuffer.getFloatArray();
        channel = 0;
        for (int i = 0; i < values.length; ++i) {
            // Example: with mean 127.5 and stddev 127.5, 0 maps to -1.0, 127.5 to 0.0 and 255 to
            // 1.0. The channel index cycles modulo channelCount and stays 0 here.
            values[i] = (values[i] - this.means[channel]) / this.stddevs[channel];
            channel = (channel + 1) % this.channelCount;
        }
        // A fresh buffer keeps the input's shape and its fixed or dynamic kind, so even integer
        // inputs come back as FLOAT32.
        tensorBuffer = tensorBuffer.isDynamic() ? TensorBuffer.createDynamic(DataType.FLOAT32) : TensorBuffer.createFixedSize(shape, DataType.FLOAT32);
        tensorBuffer.loadArray(values, shape);
        return tensorBuffer;
    }
}
