package app.syleren;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/*
 * Stand-in: kotlinx.coroutines internal role (ChannelFlowBuilder, kind 0, over a producer block;
 * ChannelFlowOperatorImpl, other kinds, over an upstream flow) of ChannelFlowBase/InvokeCoroutine that
 * nothing in the app builds or calls; here so that those classes compile. Collecting passes through to
 * the block (as the library's channelFlow) or to the upstream flow; context and buffer are not applied.
 */
public final class ChannelFlowOperator extends ChannelFlowBase {
    public final int kind;
    /** The producer block (kind 0) or the upstream flow. */
    public final Object source;

    public ChannelFlowOperator(CoroutineFunction block, OperatorChain context, int capacity, BufferOverflow onBufferOverflow) {
        super(context, capacity, onBufferOverflow);
        this.kind = 0;
        this.source = block;
    }

    public ChannelFlowOperator(Flow flow, OperatorChain context, int capacity, BufferOverflow onBufferOverflow) {
        super(context, capacity, onBufferOverflow);
        this.kind = 1;
        this.source = flow;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        Flow upstream = this.kind == 0 ? FlowKt.channelFlow((Function2) this.source) : (Flow) this.source;
        return upstream.collect(collector, continuation);
    }
}
