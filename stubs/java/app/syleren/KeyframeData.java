// Stand-in: Lottie's Keyframe as ConstantValueAnimation (a copy of Lottie's value-callback
// animation that nothing in the app builds or calls) takes it; here so that it compiles.
package app.syleren;

public class KeyframeData extends KeyframeValue {
    public KeyframeData(Object start, Object end, float startFraction, Float endFraction) {
        super(start, end, startFraction, endFraction);
    }
}
