// Stand-in for the mobile ads SDK's mediation adapter creator (the SDK cannot be had here).
package com.google.android.gms.internal.ads;

public final class fl {
}
