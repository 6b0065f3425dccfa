/*
 * Serves two roles chosen by kind. With keyframes, createAnimation turns them into the matching
 * keyframe animation: kinds 0 to 5 each name a class, and any other kind falls back to a list
 * evaluator. For a CacheKey, create builds a label, module-logger or barcode client from the
 * shared MlContext and its EventSender. The ArrayList constructor also rewrites gradient keyframes
 * so both ends of each one share a single set of stop positions.
 */
package app.syleren;

import android.content.Context;

import com.airbnb.lottie.model.content.GradientColor;
import com.airbnb.lottie.value.Keyframe;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ValueFactory extends BaseFactory {
   public final int kind;

   public ValueFactory(int kind) {
      this.kind = kind;
   }

   @Override
   public BaseKeyframeAnimation createAnimation() {
      switch(this.kind) {
      case 0:
         return new ColorKeyframeAnimation((List)this.keyframes);
      case 1:
         return new ModeKeyframeAnimation(0, (List)this.keyframes);
      case 2:
         return new IntKeyframeInterpolator((List)this.keyframes);
      case 3:
         return new ModeKeyframeAnimation(1, (List)this.keyframes);
      case 4:
         return new ModeKeyframeAnimation(2, (List)this.keyframes);
      case 5:
         return new ScaleKeyframeAnimation((List)this.keyframes);
      default:
         return new ListKeyframeEvaluator((List)this.keyframes);
      }
   }

   /**
    * Each branch builds its client from the application context, the EventSender registered in
    * MlContext and the CacheKey's name. Kind 0 builds no ModuleLoader, while the other two do.
    */
   @Override
   public Object create(Object input) {
      MlContext mlContext;
      Object lock;
      switch(this.kind) {
      case 0:
         CacheKey labelOptions = (CacheKey)input;
         lock = LabelClient.LOCK;
         mlContext = MlContext.getInstance();
         Context context = MlContext.getInstance().getApplicationContext();
         ArrayList callbacks = new ArrayList();
         if(labelOptions.enabled) {
            callbacks.add(new ActionHistoryBinding(context, labelOptions));
         }

         return new LabelClient(mlContext.getApplicationContext(), (EventSender)mlContext.get(EventSender.class), labelOptions.name);
      case 1:
         CacheKey cacheKey = (CacheKey)input;
         lock = ModuleLogger.languageTags;
         mlContext = MlContext.getInstance();
         ModuleLoader moduleLoader = new ModuleLoader(MlContext.getInstance().getApplicationContext(), cacheKey);
         return new ModuleLogger(mlContext.getApplicationContext(), (EventSender)mlContext.get(EventSender.class), moduleLoader, cacheKey.name);
      default:
         CacheKey barcodeOptions = (CacheKey)input;
         lock = BarcodeClientConfig.sharedManager;
         mlContext = MlContext.getInstance();
         ModuleLoader barcodeLoader = new ModuleLoader(MlContext.getInstance().getApplicationContext(), barcodeOptions);
         return new BarcodeClientConfig(mlContext.getApplicationContext(), (EventSender)mlContext.get(EventSender.class), barcodeLoader, barcodeOptions.name);
      }
   }

   public ValueFactory(int kind, List keyframes) {
      super(3, keyframes);
      this.kind = kind;
   }

   /**
    * Fixes kind at 1, so createAnimation returns a ModeKeyframeAnimation with mode 0. The list
    * passed in is edited in place.
    */
   public ValueFactory(ArrayList keyframes) {
      super(3, keyframes);
      this.kind = 1;

      // gives start and end gradients of each keyframe the same merged set of positions
      for(int index = 0; index < keyframes.size(); ++index) {
         Keyframe keyframe = (Keyframe)keyframes.get(index);
         GradientColor start = (GradientColor)keyframe.startValue;
         GradientColor end = (GradientColor)keyframe.endValue;
         // Keyframes with a null end, or with equally many positions at both ends, are written
         // back unchanged.
         if(start != null && end != null && start.getPositions().length != end.getPositions().length) {
            float[] startPositions = start.getPositions();
            float[] endPositions = end.getPositions();
            // Example: start [0, 0.5, 1] and end [0, 1] join into five entries, sort to [0, 0,
            // 0.5, 1, 1] and dedupe to [0, 0.5, 1].
            float[] merged = new float[startPositions.length + endPositions.length];
            System.arraycopy(startPositions, 0, merged, 0, startPositions.length);
            System.arraycopy(endPositions, 0, merged, start.getPositions().length, endPositions.length);
            Arrays.sort(merged);
            // NaN equals nothing, so the first sorted entry is always kept. Each later entry is
            // kept only when it differs from the one before, compacting into the front of the same
            // array.
            float previous = Float.NaN;
            int uniqueCount = 0;

            for(int mergedIndex = 0; mergedIndex < merged.length; ++mergedIndex) {
               float position = merged[mergedIndex];
               if(position != previous) {
                  merged[uniqueCount] = position;
                  previous = merged[mergedIndex];
                  ++uniqueCount;
               }
            }

            merged = Arrays.copyOfRange(merged, 0, uniqueCount);
            // Both ends receive the same positions, so their stop counts match afterwards.
            start = start.copyWithPositions(merged);
            end = end.copyWithPositions(merged);
            keyframe = keyframe.copyWith(start, end);
         }

         keyframes.set(index, keyframe);
      }

   }
}
