package app.syleren

/**
 * An activity that TimeoutServiceImpl tells about an expired session: BaseNavActivity registers
 * itself in the service's listeners while started, and the service opens the relogin screen from
 * the active one.
 */
interface TimeoutListener
