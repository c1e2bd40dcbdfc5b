/*
 * Public entry points that forward cancellation to the package-private CancelSupport, so code
 * outside this package can trigger it.
 */
package app.cancel;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;

public final class CancelHelper {
  public static final void cancel(CoroutineContext coroutineContext,
                                  CancellationException cause) {
    CancelSupport.cancel(coroutineContext, cause);
  }

  /**
   * When bit 0 of mask is set, the cause is dropped before forwarding. For example, mask 1 cancels
   * with a null cause, while mask 0 keeps it.
   */
  public static void cancelWithDefaults(CoroutineContext coroutineContext,
                                        CancellationException cancellationException,
                                        int mask,
                                        Object object) {
    CancelSupport.cancelWithDefaults(coroutineContext, cancellationException, mask, object);
  }
}
