/*
 * Defines a coroutine context element that takes cancellation causes and is found in a context
 * through one shared key.
 */
package app.cancel;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;

public interface CancelHandler extends CoroutineContext.Element {
  CancelHandlerKey KEY = CancelHandlerKey.INSTANCE;

  void cancel(CancellationException ce);

  final class CancelHandlerKey implements CoroutineContext.Key<CancelHandler> {
    static final CancelHandlerKey INSTANCE = new CancelHandlerKey();
    /**
     * The private constructor keeps INSTANCE as the only key, so every lookup by KEY matches.
     */
    private CancelHandlerKey() {}
  }
}
