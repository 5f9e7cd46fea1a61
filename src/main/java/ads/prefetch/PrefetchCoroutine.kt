/*
 * Hands I.P_2.b a new task, the retry count, 100 and host's policy.
 */
package ads.prefetch

suspend fun A.G0_2.prefetch(
    host: G.F_2,
    retries: Int,
) {
    val task = A.d1_2(1, this, host)
    val policy = (host.e.value as G.w_2).i
    I.P_2.b(task, retries, 100, policy)
}
