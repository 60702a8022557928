/*
 * Holds the DownloadTask that created it in a final owner field.
 */
package app.startup;

import d.e.a.i_2;

public class ServiceHolder extends i_2
{
    public final DownloadTask owner;

    public ServiceHolder(final DownloadTask owner)
    {
        this.owner = owner;
    }
}
