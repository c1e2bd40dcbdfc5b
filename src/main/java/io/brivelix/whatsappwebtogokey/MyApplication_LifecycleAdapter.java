/*
 * Routes process lifecycle events to MyApplication, calling onMoveToForeground on ON_START.
 */
package io.brivelix.whatsappwebtogokey;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class MyApplication_LifecycleAdapter implements GeneratedAdapter {
final MyApplication owner;

  MyApplication_LifecycleAdapter(MyApplication owner) {
    this.owner = owner;
  }

  @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    // MyApplication has no ON_ANY handler, so the any-event pass does nothing.
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_START) {
      // Without a logger the call goes through; with one, the logger decides whether the call runs
      // for this event.
      if (!hasLogger || logger.approveCall("onMoveToForeground", 1)) {
        this.owner.onMoveToForeground();
      }
    }
  }
}
