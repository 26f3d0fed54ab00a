/*
 * Fixes the operation type to Payload so implementations fit an OpPipeline over Payload values.
 */
package pipeline;

import payload.Payload;

public interface PayloadOp extends Op<Payload> {
    @Override
    Payload apply(Payload inputPayload);
}
