/*
 * Supplies Random instances drawn from an ObjectPool built with 10, casting each pooled object to
 * Random on the way out.
 */
package app.syleren;

import java.util.Random;

public final class RandomProvider extends RandomSourceBase {
  public final ObjectPool randomPool = new ObjectPool(10);

  @Override // RandomSourceBase
  public final Random getRandom() {
    Object random = this.randomPool.get();
    return (Random) random;
  }
}
