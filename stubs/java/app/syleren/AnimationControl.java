// Stand-in: the start/stop role that AnimatableWrapper (a merged wrapper of an Animatable and a
// Lottie drawable that nothing in the app builds or calls) overrides; here so that it compiles.
package app.syleren;

public abstract class AnimationControl {
    public abstract void start();

    public abstract void stop();
}
