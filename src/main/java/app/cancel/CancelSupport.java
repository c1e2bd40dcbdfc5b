/*
 * Finds the CancelHandler in a coroutine context and passes it the cause. The defaults variant
 * first clears the cause by mask, then goes back through CancelHelper.cancel.
 */
package app.cancel;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;

final class CancelSupport {
  public static final void cancel(CoroutineContext coroutineContext, CancellationException ce) {
    CancelHandler cancelHandler = coroutineContext.get(CancelHandler.KEY);
    // If the context holds no handler, the call does nothing.
    if (cancelHandler != null) {
      cancelHandler.cancel(ce);
    }
  }

  public static void cancelWithDefaults(CoroutineContext coroutineContext,
                                        CancellationException cause,
                                        int mask,
                                        Object object) {
    // Bit 0 of the mask means the cause was left out
    if ((mask & 1) != 0) {
      cause = null;
    }
    CancelHelper.cancel(coroutineContext, cause);
  }
}
