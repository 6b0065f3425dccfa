package app.syleren

/**
 * The step of SmsRequestViewModel's device reset request that ResponseMapper runs when the CAS
 * answered under another id than the one asked for: the screen keeps that id as its session id,
 * as the activation requests of the same screen do through StringActionFunction.
 */
internal class SubmitCasBlock(
  private val host: SmsRequestViewModel,
  @Suppress("UNUSED_PARAMETER") completion: Any?
) : CoroutineFunction {
  /** x is the id the CAS answered under, y the caller's continuation (the step never suspends). */
  override fun combine(x: Any?, y: Any?): Any {
    host.updateSessionId(x as String)
    return Unit
  }
}
