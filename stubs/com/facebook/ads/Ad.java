// Stand-in for the Audience Network ads SDK (com.facebook.ads), which no registry serves here.
package com.facebook.ads;

/** An ad of the stand-in: only the type that listeners receive. */
public interface Ad {
}
