// Stand-in for the Mobile Ads client API broker.
package com.google.android.gms.internal.ads;

public class ClientApiBroker {
}
