package app.permissions;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Binder;
import android.os.Process;

import android.util.Pair;

import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.common.wrappers.InstantApps;

/**
 * Each method forwards to the PackageManager of the held context; context is protected so
 * subclasses can reach it.
 */
public class PackageQuery {
  protected final Context context;
      
  public PackageQuery(Context context) {
    this.context = context;
  }
  
  /**
   * Passes if either the current IPC caller or this process holds the permission; outside an IPC
   * call that is just this app.
   */
  public int checkCallingOrSelfPermission(final String permission) {
    return context.checkCallingOrSelfPermission(permission);
  }

  /**
   * Order follows PackageManager.checkPermission: the permission name, then the package name.
   */
  public int checkPackagePermission(final String permission, final String packageName) {
    return context.getPackageManager().checkPermission(permission, packageName);
  }

  /**
   * Like {@link android.content.pm.PackageManager#getApplicationInfo(String, int)}.
   */
  public ApplicationInfo getApplicationInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
    return context.getPackageManager().getApplicationInfo(packageName, flags);
  }

  /**
   * Throws NameNotFoundException when no package with that name is found.
   */
  public CharSequence getApplicationLabel(final String packageName) throws PackageManager.NameNotFoundException {
    return context.getPackageManager().getApplicationLabel(context.getPackageManager().getApplicationInfo(packageName, 0));
  }

  public Pair<CharSequence, Drawable> getAppLabelAndIcon(final String packageName) throws PackageManager.NameNotFoundException {
    // Looked up once so the label and the icon come from the same ApplicationInfo.
    final ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(packageName, 0);
    return Pair.create(context.getPackageManager().getApplicationLabel(applicationInfo),
                       context.getPackageManager().getApplicationIcon(applicationInfo));
  }

  public PackageInfo getPackageInfo(final String packageName, final int flags) throws PackageManager.NameNotFoundException {
    return context.getPackageManager().getPackageInfo(packageName, flags);
  }

  public boolean isCallerInstantApp() {
    // A call from this process skips the UID lookup and asks InstantApps about this app.
    if (Binder.getCallingUid() == Process.myUid())
      return InstantApps.isInstantApp(context);

    // Below Android O, any other caller counts as not instant.
    if (! PlatformVersion.isAtLeastO())
      return false;

    // getNameForUid returns null for an unknown UID, which yields false.
    final String app = context.getPackageManager().getNameForUid(Binder.getCallingUid());
    return app != null && context.getPackageManager().isInstantApp(app);
  }

} // PackageQuery
