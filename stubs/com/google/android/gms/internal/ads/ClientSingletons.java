// Stand-in for the Mobile Ads client registry.
package com.google.android.gms.internal.ads;

public class ClientSingletons {
    public static final ClientSingletons instance = new ClientSingletons();
    public ClientApiBroker clientApiBroker;
    public final FlagReader flagReader = new FlagReader();
}
