/*
 * A function-reference object of arity 2 that builds a new SemaphoreSegment from a segment id and
 * the previous segment; INSTANCE is the shared copy.
 */
package app.syleren;

import strings.StringLookup;

public final class SemaphoreSegmentFactory extends FunctionReferenceBase implements CoroutineFunction {
   public static final SemaphoreSegmentFactory INSTANCE = new SemaphoreSegmentFactory(2, SemaphoreSegmentOwner.class, StringLookup.get(828), "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

   public SemaphoreSegmentFactory(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object combine(Object id, Object previous) {
      long segmentId = ((Number)id).longValue();
      SemaphoreSegment previousSegment = (SemaphoreSegment)previous;
      int capacity = SemaphoreSegmentOwner.capacity;
      // The id arrives boxed and is unboxed as a long, and the new segment always gets 0 as its
      // third argument.
      return new SemaphoreSegment(segmentId, previousSegment, 0);
   }
}
