/*
 * Base for channel-backed flows that carry a context, a buffer capacity and an overflow policy.
 * withConfig merges new settings into these and builds a fresh ChannelFlowOperator with the same
 * kind and source, or returns this when the merge changes nothing. toString leaves out the context
 * when it is EmptyContext, the capacity when it is -3 and the policy when it is SUSPEND.
 */
package app.syleren;

import java.util.ArrayList;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;

public abstract class ChannelFlowBase implements Flow {
	public final OperatorChain context;
	public final int capacity;
	public final BufferOverflow onBufferOverflow;

	public ChannelFlowBase(OperatorChain c, int cap, BufferOverflow onBufferOverflow) {
		this.context = c;
		this.capacity = cap;
		this.onBufferOverflow = onBufferOverflow;
	}

	 /**
	  * Returns a flow with the given context, capacity and overflow policy merged
	  * into this one's, or this flow itself when nothing changes.
	  */
	public final Flow withConfig(final OperatorChain addContext, final int addCapacity, final BufferOverflow addOnBufferOverflow) {

		OperatorChain newContext = addContext.chain(this.context);
        BufferOverflow newOnBufferOverflow;
        int newCapacity;
        // With SUSPEND the capacities are combined and the existing policy is kept. If either side
        // is -3, the other side's value is used; otherwise, if either side is -2, the other side's
        // value is used; otherwise the two are summed. Example: 4 and 8 give 12.
        if (addOnBufferOverflow == BufferOverflow.SUSPEND) {
        	int capacity = this.capacity;
        	if (capacity != -3) {
        		if (addCapacity != -3) {
        			if (capacity != -2) {
        				if (addCapacity != -2) {
        					int v3 = capacity + addCapacity;
        					// A negative sum, such as Integer.MAX_VALUE + 1 wrapping to
        					// Integer.MIN_VALUE, is clamped to Integer.MAX_VALUE.
        					if (v3 < 0) {
        						v3 = Integer.MAX_VALUE;
        					}
        					newCapacity = v3;
        					newOnBufferOverflow = this.onBufferOverflow;
        				} else {
        					newCapacity = capacity;
        	        		newOnBufferOverflow = this.onBufferOverflow;
        				}
        			} else {
        				newCapacity = addCapacity;
        	        	newOnBufferOverflow = this.onBufferOverflow;
        			}
        		} else {
        			newCapacity = capacity;
                	newOnBufferOverflow = this.onBufferOverflow;
        		}
        	} else {
            	newCapacity = addCapacity;
            	newOnBufferOverflow = this.onBufferOverflow;
            }

        } else {
        	// Any other policy replaces both the capacity and the policy with the added values.
        	newCapacity = addCapacity;
        	newOnBufferOverflow = addOnBufferOverflow;
        }

        // Returning this when context, capacity and policy all match avoids building an extra
        // operator.
        if (Checks.areEqual(newContext, this.context) && newCapacity == this.capacity && newOnBufferOverflow == this.onBufferOverflow) {
            return this;
        }
        // The cast requires every subclass that reaches this point to be a ChannelFlowOperator;
        // the copy keeps the source type that goes with its kind.
        ChannelFlowOperator operator = (ChannelFlowOperator) this;
        int kind = operator.kind;
        Object source = operator.source;
        ChannelFlowOperator copy;
        // Kind 0 holds a CoroutineFunction source. Every other kind holds a Flow.
        switch (kind) {
            case 0:
                copy = new ChannelFlowOperator((CoroutineFunction) source, newContext, newCapacity, newOnBufferOverflow);
                break;
            default:
                copy = new ChannelFlowOperator((Flow) source, newContext, newCapacity, newOnBufferOverflow);
                break;
        }
        return copy;
	}

	 @Override
	 public String toString() {
		 ArrayList list = new ArrayList(4);
         OperatorChain ctx = this.context;
         if (ctx != EmptyContext.INSTANCE) {
             StringBuilder sb = new StringBuilder(StringTable.StringTable.get(2088));
             sb.append(ctx);
             String sb2 = sb.toString();

             list.add(sb2);
         }
         int i = this.capacity;
         if (i != -3) {
             list.add("capacity=" + i);
         }
         BufferOverflow policy = this.onBufferOverflow;
         if (policy != BufferOverflow.SUSPEND) {
             list.add("onBufferOverflow=" + policy);
         }
         // Example: capacity 8 with DROP_OLDEST and EmptyContext prints the class name followed by
         // [capacity=8, onBufferOverflow=DROP_OLDEST].
         return getClass().getSimpleName() + '[' + ListUtils.joinToString(list, ", ", null, null, null, 62) + ']';
	 }
}
